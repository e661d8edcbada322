package app.crash.config;

import android.util.Log;

import content.filter.Filter;
import crash.filter.Filters;
import sdk.core.module.main.common.StringDecoder;
import tormeria.iicSat.iynin.config.ConfigFacade;
import sdk.io.core.util.IoUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 崩溃处理配置基类
 * 加载过滤配置，并在配置更新时重新加载
 */
public abstract class BaseCrashConfig implements CrashConfig {
    public static final String CONFIG_FILE = StringDecoder.decode("");

    public final Filter filter = Filters.create();

    public BaseCrashConfig() {
        loadConfig(StringDecoder.decode(""));
        ConfigFacade.addCallback(new ConfigFacade.Callback() {
            @Override
            public void onChanged(String fileName) {
                loadConfig(StringDecoder.decode(""));
            }
        }, StringDecoder.decode(""));
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    public final void loadConfig(String fileName) {
        InputStream is = ConfigFacade.openStream(CONFIG_FILE);
        if (is == null) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        try {
            filter.accept(is, fileName);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils.closeQuietly(is);
        }
    }


}
