package ir.bratera.bratera.webview;

public final class WebViewUtils2 {
}
