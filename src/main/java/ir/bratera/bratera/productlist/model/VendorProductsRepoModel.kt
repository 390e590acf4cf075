/*
 * One page of vendor products, with totalCount kept next to the loaded productList.
 */
package ir.bratera.bratera.productlist.model

import java.io.Serializable

class VendorProductsRepoModel : Serializable {
    var totalCount: Int = 0
    var productList: List<SimpleProductModel> = emptyList()
}
