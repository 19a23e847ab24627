/*
 * Stand-in for androidx.constraintlayout's ConstraintLayout, which no registry here serves: a plain
 * container that layouts can inflate; it applies no constraints.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The real ConstraintLayout extends ViewGroup, not FrameLayout as this stub does.
 */
public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
