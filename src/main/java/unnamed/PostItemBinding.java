/*
 * Data binding for the item_post layout. The constructor maps four views, clears their tags,
 * registers itself on the root view and requests a first bind, and setPost marks a change and
 * requests another. Pending work is kept in dirtyFlags, which executeBindings reads and resets
 * under this object's lock.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class PostItemBinding extends PostItemBindingBase {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;

    public PostItemBinding(BindingComponent component, View view) {
        // Maps four views from the root in one pass; the private constructor reads indexes 0 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null));
    }

    // Takes the views found by a single mapBindings pass.
    private PostItemBinding(BindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // Starts fully dirty during setup and is narrowed to bit 2 just before the first rebind
        // request.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.postImage.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root view under the dataBinding ID, so the binding can be
        // retrieved from that view.
        view.setTag(IdResources.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Resetting inside the lock means a change flagged after the read sets new bits for
            // the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers a post change (bit 1) or the initial bind (bit 2). The values set are
        // fixed: the image view is hidden, the post image is cleared and the count is "0".
        if ((flags & 3) != 0) {
            this.imageView.setVisibility(View.INVISIBLE);
            Base64Util.loadImage(this.postImage, null);
            this.countText.setText(String.valueOf(0));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void setPost(PostContainer postContainer) {
        this.post = postContainer;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
