package defPackage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import at.bramebex.iynin.iyafcn.inScffii_2;

import app.scan.sdk.core.feature.camera.ImageCache;
import StringTable.module.toolkit.core.app.util.ToastUtils;
import sdk.core.module.main.common.StringDecoder;

import sdk.core.api.SdkFacade;

import java.util.Collection;

import trade.intelligence.scanning.matrix.scan.common.CommonResultActivity;
import trade.intelligence.scanning.matrix.scan.data.WordResultEntity;
import trade.intelligence.scanning.matrix.scan.data.WordsResult;
import trade.intelligence.scanning.matrix.scan.dialog.LoadingDialog;

import StringTable.app.client.core.ui.databinding.ScrollResultBinding;

public final class OcrResultActivity extends CommonResultActivity<ScrollResultBinding> {

    public LoadingDialog loadingDialog;

    @Override
    public void onBindingReady(ScrollResultBinding binding, Bundle savedInstanceState) {
        super.onBindingReady(binding, savedInstanceState);

        inScffii_2.iyafcn(this);
        inScffii_2.nit(this);

        Bitmap bitmap = ImageCache.INSTANCE.getMainImage();

        this.binding.imageView.setImageBitmap(bitmap);

        this.binding.bodyText.setOnClickListener(view -> onSaveClicked(OcrResultActivity.this, view));
    }

    public static final void onSaveClicked(OcrResultActivity activity, View view) {
        Bitmap bitmap = ImageCache.INSTANCE.getMainImage();
        if (bitmap != null) {
            activity.requestPermissionsAndRun(bitmap);
        }
    }

    @Override
    public void onOcrResult(String result) {
        super.onOcrResult(result);

        if (!isFinishing() && !isDestroyed()) {
            if (result == null) {
                binding.bodyText.setVisibility(View.GONE);
                ToastUtils.INSTANCE.showToastDefault(SdkFacade.getAppContext(), StringDecoder.decode(""), 1);
                return;
            }

            WordResultEntity entity = new com.google.gson.Gson().fromJson(result, WordResultEntity.class);

            if (entity != null) {
                Collection resultList = entity.getWords_result();
                boolean listEmpty = true;

                if (resultList != null) {
                    listEmpty = resultList.isEmpty();
                }

                if (! listEmpty) {
                    String temp = "";

                    for (WordsResult item : entity.getWords_result()) {
                        temp = " " + temp + " \n " + item.getWords();
                    }

                    binding.titleText.setText(temp);
                }
            }
        }
    }

    @Override
    public void onProcessingDone() {
        super.onProcessingDone();

        if (!isFinishing() && !isDestroyed()) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

            loadingDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        loadingDialog = null;
    }

    @Override
    public ScrollResultBinding createBinding(LayoutInflater layoutInflater) {
        ScrollResultBinding binding = ScrollResultBinding.inflate(layoutInflater);
        return binding;
    }
}
