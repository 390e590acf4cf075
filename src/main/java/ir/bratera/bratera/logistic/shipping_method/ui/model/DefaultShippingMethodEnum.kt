/*
 * Names the built-in shipping methods, each tied to a fixed id string.
 */
package ir.bratera.bratera.logistic.shipping_method.ui.model

enum class DefaultShippingMethodEnum(val id: String) {
    SPECIAL("3197"),
    EXPRESS("3198"),
    COURIER("3259"),
    TRANSIT("5137"),
    VIRTUAL("5138")


}
