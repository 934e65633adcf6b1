/*
 * Value record for one call-log row as built by CallLogReader, with equality, hashing and text
 * over all seven fields. number, displayNumber and kind are hashed without null checks, so they
 * must not be null; name and lookupUri may be null and hash as 0.
 */
package app.calllog;

import kotlin.jvm.internal.Intrinsics;


public final class CallLogItem {
    /**
     * CallLogReader always passes 1 here.
     */
    public final int count;
    /**
     * Call time as read from the provider's date column, or 0 when that column is missing or null.
     */
    public final long date;
    /**
     * Text for display: the number formatted for the default country and wrapped to render
     * left-to-right.
     */
    public final String displayNumber;
    public final CallType kind;
    public final String lookupUri;
    public final String name;
    /**
     * The normalized number, not the raw text from the row.
     */
    public final String number;

    public CallLogItem(String number, String displayNumber, long date, CallType callType, String name, String lookupUri, int count) {
        this.number = number;
        this.displayNumber = displayNumber;
        this.date = date;
        this.kind = callType;
        this.name = name;
        this.lookupUri = lookupUri;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallLogItem)) {
            return false;
        }
        CallLogItem callLogItem = (CallLogItem) obj;
        if (!Intrinsics.areEqual(this.number, callLogItem.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayNumber, callLogItem.displayNumber)) {
            return false;
        }
        if (this.date != callLogItem.date) {
            return false;
        }
        if (this.kind != callLogItem.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, callLogItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lookupUri, callLogItem.lookupUri)) {
            return false;
        }
        return this.count == callLogItem.count;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h*31 plus the field's hash, in constructor order, with count
        // last.
        int hashCode = (this.kind.hashCode() + ((Long.hashCode(this.date) + ((this.displayNumber.hashCode() + (this.number.hashCode() * 31)) * 31)) * 31)) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String lookupUri = this.lookupUri;
        return Integer.hashCode(this.count) + ((hashCode2 + (lookupUri != null ? lookupUri.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "CallLogItem(number=" + this.number + ", displayNumber=" + this.displayNumber + ", date=" + this.date + ", kind=" + this.kind + ", name=" + this.name + ", lookupUri=" + this.lookupUri + ", count=" + this.count + ")";
    }
}
