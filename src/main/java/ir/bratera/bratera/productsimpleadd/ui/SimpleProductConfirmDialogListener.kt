/*
 * Callback the confirm dialog invokes after either of its buttons is pressed.
 */
package ir.bratera.bratera.productsimpleadd.ui

interface SimpleProductConfirmDialogListener{
    fun onClickContinue()
}
