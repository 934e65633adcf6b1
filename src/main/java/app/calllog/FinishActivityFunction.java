/*
 * Zero-argument callable that acts on the receiver held in field b according to kind: kind 0
 * finishes it as an OpenChatActivity, any other kind calls d() on it as an A_2, and each branch
 * returns i_2.c.
 */
package app.calllog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.jalvinia.whatsopen.OpenChatActivity;

import androidx.activity.A_2;
import Function0;
import FunctionReferenceImpl;

public final class FinishActivityFunction extends f implements a_2 {
    public final int kind;

    public FinishActivityFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        // The six leading arguments go to the superclass; this last one selects the branch.
        this.kind = i3;
    }

    @Override // Function0
    public final Object a() {
        Object obj = this.b;
        switch (this.kind) {
            case 0:
                ((OpenChatActivity) obj).finish();
                return i_2.c;
            case 1:
                ((A_2) obj).d();
                return i_2.c;
            default:
                ((A_2) obj).d();
                return i_2.c;
        }
    }
}
