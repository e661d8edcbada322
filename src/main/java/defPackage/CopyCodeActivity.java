package defPackage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import at.bramebex.iynin.iyafcn.inScffii_2;

import app.scan.sdk.core.feature.camera.ImageCache;
import StringTable.altitude.app.core.cellKeys.ResourceIds;
import StringTable.altitude.app.core.cellKeys.binding.ResultRowBinding;
import app.common.base.ui.toast.ToastUtils;
import sdk.core.module.main.common.StringDecoder;

import ui.common.core.base.BindingActivity;

public final class CopyCodeActivity
extends BindingActivity<ResultRowBinding> {
    public final void copyToClipboard(Context context, String text) {
        Object object = context.getSystemService(StringDecoder.decode(""));
        if (object == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        ClipboardManager clipboard = (ClipboardManager)object;
        ClipData clipData = ClipData.newPlainText(StringDecoder.decode(""), text);
        clipboard.setPrimaryClip(clipData);
        ToastUtils.showToast(context, StringDecoder.decode(""), Toast.LENGTH_SHORT);
    }

    public static final void onCloseClick(CopyCodeActivity activity, View view) {
        activity.finish();
    }

    public static final void onCopyClick(CopyCodeActivity activity, View view) {
        Context context = view.getContext();
        ImageCache imageCache = ImageCache.INSTANCE;
        activity.copyToClipboard(context, imageCache.getSubImageName());
    }

    @Override
    public ResultRowBinding createBinding(LayoutInflater inflater) {
        ResultRowBinding resultRowBinding = ResultRowBinding.inflate(inflater);
        return resultRowBinding;
    }

    @Override
    public void onBindingReady(ResultRowBinding binding, Bundle savedInstanceState) {
        inScffii_2.iyafcn(this);
        inScffii_2.nit(this);
        TextView textView = (TextView)this.findViewById(ResourceIds.codeText);
        if (textView != null) {
            textView.setText(ImageCache.INSTANCE.getSubImageName());
        }
        View copyButton = this.findViewById(ResourceIds.copyButton);
        if (copyButton != null) {
            copyButton.setOnClickListener(v -> CopyCodeActivity.onCopyClick(this, v));
        }
        View closeButton = this.findViewById(ResourceIds.closeButton);
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> CopyCodeActivity.onCloseClick(this, v));
        }
    }
}
