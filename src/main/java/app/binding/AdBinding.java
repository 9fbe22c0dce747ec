/*
 * Holds an ad layout's views, a LinearLayout root, a TemplateView and a TextView, all handed in by
 * the caller with no lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public final class AdBinding implements ViewBinding {
    @NonNull
    public final TemplateView adView;
    @NonNull
    public final LinearLayout root;

    /**
     * Carries no NonNull mark, so callers should not assume it is set.
     */
    public final TextView label;

    public AdBinding(@NonNull LinearLayout linearLayout,
                     @NonNull TemplateView templateView,
                     TextView text) {
        this.root = linearLayout;
        this.adView = templateView;
        this.label = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer layout, the view a caller attaches to the screen.
        return this.root;
    }
}
