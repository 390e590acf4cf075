/*
 * Serializable wrapper around a mutable list of product data.
 */
package ir.bratera.bratera.data.model.bulkactions

import ir.bratera.bratera.view.productlist.SimpleProductData
import java.io.Serializable

class ProductsHolder(val data: MutableList<SimpleProductData>) : Serializable
