package defPackage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.bramebex.iynin.iyafcn.inScffii_2;

import com.bumptech.glide.Glide;

import StringTable.app.core.common.ui.dialog.BaseDialog;
import StringTable.altitude.app.core.cellKeys.binding.ProfileItemBinding;
import app.scanner.base.core.service.ActivityLauncher;
import StringTable.module.toolkit.core.app.util.ToastUtils;
import sdk.core.module.main.common.StringDecoder;

import trade.intelligence.scanning.matrix.scan.camera.CameraConfig;
import trade.intelligence.scanning.matrix.scan.common.CommonResultActivity;
import trade.intelligence.scanning.matrix.scan.dialog.LoadingDialog;

public final class PhotoResultActivity
extends CommonResultActivity<ProfileItemBinding> {
    public LoadingDialog loadingDialog;
    public Bitmap resultBitmap;
    public int retryCount;

    public final void bindClickListeners() {
        this.binding.subtitle.setOnClickListener(v -> PhotoResultActivity.onConfirmClick(this, v));
        this.binding.cancelButton.setOnClickListener(v -> PhotoResultActivity.onCancelClick(this, v));
        this.binding.panel.setOnClickListener(v -> PhotoResultActivity.onCloseClick(this, v));
    }

    public static final void onCancelClick(PhotoResultActivity activity, View view) {
        ActivityLauncher.ActivityLauncherDefaults.launch(ActivityLauncher.LOCATOR.get(), activity, null, 2, null);
        activity.finish();
    }

    public static final void onCloseClick(PhotoResultActivity activity, View view) {
        activity.finish();
    }

    public static final void onConfirmClick(PhotoResultActivity activity, View view) {
        int n;
        if (activity.binding.subtitle.getText().toString().equals(StringDecoder.decode(""))) {
            Bitmap bitmap = activity.resultBitmap;
            if (bitmap != null) {
                activity.requestPermissionsAndRun(bitmap);
            } else {
                ToastUtils toastUtils = ToastUtils.INSTANCE;
                ToastUtils.showToastDefault$default(activity, StringDecoder.decode(""), 0, 4, null);
            }
        } else if (activity.retryCount <= 2) {
            // Re-run the processing a limited number of times before showing an error.
            n = activity.retryCount + 1;
            activity.retryCount = n;
            activity.initData();
            View title = activity.binding.title;
            title.setVisibility(4);
        } else {
            ToastUtils toastUtils = ToastUtils.INSTANCE;
            ToastUtils.showToastDefault$default(activity, StringDecoder.decode(""), 0, 4, null);
        }
    }

    @Override
    public ProfileItemBinding createBinding(LayoutInflater inflater) {
        ProfileItemBinding profileItemBinding = ProfileItemBinding.inflateDefault(inflater);
        return profileItemBinding;
    }

    @Override
    public void showFallbackImage(Bitmap bitmap) {
        super.showFallbackImage(bitmap);
        View title = this.binding.title;
        title.setVisibility(0);
        this.binding.title.setText(StringDecoder.decode(""));
        this.binding.subtitle.setText(StringDecoder.decode(""));
        ImageView icon = this.binding.icon;
        Glide.with(this).load(bitmap).into(icon);
    }

    @Override
    public void onAnnotated(Bitmap bitmap, int count) {
        super.onAnnotated(bitmap, count);
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        this.resultBitmap = bitmap;
        View title = this.binding.title;
        title.setVisibility(0);
        ImageView icon = this.binding.icon;
        Glide.with(this).load(bitmap).into(icon);
        this.binding.title.setText("" + count + "");
        this.binding.title.setTextColor(-16777216);
        this.binding.subtitle.setText(StringDecoder.decode(""));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityLauncher.ActivityLauncherDefaults.launch(ActivityLauncher.LOCATOR.get(), this, null, 2, null);
        this.finish();
    }

    @Override
    public void onBeforeInit() {
        super.onBeforeInit();
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        this.loadingDialog = new LoadingDialog(this, null, null, false);
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            LoadingDialog loadingDialog2 = loadingDialog;
            loadingDialog2.show();
        }
    }

    @Override
    public void onBindingReady(ProfileItemBinding binding, Bundle savedInstanceState) {
        super.onBindingReady(binding, savedInstanceState);
        inScffii_2.iyafcn(this);
        inScffii_2.nit(this);
        TextView textView = this.binding.footer;
        CameraConfig config = this.getConfig();
        textView.setText(config == null ? null : config.getTitle());
        this.bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.loadingDialog = null;
        Bitmap bitmap = this.resultBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.resultBitmap = null;
    }

    @Override
    public void onProcessingDone() {
        super.onProcessingDone();
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        BaseDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.loadingDialog = null;
    }
}
