/*
 * Converts a failed fetch result into a ServerMessage error holder.
 */
@file:JvmName("ErrorHolderKt")

package ir.bratera.bratera.shelf.base

import ir.bratera.bratera.data.base.FetchStatus
import ir.bratera.bratera.data.base.ServerResponseErrorMessage

/**
 * The receiver must be FetchStatus.Failure, or the cast throws ClassCastException.
 */
fun FetchStatus<*, ServerResponseErrorMessage>.toServerErrorRepoModel(): ErrorHolder {
    return (this as FetchStatus.Failure).run {
        ErrorHolder.ServerMessage(serverError, statCode)
    }
}
