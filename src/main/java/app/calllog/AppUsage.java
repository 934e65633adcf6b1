/*
 * Value holder for a list of apps. Equality and hashing both defer to the list's own equals and
 * hashCode, so two instances match when their lists hold equal elements in the same order.
 */
package app.calllog;

import java.util.ArrayList;

public final class AppUsage {
    public final ArrayList apps;

    public AppUsage(ArrayList arrayList) {
        this.apps = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUsage)) {
            return false;
        }
        return this.apps.equals(((AppUsage) obj).apps);
    }

    public final int hashCode() {
        return this.apps.hashCode();
    }

    public final String toString() {
        return "Use(apps=" + this.apps + ")";
    }
}
