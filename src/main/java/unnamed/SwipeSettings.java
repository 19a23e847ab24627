/*
 * Card animation settings: the interpolator factor, the duration in milliseconds and the overlay
 * layout ids.
 */
package unnamed;

public class SwipeSettings {
    public float animationFactor = 2.0f;
    public int animationDuration = 200;
    // -1: no overlay
    public int leftOverlayLayoutId = -1;
    public int rightOverlayLayoutId = -1;
}
