/*
 * Wraps the tagged product list in one Serializable object whose list reference can be replaced.
 */
package ir.bratera.bratera.customerfilter

import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import java.io.Serializable

class CustomerFilterTaggedProductHolder(taggedProducts: List<SimpleProductModel>): Serializable {
    var taggedProducts: List<SimpleProductModel> = taggedProducts
}
