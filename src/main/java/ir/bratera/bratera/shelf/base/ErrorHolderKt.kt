@file:JvmName("ErrorHolderKt")

package ir.bratera.bratera.shelf.base

fun FetchStatus<*, ServerResponseErrorMessage>.toServerErrorRepoModel(): ErrorHolder {
    // Only valid on a Failure; any other status throws ClassCastException.
    return (this as FetchStatus.Failure).run {
        ErrorHolder.ServerMessage(serverError, statCode)
    }
}
