/*
 * Plain Exception subclass, created with or without a message; it adds no fields.
 */
package ir.bratera.bratera.data.source.remote.apiexception

class UnknownApiException : Exception {

    constructor() { }

    constructor(message: String?) : super(message) { }
}
