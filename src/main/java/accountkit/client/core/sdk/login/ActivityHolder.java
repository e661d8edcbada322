package accountkit.client.core.sdk.login;

import android.app.Activity;
import android.content.Context;

/**
 * ActivityHolder
 */
public class ActivityHolder implements ContextProvider {
    public ActivityHolder(Context context) {
        activity = (Activity) context;
    }

    public Activity activity;

    @Override
    public Context getContext() {
        return activity;
    }
}
