/*
 * Accessibility delegate for the items of a clock face. Each item is reported at the index stored
 * in its tag and is read after the item before it in the face's list z. It answers the click
 * action by sending a down and an up touch at its centre to the face's view v, so accessibility
 * clicks follow the same path as real taps.
 */
package com.google.android.material.timepicker;

import accessibility.NodeAction;
import accessibility.NodeInfo;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import common.SelectionHelper;

import viewsupport.AccessibilityDelegateBase;

public final class c_2 extends AccessibilityDelegateBase {
    public final ClockFaceView d;

    public c_2(ClockFaceView clockFaceView) {
        this.d = clockFaceView;
    }

    @Override // viewsupport.AccessibilityDelegateBase
    public final void d(View view, NodeInfo nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        // The tag holds the item's index. Index 0 has no item before it, so only later items get a
        // traversal order.
        int iIntValue = ((Integer) view.getTag(2131231007)).intValue();
        if (iIntValue > 0) {
            accessibilityNodeInfo.setTraversalAfter((View) this.d.z.get(iIntValue - 1));
        }
        nodeInfo.setItemInfo(SelectionHelper.itemInfo(view.isSelected(), 0, 1, iIntValue, 1));
        accessibilityNodeInfo.setClickable(true);
        nodeInfo.addAction(NodeAction.CLICK);
    }

    @Override // viewsupport.AccessibilityDelegateBase
    public final boolean g(View view, int i, Bundle bundle) {
        // Action 16 is the accessibility click; every other action goes to the base delegate.
        if (i != 16) {
            return super.g(view, i, bundle);
        }
        // Simulate a tap at the centre of the item.
        long jUptimeMillis = SystemClock.uptimeMillis();
        // The hit rect is written into the face's shared rect w, in the parent's coordinates, and
        // its centre becomes the touch point.
        view.getHitRect(this.d.w);
        float fCenterX = this.d.w.centerX();
        float fCenterY = this.d.w.centerY();
        // Action 0 (down) and then action 1 (up) at the same time and spot make v see a complete
        // tap.
        this.d.v.onTouchEvent(MotionEvent.obtain(jUptimeMillis, jUptimeMillis, 0, fCenterX, fCenterY, 0));
        this.d.v.onTouchEvent(MotionEvent.obtain(jUptimeMillis, jUptimeMillis, 1, fCenterX, fCenterY, 0));
        return true;
    }
}
