/*
 * Function object whose construction-time kind picks what invoke does: kind 0 dials a number with
 * the owning CallLogsFragment's context, kind 1 tests a string against several lists on the owner,
 * and any other kind wraps its argument with the owner in a new b0.j_2. The owner must have the
 * type its kind expects, or the casts throw.
 */
package app.calllog;

import Z.s_2;
import Z.v_2;

import com.jalvinia.whatsopen.CallLogsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One-argument function whose behaviour is selected by {@code kind}. */
public final class CallLogLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public CallLogLambda(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                String number = (String) o;
                Dialer.dial(((CallLogsFragment) owner).requireContext(), number);
                // Returns Unit because the caller expects a Kotlin function with no result.
                return Unit.INSTANCE;
            }
            case 1: {
                String key = (String) o;
                v_2 target = (v_2) owner;
                ArrayList first = target.d;
                Iterable groups = ((Map) ((Lazy) target.h).getValue()).values();
                // The b list of every group is flattened into one list so that the single contains
                // check below covers all of them.
                ArrayList collected = new ArrayList<>();
                for (s_2 group : (Iterable<s_2>) groups) {
                    CollectionsKt.addAll(collected, group.b);
                }
                // True when the key is absent from all known names.
                return !CollectionsKt.plus(CollectionsKt.plus(first, collected), (List) ((Lazy) target.k).getValue())
                        .contains(key);
            }
            default: {
                Z.h_2 entry = (Z.h_2) o;
                return new b0.j_2((b0.f) owner, entry);
            }
        }
    }
}
