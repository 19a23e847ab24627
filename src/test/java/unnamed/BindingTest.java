/*
 * Robolectric tests of the data-binding layer. LayoutBinderMapper must map each known layout to
 * its binding class, attach the binding to the root view and reject mismatched tags.
 * PostItemBinding must find its child views and rewrite them from its post on setPost.
 * ItemAnimator's change animation must restore a displaced holder and report when it ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.instagramlikes.likesforinstagram.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Shared mapper; every call below passes null as the binding component.
     */
    private final LayoutBinderMapper mapper = new LayoutBinderMapper();

    /**
     * Inflating with no parent returns the layout's own root view rather than a wrapping parent.
     */
    private View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    @Test
    public void everyLayoutBindsToItsBinding() {
        // Expected binding classes, ordered by the mapper's stored number for each layout.
        Class<?>[] expected = {LoginActivityBinding.class, MainActivityBinding.class, AlertDialogBinding.class,
                PrivateDialogBinding.class, ProgressDialogBinding.class, DetailAndBuyLikeBinding.class, DotItemBinding.class,
                HistoryItemBinding.class, PostItemBinding.class, PostLikeItemBinding.class, StoreTymItemBinding.class,
                GetTymViewBinding.class, HistoryViewBinding.class, StoreTymViewBinding.class, UserPostViewBinding.class};
        // A layout added to or dropped from the mapper fails here, before the loop can index past
        // the table.
        assertEquals(15, LayoutBinderMapper.layoutIds.size());
        for (int i = 0; i < LayoutBinderMapper.layoutIds.size(); i++) {
            View view = inflate(LayoutBinderMapper.layoutIds.keyAt(i));
            ViewDataBinding binding = mapper.getDataBinder(null, view, LayoutBinderMapper.layoutIds.keyAt(i));
            // The stored numbers are 1-based: number 1 picks LoginActivityBinding at index 0.
            assertEquals(expected[LayoutBinderMapper.layoutIds.valueAt(i) - 1], binding.getClass());
            // The binding must wrap the inflated view and register itself on it under the
            // data-binding tag id.
            assertSame(view, binding.getRoot());
            assertSame(binding, view.getTag(IdResources.dataBinding));
        }
    }

    @Test
    public void badTagsUnknownLayoutsAndViewArrays() {
        View view = inflate(R.layout.item_dot);
        // A tag naming another layout is refused with a message that names the expected layout and
        // quotes the received tag.
        view.setTag("layout/item_history_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.item_dot));
        assertEquals("The tag for item_dot is invalid. Received: layout/item_history_0", wrong.getMessage());
        // A view with no tag also fails, but only as a plain RuntimeException.
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.item_dot));
        // A layout id the mapper does not know yields null, even for an unusable view.
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));

        View tagged = inflate(R.layout.item_dot);
        // For item_dot the array form returns null for an empty array, an unknown layout and a
        // correctly tagged root; only the untagged view makes it throw.
        assertNull(mapper.getDataBinderForViews(null, new View[0], R.layout.item_dot));
        assertNull(mapper.getDataBinderForViews(null, new View[] {view}, android.R.layout.simple_list_item_1));
        assertNull(mapper.getDataBinderForViews(null, new View[] {tagged}, R.layout.item_dot));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinderForViews(null, new View[] {view}, R.layout.item_dot));

        // The mapper reports exactly one dependency, a GeneratedBinderMapper.
        List<BinderMapper> dependencies = mapper.collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof GeneratedBinderMapper);
    }

    @Test
    public void postItemBindsAndRebindsOnSetPost() {
        // item_post's root is a FrameLayout whose first three children are postImage, countText
        // and imageView, in that order.
        FrameLayout root = (FrameLayout) inflate(R.layout.item_post);
        PostItemBinding binding = (PostItemBinding) mapper.getDataBinder(null, root, R.layout.item_post);
        // Idling the main looper lets any posted binding pass run before the defaults are checked.
        ShadowLooper.idleMainLooper();
        assertSame(root.getChildAt(0), binding.postImage);
        assertSame(root.getChildAt(1), binding.countText);
        assertSame(root.getChildAt(2), binding.imageView);
        // With no post bound, the count reads 0, imageView is INVISIBLE and postImage has no
        // drawable.
        assertEquals("0", binding.countText.getText().toString());
        assertEquals(View.INVISIBLE, binding.imageView.getVisibility());
        assertNull(binding.postImage.getDrawable());
        assertSame(binding, root.getTag(IdResources.dataBinding));
        // Only the root carries the binding tag; the child views keep none.
        assertTrue(binding.countText.getTag() == null && binding.imageView.getTag() == null);

        // Records every property id reported through the binding's Observable callback.
        List<Integer> changed = new ArrayList<>();
        binding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });
        // Changing the views by hand first shows that setPost rebinds them, overwriting these
        // values.
        binding.countText.setText("7");
        binding.imageView.setVisibility(View.VISIBLE);
        PostContainer post = new PostContainer();
        binding.setPost(post);
        ShadowLooper.idleMainLooper();
        assertSame(post, binding.post);
        // setPost notifies once, with property id 5, and the rebind writes back 0 and INVISIBLE.
        assertEquals(List.of(5), changed);
        assertEquals("0", binding.countText.getText().toString());
        assertEquals(View.INVISIBLE, binding.imageView.getVisibility());
    }

    @Test
    public void changeAnimationEndsThroughItsListener() {
        List<RecyclerView.ViewHolder> finished = new ArrayList<>();
        // The subclass only records which holders the animator reports finished.
        ItemAnimator animator = new ItemAnimator() {
            @Override
            public void onAnimationFinished(RecyclerView.ViewHolder holder) {
                finished.add(holder);
            }
        };
        // The view starts displaced so the test can see the change animation bring translation
        // back to 0 and alpha to 1.
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTranslationX(30);
        view.setTranslationY(-20);
        RecyclerHolder holder = new RecyclerHolder(view);
        boolean[] allFinished = {false};
        // Once animateChange is called, the animator reports running and lists the holder in
        // runningHolders.
        animator.animateChange(new ItemAnimator.ItemHolder(holder));
        // isRunning takes a listener meant to run once all animations end; the flag is checked at
        // the end.
        assertTrue(animator.isRunning(() -> allFinished[0] = true));
        assertEquals(List.of(holder), animator.runningHolders);

        // After one second of looper time the holder is reported once, runningHolders is empty and
        // the all-finished listener has run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1.0f, view.getAlpha(), 0);
        assertEquals(0.0f, view.getTranslationX(), 0);
        assertEquals(0.0f, view.getTranslationY(), 0);
        assertEquals(List.of(holder), finished);
        assertTrue(animator.runningHolders.isEmpty());
        assertTrue(allFinished[0]);
    }
}
