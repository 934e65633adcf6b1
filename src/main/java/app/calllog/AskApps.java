/*
 * Value holder for a list of apps. Equality, hash code and string form all come from the list, so
 * two instances are equal when their lists hold equal elements in the same order.
 */
package app.calllog;

import java.util.ArrayList;

public final class AskApps {
    public final ArrayList apps;

    public AskApps(ArrayList apps) {
        this.apps = apps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskApps)) {
            return false;
        }
        AskApps otherAsk = (AskApps) other;
        ArrayList ownApps = this.apps;

        ArrayList otherApps = otherAsk.apps;
        if (!ownApps.equals(otherApps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.apps.hashCode();
    }

    @Override
    public final String toString() {
        return "Ask(apps=" + this.apps + ")";
    }
}
