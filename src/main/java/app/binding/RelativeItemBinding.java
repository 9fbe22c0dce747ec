/*
 * Holds an item row built on a RelativeLayout root: an icon, three LinearLayouts and a divider
 * View, each marked NonNull.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout options;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout second;
    @NonNull
    public final LinearLayout third;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final View divider;

    /**
     * The first LinearLayout becomes options, the second becomes second and the third becomes
     * third. divider is typed only as View, so a view of any type may be passed.
     */
    public RelativeItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull View view) {
        this.root = relativeLayout;
        this.icon = imageView;
        this.options = linearLayout;
        this.second = linearLayout2;
        this.third = linearLayout3;
        this.divider = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
