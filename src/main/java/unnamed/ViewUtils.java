/*
 * Unrelated static helpers for threads, display metrics, strings, UUIDs and views. The only shared
 * state used is ErrorReporter.instance, which formats stack traces.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.regex.Pattern;

public final class ViewUtils {

  public static boolean isMainThread() {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public static long pxToDp(double px, DisplayMetrics displayMetrics) {
    // Divides by density and rounds to the nearest whole dp, so 300 px at density 2.0 gives 150. A
    // zero density yields infinity, which Math.round turns into Long.MAX_VALUE; hasDensity can
    // check for this first.
    return Math.round(px / displayMetrics.density);
  }

  public static String getStackTraceString(Throwable th) {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    ErrorReporter.instance.printStackTrace(th, pw);
    return sw.toString();
  }

  public static boolean hasDensity(final DisplayMetrics dm) {
    return dm != null && dm.density != 0;
  }

  public static boolean isNullOrEmpty(String val) {
    return val == null || val.isEmpty();
  }

  // Encodes the 16 bytes of a UUID string; any other input is returned unchanged.
  public static String normalizeUuid(String uuid) {
    if (uuid == null) {
      return uuid;
    }

    // Only the canonical 8-4-4-4-12 hex form is converted, so UUID.fromString never receives the
    // looser forms it would otherwise accept.
    final Pattern uuidRegExp = Pattern.compile("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$");
    if (!uuidRegExp.matcher(uuid).matches()) {
      return uuid;
    }

    UUID createdUuid = UUID.fromString(uuid);
    byte[] bytes = new byte[16];
    // The most significant 8 bytes are written first, then the least significant 8, in
    // ByteBuffer's default big-endian order.
    ByteBuffer buf = ByteBuffer.wrap(bytes);
    buf.putLong(createdUuid.getMostSignificantBits());
    buf.putLong(createdUuid.getLeastSignificantBits());
    return Base64Util.encode(bytes, true);
  }

  public static Activity findActivity(View view) {
    View rootView = view.getRootView();
    View v = rootView != null ? rootView : view;
    Context context = v.getContext();
    Activity activity = null;
    int iteration = 0;
    // Unwraps at most 10 ContextWrapper layers. It returns null if no Activity appears within them
    // or if a context that is not a wrapper is reached.
    while (context instanceof ContextWrapper && iteration < 10) {
      if (context instanceof Activity) {
        activity = (Activity) context;
        break;
      }

      context = ((ContextWrapper)context).getBaseContext();
      iteration++;
    }

    return activity;
  }
}
