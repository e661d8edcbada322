package app.main.base.sdk.download;

import android.app.Application;

import app.download.DownloadInit;

import at.fSfci.plugincache.FileCache;

import platform.ads.provider.AdProvider;

import StringTable.feature.common.service.DeviceInfoService;

import app.main.base.core.init.InitStep;

import sdk.core.module.main.common.StringDecoder;

import sdkconfig.core.helper.ConfigHelper;

public final class SdkBootstrap extends InitStep {

    public static final SdkBootstrap INSTANCE = new SdkBootstrap();

    @Override
    public void doInit(Application app) {
        ConfigHelper.setup(app, StringDecoder.decode(""));
        DownloadInit.start(app, new AdProvider() {

            @Override
            public int getType() {
                return DeviceInfoService.INSTANCE.get().getScreenDensity(app);
            }

            @Override
            public FileCache getCache() {
                return null;
            }

            @Override
            public String getProviderName() {
                return null;
            }
        });
    }
}
