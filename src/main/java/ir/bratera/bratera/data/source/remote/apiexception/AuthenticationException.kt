/*
 * Signals an Authentication-category API error and carries no message.
 */
package ir.bratera.bratera.data.source.remote.apiexception

internal class AuthenticationException : Exception()
