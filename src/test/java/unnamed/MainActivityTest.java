/*
 * Starts MainActivity under Robolectric and checks that the first child of the content frame is
 * the root of a MainActivityBinding stored in that view's data-binding tag.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsActivityMainThroughItsBinding() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // android.R.id.content is the frame that holds the view passed to setContentView.
        View shown = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Object binding = shown.getTag(IdResources.dataBinding);
        assertTrue(binding instanceof MainActivityBinding);
        assertSame(shown, ((MainActivityBinding) binding).getRoot());
    }
}
