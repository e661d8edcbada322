package app.scanner.base.core.feature.navigation;

import android.content.Context;
import android.content.Intent;

import app.scan.sdk.core.feature.camera.ScanConfigs;
import app.scanner.base.core.service.Navigator;
import sdk.core.module.main.common.StringDecoder;

import defPackage.CameraScanActivity;
import defPackage.ScanRecordActivity;

import kotlin.jvm.internal.Intrinsics;

import org.brilaria.template.tools.ToolsBoxManage;

import trade.intelligence.scanning.matrix.base.scan.ResultType;
import trade.intelligence.scanning.matrix.scan.camera.CameraConfig;

public final class DefaultNavigator implements Navigator {
    public static final DefaultNavigator INSTANCE = new DefaultNavigator();
    
    @Override
    public void openProtractor(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ToolsBoxManage.INSTANCE.goProtractorActivity(context);
    }
    
    @Override
    public void openGuaHua(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ToolsBoxManage.INSTANCE.goGuaHuaActivity(context);
    }
    
    @Override
    public void openScanResult(Context context, ResultType resultType, String scanResult) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(resultType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(scanResult, StringDecoder.decode(""));
        CameraConfig cameraConfig = ScanConfigs.INSTANCE.getCameraConfig(resultType);
        CameraScanActivity.LAUNCHER.start(context, cameraConfig, scanResult);
    }
    
    @Override
    public void openSpirit(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ToolsBoxManage.INSTANCE.goSpiritActivity(context);
    }
    
    @Override
    public void openScanRecord(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        context.startActivity(new Intent(context, ScanRecordActivity.class));
    }
}
