/*
 * Binds a header layout whose root LinearLayout must contain a title TextView and an icon
 * ImageView; bind finds each by id beneath the view and returns a binding, or throws an exception
 * naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import views.ViewFinder;
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.R;

public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;

    public ItemHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.root = linearLayout;
        this.content = linearLayout2;
        this.title = textView;
        this.icon = imageView;
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View view) {
        // The given view must be the LinearLayout root itself, or the cast throws.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the id being looked up so the error reports the one that failed: title if the
        // title is absent, icon if only the icon is absent.
        int i = R.id.title;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.title, view);
        if (textView != null) {
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.icon, view);
            if (imageView != null) {
                // The root is passed as both root and content, so those two fields refer to the
                // same LinearLayout.
                return new ItemHeaderBinding(linearLayout, linearLayout, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
