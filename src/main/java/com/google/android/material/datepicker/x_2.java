/*
 * Adapter listing years in a calendar picker, one item per year counted from the picker's start
 * year. Binding writes the year as locale-formatted digits. It then picks a content description
 * and a cell style depending on whether the year matches the current year read from v_2.b().
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import recycler.ItemAdapter;
import recycler.ItemHolder;

import shape.CellStyle;

import java.util.Locale;

public final class x_2 extends ItemAdapter {
    public final j_2 c;

    public x_2(j_2 calendarPicker) {
        this.c = calendarPicker;
    }

    @Override // recycler.ItemAdapter
    public final int a() {
        // The item count comes from the picker's Y.f.
        return this.c.Y.f;
    }

    @Override // recycler.ItemAdapter
    public final void d(ItemHolder itemHolder, int i) {
        w_2 dayViewHolder = (w_2) itemHolder;
        j_2 calendarPicker = this.c;
        // The position is an offset from the start year Y.a.c, so with a start of 1990, position
        // 35 shows 2025.
        int yearNumber = calendarPicker.Y.a.c + i;
        Object[] objArr = {Integer.valueOf(yearNumber)};
        Locale locale = Locale.getDefault();
        String yearText = String.format(locale, "%d", objArr);
        TextView textView = dayViewHolder.t;
        textView.setText(yearText);
        Context context = textView.getContext();
        // The current year (calendar field 1 is YEAR) gets a different description string from
        // every other year, and each string has the year number formatted into it.
        textView.setContentDescription(v_2.b().get(1) == yearNumber ? String.format(context.getString(2131820729), Integer.valueOf(yearNumber)) : String.format(context.getString(2131820730), Integer.valueOf(yearNumber)));
        c_2 calendarItemStyles = calendarPicker.b0;
        if (v_2.b().get(1) == yearNumber) {
            CellStyle shapeDrawable = calendarItemStyles.b;
        } else {
            CellStyle shapeDrawable2 = calendarItemStyles.a;
        }
        throw null;
    }

    @Override // recycler.ItemAdapter
    public final ItemHolder e(ViewGroup viewGroup, int i) {
        // Each item is a freshly inflated TextView wrapped in a w_2, which is the type d casts to.
        return new w_2((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(2131427415, viewGroup, false));
    }
}
