/*
 * Holds a card layout's views: a RelativeLayout root with left and right LinearLayout columns and
 * three TextViews, assigned by position from the constructor arguments.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout left;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    /**
     * The first LinearLayout goes to left and the second to right; textView, textView2 and
     * textView3 fill textOne, textTwo and textThree. Only textOne is marked NonNull.
     */
    public CardBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.root = relativeLayout;
        this.left = linearLayout;
        this.right = linearLayout2;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
