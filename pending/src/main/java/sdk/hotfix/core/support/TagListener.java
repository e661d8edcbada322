package sdk.hotfix.core.support;

import sdk.core.api.SdkFacade;

import textcodec.runtime.core.base.impl.StringCodec;

public final class TagListener implements SdkFacade.TagCallback {


    @Override
    public void onTag(String tagName) {
        if (StringCodec.decode("").equals(tagName)) {
            PatchManager.getInstance().handler.sendEmptyMessage(3);
        }
    }
}
