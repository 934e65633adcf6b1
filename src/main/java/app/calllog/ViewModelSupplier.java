/*
 * Supplier chosen by kind. Kind 0 returns the view-model store of the owner held by source. Kind 1
 * returns the owner's default creation extras, falling back to Y.a_2.b when the owner offers no
 * default factory. Any other kind returns source unchanged.
 */
package app.calllog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object source;

    public ViewModelSupplier(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) source).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Y.a_2.b;
            default:
                return source;
        }
    }
}
