/*
 * Constraint layout base whose background is a fully rounded shape and which reruns a layout
 * action whenever its children change. The constructor inflates a fixed layout into itself,
 * installs a shape drawable with every corner at half the side, and reads a dimension attribute
 * into t. Adding or removing a child posts the shared runnable s, first dropping any pending copy,
 * so several changes before it runs cause a single run. Subclasses supply m, which runs once
 * inflation has finished.
 */
package com.google.android.material.timepicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import attrs.StyleableArrays;

import shape.FractionCornerSize;
import shape.ShapeDrawable;
import shape.ShapeModelBuilder;

import tasks.ActionRunnable;

import viewsupport.ViewBackgrounds;
import viewsupport.ViewHelper;
import viewsupport.ViewIds;

import java.util.WeakHashMap;

public abstract class e_2 extends ConstraintLayout {
    public final ShapeDrawable u;
    public int t;
    public final ActionRunnable s;

    public e_2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 2130903805);
        LayoutInflater.from(context).inflate(2131427392, this);
        ShapeDrawable drawable = new ShapeDrawable();
        this.u = drawable;
        // A corner size of 0.5 is a fraction of the shape's size, so all four corners together
        // make a pill or a circle.
        FractionCornerSize cornerSize = new FractionCornerSize(0.5f);
        ShapeModelBuilder builder = drawable.state.model.toBuilder();
        builder.topLeftCorner = cornerSize;
        builder.topRightCorner = cornerSize;
        builder.bottomRightCorner = cornerSize;
        builder.bottomLeftCorner = cornerSize;
        drawable.setShapeAppearanceModel(builder.build());
        // The fill starts as -1, which is opaque white. setBackgroundColor later changes only this
        // fill, so the rounded shape stays.
        drawable.setFillColor(ColorStateList.valueOf(-1));
        WeakHashMap weakHashMap = ViewHelper.viewMap;
        ViewBackgrounds.set(this, drawable);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableArrays.SHAPED_LAYOUT, 2130903805, 0);
        // This is the dimension at index 0 of the styleable array, or 0 when it is unset.
        this.t = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, 0);
        this.s = new ActionRunnable(12, this);
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override // android.view.ViewGroup
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);
        // A child without an ID (-1) gets a generated one, because constraint rules refer to views
        // by ID.
        if (view.getId() == -1) {
            WeakHashMap weakHashMap = ViewHelper.viewMap;
            view.setId(ViewIds.generate());
        }
        Handler handler = getHandler();
        // getHandler is null while the view is detached, and then no update is posted.
        if (handler != null) {
            ActionRunnable runnable = this.s;
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        super.onFinishInflate();
        // m runs only after the XML children are in place.
        m();
    }

    @Override // android.view.ViewGroup
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler != null) {
            ActionRunnable runnable = this.s;
            handler.removeCallbacks(runnable);
            handler.post(runnable);
        }
    }

    @Override // android.view.View
    public final void setBackgroundColor(int i) {
        this.u.setFillColor(ColorStateList.valueOf(i));
    }

    public abstract void m();
}
