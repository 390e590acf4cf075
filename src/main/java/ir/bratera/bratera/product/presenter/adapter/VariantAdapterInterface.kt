/*
 * Callbacks from variant list rows to the screen that hosts them. AddVariantViewHolder calls
 * onAddVariant when its row is tapped.
 */
package ir.bratera.bratera.product.presenter.adapter

import ir.bratera.bratera.product.data.model.VariantModel

interface VariantAdapterInterface {

    fun onDeleteClick(variantModel: VariantModel, position: Int)

    fun onDeleteVariant(variantModel: VariantModel, position: Int)

    fun onCollapseItemClick(variantModel: VariantModel, position: Int)

    fun onUndoDeleteClick(variantModel: VariantModel, position: Int)

    fun onAddVariant()

    fun onSetOtherEdittextPrices(variantModel: VariantModel?, isPrimaryPrice: Boolean)

}
