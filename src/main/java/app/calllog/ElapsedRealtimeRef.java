/*
 * Function object whose invoke() reads SystemClock.elapsedRealtime() and returns it boxed. The single
 * shared INSTANCE is built once in the static block with arity 0, SystemClock as owner, and the
 * method's name and "()J" signature.
 */
package app.calllog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.os.SystemClock;

public final class ElapsedRealtimeRef extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeRef INSTANCE;

    public ElapsedRealtimeRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }

    static {
        INSTANCE = new ElapsedRealtimeRef(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }
}
