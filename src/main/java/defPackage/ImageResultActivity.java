package defPackage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import at.bramebex.iynin.iyafcn.inScffii_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import StringTable.app.core.common.ui.dialog.BaseDialog;
import StringTable.altitude.app.core.cellKeys.binding.ScanResultItemBinding;
import StringTable.core.base.common.app.util.DisplayUtils;
import StringTable.module.toolkit.core.app.util.ToastUtils;
import sdk.core.module.main.common.StringDecoder;

import trade.intelligence.scanning.matrix.scan.common.CommonResultActivity;
import trade.intelligence.scanning.matrix.scan.dialog.LoadingDialog;

public final class ImageResultActivity
extends CommonResultActivity<ScanResultItemBinding> {
    public LoadingDialog loadingDialog;
    public Bitmap resultBitmap;

    public final void bindClickListeners() {
        this.binding.secondText.setOnClickListener(v -> ImageResultActivity.onConfirmClick(this, v));
        this.binding.closeButton.setOnClickListener(v -> ImageResultActivity.onCloseClick(this, v));
    }

    public static final void onCloseClick(ImageResultActivity activity, View view) {
        activity.finish();
    }

    public static final void onConfirmClick(ImageResultActivity activity, View view) {
        Bitmap bitmap = activity.resultBitmap;
        if (bitmap == null) {
            ToastUtils toastUtils = ToastUtils.INSTANCE;
            ToastUtils.showToastDefault$default(activity, StringDecoder.decode(""), 0, 4, null);
        } else {
            activity.requestPermissionsAndRun(bitmap);
        }
    }

    @Override
    public ScanResultItemBinding createBinding(LayoutInflater inflater) {
        ScanResultItemBinding scanResultItemBinding = ScanResultItemBinding.inflate(inflater);
        return scanResultItemBinding;
    }

    @Override
    public void onAnnotated(Bitmap bitmap, int count) {
        super.onAnnotated(bitmap, count);
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        this.resultBitmap = bitmap;
        ImageView imageView = this.binding.secondImage;
        RoundedCorners cornerTransform = new RoundedCorners(DisplayUtils.dpToPx(16));
        Glide.with(this).load(bitmap).transform(cornerTransform).into(imageView);
        this.binding.firstText.setText(String.valueOf(count));
    }

    @Override
    public void onBindingReady(ScanResultItemBinding binding, Bundle savedInstanceState) {
        super.onBindingReady(binding, savedInstanceState);
        inScffii_2.iyafcn(this);
        inScffii_2.nit(this);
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
}
