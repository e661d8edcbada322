package defPackage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import StringTable.app.core.main.ui.ViewIds;
import StringTable.app.core.main.ui.databinding.CropScanBinding;
import StringTable.app.core.main.ui.image.BitmapUtils;
import app.scan.sdk.core.feature.camera.ScanConfigs;
import app.scan.sdk.core.feature.camera.ImageCache;
import app.scan.sdk.core.feature.popup.ListPopup;
import StringTable.module.toolkit.core.app.util.SharedPrefs;
import sdk.core.module.main.common.StringDecoder;

import sdk.core.api.SdkFacade;

import com.airbnb.lottie.LottieAnimationView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.core.BitmapCompressEngine;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import me.jessyan.autosize.internal.CancelAdapt;

import ui.common.core.base.BindingActivity;

import trade.intelligence.scanning.matrix.base.scan.ResultType;
import trade.intelligence.scanning.matrix.scan.camera.CameraConfig;
import trade.intelligence.scanning.matrix.scan.camera.ResultPage;

public final class CropActivity extends BindingActivity<CropScanBinding> implements CancelAdapt {

    public static final String uriExtraKey = StringDecoder.decode("");
    public long lastClickTime = -1L;

    public Bitmap workBitmap;
    public Bitmap originalBitmap;
    public CameraConfig cameraConfig;
    public Uri imageUri;
    public String extraText;

    // true, если повторный клик случился менее чем через секунду после предыдущего
    public final boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    @Override
    public CropScanBinding createBinding(LayoutInflater inflater) {
        CropScanBinding binding = CropScanBinding.inflate(inflater);
        return binding;
    }

    public final void readIntentExtras() {
        imageUri = getIntent().getParcelableExtra(uriExtraKey);
        Serializable serializableExtra = getIntent().getSerializableExtra(StringDecoder.decode(""));
        cameraConfig = serializableExtra instanceof CameraConfig ? (CameraConfig) serializableExtra : null;
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        extraText = stringExtra == null ? StringDecoder.decode("") : stringExtra;
        binding.cropView.setImageUriAsync(imageUri);
    }

