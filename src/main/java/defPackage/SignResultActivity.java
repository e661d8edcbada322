package defPackage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import at.bramebex.iynin.iyafcn.inScffii_2;

import com.google.gson.Gson;

import StringTable.app.core.common.ui.dialog.BaseDialog;
import app.scan.sdk.core.feature.camera.ImageCache;
import StringTable.altitude.app.core.cellKeys.binding.CardItemBinding;
import StringTable.altitude.app.core.cellKeys.ResourceIdBlockD;
import sdk.core.module.main.common.StringDecoder;

import trade.intelligence.scanning.matrix.scan.common.CommonResultActivity;
import trade.intelligence.scanning.matrix.scan.data.ReSignResultSection;
import trade.intelligence.scanning.matrix.scan.data.SignResultEntity;
import trade.intelligence.scanning.matrix.scan.dialog.LoadingDialog;

public final class SignResultActivity
extends CommonResultActivity<CardItemBinding> {
    public LoadingDialog loadingDialog;

    public static final void onCloseClick(SignResultActivity activity, View view) {
        activity.finish();
    }

    public static final void onSaveClick(SignResultActivity activity, View view) {
        Bitmap bitmap = ImageCache.INSTANCE.getMainImage();
        if (bitmap != null) {
            activity.requestPermissionsAndRun(bitmap);
        }
    }

    @Override
    public CardItemBinding createBinding(LayoutInflater inflater) {
        CardItemBinding cardItemBinding = CardItemBinding.inflateDefault(inflater);
        return cardItemBinding;
    }

    @Override
    public void onBindingReady(CardItemBinding binding, Bundle savedInstanceState) {
        super.onBindingReady(binding, savedInstanceState);
        inScffii_2.iyafcn(this);
        inScffii_2.nit(this);
        Bitmap bitmap = ImageCache.INSTANCE.getMainImage();
        binding.icon.setImageBitmap(bitmap);
        binding.cover.setImageBitmap(bitmap);
        binding.closeButton.setOnClickListener(v -> SignResultActivity.onCloseClick(this, v));
        binding.subtitle.setOnClickListener(v -> SignResultActivity.onSaveClick(this, v));
    }

    @Override
    public void onOcrResult(String description) {
        super.onOcrResult(description);
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(description)) {
            this.binding.title.setTextColor(ContextCompat.getColor(this, ResourceIdBlockD.emptyResultColor));
            this.binding.title.setText(StringDecoder.decode(""));
        }
        SignResultEntity entity = new Gson().fromJson(description, SignResultEntity.class);
        if (entity != null) {
            ReSignResultSection result = entity.getResult();
            CharSequence landmark = result == null ? null : result.getLandmark();
            if (landmark != null && landmark.length() != 0) {
                TextView title = this.binding.title;
                ReSignResultSection result1 = entity.getResult();
                title.setText(result1 == null ? null : result1.getLandmark());
            } else {
                this.binding.title.setTextColor(ContextCompat.getColor(this, ResourceIdBlockD.emptyResultColor));
                this.binding.title.setText(StringDecoder.decode(""));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.loadingDialog = null;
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
