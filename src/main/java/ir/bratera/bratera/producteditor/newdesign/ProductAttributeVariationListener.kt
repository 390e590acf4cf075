/*
 * Callbacks for back, both save actions, adding variations or variants, and setting prices.
 */
package ir.bratera.bratera.producteditor.newdesign

interface ProductAttributeVariationListener {
    fun onBackPressed()

    fun onClickSaveAndContinue()

    fun onClickSaveAndExit()

    fun onAddVariationClick()

    fun onSetPriceClick()

    fun onAddVariantClick()
}
