/*
 * Adds swipe-card behavior to a card resolver hosted in a SwipePlaceHolderView. bind injects the
 * card's FrameLayout into the wrapped resolver's @InjectView fields and runs the base binding.
 * attach then hooks clicks, runs @OnAttach methods and installs one of three touch handlers by
 * mode. Each touch setup records the card's origin and builds three animator listeners: a drag
 * released inside the thresholds animates home through animateToPosition and resetListener, while
 * one past them flies the card off-screen, and swipeOutListener then either puts it back or
 * removes it and promotes the next hidden card. The resolver's annotated callbacks are found and
 * invoked by reflection.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.mindorks.placeholderview.SwipePlaceHolderView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SwipeCardResolver<T, V extends FrameLayout, P extends SwipePlaceHolderView.TouchConfig, Q extends SwipeSettings>
        extends BaseResolver<T, V> {

    /**
     * Margins and translation captured whenever a touch mode is enabled; every return animation
     * and put-back aims at these values.
     */
    public int originLeft;
    public float originX;
    public float originY;
    public int originTop;

    /**
     * Rebuilt by createListeners on each touch setup. returnListener chains into
     * animateToPosition, whose rotation animator ends in resetListener, while swipeOutListener
     * handles the end of a fly-out.
     */
    public Animator.AnimatorListener returnListener;
    public Animator.AnimatorListener swipeOutListener;
    public Animator.AnimatorListener resetListener;

    /**
     * resetListener hides these when they are visible and both overlay layout ids in the host
     * settings are configured.
     */
    public View leftOverlay;
    public View rightOverlay;

    /**
     * Set by the first event of a gesture and cleared by a timer animationDuration ms after
     * release. While it is true, later events don't re-seed the start point, offsets or moved
     * flag.
     */
    public boolean animating = false;

    /**
     * Every use casts this to SwipePlaceHolderView, so the host passed to bind has to be one.
     */
    public SwipeHost host;
    public P touchConfig;
    public Q settings;

    public V view;

    // 1 resets both margins, 2 only the left margin, 3 only the top margin
    public int mode = 1;

    /**
     * Has no methods; it only types the host handed to bind.
     */
    public interface SwipeHost<T extends
            SwipeCardResolver<?, ? extends FrameLayout, ? extends SwipePlaceHolderView.TouchConfig, ? extends SwipeSettings>> {
    }

    /**
     * Only wraps the resolver; the view, mode, settings and host stay unset until bind is called.
     */
    public SwipeCardResolver(T viewResolver) {
        super(viewResolver);
    }

    @Override
    public void unbind() {
        super.unbind();
    }

    /**
     * Must run before attach, because attach and the touch setups read the view and mode stored
     * here.
     */
    public void bind(V v, int pos, int mode, Q settings, P touchConfig, SwipeHost host) {
        this.view = v;
        this.mode = mode;
        this.touchConfig = touchConfig;
        this.settings = settings;
        this.host = host;
        T viewResolver = resolver;
        // Every field of the resolver's own class carrying @InjectView receives the card's
        // FrameLayout. getDeclaredFields covers only that one class, so superclass fields are not
        // scanned.
        for (Field f : viewResolver.getClass().getDeclaredFields()) {
            if (f.getAnnotation(InjectView.class) != null) {
                try {
                    f.setAccessible(true);
                    f.set(viewResolver, v);
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Base binding follows injection, with the views first, then the position, then resolve.
        bindViews(resolver, v);
        bindViewPosition(resolver, pos);
        bindResolve(resolver);
    }

    /**
     * Swaps in a listener that consumes every event, so the card can't start a new drag while it
     * flies out.
     */
    public void disableTouch() {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Each call replaces all three listeners, but animations already started keep the listener
     * objects they were given.
     */
    public void createListeners() {
        swipeOutListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When touchConfig.isPutBack() holds, the card is not removed. It slides back to
                // its origin translation, and returnListener then restores the margins.
                if (touchConfig.isPutBack()) {
                    view.animate().translationX(originX).translationY(originY)
                            .setInterpolator(new AccelerateInterpolator(settings.animationFactor))
                            .setDuration(settings.animationDuration)
                            .setListener(returnListener).start();
                } else {
                    if (host != null) {
                        SwipePlaceHolderView swipePlaceHolderView = (SwipePlaceHolderView) host;
                        int nextPosition = -1;
                        SwipeCardResolver nextCard = null;
                        // The card at index displayCount is captured before this card is removed,
                        // so its new index can be looked up afterwards. A nextPosition of -1 means there was
                        // no such card.
                        if (swipePlaceHolderView.cards.size() > swipePlaceHolderView.displayCount) {
                            nextCard = swipePlaceHolderView.cards.get(swipePlaceHolderView.displayCount);
                            nextPosition = swipePlaceHolderView.cards.indexOf(nextCard);
                        }
                        // Removing this card shifts every later card down by one, so the captured
                        // next card's index has to be looked up again below.
                        swipePlaceHolderView.cards.remove(SwipeCardResolver.this);
                        swipePlaceHolderView.removeView(SwipeCardResolver.this.view);

                        int position;

                        if (nextCard != null && nextPosition != -1) {
                            position = swipePlaceHolderView.cards.indexOf(nextCard);
                            // The next card becomes visible here. A fresh FrameView is sized for
                            // its new index, the card's layout is inflated into it and overlays
                            // are added. It is then placed in the stack and bound with the host's
                            // mode, settings and touch config.
                            FrameLayout frameLayout = new SwipePlaceHolderView.FrameView(swipePlaceHolderView.getContext());
                            FrameLayout.LayoutParams lp = swipePlaceHolderView.cardLayoutParams(position, swipePlaceHolderView.settings);
                            frameLayout.setLayoutParams(lp);
                            swipePlaceHolderView.inflater.inflate(nextCard.layoutId, frameLayout, true);
                            swipePlaceHolderView.addOverlays(frameLayout, nextCard, swipePlaceHolderView.settings);
                            swipePlaceHolderView.addView(frameLayout);
                            swipePlaceHolderView.placeInStack(frameLayout, position, swipePlaceHolderView.settings);
                            nextCard.bind(frameLayout, position, swipePlaceHolderView.mode, swipePlaceHolderView.settings,
                                    swipePlaceHolderView.touchConfig, swipePlaceHolderView);
                            // With nextPosition 3, position becomes 2; this is the value
                            // layoutCards and lastRemovedPosition receive.
                            position = nextPosition - 1;
                        } else {
                            // With no hidden card to bring in, the last remaining index is used;
                            // an empty list gives -1.
                            position = swipePlaceHolderView.cards.size() - 1;
                        }
                        swipePlaceHolderView.layoutCards(position, swipePlaceHolderView.settings);

                        // The new top card at index 0 is attached, which installs its touch
                        // handler. An empty list skips this step.
                        if (swipePlaceHolderView.cards.size() > 0) {
                            SwipeCardResolver<?, ?, ?, ?> topView = swipePlaceHolderView.cards.get(0);
                            topView.attach();
                        }
                        if (swipePlaceHolderView.touchConfig.keepLastRemoved) {
                            // The host keeps the wrapped resolver together with the position
                            // computed above.
                            swipePlaceHolderView.lastRemovedResolver = SwipeCardResolver.this.resolver;
                            swipePlaceHolderView.lastRemovedPosition = position;
                        }
                        // Unbinding happens after the list and view updates, and the listener
                        // then receives the remaining card count.
                        SwipeCardResolver.this.unbind();
                        if (swipePlaceHolderView.itemRemovedListener != null) {
                            swipePlaceHolderView.itemRemovedListener.onItemRemoved(swipePlaceHolderView.cards.size());
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        resetListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after a return animation. It applies layoutCards, hides the overlays, clears
                // rotation and calls the resolver's OnReset methods. The FrameView's dragging is
                // cleared last.
                if (host != null) {
                    SwipePlaceHolderView swipePlaceHolderView = (SwipePlaceHolderView) host;
                    // For example, with displayCount = 3, five cards pass 2, while two cards pass the
                    // last index, 1.
                    if (swipePlaceHolderView.cards.size() > swipePlaceHolderView.displayCount) {
                        swipePlaceHolderView.layoutCards(swipePlaceHolderView.displayCount - 1, swipePlaceHolderView.settings);
                    } else {
                        swipePlaceHolderView.layoutCards(swipePlaceHolderView.cards.size() - 1, swipePlaceHolderView.settings);
                    }
                    // Overlays are hidden only when neither overlay layout id equals -1.
                    if (swipePlaceHolderView.settings.leftOverlayLayoutId != -1 && swipePlaceHolderView.settings.rightOverlayLayoutId != -1) {
                        if (leftOverlay != null && leftOverlay.getVisibility() == View.VISIBLE) {
                            leftOverlay.setVisibility(View.GONE);
                        }
                        if (rightOverlay != null && rightOverlay.getVisibility() == View.VISIBLE) {
                            rightOverlay.setVisibility(View.GONE);
                        }
                    }
                    ((SwipePlaceHolderView.FrameView) view).setRotation(0);

                    T viewResolver = resolver;
                    // Every @OnReset method of the resolver's own class is invoked with no
                    // arguments. getDeclaredMethods returns them in no fixed order, so several
                    // such methods run in an unspecified sequence.
                    for (Method m : viewResolver.getClass().getDeclaredMethods()) {
                        if (m.getAnnotation(OnReset.class) != null) {
                            try {
                                m.setAccessible(true);
                                m.invoke(viewResolver);
                            } catch (IllegalAccessException ex) {
                                ex.printStackTrace();
                            } catch (InvocationTargetException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    ((SwipePlaceHolderView.FrameView) view).dragging = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        returnListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs when the put-back translation ends. It animates the margins back to the
                // origin for the current mode, and that animation ends in resetListener.
                animateToPosition(view, originTop, originLeft, mode);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    /**
     * Mode 1 setup. It rebuilds the listeners and records the origin from the current layout
     * params and translation. It then installs a drag handler that moves the card by changing its
     * left and top margins, not its translation.
     */
    public void enableTouch(final V v) {
        createListeners();
        Resources resources = v.getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        originLeft = params.leftMargin;
        originTop = params.topMargin;
        originX = v.getTranslationX();
        originY = v.getTranslationY();

        v.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state: startPoint is where the gesture began, currentPoint is the latest
            // raw position, and the offsets are the finger's distance from the card's margins.
            // pointerId is the tracked pointer, and moved marks that the release was already
            // handled.
            private PointF startPoint = new PointF();
            private PointF currentPoint = new PointF();
            private float offsetX;
            private float offsetY;
            private int pointerId = -1;
            private boolean moved = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While isTouchLocked() or isSwipeLocked() holds, events are consumed without
                // dragging. If isTouchLockReset() or isSwipeLockReset() also holds, the matching flag
                // is cleared before the card is sent home, so that reset happens once per time the
                // flag is set.
                if (touchConfig.isTouchLocked()) {
                    if (touchConfig.isTouchLockReset()) {
                        touchConfig.touchLockReset.set(false);
                        animateToPosition(v, originTop, originLeft, mode);
                    }
                    return true;
                } else if (touchConfig.isSwipeLocked()) {
                    if (touchConfig.isSwipeLockReset()) {
                        touchConfig.swipeLockReset.set(false);
                        animateToPosition(v, originTop, originLeft, mode);
                    }
                    return true;
                } else {
                    if (!animating) {
                        // Seeding uses raw screen coordinates, so the card moving under the finger
                        // doesn't shift the reference point.
                        startPoint.set(event.getRawX(), event.getRawY());
                        currentPoint.set(event.getRawX(), event.getRawY());
                        pointerId = event.getPointerId(0);
                        moved = false;
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
                        // For example, a touch at raw x 500 over a card with leftMargin 40 gives
                        // offsetX 460; a later raw x of 600 then puts leftMargin at 140.
                        offsetX = currentPoint.x - params.leftMargin;
                        offsetY = currentPoint.y - params.topMargin;
                        animating = true;
                    }
                    // Masking with ACTION_MASK drops the pointer-index bits, so multi-touch
                    // variants of an action match these cases.
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {

                        case MotionEvent.ACTION_MOVE:
                            // Moves are ignored once the release was handled, or when the tracked
                            // pointer is absent from this event.
                            if (!moved && event.findPointerIndex(pointerId) != -1) {
                                currentPoint.set(event.getRawX(), event.getRawY());
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
                                params.topMargin = (int) (currentPoint.y - offsetY);
                                params.leftMargin = (int) (currentPoint.x - offsetX);
                                v.setLayoutParams(params);
                                // The displacement from the origin margins is passed to the host's
                                // onCardDrag, together with the same width and height thresholds
                                // used on release.
                                int yPosition = params.topMargin - originTop;
                                int xPosition = params.leftMargin - originLeft;
                                ((SwipePlaceHolderView) host).onCardDrag(xPosition, yPosition, (float) displayMetrics.widthPixels / touchConfig.widthDivisor, (float) displayMetrics.heightPixels / touchConfig.heightDivisor, SwipeCardResolver.this);
                            }
                            break;
                        case MotionEvent.ACTION_POINTER_UP:
                            if (event.getPointerId(event.getActionIndex()) != pointerId) break;
                            // the tracked pointer was lifted: handle it like ACTION_UP

                        case MotionEvent.ACTION_UP:
                            // xd and xyd are the distances dragged from the card's original left
                            // and top margins. The card stays only if both are under the
                            // thresholds. For example, a 1080 px wide screen with
                            // touchConfig.widthDivisor = 3 gives a horizontal limit of 360 px.
                            if (!moved) {
                                float xd = currentPoint.x - offsetX - originLeft;
                                float xyd = currentPoint.y - offsetY - originTop;
                                if (xd < 0) {
                                    xd = -xd;
                                }
                                if (xyd < 0) {
                                    xyd = -xyd;
                                }
                                if (xd < (float) displayMetrics.widthPixels / touchConfig.widthDivisor && xyd < (float) displayMetrics.heightPixels / touchConfig.heightDivisor) {
                                    animateToPosition(v, originTop, originLeft, mode);
                                } else {
                                    float x;
                                    float y;

                                    // Unless isPutBack() holds, touch is disabled before the
                                    // fly-out, so no new drag can start on a card that is leaving.
                                    if (!touchConfig.isPutBack()) {
                                        disableTouch();
                                    }

                                    // The direction comes from the net movement since the gesture
                                    // began. Moving right sends the card off the right edge and
                                    // runs @OnSwipeOut methods; moving left sends it off the left
                                    // edge and runs @OnSwipeIn methods. The vertical sign picks
                                    // top or bottom. With no horizontal change, a downward or zero
                                    // move counts as bottom-right and an upward one as top-left.
                                    if (currentPoint.x >= startPoint.x && currentPoint.y >= startPoint.y) {
                                        x = displayMetrics.widthPixels;
                                        y = displayMetrics.heightPixels;
                                        runSwipeOutMethods(resolver);
                                    } else if (currentPoint.x > startPoint.x && currentPoint.y < startPoint.y) {
                                        x = displayMetrics.widthPixels;
                                        // Targets are translations: the screen width or height, or
                                        // minus the card's own width or height, which places the
                                        // card just off-screen.
                                        y = -v.getHeight();
                                        runSwipeOutMethods(resolver);
                                    } else if (currentPoint.x < startPoint.x && currentPoint.y >= startPoint.y) {
                                        x = -v.getWidth();
                                        y = displayMetrics.heightPixels;
                                        runSwipeInMethods(resolver);
                                    } else if (currentPoint.x <= startPoint.x && currentPoint.y < startPoint.y) {
                                        x = -v.getWidth();
                                        y = -v.getHeight();
                                        runSwipeInMethods(resolver);
                                    } else {
                                        x = displayMetrics.widthPixels;
                                        y = displayMetrics.heightPixels;
                                    }
                                    // The fly-out lasts 1.25 times animationDuration, for example
                                    // 375 ms for 300, and swipeOutListener handles its end.
                                    v.animate().translationX(x).translationY(y)
                                            .setInterpolator(new AccelerateInterpolator(settings.animationFactor))
                                            .setDuration((long) (settings.animationDuration * 1.25))
                                            .setListener(swipeOutListener).start();
                                }
                                // Only onFinish does any work. animating is cleared
                                // animationDuration ms after release, whether the card returned
                                // home or flew out.
                                new CountDownTimer(settings.animationDuration, settings.animationDuration) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {
                                        animating = false;
                                    }
                                }.start();

                                // Blocks later MOVE and UP events of this gesture until animating
                                // clears and a new event seeds the next gesture.
                                moved = true;
                            }
                            break;
                    }
                    // Returning true claims the gesture, so the rest of its events keep coming to
                    // this listener.
                    return true;
                }
            }
        });
    }

    /**
     * Animates the card home. Rotation returns to 0 through the ViewPropertyAnimator, and the
     * margins move through ValueAnimators toward yTranslation (top) and xTranslation (left). All
     * share one duration and decelerate interpolator. resetListener is tied to the rotation
     * animator, not to the margin animators.
     */
    public void animateToPosition(View v, int yTranslation, int xTranslation, int mode) {
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        final int duration = settings.animationDuration;
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(settings.animationFactor);
        ViewPropertyAnimator viewPropertyAnimator = v.animate().rotation(0).setInterpolator(decelerateInterpolator).setDuration(duration).setListener(resetListener);
        ValueAnimator xAnimator = null;
        // Mode 1 animates both margins, mode 2 only the left margin and mode 3 only the top
        // margin. Any other mode animates neither margin, so only the rotation resets.
        if (mode == 1 || mode == 2) {
            xAnimator = ValueAnimator.ofInt(params.leftMargin, xTranslation);
            xAnimator.setInterpolator(decelerateInterpolator);
            xAnimator.setDuration(duration);
            xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Each frame writes the margin back through setLayoutParams, which requests a
                    // new layout every time.
                    params.leftMargin = (Integer) valueAnimator.getAnimatedValue();
                    v.setLayoutParams(params);
                }
            });
        }
        ValueAnimator yAnimator = null;
        if (mode == 1 || mode == 3) {
            yAnimator = ValueAnimator.ofInt(params.topMargin, yTranslation);
            yAnimator.setInterpolator(decelerateInterpolator);
            yAnimator.setDuration(duration);
            yAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    params.topMargin = (Integer) valueAnimator.getAnimatedValue();
                    v.setLayoutParams(params);
                }
            });
        }
        if (xAnimator != null) {
            xAnimator.start();
        }
        if (yAnimator != null) {
            yAnimator.start();
        }
        // All animators are started back to back, so they run in parallel.
        viewPropertyAnimator.start();
    }

    public void attach() {
        bindClick(resolver, view);
        bindLongClick(resolver, view);
        T viewResolver = resolver;
        for (Method m : viewResolver.getClass().getDeclaredMethods()) {
            if (m.getAnnotation(OnAttach.class) != null) {
                try {
                    m.setAccessible(true);
                    m.invoke(viewResolver);
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                } catch (InvocationTargetException ex) {
                    ex.printStackTrace();
                }
            }
        }
        switch (mode) {
            case 1:
                enableTouch(view);
                break;
            case 2:
                enableSwipeUp(view);
                break;
            case 3:
                enableSwipeDelay(view);
                break;
        }
    }

    /**
     * Mode 2 setup. It rebuilds the listeners and captures the origin the same way enableTouch
     * does, but SwipeTouchListener handles the gestures and receives this resolver.
     */
    private void enableSwipeUp(final V v) {
        createListeners();
        Resources resources = v.getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        originLeft = params.leftMargin;
        originTop = params.topMargin;
        originX = v.getTranslationX();
        originY = v.getTranslationY();

        v.setOnTouchListener(new SwipeTouchListener(this,displayMetrics, v));
    }

    /**
     * Mode 3 setup, matching enableSwipeUp except that SwipeDelayListener handles the gestures.
     */
    private void enableSwipeDelay(final V v) {
        createListeners();
        Resources resources = v.getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        originLeft = params.leftMargin;
        originTop = params.topMargin;
        originX = v.getTranslationX();
        originY = v.getTranslationY();

        v.setOnTouchListener(new SwipeDelayListener(this,displayMetrics, v));
    }

    public void runSwipeOutMethods(T viewResolver) {
        for (Method m : viewResolver.getClass().getDeclaredMethods()) {
            if (m.getAnnotation(OnSwipeOut.class) != null) {
                try {
                    m.setAccessible(true);
                    m.invoke(viewResolver);
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                } catch (InvocationTargetException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public void runSwipeInMethods(T viewResolver) {
        for (Method m : viewResolver.getClass().getDeclaredMethods()) {
            if (m.getAnnotation(OnSwipeIn.class) != null) {
                try {
                    m.setAccessible(true);
                    m.invoke(viewResolver);
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                } catch (InvocationTargetException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
