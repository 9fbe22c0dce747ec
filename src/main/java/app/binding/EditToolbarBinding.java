/*
 * Combines a nested AppBarBinding with an EditText and a message TextView under a LinearLayout
 * root, so one object reaches both the toolbar's own binding and this screen's views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditToolbarBinding implements ViewBinding {
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView message;
    @NonNull
    public final LinearLayout root;

    /**
     * Arguments come in the order root, input, appBar, message, which differs from the order the
     * fields are declared.
     */
    public EditToolbarBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull AppBarBinding appBarBinding, @NonNull TextView textView) {
        this.root = linearLayout;
        this.input = editText;
        this.appBar = appBarBinding;
        this.message = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
