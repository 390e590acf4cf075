/*
 * Mutable holder for a product list and a total count that is stored separately from it.
 */
package ir.bratera.bratera.productlist.list.model

import java.io.Serializable

class VendorProductsRepoModel : Serializable {
    var productList: List<SimpleProductModel> = emptyList()
    var totalCount: Int = 0
}
