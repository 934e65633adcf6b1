/*
 * Zero-argument callable that acts on the receiver held in field b according to kind: kind 0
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

    public FinishActivityFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        // The six leading arguments go to the superclass; this last one selects the branch.
        this.kind = i3;
    }

    @Override // Function0
    public final Object invoke() {
        Object obj = this.receiver;
        switch (this.kind) {
            case 0:
                ((OpenChatActivity) obj).finish();
                return Unit.INSTANCE;
            case 1:
                ((ComponentActivity) obj).onBackPressed();
                return Unit.INSTANCE;
            default:
                ((ComponentActivity) obj).onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
