/*
 * A snapshot of a Builder's settings plus a Swapper for the target view. The values are copied in
 * the constructor, so later changes to the Builder do not reach an existing display.
 */
package skeleton;

import android.view.View;
import android.view.ViewGroup;

/**
 * A loading skeleton for one view: the settings of the shimmer placeholder (layout, colour,
 * duration) and the swapper that puts the placeholder in the view's place and back.
 */
public class SkeletonDisplay {
    public final View actualView;
    public final int layoutResId;
    public final int shimmerColor;
    public final int shimmerDuration;
    public final Swapper swapper;

    public SkeletonDisplay(Builder builder) {
        actualView = builder.view;
        layoutResId = builder.layoutResId;
        shimmerColor = builder.shimmerColor;
        shimmerDuration = builder.duration;
        // The swapper wraps builder.view, the same view as actualView.
        swapper = new Swapper(builder.view);
    }

    /**
     * Any of layoutResId, duration or shimmerColor left unset stays 0.
     */
    public static class Builder {
        final View view;
        public int layoutResId;
        public int duration;
        public int shimmerColor;

        public Builder(View view) {
            this.view = view;
        }
    }

    /**
     * The slot of sourceView in its parent: currentView is what the slot shows now, targetView the
     * placeholder put there; parentGroup and viewIndex are captured on the first swap.
     */
    public static class Swapper {
        public final View sourceView;
        public final int sourceViewId;
        public final ViewGroup.LayoutParams layoutParams;
        public View currentView;
        public View targetView;
        public ViewGroup parentGroup;
        public int viewIndex;

        /**
         * Captures the view's id and layout params while it is still in place, so the placeholder
         * can take over the same slot. currentView starts as the real view, and parentGroup stays
         * null until then.
         */
        Swapper(View sourceView) {
            this.sourceView = sourceView;
            sourceViewId = sourceView.getId();
            layoutParams = sourceView.getLayoutParams();
            currentView = sourceView;
        }
    }
}
