package app.feature.main.init.platform.provider;

import app.scanner.base.core.service.ConfigService;
import StringTable.feature.common.service.AttributionService;
import appkit.startup.base.lifecycle.settings.IntValue;
import appkit.startup.base.lifecycle.settings.LongValue;

import trade.component.runtime.UserAttribution;

public final class AttributionProvider implements AttributionService {

    public static final AttributionProvider INSTANCE = new AttributionProvider();

    @Override
    public long getAttributionTime() {
        return ((LongValue) ConfigService.LOCATOR.get().getConfigList().getItem()).getValue();
    }

    @Override
    public UserAttribution getUserAttribution() {
        int value = ((IntValue) ConfigService.LOCATOR.get().getCrazySubscriptionFlag().getItem()).getValue();
        if (value == 0) {
            return UserAttribution.NATURAL;
        }
        if (value != 1) {
            return null;
        }
        return UserAttribution.UNNATURAL;
    }
}
