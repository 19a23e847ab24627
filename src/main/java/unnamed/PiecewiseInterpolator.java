package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // values needs at least two entries. step is the input width of one segment, for example 5
        // values give 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        // The segment index is capped at length minus 2, so segment+1 stays in range. Example with
        // 5 values and f=0.6: index 2, fraction (0.6-0.5)/0.25 = 0.4.
        int segment = Math.min((int) ((this.values.length - 1) * f), this.values.length - 2);
        float start = this.values[segment];
        return CommonUtils.interpolate(this.values[segment + 1], start, (f - (segment * step)) / step, start);
    }
}
