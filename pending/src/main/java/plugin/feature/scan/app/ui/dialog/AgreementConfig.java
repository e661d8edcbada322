package plugin.feature.scan.app.ui.dialog;

import tormeria.iicSat.iynin.config.ConfigFacade;

import sdk.core.module.main.common.StringDecoder;

public final class AgreementConfig {
    public static final String KEY;

    public static final AgreementConfig INSTANCE;

    static {
        StringDecoder.decode("");
        KEY = StringDecoder.decode("");
        INSTANCE = new AgreementConfig();
    }

    public final long getTimeout() {
        return ConfigFacade.INSTANCE.getLong(KEY, 24L);
    }
}
