/*
 * Stand-in for the placeholderview library's swipe stack, which no registry here serves: a stack
 * of swipe cards, top first, of which the first displayCount have a view; the top card takes the
 * touches.
 */
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.SwipeCardResolver;
import unnamed.SwipeSettings;

public class SwipePlaceHolderView extends FrameLayout implements SwipeCardResolver.SwipeHost {
    // How far each card lies below the one above it, in dp.
    public static final int DEPTH_OFFSET = 8;
    public static final float MAX_ROTATION = 10;

    public interface ItemRemovedListener {
        void onItemRemoved(int count);
    }

    /**
     * A card's view; dragging is set while the card is dragged.
     */
    public static class FrameView extends FrameLayout {
        public boolean dragging;

        public FrameView(Context context) {
            super(context);
        }
    }

    /**
     * The touch options: widthDivisor and heightDivisor divide the screen's width and height into the swipe limits.
     */
    public static class TouchConfig {
        public float widthDivisor = 3;
        public float heightDivisor = 3;
        // keep the last swiped card in lastRemovedResolver and lastRemovedPosition
        public boolean keepLastRemoved;
        public boolean putBack;
        public boolean touchLock;
        public boolean swipeLock;
        // one-shot flags that send the card home once while touchLock or swipeLock holds
        public final AtomicBoolean touchLockReset = new AtomicBoolean();
        public final AtomicBoolean swipeLockReset = new AtomicBoolean();

        public boolean isPutBack() {
            return putBack;
        }

        public boolean isTouchLocked() {
            return touchLock;
        }

        public boolean isSwipeLocked() {
            return swipeLock;
        }

        public boolean isTouchLockReset() {
            return touchLockReset.get();
        }

        public boolean isSwipeLockReset() {
            return swipeLockReset.get();
        }
    }

    public final List<SwipeCardResolver> cards = new ArrayList<>();
    public int displayCount = 3;
    public int mode = 1;
    public SwipeSettings settings = new SwipeSettings();
    public TouchConfig touchConfig = new TouchConfig();
    public final LayoutInflater inflater;
    public Object lastRemovedResolver;
    public int lastRemovedPosition = -1;
    public ItemRemovedListener itemRemovedListener;

    public SwipePlaceHolderView(Context context) {
        this(context, null);
    }

    public SwipePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Puts a resolver at the bottom of the stack; it gets its view when it lies within displayCount.
     */
    public void addCard(Object resolver) {
        SwipeCardResolver card = new SwipeCardResolver(resolver);
        cards.add(card);
        int position = cards.size() - 1;
        if (position < displayCount) {
            FrameView frameView = new FrameView(getContext());
            frameView.setLayoutParams(cardLayoutParams(position, settings));
            inflater.inflate(card.layoutId, frameView, true);
            addOverlays(frameView, card, settings);
            addView(frameView);
            placeInStack(frameView, position, settings);
            card.bind(frameView, position, mode, settings, touchConfig, this);
            if (position == 0) {
                card.attach();
            }
        }
    }

    public FrameLayout.LayoutParams cardLayoutParams(int position, SwipeSettings settings) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        params.topMargin = (int) (position * DEPTH_OFFSET * getResources().getDisplayMetrics().density);
        return params;
    }

    /**
     * Inflates both overlays, hidden, into the card when both layout ids are set.
     */
    public void addOverlays(FrameLayout card, SwipeCardResolver resolver, SwipeSettings settings) {
        if (settings.leftOverlayLayoutId != -1 && settings.rightOverlayLayoutId != -1) {
            resolver.leftOverlay = overlay(card, settings.leftOverlayLayoutId);
            resolver.rightOverlay = overlay(card, settings.rightOverlayLayoutId);
        }
    }

    private View overlay(FrameLayout card, int layoutId) {
        View overlay = inflater.inflate(layoutId, card, false);
        overlay.setVisibility(View.GONE);
        card.addView(overlay);
        return overlay;
    }

    /**
     * Draws the card below the cards above it in the stack.
     */
    public void placeInStack(View card, int position, SwipeSettings settings) {
        removeView(card);
        addView(card, Math.max(0, getChildCount() - position));
    }

    /**
     * Moves cards 0 to lastPosition to their places in the stack.
     */
    public void layoutCards(int lastPosition, SwipeSettings settings) {
        for (int position = 0; position <= lastPosition && position < cards.size(); position++) {
            View card = cards.get(position).view;
            if (card != null) {
                card.setLayoutParams(cardLayoutParams(position, settings));
            }
        }
    }

    /**
     * During a drag: tilts the card and shows the overlay of the drag's side.
     */
    public void onCardDrag(int dx, int dy, float xLimit, float yLimit, SwipeCardResolver resolver) {
        ((FrameView) resolver.view).dragging = true;
        resolver.view.setRotation(MAX_ROTATION * dx / xLimit);
        if (resolver.leftOverlay != null && resolver.rightOverlay != null) {
            int side = dx != 0 ? dx : dy;
            resolver.rightOverlay.setVisibility(side > 0 ? View.VISIBLE : View.GONE);
            resolver.leftOverlay.setVisibility(side < 0 ? View.VISIBLE : View.GONE);
        }
    }
}
