/*
 * Static helpers that each wrap one Android PathInterpolator constructor, building an easing curve
 * either from a Path or from Bezier control points.
 */
package animation.interpolator;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {
    // Create an interpolator based on the source of the curve data
    public static PathInterpolator createFromPath(Path path) {
        return new PathInterpolator(path);
    }

    /**
     * Builds a quadratic Bezier running from (0,0) to (1,1) and bent toward this one control
     * point.
     */
    public static PathInterpolator createFromQuadratic(float controlX1, float controlY1) {
        return new PathInterpolator(controlX1, controlY1);
    }

    public static PathInterpolator createFromCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
