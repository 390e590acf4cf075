/*
 * A variation offers a list of values, picked singly or multiply per Type; values may nest through
 * children.
 */
package ir.bratera.bratera.data.model.entity

data class ProductVariation(
    val id: Int,
    val title: String,
    val type: Type,
    var values: List<Value>) {
    enum class Type {
        MULTI_SELECT_LIST,
        SINGLE_SELECT_LIST
    }

    data class Value(
        val id: Int,
        val title: String,
        val description: String?,
        val children: List<Value>?) {
    }
}
