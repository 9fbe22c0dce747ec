/*
 * Groups a main screen's views: a LinearLayout root, a nested ItemHeaderBinding, a nested
 * AppBarBinding and a RecyclerView, letting callers reach the header and toolbar views through
 * their own bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ItemHeaderBinding header;

    /**
     * Arguments come in the order root, header, appBar, list.
     */
    public MainScreenBinding(@NonNull LinearLayout linearLayout, @NonNull ItemHeaderBinding itemHeaderBinding, @NonNull AppBarBinding appBarBinding, @NonNull RecyclerView recyclerView) {
        this.root = linearLayout;
        this.header = itemHeaderBinding;
        this.appBar = appBarBinding;
        this.list = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
