/*
 * Holds a tabbed layout: a LinearLayout root, three tab TextViews and a ViewPager.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class TabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ViewPager pager;
    public final TextView tabOne;
    public final TextView tabTwo, tabThree;

    /**
     * The ViewPager is the last argument although it is declared second; text, text2 and text3
     * fill tabOne to tabThree.
     */
    public TabsBinding(@NonNull LinearLayout linearLayout, TextView text, TextView text2, TextView text3, @NonNull ViewPager viewPager) {
        this.root = linearLayout;
        this.tabOne = text;
        this.tabTwo = text2;
        this.tabThree = text3;
        this.pager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
