/*
 * Signals an Internal-category API error and carries no message.
 */
package ir.bratera.bratera.data.source.remote.apiexception

internal class InternalServerErrorException : Exception()