    @Override
    public void onBindingReady(CropScanBinding binding, Bundle savedInstanceState) {
        Tiny.getInstance().init(SdkFacade.getApplication());

        Object value = SharedPrefs.get(this, StringDecoder.decode(""), StringDecoder.decode(""));
        if (Intrinsics.areEqual(value.toString(), StringDecoder.decode(""))) {
            LottieAnimationView full = findViewById(ViewIds.guideAnimation);
            full.setVisibility(View.VISIBLE);
            full.setImageAssetsFolder(StringDecoder.decode(""));
            full.setAnimation(StringDecoder.decode(""));
            full.loop(true);
            full.playAnimation();
            binding.group.setVisibility(View.VISIBLE);
            binding.group.setOnClickListener(v -> {
                full.setVisibility(View.GONE);
                binding.group.setVisibility(View.GONE);
            });
            SharedPrefs.put(this, StringDecoder.decode(""), StringDecoder.decode(""));
        }
        TextView btnBackText = findViewById(ViewIds.backText);
        TextView btnRotate = findViewById(ViewIds.rotateText);
        TextView btnSave = findViewById(ViewIds.confirmText);
        TextView txtScene = findViewById(ViewIds.sceneText);

        btnBackText.setOnClickListener(this::onBackClick);
        btnRotate.setOnClickListener(v -> {
            if (workBitmap != null) {
                workBitmap = BitmapUtils.rotate(workBitmap, 6);
            } else if (originalBitmap != null) {
                workBitmap = BitmapUtils.rotate(originalBitmap, 6);
            }
            binding.cropView.rotateImage(90);
        });
        btnSave.setOnClickListener(v -> {
            if (isDoubleClick()) return;
            Bitmap bitmap = binding.cropView.getCroppedImage();
            if (bitmap != null) {
                Tiny.BitmapCompressOptions compressOptions = new Tiny.BitmapCompressOptions();
                BitmapCompressEngine request = Tiny.getInstance().source(bitmap).asBitmap();
                request.withOptions(compressOptions);
                request.compress((isSuccess, compressed, throwable) -> {
                    ImageCache.INSTANCE.setInputImage(compressed);
                    try {
                        CameraConfig cameraConfig = this.cameraConfig;
                        if (cameraConfig != null) {
                            Class clazz = cameraConfig.getResultPage().getResultAct();
                            if (clazz != null) {
                                Intent intent = new Intent(this, clazz);
                                intent.putExtra(StringDecoder.decode(""), cameraConfig);
                                intent.putExtra(StringDecoder.decode(""), extraText);
                                setResult(RESULT_OK);
                                startActivity(intent);
                            }
                            finish();
                        }
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                });
            }
        });


        String valueText = SharedPrefs.get(this, StringDecoder.decode(""), "").toString();
        txtScene.setText(valueText);

        ListPopup listPopup = new ListPopup(this);
        String[] itemsDefault = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        String[] otherItems = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        String[] emptyItems = new String[]{""};
        String prefText = SharedPrefs.get(this, StringDecoder.decode(""), StringDecoder.decode("")).toString();

        String[] items = itemsDefault;
        if (Intrinsics.areEqual(prefText, StringDecoder.decode(""))) {
            items = otherItems;
        } else if (!Intrinsics.areEqual(prefText, StringDecoder.decode(""))) {
            View controls = binding.controls;
            controls.setVisibility(View.GONE);
            items = emptyItems;
        }

        listPopup.addItems(items);
        String[] shownItems = items;
        listPopup.setItemClickListener((parent, view, position, id) -> {
            txtScene.setText(shownItems[position]);
            if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig ganggan = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYPE_GANGGUAN);
                this.cameraConfig = ganggan;
                ResultPage resultPage = ganggan == null ? null : ganggan.getResultPage();
                if (resultPage != null) {
                    resultPage.setType(ResultType.TYPE_GANGGUAN);
                }
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig gangjming = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYEP_GANGJIN);
                this.cameraConfig = gangjming;
                ResultPage resultPage = gangjming == null ? null : gangjming.getResultPage();
                if (resultPage != null) {
                    resultPage.setType(ResultType.TYEP_GANGJIN);
                }
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig fangmu = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYEP_FANGMU);
                this.cameraConfig = fangmu;
                ResultPage resultPage = fangmu == null ? null : fangmu.getResultPage();
                if (resultPage != null) {
                    resultPage.setType(ResultType.TYEP_FANGMU);
                }
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig yuanmu = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYEP_YUANMU);
                this.cameraConfig = yuanmu;
                ResultPage resultPage = yuanmu == null ? null : yuanmu.getResultPage();
                if (resultPage != null) {
                    resultPage.setType(ResultType.TYEP_YUANMU);
                }
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig yaowan = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYEP_YAOWAN_KELI);
                this.cameraConfig = yaowan;
                ResultPage resultPage = yaowan == null ? null : yaowan.getResultPage();
                if (resultPage != null) {
                    resultPage.setType(ResultType.TYEP_YAOWAN_KELI);
                }
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig objectAny = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYPE_MULTIPLE_BODY);
                String string = StringDecoder.decode("");
                String camType = StringDecoder.decode("");
                ResultPage resultPage = new ResultPage(ScanResultActivity.class, camType, ResultType.TYPE_MULTIPLE_BODY);
                CameraConfig newCam = new CameraConfig(string, false, resultPage);
                this.cameraConfig = newCam;
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig car = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYPE_CAR);
                String string = StringDecoder.decode("");
                String camType = StringDecoder.decode("");
                ResultPage resultPage = new ResultPage(ScanResultActivity.class, camType, ResultType.TYPE_CAR);
                CameraConfig newCam = new CameraConfig(string, false, resultPage);
                this.cameraConfig = newCam;
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig fruits = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYPE_VEGETABLES);
                String string = StringDecoder.decode("");
                String camType = StringDecoder.decode("");
                ResultPage resultPage = new ResultPage(ScanResultActivity.class, camType, ResultType.TYPE_VEGETABLES);
                CameraConfig newCam = new CameraConfig(string, false, resultPage);
                this.cameraConfig = newCam;
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig animals = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYPE_ANIMAL);
                String string = StringDecoder.decode("");
                String camType = StringDecoder.decode("");
                ResultPage resultPage = new ResultPage(ScanResultActivity.class, camType, ResultType.TYPE_ANIMAL);
                CameraConfig newCam = new CameraConfig(string, false, resultPage);
                this.cameraConfig = newCam;
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig animals = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYPE_RED_WINE);
                String string = StringDecoder.decode("");
                String camType = StringDecoder.decode("");
                ResultPage resultPage = new ResultPage(ScanResultActivity.class, camType, ResultType.TYPE_RED_WINE);
                CameraConfig newCam = new CameraConfig(string, false, resultPage);
                this.cameraConfig = newCam;
            } else if (Intrinsics.areEqual(shownItems[position], StringDecoder.decode(""))) {
                CameraConfig animals = ScanConfigs.INSTANCE.getCameraConfig(ResultType.TYPE_LOGO);
                String string = StringDecoder.decode("");
                String camType = StringDecoder.decode("");
                ResultPage resultPage = new ResultPage(ScanResultActivity.class, camType, ResultType.TYPE_LOGO);
                CameraConfig newCam = new CameraConfig(string, false, resultPage);
                this.cameraConfig = newCam;
            }
            listPopup.dismiss();
        });

        findViewById(ViewIds.sceneSelector).setOnClickListener(v -> {
            listPopup.showBelow(v);
        });

        readIntentExtras(); // загрузка данных
    }


    private void onBackClick(View v) {
        finish();
    }
}
