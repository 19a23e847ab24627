/*
 * Static helpers for Base64 encoding, image loading, error building, null checks, set sizing and
 * logging under the Ads tag.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import java.util.Base64;

public final class Base64Util {
    public static final String TAG = "Ads";

    public static String encode(byte[] bytes, boolean webSafe) {
        // webSafe selects the URL-safe alphabet; both encoders keep padding.
        return (webSafe ? Base64.getUrlEncoder() : Base64.getEncoder()).encodeToString(bytes);
    }

    public static void loadImage(ImageView imageView, String url) {
        if (url == null) {
            // A null url clears the image instead of being parsed.
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageURI(Uri.parse(url));
        }
    }

    public static RequestError buildError(FailureReason reason, String message, Throwable cause) {
        return new RequestError(reason, message, cause);
    }

    /**
     * Returns its argument, so the check can sit inside an expression.
     */
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /**
     * A HashSet capacity that holds the given count without rehashing.
     */
    public static int hashCapacity(int count) {
        // Counts below 3 get count + 1, and larger counts are divided by the 0.75 load factor,
        // plus one: 2 gives 3, and 6 gives 6 / 0.75 + 1 = 9.
        return count < 3 ? count + 1 : (int) (count / 0.75f + 1.0f);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }
}
