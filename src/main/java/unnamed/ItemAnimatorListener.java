/*
 * Cleans up after one item's view animation ends. It restores the view's alpha and translation,
 * reports the holder's view holder as finished to the owning ItemAnimator, and drops it from the
 * owner's running set. It then asks the owner to check whether every animation is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ItemAnimatorListener extends AnimatorListenerAdapter {

  public final ItemAnimator.ItemHolder holder;
  public final ViewPropertyAnimator animator;
  public final View itemView;
  public final ItemAnimator owner;

  public ItemAnimatorListener(ItemAnimator owner, ItemAnimator.ItemHolder holder, ViewPropertyAnimator animator, View itemView) {
    this.owner = owner;
    this.holder = holder;
    this.animator = animator;
    this.itemView = itemView;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Nothing to do when the animation starts.
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Clearing the listener first means later animations started on this view's shared animator
    // don't run this cleanup again.
    this.animator.setListener(null);
    this.itemView.setAlpha(1.0F);
    this.itemView.setTranslationX(0.0F);
    this.itemView.setTranslationY(0.0F);
    this.owner.dispatchFinished(this.holder.viewHolder);
    // The holder leaves runningHolders before dispatchFinishedWhenDone is called, so that call
    // sees the updated set.
    this.owner.runningHolders.remove(this.holder.viewHolder);
    this.owner.dispatchFinishedWhenDone();
  }
}
