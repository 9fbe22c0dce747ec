/*
 * Stores two LinearLayouts as final fields; getRoot always returns the first constructor argument
 * and never adLoading.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two-level binding: root holds the outer layout and adLoading an inner one.
 */
public final class TwoPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout adLoading;

    /**
     * Both parameters are LinearLayouts, so passing them in swapped order compiles and makes the
     * inner layout the root.
     */
    public TwoPanelBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.adLoading = linearLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
