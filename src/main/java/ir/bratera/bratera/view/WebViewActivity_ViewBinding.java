/*
 * Binds the web view field and routes clicks on the back view to WebViewActivity.back through a
 * debouncing listener; a missing id throws while binding.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    public WebViewActivity_ViewBinding(WebViewActivity target, View view) {
        target.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
        View view2 = Utils.findRequiredView(view, R.id.back, "method 'back'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }
    /**
     * Fields are not reset, so the activity keeps its WebView reference after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
