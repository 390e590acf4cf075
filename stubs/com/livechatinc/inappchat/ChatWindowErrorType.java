// Stand-in for the LiveChat in-app chat widget (com.livechatinc:chat-window-android, not served by the registry): what kind of failure onError reports.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
    /** The page failed to load (network or HTTP error). */
    WebViewClient,
    /** The window was shown without a licence number. */
    InitialConfiguration
}
