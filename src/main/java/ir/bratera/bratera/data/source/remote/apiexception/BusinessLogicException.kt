/*
 * Signals a BusinessLogic-category API error, carrying the first server message or null.
 */
package ir.bratera.bratera.data.source.remote.apiexception

internal class BusinessLogicException(message: String?) : Exception(message)
