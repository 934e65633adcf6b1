/*
 * Lets the multi-line clipboard field scroll its own text inside the scrolling screen.
 */
package numbers;

import android.view.MotionEvent;
import android.view.View;

public final class TextTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            view.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return false;
    }
}
