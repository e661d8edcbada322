package app.runtime.attribution;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 归因收集器
 */
public interface AttributionCollector {
    List<AttributionAwareApplication> collect();

    final class DefaultImpls {
        public static List<AttributionAwareApplication> collect(AttributionCollector $this) {
            Intrinsics.checkNotNullParameter($this, "this");
            return CollectionsKt.emptyList();
        }
    }
}
