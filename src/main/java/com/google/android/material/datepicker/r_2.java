/*
 * Adapter that pages through the months of a date-picker range, one item per month counted from
 * the start month held in the constraints. The constructor checks that the start, current and end
 * months are in order, works out a fixed item height for fullscreen mode, and turns on stable IDs.
 * Item IDs and bound items are both found the same way, by adding the position as a month offset
 * to the start month's calendar.
 */
package com.google.android.material.datepicker;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import common.SelectionHelper;

import recycler.ItemAdapter;
import recycler.ItemHolder;
import recycler.ItemLayoutParams;

import java.util.Calendar;

public final class r_2 extends ItemAdapter {
    public final int e;
    public final b c;
    public final SelectionHelper d;

    public r_2(ContextThemeWrapper contextThemeWrapper, b calendarConstraints, SelectionHelper selector) {
        n_2 month = calendarConstraints.a;
        n_2 month2 = calendarConstraints.d;
        // Months are compared by their calendars. A start after the current month is rejected
        // here, and a current month after the end month on the next check, so any range that gets
        // through holds start ≤ current ≤ end.
        if (month.a.compareTo(month2.a) > 0) {
            throw new IllegalArgumentException("firstPage cannot be after currentPage");
        }
        if (month2.a.compareTo(calendarConstraints.b_2.a) > 0) {
            throw new IllegalArgumentException("currentPage cannot be after lastPage");
        }
        int i = o_2.d;
        // Height is the dimension times o_2.d, plus one more dimension when the theme's
        // windowFullscreen attribute is true. For example, a 48 px dimension with o_2.d of 6 gives
        // 288, or 336 in fullscreen.
        this.e = contextThemeWrapper.getResources().getDimensionPixelSize(2131100287) * i + (l_2.W(contextThemeWrapper, android.R.attr.windowFullscreen) ? contextThemeWrapper.getResources().getDimensionPixelSize(2131100287) : 0);
        this.c = calendarConstraints;
        this.d = selector;
        // Stable IDs may only be switched while no observer is registered, so this has to happen
        // in the constructor, before the adapter is attached.
        if (this.observable.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.hasStableIds = true;
    }

    @Override // recycler.ItemAdapter
    public final int a() {
        // The item count comes straight from the constraints' field g.
        return this.c.g;
    }

    @Override // recycler.ItemAdapter
    public final long b(int i) {
        // The ID for position i copies the start month's calendar, moves it forward i months
        // (field 2 is MONTH) and pins it to day 1 (field 5 is DAY_OF_MONTH). For a range starting
        // in March, position 0 maps to the millis of 1 March and position 2 to 1 May.
        Calendar Calendar3 = v_2.a(this.c.a.a);
        Calendar3.add(2, i);
        Calendar3.set(5, 1);
        Calendar Calendar2 = v_2.a(Calendar3);
        Calendar2.get(2);
        Calendar2.get(1);
        Calendar2.getMaximum(7);
        Calendar2.getActualMaximum(5);
        Calendar2.getTimeInMillis();
        return Calendar2.getTimeInMillis();
    }

    @Override // recycler.ItemAdapter
    public final void d(ItemHolder itemHolder, final int i) {
        q_2 monthViewHolder = (q_2) itemHolder;
        b calendarConstraints = this.c;
        // The month shown at position i is the start month plus i months, the same offset b uses
        // for the ID.
        Calendar calendarA = v_2.a(calendarConstraints.a.a);
        calendarA.add(2, i);
        final n_2 month = new n_2(calendarA);
        monthViewHolder.t.setText(month.c());
        final MaterialCalendarGridView materialCalendarGridView = (MaterialCalendarGridView) monthViewHolder.u.findViewById(2131231017);
        if (materialCalendarGridView.a() == null || !month.equals(materialCalendarGridView.a().a)) {
            new o_2(month, calendarConstraints);
            throw null;
        } else {
            materialCalendarGridView.invalidate();
            materialCalendarGridView.a().getClass();
            throw null;
        }
    }

    @Override // recycler.ItemAdapter
    public final ItemHolder e(ViewGroup viewGroup, int i) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(2131427411, viewGroup, false);
        // Only in fullscreen does the item get full width (-1) and the fixed height e. The boolean
        // passed to q_2 records which mode was used.
        if (l_2.W(viewGroup.getContext(), android.R.attr.windowFullscreen)) {
            linearLayout.setLayoutParams(new ItemLayoutParams(-1, this.e));
            return new q_2(linearLayout, true);
        }
        return new q_2(linearLayout, false);
    }
}
