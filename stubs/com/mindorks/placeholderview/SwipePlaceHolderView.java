/*
 * Stand-in for the placeholderview library's swipe stack, which no registry here serves: a stack
 * of swipe cards, top first, of which the first e have a view; the top card takes the touches.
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
     * A card's view; c is set while the card is dragged.
     */
    public static class FrameView extends FrameLayout {
        public boolean c;

        public FrameView(Context context) {
            super(context);
        }
    }

    /**
     * The touch options: a and b divide the screen's width and height into the swipe limits.
     */
    public static class b {
        public float a = 3;
        public float b = 3;
        // keep the last swiped card in k and l
        public boolean h;
        public boolean putBack;
        public boolean touchLock;
        public boolean swipeLock;
        // one-shot flags that send the card home once while touchLock or swipeLock holds
        public final AtomicBoolean f = new AtomicBoolean();
        public final AtomicBoolean e = new AtomicBoolean();

        public boolean a() {
            return putBack;
        }

        public boolean b() {
            return touchLock;
        }

        public boolean c() {
            return swipeLock;
        }

        public boolean d() {
            return f.get();
        }

        public boolean e() {
            return e.get();
        }
    }

    public final List<SwipeCardResolver> i = new ArrayList<>();
    public int e = 3;
    public int f = 1;
    public SwipeSettings h = new SwipeSettings();
    public b b = new b();
    public final LayoutInflater d;
    public Object k;
    public int l = -1;
    public ItemRemovedListener m;

    public SwipePlaceHolderView(Context context) {
        this(context, null);
    }

    public SwipePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = LayoutInflater.from(context);
    }

    /**
     * Puts a resolver at the bottom of the stack; it gets its view when it lies within e.
     */
    public void addCard(Object resolver) {
        SwipeCardResolver card = new SwipeCardResolver(resolver);
        i.add(card);
        int position = i.size() - 1;
        if (position < e) {
            FrameView frameView = new FrameView(getContext());
            frameView.setLayoutParams(c(position, h));
            d.inflate(card.layoutId, frameView, true);
            a(frameView, card, h);
            addView(frameView);
            g(frameView, position, h);
            card.bind(frameView, position, f, h, b, this);
            if (position == 0) {
                card.attach();
            }
        }
    }

    public FrameLayout.LayoutParams c(int position, SwipeSettings settings) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        params.topMargin = (int) (position * DEPTH_OFFSET * getResources().getDisplayMetrics().density);
        return params;
    }

    /**
     * Inflates both overlays, hidden, into the card when both layout ids are set.
     */
    public void a(FrameLayout card, SwipeCardResolver resolver, SwipeSettings settings) {
        if (settings.leftOverlayLayoutId != -1 && settings.rightOverlayLayoutId != -1) {
            resolver.leftOverlay = overlay(card, settings.leftOverlayLayoutId);
            resolver.rightOverlay = overlay(card, settings.rightOverlayLayoutId);
        }
    }

    private View overlay(FrameLayout card, int layoutId) {
        View overlay = d.inflate(layoutId, card, false);
        overlay.setVisibility(View.GONE);
        card.addView(overlay);
        return overlay;
    }

    /**
     * Draws the card below the cards above it in the stack.
     */
    public void g(View card, int position, SwipeSettings settings) {
        removeView(card);
        addView(card, Math.max(0, getChildCount() - position));
    }

    /**
     * Moves cards 0 to lastPosition to their places in the stack.
     */
    public void f(int lastPosition, SwipeSettings settings) {
        for (int position = 0; position <= lastPosition && position < i.size(); position++) {
            View card = i.get(position).view;
            if (card != null) {
                card.setLayoutParams(c(position, settings));
            }
        }
    }

    /**
     * During a drag: tilts the card and shows the overlay of the drag's side.
     */
    public void e(int dx, int dy, float xLimit, float yLimit, SwipeCardResolver resolver) {
        ((FrameView) resolver.view).c = true;
        resolver.view.setRotation(MAX_ROTATION * dx / xLimit);
        if (resolver.leftOverlay != null && resolver.rightOverlay != null) {
            int side = dx != 0 ? dx : dy;
            resolver.rightOverlay.setVisibility(side > 0 ? View.VISIBLE : View.GONE);
            resolver.leftOverlay.setVisibility(side < 0 ? View.VISIBLE : View.GONE);
        }
    }
}
