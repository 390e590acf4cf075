/*
 * Lists the variant kinds, each paired with its lowercase string form.
 */
package ir.bratera.bratera.productlist.list.model

enum class ProductVariantType(val stringValue: String) {
  Color("color"),
  Text("text")
}
