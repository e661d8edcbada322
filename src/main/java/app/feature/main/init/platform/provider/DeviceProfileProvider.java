package app.feature.main.init.platform.provider;

import android.content.Context;

import app.scanner.base.core.service.DeviceInfoProvider;
import sdk.core.module.main.common.StringDecoder;

import com.obvovik.scanercts.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceProfileProvider implements DeviceInfoProvider {
    public static final DeviceProfileProvider INSTANCE = new DeviceProfileProvider();

    @Override
    public String getDeviceName(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.da);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getModel(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.p7);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getBrand(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.a1);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getManufacturer(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.oi);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getProduct(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return StringDecoder.decode("");
    }

    @Override
    public String getChannelId(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.oh);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getRegion(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.og);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getOsVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.p5);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getSerialNumber(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.p4);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getImei(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.db);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getAndroidId(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.p6);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public int getScreenWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return R.string.app_name;
    }

    @Override
    public int getScreenHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return 1;
    }
}
