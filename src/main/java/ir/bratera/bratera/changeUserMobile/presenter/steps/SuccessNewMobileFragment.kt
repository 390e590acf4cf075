/*
 * Final step that shows the changed number and hands it back to the container. onViewCreated reads
 * the number from the arguments under "phone_number_key", puts it into the success message and
 * hides the keyboard. submitClick passes that number to finishFragment. The cancel button is
 * hidden, and the step ignores next, back, reset and error calls.
 */
package ir.bratera.bratera.changeUserMobile.presenter.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.bratera.bratera.R
import ir.bratera.bratera.changeUserMobile.presenter.ui.ChangeUserMobileInterface
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentSuccessNewMobileBinding
import ir.bratera.bratera.misc.Utils

class SuccessNewMobileFragment : RefactorBaseFragment<FragmentSuccessNewMobileBinding>(), IChangeUserMobile {
    override var containerInterface: ChangeUserMobileInterface? = null
    override val submitButtonText: Int
        get() = R.string.i_realized

    override val cancelButtonText: Int
        get() = R.string.cancel

    override val cancelButtonVisibility: Int
        get() = View.GONE

    /**
     * Stays null when no argument was supplied, and in that case finishFragment receives null.
     */
    var phoneNumber: String? = null
    override fun doNextAction() {

    }

    override fun handleException(exception: Exception) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneNumber = arguments?.getString("phone_number_key")
        binding.txtSuccessChangePhoneNumber.text = getString(R.string.enter_new_phone_number_success, phoneNumber)
        // The activity is checked first because hiding the keyboard needs it, and the fragment may
        // not be attached to one.
        activity?.let { Utils.hideKeyboard(it) }
    }

    override fun submitClick() {
        containerInterface?.finishFragment(phoneNumber)
    }

    override fun resetPage() {

    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentSuccessNewMobileBinding = FragmentSuccessNewMobileBinding.inflate(inflater, container, false)

    override fun backPress() {}
}
