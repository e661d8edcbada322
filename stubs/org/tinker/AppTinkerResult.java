/*
 * Stand-in for org.tinker.AppTinkerResult (vendor patch-result service, not served by any registry):
 * the result service class handed to TinkerInstaller.install. The app's own PatchResultListener
 * already reports each patch result, so this service takes no further action.
 */
package org.tinker;

import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.service.PatchResult;

public class AppTinkerResult extends AbstractResultService {

    @Override
    public void onPatchResult(PatchResult result) {
    }
}
