/*
 * Holds a detail layout's views: a RelativeLayout root, an icon, a content column, an actions area
 * and three TextViews, stored as given with no lookup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final RelativeLayout actions;
    @NonNull
    public final TextView footer;
    public final TextView titleText;
    public final TextView subtitle;

    /**
     * Parameter order differs from field order: the first TextView becomes titleText and the
     * second RelativeLayout becomes actions, then textView2 is subtitle and textView3 is footer.
     * Swapping two arguments of the same type compiles and assigns the wrong views.
     */
    public DetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = relativeLayout;
        this.icon = imageView;
        this.content = linearLayout;
        this.titleText = textView;
        this.actions = relativeLayout2;
        this.subtitle = textView2;
        this.footer = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
