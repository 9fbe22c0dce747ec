/*
 * Holds a web page layout: a RelativeLayout root, a nested AppBarBinding, a ProgressBar and a
 * DevWebView, each marked NonNull and set once.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gc.photorecovery.filerecovery.videorecovery.dumpster.views.DevWebView;

public final class WebBinding implements ViewBinding {
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final DevWebView webView;

    /**
     * Arguments come in the order root, appBar, progress, webView, which differs from the order
     * the fields are declared.
     */
    public WebBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppBarBinding appBarBinding, @NonNull ProgressBar progressBar, @NonNull DevWebView devWebView) {
        this.root = relativeLayout;
        this.appBar = appBarBinding;
        this.progress = progressBar;
        this.webView = devWebView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
