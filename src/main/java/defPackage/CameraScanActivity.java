package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import at.bramebex.iynin.iyafcn.inScffii_2;

import app.scanner.module.core.scan.ResourceIds;
import StringTable.app.client.core.ui.databinding.ScanFrameBinding;
import sdk.core.module.main.common.StringDecoder;

import java.io.Serializable;

import trade.intelligence.scanning.matrix.scan.camera.CameraConfig;
import trade.intelligence.scanning.matrix.scan.camera.CameraFragment;

import ui.common.core.base.BindingActivity;

public final class CameraScanActivity extends BindingActivity<ScanFrameBinding> {

    public static final String EXTRA_CONFIG = StringDecoder.decode("");
    public static final String EXTRA_PARAM = StringDecoder.decode("");

    public static final Launcher LAUNCHER = new Launcher();

    public Fragment cameraFragment;

    @Override
    public void onBindingReady(ScanFrameBinding binding, Bundle savedInstanceState) {
        inScffii_2.iyafcn(this);
        inScffii_2.nit(this);

        Fragment cameraFragmentLocal = null;

        Serializable configObject = getIntent().getSerializableExtra(EXTRA_CONFIG);
        CameraConfig cameraConfig = null;

        if (configObject instanceof CameraConfig) {
            cameraConfig = (CameraConfig) configObject;
        }

        String requestParam = getIntent().getStringExtra(EXTRA_PARAM);
        if (requestParam == null) {
            requestParam = StringDecoder.decode("");
        }

        if (cameraConfig != null) {
            cameraFragmentLocal = CameraFragment.Companion.newInstance(cameraConfig, requestParam);
            cameraFragment = cameraFragmentLocal;
            
            if (cameraFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(ResourceIds.fragmentContainer, cameraFragment);
                transaction.commit();
            }
        }

        // Nothing to show without a camera configuration.
        if (cameraConfig == null) {
            finish();
        }
    }

    @Override
    public ScanFrameBinding createBinding(LayoutInflater layoutInflater) {
        ScanFrameBinding binding = ScanFrameBinding.inflate(layoutInflater);
        return binding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        if (cameraFragment != null) {
            cameraFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static final class Launcher {

        public void start(Context context, CameraConfig config, String param) {
            Intent intent = new Intent(context, CameraScanActivity.class);

            intent.putExtra(StringDecoder.decode(""), config);
            intent.putExtra(StringDecoder.decode(""), param);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }

    }
}
