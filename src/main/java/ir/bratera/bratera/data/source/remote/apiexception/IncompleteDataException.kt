/*
 * A plain exception that can be built with or without a message.
 */
package ir.bratera.bratera.data.source.remote.apiexception

internal class IncompleteDataException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
}
