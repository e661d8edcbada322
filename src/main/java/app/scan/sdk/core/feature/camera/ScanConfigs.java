package app.scan.sdk.core.feature.camera;

import sdk.core.module.main.common.StringDecoder;

import defPackage.ScanResultActivity;
import defPackage.OcrResultActivity;
import defPackage.PhotoResultActivity;
import defPackage.SignResultActivity;

import trade.intelligence.scanning.matrix.base.scan.ResultType;
import trade.intelligence.scanning.matrix.scan.camera.CameraConfig;
import trade.intelligence.scanning.matrix.scan.camera.ResultPage;

/**
 * Builds the camera configuration for each scan result type.
 */
public final class ScanConfigs {
    public static final ScanConfigs INSTANCE = new ScanConfigs();

    public final CameraConfig getCameraConfig(ResultType type) {
        switch (type) {
            case TYPE_COMMON:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_COMMON));
            case TYPE_MULTIPLE_BODY:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_MULTIPLE_BODY));
            case TYPE_CAR:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_CAR));
            case TYPE_LOGO:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_LOGO));
            case TYPE_QR_CODE:
                return new CameraConfig(StringDecoder.decode(""), true, new ResultPage(null, "", ResultType.TYPE_QR_CODE));
            case TYPE_FRUIT:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_FRUIT));
            case TYPE_VEGETABLES:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_VEGETABLES));
            case TYPE_RED_WINE:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_RED_WINE));
            case TYPE_FOOD:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_FOOD));
            case TYPE_ANIMAL:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_ANIMAL));
            case TYPE_PLANT:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_PLANT));

            case TYPE_WORD_NET_PHOTO:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(OcrResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_WORD_NET_PHOTO));
            case TYPE_WORD_WRITE_PHOTO:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(OcrResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_WORD_WRITE_PHOTO));
            case TYPE_WORD_COMMON:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(OcrResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_WORD_COMMON));
            case TYPE_COMMON_SIGN:
                return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(SignResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_COMMON_SIGN));
        }
        if (type.isAi()) {
            return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(PhotoResultActivity.class, "", type));
        } else {
            return new CameraConfig(StringDecoder.decode(""), false, new ResultPage(ScanResultActivity.class, StringDecoder.decode(""), ResultType.TYPE_COMMON));
        }
    }
}
