package StringTable.sdk.core.base.net.http;

import state.observable.ObservableValue;

public final class SessionExpiredFlag extends ObservableValue<Boolean> {

    public static final SessionExpiredFlag instance = new SessionExpiredFlag();
}
