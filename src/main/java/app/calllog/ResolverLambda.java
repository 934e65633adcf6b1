/*
 * Supplier chosen by kind: 0 resolves a view-model factory, and any other kind runs a
 * regular-expression search.
 */
package app.calllog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.jalvinia.whatsopen.CallLogsFragment;

import java.util.regex.Matcher;

public final class ResolverLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object input;

    public ResolverLambda(Object owner, int kind, Object input) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) input).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // The owner's own non-null default factory wins. Otherwise the CallLogsFragment's
                // default factory is used, for instance when the owner isn't a
                // HasDefaultViewModelProviderFactory.
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((CallLogsFragment) owner).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            default:
                Regex pattern = (Regex) this.owner;
                String text = (String) this.input;
                Matcher matcher = pattern.toPattern().matcher(text);
                // find(0) resets the matcher and searches from the start of the text; no match
                // gives null, and a match gives the matcher itself.
                return !matcher.find(0) ? null : matcher;
        }
    }
}
