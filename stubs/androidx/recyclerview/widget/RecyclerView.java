/*
 * Stand-in for androidx.recyclerview's RecyclerView, which no registry here serves: only the view
 * holder and the item animator's reports of finished animations.
 */
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;

public class RecyclerView {
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemAnimator {
        public interface ItemAnimatorFinishedListener {
            void onAnimationsFinished();
        }

        private final ArrayList<ItemAnimatorFinishedListener> finishedListeners = new ArrayList<>();

        public abstract boolean isRunning();

        /**
         * Tells the listener when no animation runs any more: at once when none runs now.
         */
        public final boolean isRunning(ItemAnimatorFinishedListener listener) {
            // A null listener throws here when nothing is running, or later at dispatch. The real
            // ItemAnimator skips a null listener.
            boolean running = isRunning();
            if (running) {
                finishedListeners.add(listener);
            } else {
                listener.onAnimationsFinished();
            }
            return running;
        }

        public final void dispatchAnimationFinished(ViewHolder holder) {
            onAnimationFinished(holder);
        }

        public void onAnimationFinished(ViewHolder holder) {
        }

        public final void dispatchAnimationsFinished() {
            for (ItemAnimatorFinishedListener listener : finishedListeners) {
                listener.onAnimationsFinished();
            }
            finishedListeners.clear();
        }
    }
}
