package StringTable.core.base.common.app.util;

import trade.intelligence.scanning.matrix.base.scan.ResultType;

public final class ResultTypeHelper {
    public static final ResultTypeHelper INSTANCE = new ResultTypeHelper();

    public final int scanTypeOf(ResultType resultType) {
        return resultType == null ? 1 : resultType.getScanType();
    }

    public final boolean isAiType(ResultType resultType) {
        return resultType == null ? false : resultType.isAi();
    }
}
