/*
 * Holds a settings layout: a LinearLayout root, a nested AppBarBinding, a content LinearLayout and
 * a SwitchMaterial toggle.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchBinding implements ViewBinding {
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SwitchMaterial toggle;

    /**
     * Both LinearLayouts have the same type, so root must come first and content third; swapping
     * them compiles but stores the wrong views.
     */
    public SwitchBinding(@NonNull LinearLayout linearLayout, @NonNull AppBarBinding appBarBinding, @NonNull LinearLayout linearLayout2, @NonNull SwitchMaterial switchMaterial) {
        this.root = linearLayout;
        this.appBar = appBarBinding;
        this.content = linearLayout2;
        this.toggle = switchMaterial;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
