/*
 * Robolectric tests that pin ViewUtils, PiecewiseInterpolator and ThreatLevel to exact outputs for
 * fixed inputs. The runner supplies an Android main looper and an application context, so the
 * thread checks and the activity lookup run against a real main thread and a built Activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void viewUtils() throws Exception {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.density = 2;
        // 3 px at density 2 is 1.5 dp and gives 2, while 2.9 px is 1.45 dp and gives 1, so the
        // result is rounded rather than truncated.
        assertEquals(2, ViewUtils.pxToDp(3, metrics));
        assertEquals(1, ViewUtils.pxToDp(2.9, metrics));
        assertTrue(ViewUtils.hasDensity(metrics));
        // Zero density counts as no density, and null metrics give false rather than throwing.
        metrics.density = 0;
        assertFalse(ViewUtils.hasDensity(metrics));
        assertFalse(ViewUtils.hasDensity(null));
        assertTrue(ViewUtils.isNullOrEmpty(null));
        assertTrue(ViewUtils.isNullOrEmpty(""));
        // A blank string is not empty, so no trimming happens.
        assertFalse(ViewUtils.isNullOrEmpty(" "));

        assertEquals("ABEiM0RVZneImaq7zN3u_w==", ViewUtils.normalizeUuid("00112233-4455-6677-8899-aabbccddeeff"));
        // Upper-case hex digits are accepted as well as lower-case ones.
        assertEquals("-__7__v_-__7__v_-__7_w==", ViewUtils.normalizeUuid("FBFFFBFF-FBFF-FBFF-FBFF-FBFFFBFFFBFF"));
        // Dash-separated text that is not a full UUID comes back unchanged.
        assertEquals("1-2-3-4-5", ViewUtils.normalizeUuid("1-2-3-4-5"));
        assertNull(ViewUtils.normalizeUuid(null));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ContextThemeWrapper checks that the lookup unwraps context wrappers to reach the
        // activity. An application context holds no activity, so the lookup gives null.
        assertSame(activity, ViewUtils.findActivity(new View(new ContextThemeWrapper(activity, 0))));
        assertNull(ViewUtils.findActivity(new View(RuntimeEnvironment.getApplication())));

        assertTrue(ViewUtils.isMainThread());
        // supplyAsync runs the check on a common-pool thread, not on the main thread.
        assertFalse(CompletableFuture.supplyAsync(ViewUtils::isMainThread).get());
        String trace = ViewUtils.getStackTraceString(new IllegalStateException("broken"));
        assertTrue(trace.startsWith("java.lang.IllegalStateException: broken"));
        assertTrue(trace.contains("at unnamed.UtilsTest.viewUtils"));
    }

    @Test
    public void piecewiseInterpolatorFollowsItsTable() {
        // The empty braces make an anonymous subclass. The three values sit at inputs 0, 0.5 and
        // 1, a step of 1/(3-1), with straight lines between them.
        PiecewiseInterpolator interpolator = new PiecewiseInterpolator(new float[] {0, 0.8f, 0.9f}) {};
        assertEquals(0f, interpolator.getInterpolation(-1), 0f);
        assertEquals(0f, interpolator.getInterpolation(0), 0f);
        // 0.25 is halfway from 0 to 0.5, giving 0.8 * 0.5 = 0.4. 0.75 likewise gives 0.8 + 0.1 *
        // 0.5 = 0.85.
        assertEquals(0.4f, interpolator.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.8f, interpolator.getInterpolation(0.5f), 1e-6f);
        assertEquals(0.85f, interpolator.getInterpolation(0.75f), 1e-6f);
        assertEquals(0.9f, interpolator.getInterpolation(0.99999f), 1e-4f);
        // Just below 1 the result nears the last entry, 0.9, yet 1 and above give exactly 1, just
        // as input below 0 gives 0.
        assertEquals(1f, interpolator.getInterpolation(1), 0f);
        assertEquals(1f, interpolator.getInterpolation(2), 0f);
    }

    @Test
    public void threatLevelNumbersAndText() {
        int[] numbers = {0, 1, 2, 3, 4};
        ThreatLevel[] levels = {ThreatLevel.SAFE, ThreatLevel.DANGEROUS, ThreatLevel.UNKNOWN,
                ThreatLevel.POTENTIALLY_UNWANTED, ThreatLevel.DANGEROUS_HOST};
        for (int n = 0; n < levels.length; n++) {
            assertEquals(numbers[n], levels[n].getNumber());
        }
        // The expected text is built at run time from the identity hash in hex, because that hash
        // differs between runs.
        assertEquals("<unnamed.ThreatLevel@" + Integer.toHexString(System.identityHashCode(ThreatLevel.DANGEROUS_HOST))
                + " number=4 name=DANGEROUS_HOST>", ThreatLevel.DANGEROUS_HOST.toString());
    }
}
