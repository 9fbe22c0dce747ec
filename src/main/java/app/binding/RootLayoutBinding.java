/*
 * Wraps a single LinearLayout as a ViewBinding with no child views; getRoot returns that same
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public RootLayoutBinding(@NonNull LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
