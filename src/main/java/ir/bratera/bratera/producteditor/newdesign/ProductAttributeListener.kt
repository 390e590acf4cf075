/*
 * Callbacks a product attribute screen uses for back, save-and-continue and save-and-exit actions.
 */
package ir.bratera.bratera.producteditor.newdesign

interface ProductAttributeListener {

    fun onBackPressed()

    fun onClickSaveAndContinue()

    fun onClickSaveAndExit()
}
