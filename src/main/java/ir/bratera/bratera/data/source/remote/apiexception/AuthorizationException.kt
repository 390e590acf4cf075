/*
 * Signals an Authorization-category API error, carrying the first server message or null.
 */
package ir.bratera.bratera.data.source.remote.apiexception

internal class AuthorizationException(message: String?) : Exception(message)
