package app.runtime.attribution;

import android.content.Context;

import trade.component.runtime.UserAttribution;

/**
 * 归因来源</br>
 */
public interface AttributionSource {
    UserAttribution getAttribution(Context context);
}
