package sdk.hotfix.core.support;

import sdk.core.api.SdkFacade;

import sdk.core.module.main.common.StringDecoder;

public final class TagListener implements SdkFacade.TagCallback {


    @Override
    public void onTag(String tagName) {
        if (StringDecoder.decode("").equals(tagName)) {
            PatchManager.getInstance().handler.sendEmptyMessage(3);
        }
    }
}
