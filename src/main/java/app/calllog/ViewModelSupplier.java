/*
 * Supplier chosen by kind. Kind 0 returns the view-model store of the owner held by source. Kind 1
 * returns the owner's default creation extras, falling back to Y.a_2.b when the owner offers no
 * default factory. Any other kind returns source unchanged.
 */
package app.calllog;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelSupplier extends h1.h_2 implements g1.a_2 {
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
                return ((ViewModelStoreOwner) ((V0.b) source).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((V0.b) source).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : Y.a_2.b;
            default:
                return source;
        }
    }
}
