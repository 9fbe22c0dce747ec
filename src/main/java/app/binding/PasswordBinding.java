/*
 * Holds a password screen's views: a LinearLayout root, eleven TextViews and a
 * PasswordIndicatorView, all passed by position to a single constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gc.photorecovery.filerecovery.videorecovery.dumpster.views.PasswordIndicatorView;

public final class PasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * No text field is marked NonNull; only root and indicator are.
     */
    public final TextView fieldOne;
    public final TextView fieldTwo;
    public final TextView fieldThree;
    public final TextView fieldFour;

    public final TextView fieldFive;
    public final TextView fieldSix;
    public final TextView fieldSeven;
    @NonNull
    public final PasswordIndicatorView indicator;
    public final TextView fieldEight;
    public final TextView fieldNine;
    public final TextView fieldTen;
    public final TextView fieldEleven;

    /**
     * The eleven TextViews are passed in order from fieldOne to fieldEleven, with the indicator
     * last even though it is declared between fieldSeven and fieldEight. With so many parameters
     * of the same type, a shifted argument swaps views without any compile error.
     */
    public PasswordBinding(@NonNull LinearLayout linearLayout, TextView fieldOne, TextView fieldTwo, TextView fieldThree, TextView fieldFour, TextView fieldFive, TextView fieldSix, TextView fieldSeven, TextView fieldEight, TextView fieldNine, TextView fieldTen, TextView fieldEleven, @NonNull PasswordIndicatorView passwordIndicatorView) {
        this.root = linearLayout;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
        this.fieldEight = fieldEight;
        this.fieldNine = fieldNine;
        this.fieldTen = fieldTen;
        this.fieldEleven = fieldEleven;
        this.indicator = passwordIndicatorView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
