/*
 * Destination type that keeps a className read from layout attributes and adds it to the
 * superclass's equals and hashCode; it also implements d_2 without adding members here.
 */
package app.dialog;

import Z.P_2;
import Z.z_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class DialogDestination extends z_2 implements Z.d_2 {
    public String className;

    public DialogDestination(P_2 navigatorProvider) {
        super(navigatorProvider);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof DialogDestination)) {
            return false;
        }
        return super.equals(other) && e1.e_2.a(this.className, ((DialogDestination) other).className);
    }

    @Override
    public final int hashCode() {
        int hashCode = 31 * super.hashCode();
        String str = this.className;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void f(Context context, AttributeSet attrs) {
        super.f(context, attrs);
        // Index 0 is read because NavigatorAttributes.dialogAttrs has one entry. A null value
        // leaves any earlier className in place, and recycle still runs afterwards so the
        // TypedArray is handed back.
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attrs, NavigatorAttributes.dialogAttrs);
        String string = obtainAttributes.getString(0);
        if (string != null) {
            this.className = string;
        }
        obtainAttributes.recycle();
    }
}
