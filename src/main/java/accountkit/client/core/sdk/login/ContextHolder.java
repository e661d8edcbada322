package accountkit.client.core.sdk.login;

import android.content.Context;

/**
 * ContextHolder
 */
public class ContextHolder implements ContextProvider {
    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context context;

    @Override
    public Context getContext() {
        return context;
    }
}
