/*
 * String joining, and a linear step where interpolate(10, 2, 0.5, 1) gives (10 - 2) * 0.5 + 1 = 5.
 */
package unnamed;

public final class CommonUtils {
    public static String concat(String text, Object value) {
        return text + value;
    }

    public static float interpolate(float a, float b, float f, float c) {
        return (a - b) * f + c;
    }
}
