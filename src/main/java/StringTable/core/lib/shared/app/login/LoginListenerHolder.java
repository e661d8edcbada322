package StringTable.core.lib.shared.app.login;

import android.content.Context;

public class LoginListenerHolder {

    public static void setListener(Context context, Listener listener) {
        LoginListenerHolder.listener = listener;
    }

    public static Listener getListener() {
        return listener;
    }

    public static Listener listener;

    public interface Listener {

        void onLoggedIn();

    }

}
