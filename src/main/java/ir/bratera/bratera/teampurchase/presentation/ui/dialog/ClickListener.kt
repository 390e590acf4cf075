/*
 * Callback the confirm dialog invokes with the product id when the user confirms.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.dialog

interface ClickListener {
    fun onAddCreditClick(productID: Int)
}
