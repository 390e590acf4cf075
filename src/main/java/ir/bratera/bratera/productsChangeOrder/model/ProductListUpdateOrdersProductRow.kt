/*
 * Wraps product models as list rows keyed by their product id, plus one shared loading row whose
 * id is Long.MAX_VALUE.
 */
package ir.bratera.bratera.productsChangeOrder.model

import ir.bratera.bratera.uikit_compose.ListItem

sealed class ProductListUpdateOrdersProductRow(id: Long): ListItem(id) {
    data class Product(val rowData: ProductListUpdateOrdersProductModel) : ProductListUpdateOrdersProductRow(rowData.id)
    object Loading: ProductListUpdateOrdersProductRow(Long.MAX_VALUE)
}
