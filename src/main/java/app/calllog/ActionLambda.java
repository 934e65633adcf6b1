/*
 * One-argument callback whose behaviour and expected target type depend on kind. Kinds 0–2 show a
 * message string resource through AppUtils on a call log, clipboard or first fragment. Kind 3
 * shows a short toast on a Context, 4 renders a collection element, and 5 tests whether a key is
 * absent from several lists. Kind 6 wraps an entry, and any other kind calls b() on its target. A
 * target of the wrong type throws ClassCastException.
 */
package app.calllog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.widget.Toast;

import com.jalvinia.whatsopen.CallLogsFragment;
import com.jalvinia.whatsopen.ClipboardFragment;
import com.jalvinia.whatsopen.FirstFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e(Object argument) {
        switch (kind) {
            case 0:
                AppUtils.showMessage(((Number) argument).intValue(), (CallLogsFragment) target);
                return Unit.INSTANCE;
            case 1:
                AppUtils.showMessage(((Number) argument).intValue(), (ClipboardFragment) target);
                return Unit.INSTANCE;
            case 2:
                AppUtils.showMessage(((Number) argument).intValue(), (FirstFragment) target);
                return Unit.INSTANCE;
            case 3:
                int resId = ((Number) argument).intValue();
                Toast.makeText((Context) target, resId, 0).show();
                return Unit.INSTANCE;
            case 4:
                // The collection itself prints as (this Collection), so a collection that contains
                // itself doesn't recurse.
                return argument == (W0.d_2) target ? "(this Collection)" : String.valueOf(argument);
            case 5:
                String key = (String) argument;
                a0.u_2 state = (a0.u_2) target;
                ArrayList names = state.d;

                ArrayList allWeights = new ArrayList();
                Iterable groups = ((Map) ((Lazy) state.h).getValue()).values();
                for (a0.r_2 group : (Iterable<a0.r_2>) groups) {
                    CollectionsKt.addAll(group.b, allWeights);
                }

                // Example: a key found in names, in any group's b list or in state.k gives false;
                // a key found in none of them gives true.
                List allExclusions = CollectionsKt.plus(CollectionsKt.plus(names, allWeights), (List) ((Lazy) state.k).getValue());
                return !allExclusions.contains(key);
            case 6:
                a0.g entry = (a0.g) argument;
                return new c0.j_2((c0.f) target, entry);
            default:
                Throwable th = (Throwable) argument;
                ((w1.i_2) target).b();
                return Unit.INSTANCE;
        }
    }
}
