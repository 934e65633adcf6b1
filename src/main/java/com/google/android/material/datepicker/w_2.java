/*
 * Item holder whose whole item view is a single TextView, kept in t for binding.
 */
package com.google.android.material.datepicker;

import android.widget.TextView;

import recycler.ItemHolder;

public final class w_2 extends ItemHolder {
    public final TextView t;

    public w_2(TextView textView) {
        super(textView);
        this.t = textView;
    }
}
