/*
 * Holds an edit form's views: a LinearLayout root, two EditText inputs and a submit TextView, each
 * set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Neither input is marked NonNull; inputOne comes from the second constructor argument and
     * inputTwo from the third.
     */
    public final EditText inputOne, inputTwo;
    public final TextView submit;

    public EditBinding(@NonNull LinearLayout linearLayout,
                       EditText inputOne,
                       EditText inputTwo,
                       TextView submit) {
        this.root = linearLayout;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.submit = submit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
