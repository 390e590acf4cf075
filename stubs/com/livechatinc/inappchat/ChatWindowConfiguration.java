// Stand-in for the LiveChat in-app chat widget (com.livechatinc:chat-window-android, not served by the registry): the licence and the visitor's custom parameters, which go
// into the chat page's address.
package com.livechatinc.inappchat;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class ChatWindowConfiguration {
    /** The chat page; the licence number and parameters are added as query parameters. */
    static final String CHAT_PAGE = "https://secure.livechatinc.com/chat-window";

    private final String licenceNumber;
    private final Map<String, String> customParams;

    private ChatWindowConfiguration(String licenceNumber, Map<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.customParams = customParams;
    }

    public String getLicenceNumber() {
        return licenceNumber;
    }

    /** The chat page address, or null without a licence. */
    String chatUrl() {
        if (licenceNumber == null || licenceNumber.isEmpty()) return null;
        Uri.Builder b = Uri.parse(CHAT_PAGE).buildUpon().appendQueryParameter("license", licenceNumber);
        for (Map.Entry<String, String> e : customParams.entrySet()) {
            b.appendQueryParameter("params[" + e.getKey() + "]", e.getValue());
        }
        return b.build().toString();
    }

    public static class Builder {
        private String licenceNumber;
        private Map<String, String> customParams = new HashMap<>();

        public Builder setLicenceNumber(String licenceNumber) {
            this.licenceNumber = licenceNumber;
            return this;
        }

        public Builder setCustomParams(HashMap<String, String> customParams) {
            this.customParams = customParams == null ? new HashMap<String, String>() : customParams;
            return this;
        }

        public ChatWindowConfiguration build() {
            return new ChatWindowConfiguration(licenceNumber, customParams);
        }
    }
}
