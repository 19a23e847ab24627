/*
 * Robolectric tests of swipe cards in a SwipePlaceHolderView. A Card class supplies an annotated
 * view field, position field and callbacks that the resolver fills in and calls, counting each
 * callback. A drag helper sends down, move and up touches to the top card and can run the
 * animations to their end. The tests cover return to home, removal past the swipe limit, put-back,
 * the two lock settings and one-axis modes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.instagramlikes.likesforinstagram.R;
import com.mindorks.placeholderview.SwipePlaceHolderView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeCardTest {
    /**
     * Each card inflates item_dot, gets its root in view and its position written, and counts each
     * callback in the matching field.
     */
    @BaseResolver.Layout(R.layout.item_dot)
    public static class Card {
        @InjectView FrameLayout view;
        /**
         * Stays -1 until the resolver writes the card's position.
         */
        @BaseResolver.Position int position = -1;
        int out, in, reset, attach;

        @OnSwipeOut void out() { out++; }
        @OnSwipeIn void in() { in++; }
        @OnReset void reset() { reset++; }
        @OnAttach void attach() { attach++; }
    }

    private final SwipePlaceHolderView host = new SwipePlaceHolderView(Robolectric.buildActivity(Activity.class).setup().get());
    private final List<Card> cards = new ArrayList<>();

    /**
     * Makes the host the activity's content view before adding cards, so card views attach to a
     * window; cards are added and kept in order.
     */
    private void addCards(int count) {
        ((Activity) host.getContext()).setContentView(host);
        for (int n = 0; n < count; n++) {
            cards.add(new Card());
            host.addCard(cards.get(n));
        }
    }

    /**
     * Cards move by their FrameLayout margins, which the tests read to see the current drag
     * offset.
     */
    private static FrameLayout.LayoutParams params(View view) {
        return (FrameLayout.LayoutParams) view.getLayoutParams();
    }

    /** Drags the top card by (dx, dy), releases it and runs the animations to their ends. */
    private View drag(int dx, int dy, boolean idle) {
        View view = host.cards.get(0).view;
        long now = SystemClock.uptimeMillis();
        // Touches go to the top card's own view, starting at (100, 100) and moving by (dx, dy).
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
        // Without idling, the caller can inspect the card right after release, before any
        // animation runs.
        if (idle) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        return view;
    }

    @Test
    public void shortDragReturnsHomeAndResets() {
        // Both overlays use item_dot so the test can watch the right one appear and hide.
        host.settings.leftOverlayLayoutId = R.layout.item_dot;
        host.settings.rightOverlayLayoutId = R.layout.item_dot;
        addCards(1);
        SwipeCardResolver card = host.cards.get(0);
        // A drag of 20 to the right moves the left margin by 20 and shows the right overlay before
        // any animation runs.
        View view = drag(20, 10, false);
        assertEquals(20, params(view).leftMargin);
        assertEquals(View.VISIBLE, card.rightOverlay.getVisibility());
        // After the animations the card is back at zero margins and rotation, the overlay is GONE,
        // reset ran once and the same resolver is still first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, params(view).leftMargin);
        assertEquals(0, params(view).topMargin);
        assertEquals(0f, view.getRotation(), 0f);
        assertEquals(View.GONE, card.rightOverlay.getVisibility());
        assertEquals(1, cards.get(0).reset);
        assertSame(card, host.cards.get(0));
    }

    @Test
    public void swipesPastTheLimitRemoveTheCardAndAttachTheNext() {
        // Filled by the removal listener with the number of cards left.
        int[] remaining = {-1};
        host.itemRemovedListener = count -> remaining[0] = count;
        // keepLastRemoved makes the host remember the removed resolver and its position.
        host.touchConfig.keepLastRemoved = true;
        addCards(4);
        // Only three cards get views at first; the fourth has no injected view until one is
        // removed.
        assertNull(cards.get(3).view);
        // A drag of 1000 to the right passes the limit: the card counts one swipe-out, leaves the
        // host and its list, loses its view, and the fourth card attaches at position 2.
        View first = drag(1000, 0, true);
        assertEquals(1, cards.get(0).out);
        assertEquals(3, host.cards.size());
        assertEquals(-1, host.indexOfChild(first));
        assertNull(cards.get(0).view);
        assertNotNull(cards.get(3).view);
        assertEquals(2, cards.get(3).position);
        assertEquals(3, host.getChildCount());
        // The new top card gets its attach callback once.
        assertEquals(1, cards.get(1).attach);
        assertEquals(3, remaining[0]);
        assertSame(cards.get(0), host.lastRemovedResolver);
        assertEquals(2, host.lastRemovedPosition);

        // A drag of 1000 to the left counts as swipe-in, not out, and leaves two cards.
        drag(-1000, 0, true);
        assertEquals(1, cards.get(1).in);
        assertEquals(0, cards.get(1).out);
        assertEquals(2, remaining[0]);
    }

    @Test
    public void putBackAndLocksKeepTheCard() {
        // With putBack the swiped card still counts a swipe-out but stays, returns to zero
        // translation and margin, and is reset.
        host.touchConfig.putBack = true;
        addCards(1);
        View view = drag(1000, 0, true);
        assertEquals(1, cards.get(0).out);
        assertEquals(1, host.cards.size());
        assertEquals(0f, view.getTranslationX(), 0f);
        assertEquals(0, params(view).leftMargin);
        assertEquals(1, cards.get(0).reset);

        // With touchLock on and its reset flag set, the next drag clears the flag and resets the
        // card from margin 50 to 0; the drag after that changes nothing.
        host.touchConfig.touchLock = true;
        host.touchConfig.touchLockReset.set(true);
        params(view).leftMargin = 50;
        drag(1000, 0, true);
        assertFalse(host.touchConfig.touchLockReset.get());
        assertEquals(0, params(view).leftMargin);
        assertEquals(2, cards.get(0).reset);
        drag(1000, 0, true);
        assertEquals(2, cards.get(0).reset);
        assertEquals(1, cards.get(0).out);

        // swipeLock with its reset flag set likewise clears the flag and resets the card to margin
        // 0.
        host.touchConfig.touchLock = false;
        host.touchConfig.swipeLock = true;
        host.touchConfig.swipeLockReset.set(true);
        drag(1000, 0, true);
        assertFalse(host.touchConfig.swipeLockReset.get());
        assertEquals(3, cards.get(0).reset);
        assertEquals(0, params(view).leftMargin);
    }

    @Test
    public void modesTwoAndThreeMoveAlongOneAxis() {
        // In mode 2 only horizontal motion counts: a (1000, 300) drag leaves topMargin 0, and the
        // swipe-out moves the card along x only.
        host.mode = 2;
        addCards(2);
        View view = drag(1000, 300, false);
        assertEquals(0, params(view).topMargin);
        assertTrue(params(view).leftMargin > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, cards.get(0).out);
        assertTrue(view.getTranslationX() > 0);
        assertEquals(0f, view.getTranslationY(), 0f);

        // The mode is changed on the resolver and attach is called again before dragging; the
        // assertions then show movement along y only.
        host.cards.get(0).mode = 3;
        host.cards.get(0).attach();
        view = drag(300, 1000, false);
        assertEquals(0, params(view).leftMargin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, cards.get(1).out);
        assertEquals(0f, view.getTranslationX(), 0f);
        assertTrue(view.getTranslationY() > 0);
    }
}
