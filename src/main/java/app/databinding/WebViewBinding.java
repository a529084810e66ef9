/*
 * Holds the single WebView of its layout in a final field, passed in through the protected
 * constructor along with the root view and field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public final WebView webView;

    protected WebViewBinding(Object component, View root, int fieldCount
            , WebView webView
    ) {
        super(component, root, fieldCount);
        this.webView = webView;
    }

}
