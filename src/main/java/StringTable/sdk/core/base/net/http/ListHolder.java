package StringTable.sdk.core.base.net.http;

import kotlin.jvm.internal.Intrinsics;

import sdk.core.module.main.common.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder<T> {

    public List<? extends T> items = new ArrayList<T>();

    public final void setEnabled(boolean z) {
    }

    public final List<T> getItems() {
        return (List<T>) items;
    }

    public final void setItems(List<? extends T> list) {
        Intrinsics.checkNotNull(list, StringDecoder.decode(""));
        this.items = list;
    }

}
