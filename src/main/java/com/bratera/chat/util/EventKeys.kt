/*
 * Every logged name starts with chat_ and is in the past tense; each *_CLICK constant logs a name
 * ending in _clicked. Renaming a constant leaves the logged name unchanged, but editing a string
 * changes the event name the host records.
 */
package com.bratera.chat.util

/**
 * Analytics events that chat screens report to their host through eventClick and eventHappened;
 * keyString is the event name that the host logs.
 */
enum class EventKeys(val keyString: String) {
    ATTACHMENT_OPTION_CLICK("chat_attachment_option_clicked"),
    BLOCK_CLICK("chat_block_clicked"),
    CHAT_PRODUCT_SENT("chat_product_sent"),
    CHAT_RULES_CLICK("chat_rules_clicked"),
    CHAT_SEARCH_BOX_CLICK("chat_search_box_clicked"),
    CHAT_SEARCH_RESULT("chat_search_result"),
    COPY_MESSAGE_CLICK("chat_copy_message_clicked"),
    DELETE_CHAT_CLICK("chat_delete_chat_clicked"),
    DELETE_MESSAGE_CLICK("chat_delete_message_clicked"),
    DELETE_MULTIPLE_MESSAGE_CLICK("chat_delete_multiple_message_clicked"),
    /**
     * The KEY_ prefix is not part of the logged name, e.g. KEY_CHAT_OPENED logs chat_opened.
     */
    KEY_CHAT_OPENED("chat_opened"),
    KEY_CHAT_OPEN_CLICK("chat_open_clicked"),
    KEY_MESSAGE_SENT("chat_message_sent"),
    NOTIFICATION_MESSAGE_CLICK("chat_notification_message_clicked"),
    PRODUCT_PIN_CANCEL_CLICK("chat_product_pin_cancel_clicked"),
    REPLY_MESSAGE_CLICK("chat_reply_message_clicked"),
    SEND_MESSAGE_CLICK("chat_send_message_clicked"),
    UNBLOCK_CLICK("chat_unblock_clicked"),
    VOICE_DELETE("chat_voice_deleted"),
    VOICE_ICON_HOLD("chat_voice_icon_held")
}
