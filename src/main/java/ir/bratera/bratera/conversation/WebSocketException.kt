/*
 * Defines a plain Exception subclass whose only data is its message.
 */
package ir.bratera.bratera.conversation

class WebSocketException(msg: String) : Exception(msg)
