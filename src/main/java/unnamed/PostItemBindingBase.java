/*
 * Base binding for a post item that holds its image and count views, plus the post that subclasses
 * set through setPost.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PostItemBindingBase extends ViewDataBinding {
    public final ImageView postImage;
    public final TextView countText;
    public PostContainer post;

    public PostItemBindingBase(BindingComponent component, View root, int localFieldCount, ImageView postImage, TextView countText) {
        // localFieldCount tells ViewDataBinding how many observed fields this binding has.
        super(component, root, localFieldCount);
        this.postImage = postImage;
        this.countText = countText;
    }

    public abstract void setPost(PostContainer postContainer);
}
