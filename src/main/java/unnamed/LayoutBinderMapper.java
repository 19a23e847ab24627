/*
 * Maps layout resource IDs to generated view-binding objects. A static table turns each of fifteen
 * layouts into a local number from 1 to 15. getDataBinder looks that number up, checks that the
 * root view carries the matching layout tag, and constructs the binding class for that layout. An
 * unknown layout yields null, while a known layout whose view has a missing or mismatched tag
 * throws. getDataBinderForViews never builds a binding, and collectDependencies returns one
 * further mapper, a GeneratedBinderMapper, in a new list on each call.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.instagramlikes.likesforinstagram.R;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends BinderMapper {
    /**
     * Keyed by layout resource ID; every stored value is positive, so the 0 that
     * SparseIntArray.get returns for an absent key can only mean an unknown layout.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 15 matches the entries put below; adding a layout needs both a new put here and
        // a matching case in getDataBinder.
        layoutIds = new SparseIntArray(15);
        layoutIds.put(R.layout.activity_login, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.dialog_alert, 3);
        layoutIds.put(R.layout.dialog_private, 4);
        layoutIds.put(R.layout.dialog_progress, 5);
        layoutIds.put(R.layout.fragment_detail_and_buy_like, 6);
        layoutIds.put(R.layout.item_dot, 7);
        layoutIds.put(R.layout.item_history, 8);
        layoutIds.put(R.layout.item_post, 9);
        layoutIds.put(R.layout.item_post_like, 10);
        layoutIds.put(R.layout.item_store_tym, 11);
        layoutIds.put(R.layout.view_get_tym, 12);
        layoutIds.put(R.layout.view_history, 13);
        layoutIds.put(R.layout.view_store_tym, 14);
        layoutIds.put(R.layout.view_user_post, 15);
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
        // The lookup uses the full resource ID passed in; the result selects a case in the switch
        // below.
        int localId = layoutIds.get(layoutId);
        // Zero skips straight to the final null return without touching the view's tag.
        if (localId > 0) {
            Object tag = view.getTag();
            // Checked before the switch, so any known layout whose root view is untagged fails
            // with this RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string of the form layout/<name>_0; anything else,
            // such as a tag from another layout, raises IllegalArgumentException naming the layout
            // and the tag received.
            switch (localId) {
                case 1:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_login is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for activity_main is invalid. Received: ", tag));
                case 3:
                    if ("layout/dialog_alert_0".equals(tag)) {
                        return new AlertDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_alert is invalid. Received: ", tag));
                case 4:
                    if ("layout/dialog_private_0".equals(tag)) {
                        return new PrivateDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_private is invalid. Received: ", tag));
                case 5:
                    if ("layout/dialog_progress_0".equals(tag)) {
                        return new ProgressDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for dialog_progress is invalid. Received: ", tag));
                case 6:
                    if ("layout/fragment_detail_and_buy_like_0".equals(tag)) {
                        return new DetailAndBuyLikeBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for fragment_detail_and_buy_like is invalid. Received: ", tag));
                case 7:
                    if ("layout/item_dot_0".equals(tag)) {
                        return new DotItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for item_dot is invalid. Received: ", tag));
                case 8:
                    if ("layout/item_history_0".equals(tag)) {
                        return new HistoryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for item_history is invalid. Received: ", tag));
                // Example: R.layout.item_post maps to 9, so a view tagged layout/item_post_0 gets
                // a new PostItemBinding, which maps its four views and schedules a bind.
                case 9:
                    if ("layout/item_post_0".equals(tag)) {
                        return new PostItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for item_post is invalid. Received: ", tag));
                case 10:
                    if ("layout/item_post_like_0".equals(tag)) {
                        return new PostLikeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for item_post_like is invalid. Received: ", tag));
                case 11:
                    if ("layout/item_store_tym_0".equals(tag)) {
                        return new StoreTymItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for item_store_tym is invalid. Received: ", tag));
                case 12:
                    if ("layout/view_get_tym_0".equals(tag)) {
                        return new GetTymViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for view_get_tym is invalid. Received: ", tag));
                case 13:
                    if ("layout/view_history_0".equals(tag)) {
                        return new HistoryViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for view_history is invalid. Received: ", tag));
                case 14:
                    if ("layout/view_store_tym_0".equals(tag)) {
                        return new StoreTymViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for view_store_tym is invalid. Received: ", tag));
                case 15:
                    if ("layout/view_user_post_0".equals(tag)) {
                        return new UserPostViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(CommonUtils.concat("The tag for view_user_post is invalid. Received: ", tag));
                // Not reached with the current table, since each stored value from 1 to 15 has its
                // own case.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId) {
        // Returns null when there are no views, the layout is unknown, or the first view is
        // tagged; it throws only for a known layout whose first view has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<BinderMapper> collectDependencies() {
        // Sized for the single mapper added; a new list is built on every call.
        ArrayList dependencies = new ArrayList(1);
        dependencies.add(new GeneratedBinderMapper());
        return dependencies;
    }
}
