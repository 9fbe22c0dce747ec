/*
 * Holds a photo viewer layout: a RelativeLayout root, three ImageViews and a zoomable PhotoView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final PhotoView photoView;

    /**
     * imageView, imageView2 and imageView3 map to imageOne, imageTwo and imageThree in that order;
     * only root is marked NonNull.
     */
    public PhotoBinding(@NonNull RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, PhotoView photoView) {
        this.root = relativeLayout;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
