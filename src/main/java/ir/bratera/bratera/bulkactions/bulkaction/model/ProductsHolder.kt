/*
 * Wraps a nullable product list in a Serializable holder.
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import java.io.Serializable

class ProductsHolder(val data: List<SimpleProductModel>?) : Serializable
