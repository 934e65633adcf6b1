/*
 * One-argument callback whose behaviour and expected target type depend on kind. Kinds 0–2 show a
 * message string resource through CountryCodeLists on a call log, clipboard or first fragment, and
 * any other kind shows a short toast on a Context. A target of the wrong type throws
 * ClassCastException.
 */
package app.calllog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.widget.Toast;

import com.jalvinia.whatsopen.CallLogsFragment;
import com.jalvinia.whatsopen.ClipboardFragment;
import com.jalvinia.whatsopen.FirstFragment;


public final class ActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                CountryCodeLists.showMessage(((Number) argument).intValue(), (CallLogsFragment) target);
                return Unit.INSTANCE;
            case 1:
                CountryCodeLists.showMessage(((Number) argument).intValue(), (ClipboardFragment) target);
                return Unit.INSTANCE;
            case 2:
                CountryCodeLists.showMessage(((Number) argument).intValue(), (FirstFragment) target);
                return Unit.INSTANCE;
            default:
                int resId = ((Number) argument).intValue();
                Toast.makeText((Context) target, resId, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}
