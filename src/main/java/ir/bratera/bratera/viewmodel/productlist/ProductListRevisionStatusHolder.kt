/*
 * Wraps a list of revision statuses in one Serializable object.
 */
package ir.bratera.bratera.viewmodel.productlist

import java.io.Serializable

class ProductListRevisionStatusHolder(val revisionStatuses: List<ProductListRevisionStatus>) :
    Serializable
