package ir.bratera.bratera.product.data.model

/**
 * Thrown by the mappers when a response lacks data the app needs; the message is shown to the user.
 */
class MapException(message: String) : Exception(message)
