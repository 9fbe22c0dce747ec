/*
 * Binds an app bar layout whose root is an AppBarLayout holding a Toolbar; bind looks the toolbar
 * up by id beneath the given view and stops with an exception if it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import views.ViewFinder;
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R;

public final class AppBarBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout root;
    public final Toolbar toolbar;

    public AppBarBinding(@NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
        this.root = appBarLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View view) {
        // The view passed in must itself be the AppBarLayout; any other type throws
        // ClassCastException.
        AppBarLayout bar = (AppBarLayout) view;
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, view);
        if (toolbar == null) {
            // The message ends with the resource name of the missing id, so a layout error points
            // at the exact view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new AppBarBinding(bar, toolbar);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
