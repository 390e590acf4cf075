/*
 * Declares a single save-and-continue callback for a caller to implement.
 */
package ir.bratera.bratera.productsimpleadd.ui

interface SimpleProductFragmentListener{
    fun onClickSaveAndContinue()
}
