package sdk.hotfix.core.support;

import app.hotfix.core.PatchLoader;
import sdk.core.common.device.NativeLibLoader;

public final class PatchLogListener implements NativeLibLoader.Callback {

    public PatchLogListener(PatchManager patchManager) {
    }


    @Override
    public void onLoaded(String lib) {
        PatchLoader.onLibraryLoaded(lib);
    }
}
