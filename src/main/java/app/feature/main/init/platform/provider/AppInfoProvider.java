package app.feature.main.init.platform.provider;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import StringTable.feature.common.service.DeviceInfoService;
import sdk.core.module.main.common.StringDecoder;

import com.obvovik.scanercts.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提供当前App数据
 *
 */
public final class AppInfoProvider implements DeviceInfoService {
    public static final AppInfoProvider INSTANCE = new AppInfoProvider();

    @Override
    public String getChannelName() {
        return StringDecoder.decode("");
    }

    @Override
    public int getVersionCode(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return R.string.app_name;
    }

    @Override
    public String getOsVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public int getBuildNumber(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return ContextCompat.getColor(context , R.color.gj) ;
    }

    @Override
    public String getSerialNumber(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.b_);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getImei(Context context) {
        return DeviceInfoService.super.getImei(context);
    }

    @Override
    public int getPlatformId(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return 1;
    }

    @Override
    public int getScreenDensity(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getAppName(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.cl);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getAppDescription(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.da);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getPackageName(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    @Override
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public String getManufacturer(Context context) {
        return Build.MANUFACTURER;
    }

    @Override
    public String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
