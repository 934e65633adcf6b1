/*
 * Zero-argument callable that acts on the receiver it was built with according to kind: kind 0
 * finishes it as an OpenChatActivity, any other kind presses back on it as a ComponentActivity,
 * and each branch returns Unit.
 */
package app.calllog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.jalvinia.whatsopen.OpenChatActivity;

import androidx.activity.ComponentActivity;

public final class FinishActivityFunction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FinishActivityFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        // The six leading arguments go to the superclass; this last one selects the branch.
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
                ((OpenChatActivity) target).finish();
                return Unit.INSTANCE;
            case 1:
                ((ComponentActivity) target).onBackPressed();
                return Unit.INSTANCE;
            default:
                ((ComponentActivity) target).onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
