package app.runtime.attribution;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

import trade.component.runtime.BaseComponentApplication;
import trade.component.runtime.UserAttribution;

/**
 * 组件应用宿主
 */
public interface ComponentAppHost extends BaseComponentApplication, AttributionCollector, PrivacyChecker, AttributionSource {

    final class DefaultImpls {
        public static void initialize(ComponentAppHost $this, Application application, boolean isMainProcess, boolean isDebug) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            BaseComponentApplication.DefaultImpls.initialize($this, application, isMainProcess, isDebug);
        }

        public static void startup(ComponentAppHost $this, Application application, boolean isMainProcess) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            BaseComponentApplication.DefaultImpls.startup($this, application, isMainProcess);
        }

        public static Function1<yncnfnnna.iynin.iynin.iynin.iynin, Unit> getStartupCallback(ComponentAppHost $this) {
            Intrinsics.checkNotNullParameter($this, "this");
            return BaseComponentApplication.DefaultImpls.getStartupCallback($this);
        }

        public static void attachBase(ComponentAppHost $this, Application application, boolean isMainProcess, boolean isDebug) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            BaseComponentApplication.DefaultImpls.attachBase($this, application, isMainProcess, isDebug);
        }

        public static void setAttribution(ComponentAppHost $this, Application application, UserAttribution attribution, boolean isDebug) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(attribution, "attribution");
            BaseComponentApplication.DefaultImpls.setAttribution($this, application, attribution, isDebug);
        }

        public static void onPrivacyAgreementAgreed(ComponentAppHost $this, Application application, boolean isDebug) {
            Intrinsics.checkNotNullParameter($this, "this");
            Intrinsics.checkNotNullParameter(application, "application");
            BaseComponentApplication.DefaultImpls.onPrivacyAgreementAgreed($this, application, isDebug);
        }

        public static List<AttributionAwareApplication> collect(ComponentAppHost $this) {
            Intrinsics.checkNotNullParameter($this, "this");
            return AttributionCollector.DefaultImpls.collect($this);
        }
    }
}
