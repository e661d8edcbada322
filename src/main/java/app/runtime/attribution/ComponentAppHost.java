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
}
