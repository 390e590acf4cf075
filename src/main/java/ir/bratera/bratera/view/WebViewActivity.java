/*
 * Shows a layout holding a WebView and a back control that finishes the activity; onCreate adds
 * nothing beyond the base setup, so no page is loaded here.
 */
package ir.bratera.bratera.view;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.R;

public class WebViewActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @BindView(R.id.webView)
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }
}
