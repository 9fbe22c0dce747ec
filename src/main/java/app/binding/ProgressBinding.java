/*
 * Holds a progress layout: a RelativeLayout root with two ProgressBars and two TextView labels.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final TextView labelOne;
    public final TextView labelTwo;

    /**
     * progressBar fills progressOne and progressBar1 fills progressTwo; label1 and label2 become
     * labelOne and labelTwo. Only root is marked NonNull.
     */
    public ProgressBinding(@NonNull RelativeLayout relativeLayout, ProgressBar progressBar, ProgressBar progressBar1, TextView label1, TextView label2) {
        this.root = relativeLayout;
        this.progressOne = progressBar;
        this.progressTwo = progressBar1;
        this.labelOne = label1;
        this.labelTwo = label2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
