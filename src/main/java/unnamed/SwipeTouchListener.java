/*
 * Drags a card along one axis by rewriting its FrameLayout margin, and on release either animates
 * it back to its origin or flies it off and runs the card's swipe methods. Gesture state lives
 * here, but card.animating is shared with the card: the first event seen while it is false starts
 * a gesture, and a timer clears it one animation duration after release.
 */
package unnamed;

import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.mindorks.placeholderview.SwipePlaceHolderView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mode 2 of a swipe card: the drag of SwipeCardResolver.enableTouch along x only. A release past
 * the limit flies the card off along x and runs OnSwipeOut to the right, OnSwipeIn to the left.
 */
public class SwipeTouchListener implements View.OnTouchListener {
    public final SwipeCardResolver card;
    public final DisplayMetrics displayMetrics;
    public final View view;
    /**
     * true drags along x using leftMargin and the screen width; false drags along y using
     * topMargin and the screen height.
     */
    public final boolean alongX;

    private float startPoint;
    private float currentPoint;
    private float offset;
    private int pointerId = -1;
    /**
     * Set once a release has been handled, so the later MOVE and UP events of that gesture do
     * nothing until a new gesture resets the flag.
     */
    private boolean moved = false;

    public SwipeTouchListener(SwipeCardResolver card, DisplayMetrics displayMetrics, View view) {
        this(card, displayMetrics, view, true);
    }

    protected SwipeTouchListener(SwipeCardResolver card, DisplayMetrics displayMetrics, View view, boolean alongX) {
        this.card = card;
        this.displayMetrics = displayMetrics;
        this.view = view;
        this.alongX = alongX;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SwipePlaceHolderView.TouchConfig touchConfig = card.touchConfig;
        // The two locks consume every event; a set one-shot flag sends the card home once.
        if (touchConfig.isTouchLocked() || touchConfig.isSwipeLocked()) {
            // When both locks are set, touchLockReset is the flag that gets used.
            AtomicBoolean oneShot = touchConfig.isTouchLocked() ? touchConfig.touchLockReset : touchConfig.swipeLockReset;
            if (oneShot.getAndSet(false)) {
                card.animateToPosition(v, card.originTop, card.originLeft, card.mode);
            }
            return true;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        // Any event, not only ACTION_DOWN, can start a gesture here. offset keeps the grab point
        // under the finger: a touch at raw x 100 with leftMargin 40 gives offset 60, so a finger
        // at 500 puts the margin at 440.
        if (!card.animating) {
            startPoint = alongX ? event.getRawX() : event.getRawY();
            currentPoint = startPoint;
            pointerId = event.getPointerId(0);
            moved = false;
            offset = currentPoint - (alongX ? params.leftMargin : params.topMargin);
            card.animating = true;
        }
        // The release threshold is a share of the screen: a width of 1080 with widthDivisor 3
        // gives 360 pixels.
        float xLimit = (float) displayMetrics.widthPixels / touchConfig.widthDivisor;
        float yLimit = (float) displayMetrics.heightPixels / touchConfig.heightDivisor;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // If this event does not carry the tracked pointer, the card does not move.
                if (!moved && event.findPointerIndex(pointerId) != -1) {
                    currentPoint = alongX ? event.getRawX() : event.getRawY();
                    if (alongX) {
                        params.leftMargin = (int) (currentPoint - offset);
                    } else {
                        params.topMargin = (int) (currentPoint - offset);
                    }
                    // The host receives the card's offset from its origin along with both limits.
                    v.setLayoutParams(params);
                    ((SwipePlaceHolderView) card.host).onCardDrag(params.leftMargin - card.originLeft, params.topMargin - card.originTop, xLimit, yLimit, card);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(event.getActionIndex()) != pointerId) break;
                // the tracked pointer was lifted: handle it like ACTION_UP

            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // The distance uses the last MOVE position, not the position at release:
                    // margin 440 minus originLeft 40 is 400, which is past 360, so the card
                    // leaves; a distance of 300 would send it home.
                    if (Math.abs(currentPoint - offset - (alongX ? card.originLeft : card.originTop)) < (alongX ? xLimit : yLimit)) {
                        card.animateToPosition(v, card.originTop, card.originLeft, card.mode);
                    } else {
                        if (!touchConfig.isPutBack()) {
                            card.disableTouch();
                        }
                        // The direction comes from the whole drag: ending at or past the start
                        // counts as out, meaning right along x or down along y.
                        boolean out = currentPoint >= startPoint;
                        float target;
                        if (out) {
                            target = alongX ? displayMetrics.widthPixels : displayMetrics.heightPixels;
                            card.runSwipeOutMethods(card.resolver);
                        } else {
                            // Going in moves the card back by its own width or height.
                            target = -(alongX ? v.getWidth() : v.getHeight());
                            card.runSwipeInMethods(card.resolver);
                        }
                        // The fly-off lasts 1.25 times the configured duration, 250 ms for the
                        // default 200, and the swipe methods above have already run when it
                        // starts.
                        ViewPropertyAnimator animator = v.animate();
                        (alongX ? animator.translationX(target) : animator.translationY(target))
                                .setInterpolator(new AccelerateInterpolator(card.settings.animationFactor))
                                .setDuration((long) (card.settings.animationDuration * 1.25))
                                .setListener(card.swipeOutListener).start();
                    }
                    // The timer fires once, after animationDuration ms, because its tick interval
                    // equals its length.
                    new CountDownTimer(card.settings.animationDuration, card.settings.animationDuration) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            card.animating = false;
                        }
                    }.start();
                    moved = true;
                }
                break;
        }
        return true;
    }
}
