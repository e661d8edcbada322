package plugin.feature.scan.app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import sdk.core.module.main.common.StringDecoder;

public final class ListItem {
    public final String subtitle;
    public final String title;

    public ListItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        if (!Intrinsics.areEqual(this.title, listItem.title) || !Intrinsics.areEqual(this.subtitle, listItem.subtitle)) {
            return false;
        }
        return true;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        return (this.title.hashCode() * 31) + this.subtitle.hashCode();
    }

    public String toString() {
        return StringDecoder.decode("") + this.title + StringDecoder.decode("") + this.subtitle + "";
    }
}
