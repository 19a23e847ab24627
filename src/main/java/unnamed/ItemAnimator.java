/*
 * Records the holders whose change animation is running in runningHolders, which isRunning reads.
 * dispatchFinished and dispatchFinishedWhenDone report the ends of animations to RecyclerView.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Animates item changes: the old item view fades out, and ItemAnimatorListener resets it and
 * reports the holder when the animation ends.
 */
public class ItemAnimator extends RecyclerView.ItemAnimator {
    public static final long CHANGE_DURATION = 250;

    public final ArrayList<RecyclerView.ViewHolder> runningHolders = new ArrayList<>();

    public static class ItemHolder {
        public final RecyclerView.ViewHolder viewHolder;

        public ItemHolder(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }

    public void animateChange(ItemHolder holder) {
        View view = holder.viewHolder.itemView;
        ViewPropertyAnimator animator = view.animate();
        // The holder is recorded before the animation starts, so isRunning is already true when
        // this method returns.
        runningHolders.add(holder.viewHolder);
        // The old view fades to full transparency over CHANGE_DURATION, 250 ms.
        animator.setDuration(CHANGE_DURATION).alpha(0.0F)
                .setListener(new ItemAnimatorListener(this, holder, animator, view)).start();
    }

    public void dispatchFinished(RecyclerView.ViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    public void dispatchFinishedWhenDone() {
        // The all-finished signal is sent only when no holder remains recorded.
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public boolean isRunning() {
        return !runningHolders.isEmpty();
    }
}
