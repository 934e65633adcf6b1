/*
 * Destination type that keeps the className read from layout attributes and adds it to equals,
 * hashCode and toString on top of the z_2 superclass. f reads attribute 0 through
 * NavigatorAttributes.fragmentAttrs and overwrites className only when that value is non-null, so
 * an absent attribute keeps the earlier value.
 */
package app.dialog;

import Z.P_2;
import Z.z_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class FragmentDestination extends z_2 {
    public String className;

    public FragmentDestination(P_2 navigatorProvider) {
        super(navigatorProvider);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof FragmentDestination)) {
            return false;
        }
        return super.equals(other) && e1.e_2.a(this.className, ((FragmentDestination) other).className);
    }

    @Override
    public final int hashCode() {
        // The result is 31 * super.hashCode() plus className's hash, with 0 for null; for example,
        // a superclass hash of 5 and a class hash of 7 give 162. Since equals also compares
        // className, objects that are equal get the same hash.
        int hashCode = 31 * super.hashCode();
        String str = this.className;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void f(Context context, AttributeSet attrs) {
        super.f(context, attrs);
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attrs, NavigatorAttributes.fragmentAttrs);
        String string = obtainAttributes.getString(0);
        if (string != null) {
            this.className = string;
        }
        obtainAttributes.recycle();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" class=");
        String str = this.className;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        String sb2 = sb.toString();
        return sb2;
    }
}
