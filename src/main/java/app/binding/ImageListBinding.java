/*
 * Holds a list row layout: a LinearLayout root, an ImageView and three LinearLayout sections.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageListBinding implements ViewBinding {
    public final ImageView image;
    @NonNull
    public final LinearLayout root;

    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout status;

    public ImageListBinding(@NonNull LinearLayout linearLayout, ImageView image,
                            LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree) {
        this.root = linearLayout;
        this.image = image;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        // The fifth argument, named sectionThree, is stored in status, so the layout meant for
        // status must be passed last.
        this.status = sectionThree;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
