/*
 * Immutable set of three call-log filter flags, compared, hashed and printed by value over all
 * three.
 */
package app.calllog;

public final class CallLogFilter {
    public final boolean incoming;
    public final boolean missed;
    public final boolean nonContactsOnly;

    public CallLogFilter(boolean incoming, boolean missed, boolean nonContactsOnly) {
        this.incoming = incoming;
        this.missed = missed;
        this.nonContactsOnly = nonContactsOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or any other type fails the instanceof test and is unequal.
        if (!(obj instanceof CallLogFilter)) {
            return false;
        }
        CallLogFilter callLogFilter = (CallLogFilter) obj;
        if (this.incoming != callLogFilter.incoming) {
            return false;
        }
        if (this.missed != callLogFilter.missed) {
            return false;
        }
        return this.nonContactsOnly == callLogFilter.nonContactsOnly;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in field order, where Boolean.hashCode gives 1231 for true and 1237
        // for false, so (true, false, false) yields (1231*31+1237)*31+1237 = 1222575.
        return Boolean.hashCode(this.nonContactsOnly) + ((Boolean.hashCode(this.missed) + (Boolean.hashCode(this.incoming) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CallLogFilter(incoming=" + this.incoming + ", missed=" + this.missed + ", nonContactsOnly=" + this.nonContactsOnly + ")";
    }
}
