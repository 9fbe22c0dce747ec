/*
 * Holds a video player layout: a RelativeLayout root, three ImageViews, an ExoPlayer PlayerView
 * and two RelativeLayout control areas.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    public final ImageView imageOne, imageTwo, imageThree;

    public final PlayerView playerView;
    public final RelativeLayout controlsOne;
    public final RelativeLayout controlsTwo;

    /**
     * Arguments map by position: number1 to number3 fill imageOne to imageThree, then playerView,
     * then controls1 and controls2 become controlsOne and controlsTwo. Only root is marked
     * NonNull.
     */
    public PlayerBinding(@NonNull RelativeLayout relativeLayout, ImageView number1, ImageView number2, ImageView number3, PlayerView playerView, RelativeLayout controls1, RelativeLayout controls2) {
        this.root = relativeLayout;
        this.imageOne = number1;
        this.imageTwo = number2;
        this.imageThree = number3;
        this.playerView = playerView;
        this.controlsOne = controls1;
        this.controlsTwo = controls2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
