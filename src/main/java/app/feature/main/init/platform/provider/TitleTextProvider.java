package app.feature.main.init.platform.provider;

import android.content.Context;

import StringTable.feature.common.service.ChannelIdService;
import sdk.core.module.main.common.StringDecoder;

import com.obvovik.scanercts.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 提供标题等文案
 *
 */
public final class TitleTextProvider implements ChannelIdService {

    public static final TitleTextProvider INSTANCE = new TitleTextProvider();

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.of);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    @Override
    public String getChannelId(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.p3);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }
}
