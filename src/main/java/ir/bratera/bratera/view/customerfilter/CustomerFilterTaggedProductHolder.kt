/*
 * Wraps a list of tagged products in one Serializable object so it can be passed as a single
 * value.
 */
package ir.bratera.bratera.view.customerfilter

import ir.bratera.bratera.view.productlist.SimpleProductData
import java.io.Serializable

class CustomerFilterTaggedProductHolder(val taggedProducts: List<SimpleProductData>) : Serializable
