/*
 * Lists the members the container uses to drive each step of the number change: button setup,
 * back, submit, next step and error handling.
 */
package ir.bratera.bratera.changeNumber.presentation.steps

import ir.bratera.bratera.changeNumber.presentation.ui.ChangeNumberContainerInterface

interface IChangePhoneNumber {
    fun resetPage()

    var containerInterface: ChangeNumberContainerInterface?
    val cancelButtonVisibility: Int
    val cancelButtonText: Int
    val submitButtonText: Int
    fun backPress()
    fun submitClick()
    fun doNextAction()
    fun handleException(exception: Exception)
}
