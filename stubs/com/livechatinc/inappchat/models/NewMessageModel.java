// Stand-in for the LiveChat in-app chat widget (com.livechatinc:chat-window-android, not served by the registry): a message the chat page reports.
package com.livechatinc.inappchat.models;

public class NewMessageModel {
    private final String id;
    private final String text;

    public NewMessageModel(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
