/*
 * Registers a named configuration on the shared ConfigFacade instance at startup. Each of the four
 * string getters on the anonymous AbstractCloudConfig places the application's OAID between two
 * decoded strings. The OAID is fetched from DeviceInfoService on every call, so the values follow
 * the OAID at the time the config is read, not at the time doInit ran.
 */
package calvaTor.fn.iynin.ininfS.binding;

import android.app.Application;

import tormeria.iicSat.iynin.config.ConfigFacade;

import StringTable.feature.common.service.DeviceInfoService;
import app.core.sdk.base.init.AbstractInitializer;
import sdk.core.module.main.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.cloud.library.AbstractCloudConfig;

public final class BindingInitializer extends AbstractInitializer {
    public static final BindingInitializer INSTANCE = new BindingInitializer();

    @Override
    public void doInit(final Application application) {
        Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
        ConfigFacade.instance.setName(StringDecoder.decode(""));
        // The config object keeps a reference to the application for its whole life, because every
        // getter needs it to look up the OAID.
        ConfigFacade.instance.setConfig(new AbstractCloudConfig() {
            @Override
            public String fn() {
                // Java string concatenation puts the text "null" into the result when the OAID is
                // null, so this getter never throws on a missing OAID.
                return StringDecoder.decode("") + DeviceInfoService.instance.get().getOaid(application) + StringDecoder.decode("");
            }

            @Override
            public String iaiyfn() {
                return StringDecoder.decode("") + DeviceInfoService.instance.get().getOaid(application) + StringDecoder.decode("");
            }

            @Override
            public String iitnynna() {
                return StringDecoder.decode("") + DeviceInfoService.instance.get().getOaid(application) + StringDecoder.decode("");
            }

            @Override
            public List<String> ininfS() {
                // This getter returns null rather than an empty list, so any caller that walks the
                // list must check for null first.
                return null;
            }

            @Override
            public String iynin() {
                return StringDecoder.decode("") + DeviceInfoService.instance.get().getOaid(application) + StringDecoder.decode("");
            }
        });
    }
}
