/*
 * Names the two search filter modes, UNSEEN and NONE.
 */
package com.bratera.chat.chat_list.data.model

enum class SearchFilterType {
    UNSEEN,
    NONE
}
