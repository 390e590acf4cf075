/*
 * A one-member sealed action hierarchy whose only action is Initial.
 */
package ir.bratera.bratera.shelf.add_products_to_shelf

import ir.bratera.bratera.shelf.base.CleanAction

sealed class AddProductsToShelfAction : CleanAction {
    object Initial : AddProductsToShelfAction()
}
