/*
 * Holds a list screen's views: a LinearLayout root, a nested AppBarBinding for its toolbar and
 * three LinearLayout sections, all supplied by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final LinearLayout root;

    /**
     * The sections carry no NonNull mark, unlike root and appBar, and nothing here checks them for
     * null.
     */
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;

    public ListBinding(@NonNull LinearLayout linearLayout,
                       @NonNull AppBarBinding appBarBinding,
                       LinearLayout sectionOne,
                       LinearLayout sectionTwo,
                       LinearLayout sectionThree) {
        this.root = linearLayout;
        this.appBar = appBarBinding;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
