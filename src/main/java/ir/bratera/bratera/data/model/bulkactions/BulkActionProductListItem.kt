/*
 * Pairs product data with a mutable isActed flag.
 */
package ir.bratera.bratera.data.model.bulkactions

import ir.bratera.bratera.view.productlist.SimpleProductData

class BulkActionProductListItem(val data: SimpleProductData, var isActed: Boolean)
