/*
 * Holds a bottom navigation layout's views: a LinearLayout root, its BottomNavigationView and a
 * badge TextView, all set by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBinding implements ViewBinding {
    /**
     * Declared without NonNull even though its constructor parameter carries the mark.
     */
    public final TextView badge;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final BottomNavigationView navigation;

    public BottomNavBinding(@NonNull LinearLayout linearLayout,
                            @NonNull BottomNavigationView bottomNavigationView,
                            @NonNull TextView badge) {
        this.root = linearLayout;
        this.navigation = bottomNavigationView;
        this.badge = badge;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the outer LinearLayout, the view a caller adds to the screen.
        return this.root;
    }
}
