/*
 * Abstract binding that holds an image view, the included progress dialog binding and a web view.
 * It has no view model and no inflate or bind methods, so a subclass supplies the views through
 * the constructor.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView photoView;
    public final ProgressDialogBinding progressDialog;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public WebViewBinding(Object _bindingComponent, View _root,
            ImageView photoView, ProgressDialogBinding progressDialog, WebView webView) {
        super(_bindingComponent, _root, 1);
        this.photoView = photoView;
        this.progressDialog = progressDialog;
        this.webView = webView;
    }
}
