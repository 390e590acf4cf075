/*
 * Mutable field/value/op triple; field and op default to empty strings, and value may be null.
 */
package ir.bratera.bratera.order.model

class Filter(
    var field: String="",
    var value: String?="",
    var op: String="",
)
