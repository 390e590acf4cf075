package com.bratera.chat.chat.data.model.request

/**
 * The ids and urls of uploaded files, in upload order.
 */
data class ListOfFileAttachment(
    val ids: List<Long>,
    val urls: List<String>
)
