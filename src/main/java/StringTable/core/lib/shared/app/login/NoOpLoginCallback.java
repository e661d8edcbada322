package StringTable.core.lib.shared.app.login;

import android.os.Bundle;

import accountkit.client.core.sdk.login.BundleCallback;

public final class NoOpLoginCallback implements BundleCallback {

    @Override
    public void onResult(int resultCode, Bundle extraData) {

    }

}
