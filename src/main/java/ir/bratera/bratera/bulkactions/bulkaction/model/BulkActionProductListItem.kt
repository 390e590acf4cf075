/*
 * Pairs a product with whether the bulk action has been applied to it.
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

import ir.bratera.bratera.productlist.list.model.SimpleProductModel

class BulkActionProductListItem(
        val data: SimpleProductModel, var isActed: Boolean
)
