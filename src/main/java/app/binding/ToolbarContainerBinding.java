/*
 * Pairs a LinearLayout root with a nested AppBarBinding, so a screen's toolbar is reached through
 * toolbarBinding.toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ToolbarContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppBarBinding toolbarBinding;

    public ToolbarContainerBinding(@NonNull LinearLayout linearLayout, @NonNull AppBarBinding appBarBinding) {
        this.root = linearLayout;
        this.toolbarBinding = appBarBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
