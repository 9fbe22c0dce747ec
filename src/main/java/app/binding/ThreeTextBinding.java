/*
 * Holds a LinearLayout root and three TextViews, labelOne to labelThree, assigned in argument
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    /**
     * The labels carry no NonNull mark, and nothing here checks them for null.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public ThreeTextBinding(@NonNull LinearLayout linearLayout, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.root = linearLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
