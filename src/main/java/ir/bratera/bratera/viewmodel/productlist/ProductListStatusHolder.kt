/*
 * Wraps a list of product statuses in one Serializable object.
 */
package ir.bratera.bratera.viewmodel.productlist

import java.io.Serializable

class ProductListStatusHolder(val statuses: List<ProductListStatus>) : Serializable
