package accountkit.client.core.sdk.login;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
