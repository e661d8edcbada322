package app.runtime.attribution;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import trade.component.runtime.BaseComponentApplication;

/**
 * 归因收集器
 */
public interface AttributionCollector {
    List<BaseComponentApplication> collect();

    final class DefaultImpls {
        public static List<BaseComponentApplication> collect(AttributionCollector $this) {
            Intrinsics.checkNotNullParameter($this, "this");
            return CollectionsKt.emptyList();
        }
    }
}
