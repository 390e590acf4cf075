/*
 * Contract that each step fragment of the mobile-change flow implements, so one host can drive its
 * buttons, back press, error handling and reset.
 */
package ir.bratera.bratera.changeUserMobile.presenter.steps

import androidx.annotation.StringRes

import ir.bratera.bratera.changeUserMobile.presenter.ui.ChangeUserMobileInterface

interface IChangeUserMobile {
    var containerInterface: ChangeUserMobileInterface?

    fun backPress()
    fun doNextAction()
    fun submitClick()
    fun handleException(exception: Exception)

    @get:StringRes
    val submitButtonText: Int

    @get:StringRes
    val cancelButtonText: Int

    val cancelButtonVisibility: Int

    fun resetPage()

}
