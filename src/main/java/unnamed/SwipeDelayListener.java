/*
 * Reuses SwipeTouchListener's whole drag and release logic, changing only the axis.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * Mode 3 of a swipe card: the drag of SwipeTouchListener along y only. A release past the limit
 * flies the card off along y and runs OnSwipeOut downward, OnSwipeIn upward.
 */
public class SwipeDelayListener extends SwipeTouchListener {
    public SwipeDelayListener(SwipeCardResolver card, DisplayMetrics displayMetrics, View view) {
        // false selects the y axis: raw y, topMargin and a limit of heightPixels / heightDivisor.
        super(card, displayMetrics, view, false);
    }
}
