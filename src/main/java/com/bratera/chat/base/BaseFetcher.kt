package com.bratera.chat.base

import com.bratera.chat.network.ErrorResponseMessage
import com.bratera.chat.network.OldErrorResponseMessage

/**
 * Copies each legacy entry field by field, in the same order; an empty array gives an empty list.
 */
fun Array<OldErrorResponseMessage>.toErrorResponseMessage(): List<ErrorResponseMessage> {
    return map {
        ErrorResponseMessage(
            errorCode = it.error_code,
            fields = it.fields,
            message = it.message
        )
    }
}
