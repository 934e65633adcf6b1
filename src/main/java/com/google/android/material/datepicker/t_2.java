/*
 * Page scroller whose d returns 100 divided by the screen's densityDpi, for example 0.25 at 400
 * dpi, so denser screens give a smaller value.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.util.DisplayMetrics;

import recycler.PageScroller;

public final class t_2 extends PageScroller {
    public t_2(Context context) {
        super(context);
    }

    @Override // recycler.PageScroller
    public final float d(DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }
}
