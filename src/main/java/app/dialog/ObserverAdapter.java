/*
 * Adapts EntryStateUpdater to the androidx Observer interface by forwarding each onChanged value
 * to its e method. Equality and hash come from the wrapped function, so two adapters around equal
 * functions count as the same observer.
 */
package app.dialog;

import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer {
    public final EntryStateUpdater function;

    public ObserverAdapter(EntryStateUpdater entryStateUpdater) {
        this.function = entryStateUpdater;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.e(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof ObserverAdapter) && this.function.equals(((ObserverAdapter) obj).function);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
