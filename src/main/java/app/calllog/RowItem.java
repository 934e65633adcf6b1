/*
 * Wraps one CallLogItem as a ListItem whose equality is decided by Intrinsics.areEqual on the wrapped entries and
 * whose hash is the entry's own hash.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

public final class RowItem implements ListItem {
    public final CallLogItem item;

    public RowItem(CallLogItem item) {
        this.item = item;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowItem)) {
            return false;
        }
        return Intrinsics.areEqual(item, ((RowItem) other).item);
    }

    public final int hashCode() {
        return item.hashCode();
    }

    public final String toString() {
        return "Row(item=" + item + ")";
    }
}
