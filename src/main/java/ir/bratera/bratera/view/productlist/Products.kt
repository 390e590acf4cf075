/*
 * Plain serializable holder for a product list page and its total count.
 */
package ir.bratera.bratera.view.productlist

import java.io.Serializable

class Products : Serializable {
    var totalCount: Int? = null
    var productList: List<SimpleProductData>? = null

}
