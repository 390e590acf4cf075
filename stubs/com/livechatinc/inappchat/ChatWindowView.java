// Stand-in for the LiveChat in-app chat widget (com.livechatinc:chat-window-android, not served by the registry): a full-screen view with a WebView showing the chat page.
// Links go to the listener (or the browser), the page's file chooser is started through the listener and its result
// comes back through onActivityResult_2, and Back hides the window.
package com.livechatinc.inappchat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.livechatinc.inappchat.models.NewMessageModel;

public class ChatWindowView extends FrameLayout {
    static final int REQUEST_CODE_FILE_UPLOAD = 21354;

    public interface ChatWindowEventsListener {
        void onChatWindowVisibilityChanged(boolean visible);

        /**
         * Nothing in this stub ever calls onNewMessage, while the LiveChat widget reports the
         * messages that the chat page sends.
         */
        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);

        /** True when the app handled the link itself. */
        boolean handleUri(Uri uri);
    }

    private ChatWindowConfiguration config;
    private ChatWindowEventsListener listener;
    private WebView webView;
    private boolean loaded;
    private ValueCallback<Uri[]> fileCallback;

    public ChatWindowView(Context context) {
        super(context);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A hidden chat window laid over the activity's content. */
    public static ChatWindowView createAndAttachChatWindowInstance(Activity activity) {
        ChatWindowView view = new ChatWindowView(activity);
        view.setVisibility(GONE);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setUpWindow(ChatWindowConfiguration configuration) {
        this.config = configuration;
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initialize() {
        if (webView != null) return;
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                Uri page = Uri.parse(ChatWindowConfiguration.CHAT_PAGE);
                if (page.getHost() != null && page.getHost().equals(uri.getHost())) return false;
                if (listener != null && listener.handleUri(uri)) return true;
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (android.content.ActivityNotFoundException ignored) {
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    loaded = false;
                    report(ChatWindowErrorType.WebViewClient, error.getErrorCode(), String.valueOf(error.getDescription()));
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (fileCallback != null) fileCallback.onReceiveValue(null);
                fileCallback = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                if (listener != null) listener.onStartFilePickerActivity(intent, REQUEST_CODE_FILE_UPLOAD);
                return true;
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void report(ChatWindowErrorType type, int code, String description) {
        if (listener != null) listener.onError(type, code, description);
    }

    public boolean isChatLoaded() {
        return loaded;
    }

    /** Shows the window, loading the chat page the first time. */
    public void showChatWindow() {
        if (webView == null) initialize();
        if (!loaded) {
            String url = config == null ? null : config.chatUrl();
            if (url == null) {
                report(ChatWindowErrorType.InitialConfiguration, -1, "No licence number in the configuration");
            } else {
                loaded = true;
                webView.loadUrl(url);
            }
        }
        setVisibility(VISIBLE);
        if (listener != null) listener.onChatWindowVisibilityChanged(true);
    }

    public void hideChatWindow() {
        setVisibility(GONE);
        if (listener != null) listener.onChatWindowVisibilityChanged(false);
    }

    /** Hides the window if it is shown; true when it was. */
    public boolean onBackPressed() {
        if (getVisibility() != VISIBLE) return false;
        hideChatWindow();
        return true;
    }

    /** Hands a file chooser result to the chat page; true when the result was the window's. */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_UPLOAD || fileCallback == null) return false;
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                result = new Uri[data.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) result[i] = data.getClipData().getItemAt(i).getUri();
            } else if (data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
        }
        fileCallback.onReceiveValue(result);
        fileCallback = null;
        return true;
    }
}
