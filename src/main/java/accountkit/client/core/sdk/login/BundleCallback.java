package accountkit.client.core.sdk.login;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(int retCode, Bundle bundle);
}
