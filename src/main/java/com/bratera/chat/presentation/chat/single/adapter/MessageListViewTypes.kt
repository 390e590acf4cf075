/*
 * Distinct integer view-type ids for the chat list rows: one per row kind, plus a loading progress
 * bar row.
 */
package com.bratera.chat.presentation.chat.single.adapter

internal object MessageListViewTypes {

    const val TEXT_MESSAGE_VIEW_TYPE = 0
    const val PICTURE_MESSAGE_VIEW_TYPE = 1
    const val PRODUCT_MESSAGE_VIEW_TYPE = 2
    const val VENDOR_MESSAGE_VIEW_TYPE = 3
    const val UNSUPPORTED_MESSAGE_VIEW_TYPE = 4
    const val DATE_HEADER_VIEW_TYPE = 5
    const val UNSEEN_MESSAGES_HEADER_VIEW_TYPE = 6
    const val LOADING_PROGRESS_BAR_VIEW_TYPE = 7

}
