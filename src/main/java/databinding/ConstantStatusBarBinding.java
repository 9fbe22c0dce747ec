/*
 * Wraps a view that has already been inflated as a ViewBinding. bind performs no lookups or
 * checks; it only wraps the view it is given.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of constant_status_bar, a single view with no children; getRoot returns that view.
 */
public final class ConstantStatusBarBinding implements ViewBinding {
    @NonNull
    public final View root;

    public ConstantStatusBarBinding(@NonNull View view) {
        this.root = view;
    }

    @NonNull
    public static ConstantStatusBarBinding bind(@NonNull View view) {
        return new ConstantStatusBarBinding(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
