package app.runtime.attribution;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import trade.component.runtime.BaseComponentApplication;
import trade.component.runtime.UserAttribution;

/**
 * 可接收归因的组件应用
 *
 */
public interface AttributionAwareApplication extends BaseComponentApplication {
    final class Callbacks {
        public static Function1<yncnfnnna.iynin.iynin.iynin.iynin, Unit> getCallback(AttributionAwareApplication $this) {
            Intrinsics.checkNotNullParameter($this, "this");
            return BaseComponentApplication.DefaultImpls.getStartupCallback($this);
        }

        public static void setAttribution(AttributionAwareApplication $this, Application application, UserAttribution attribution, boolean isDebug) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(attribution, "attribution");
            BaseComponentApplication.DefaultImpls.setAttribution($this, application, attribution, isDebug);
        }
    }
}
