/*
 * List entry carrying one LoadState, which the adapter shows as the status view. Two items are
 * equal exactly when they hold the same state constant, and the hash follows the state.
 */
package app.calllog;

public final class StatusItem implements ListItem {
    public final LoadState state;

    public StatusItem(LoadState listState) {
        this.state = listState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusItem)) {
            return false;
        }
        return this.state == ((StatusItem) obj).state;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "Message(message=" + this.state + ")";
    }
}
