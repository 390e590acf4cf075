@file:JvmName("ErrorHolderKt")

package ir.bratera.bratera.data.base

/**
 * Converts a failed fetch status into a server message.
 * The receiver must be a [FetchStatus.Failure].
 */
fun FetchStatus<*, ServerResponseErrorMessage>.toServerErrorRepoModel(): ErrorHolder {
    return this@toServerErrorRepoModel.run {
        // Unchecked cast: a Success receiver throws ClassCastException, so callers must check for
        // Failure first.
        this as FetchStatus.Failure<ServerResponseErrorMessage>
        ErrorHolder.ServerMessage(this.serverError, this.statCode)
    }
}
