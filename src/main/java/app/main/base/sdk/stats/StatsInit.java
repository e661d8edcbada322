package app.main.base.sdk.stats;

import android.app.Application;

import platform.report.crash.ErrorReporter;

import sdk.core.api.SdkFacade;

import StringTable.feature.common.service.DeviceInfoService;

import appkit.startup.base.lifecycle.initializer.BaseInitializer;

import sdk.core.module.main.common.StringDecoder;

import libs.stats.api.manager.StatsManager;
import libs.stats.api.manager.StatsManager.StatsBuilder;

import sdkconfig.core.helper.ConfigHelper;

public final class StatsInit extends BaseInitializer {

    public static final StatsInit INSTANCE = new StatsInit();

    @Override
    public void doInit(Application app) {
        ConfigHelper.setup(app, StringDecoder.decode(""));
        StatsBuilder builder = new StatsBuilder(app);
        String channel = SdkFacade.getBuildType();
        builder.setApiKey(ConfigHelper.buildKey(StringDecoder.decode(""), channel));

        builder.setVersionName(SdkFacade.getVersionName());
        builder.setBuildTag(SdkFacade.getBuildTag());

        String platform = SdkFacade.getSdkName();
        StatsManager.init(app, StringDecoder.decode(""), platform);

        String id = DeviceInfoService.HOLDER.get().getSerialNumber(app);
        if (null == id) {
            id = null;
        }
        if (null == id) {
            id = "";
        }

        StatsManager.start(app, id, false, builder);
        ErrorReporter.sendReports();
    }
}
