package ir.bratera.bratera.data.model.entity

/**
 * Only title and body hold state.
 */
class CustomizedShippingMethodsCallback() {
    var title: String? = null
    var body: String? = null

    // Accepted but not stored
    fun setId(id: Int?) {}

    // Accepted but not stored
    fun setMessage(message: String?) {}
}
