/*
 * Converts old-style error messages to ErrorResponseMessage, copying error code, fields and
 * message, one output per input, in the same order.
 */
@file:JvmName("BaseFetcherKt")

package ir.bratera.bratera.common.base

import ir.bratera.bratera.common.base.mvi.exception.ErrorResponseMessage
import ir.bratera.bratera.common.base.mvi.exception.OldErrorResponseMessage

fun Array<OldErrorResponseMessage>.toErrorResponseMessage(): List<ErrorResponseMessage> {
    return this.map { ErrorResponseMessage(it.error_code, it.fields, it.message) }
}
