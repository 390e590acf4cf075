/*
 * Holds one product row for the list.
 */
package ir.bratera.bratera.shelf.add_products_to_shelf

data class VendorProductUIModel(
    val id: Long,
    val name: String,
    val photoUrl: String,
    val isSelected: Boolean = false
) {
    companion object {
        /**
         * Returns id 0, empty name and photoUrl, and isSelected false.
         */
        fun empty(): VendorProductUIModel{
            return VendorProductUIModel(0, "", "")
        }
    }
}
