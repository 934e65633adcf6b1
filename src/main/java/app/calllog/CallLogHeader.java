/*
 * Header row data: an optional filter that sets the chip states and an optional call count for the
 * summary, either of which may be null. Equality compares both fields in turn, and hashCode
 * combines the same two fields so that equal headers hash alike.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;

public final class CallLogHeader implements ListItem {
    public final CallLogFilter filter;

    public final Integer callCount;

    public CallLogHeader(CallLogFilter filter, Integer callCount) {
        this.filter = filter;
        this.callCount = callCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallLogHeader)) {
            return false;
        }
        CallLogHeader other = (CallLogHeader) obj;
        CallLogFilter otherFilter = other.filter;
        CallLogFilter thisFilter = this.filter;
        if (!Intrinsics.areEqual(thisFilter, otherFilter)) {
            return false;
        }
        return Intrinsics.areEqual(this.callCount, other.callCount);
    }

    /**
     * Null fields count as 0, and the result is filterHash * 31 + countHash; e.g. no filter and a
     * count of 5 gives 0 * 31 + 5 = 5, since an Integer hashes to its value.
     */
    public final int hashCode() {
        int countHash = 0;
        int filterHash = this.filter == null ? 0 : this.filter.hashCode();
        Integer callCount = this.callCount;
        if (callCount != null) {
            countHash = callCount.hashCode();
        }

        return (filterHash * 31) + countHash;
    }

    public final String toString() {
        return "Header(filter=" + this.filter + ", callCount=" + this.callCount + ")";
    }
}
