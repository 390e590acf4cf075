/*
 * Shows the screen that confirms a vendor was created during signup. Its label reads the required
 * product count from SignupJourneyViewModel and picks one of two messages. The exit button logs an
 * event with the vendor id, then moves the hosting CreateVendorActivity to its FINAL step.
 * handleException opens the password reset screen for one kind of validation error, then always
 * hands the exception to the base handler.
 */
package ir.bratera.bratera.signupjourney.presention.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.createvendor.CreateVendorActivity
import ir.bratera.bratera.databinding.FragmentVendorCreatedBinding
import ir.bratera.bratera.resetpassword.presenter.ui.ResetPasswordActivity
import ir.bratera.bratera.signupjourney.presention.vm.SignupJourneyViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class VendorCreatedFragment :
    Hilt_VendorCreatedFragment<FragmentVendorCreatedBinding>() {
    /**
     * Created with viewModels(), so the instance is scoped to this fragment and not to the hosting
     * activity.
     */
    private val signupJourneyViewModel : SignupJourneyViewModel by viewModels()
    companion object {

        fun newInstance(): VendorCreatedFragment {
            return VendorCreatedFragment()
        }
    }

    private fun init(){
        // Zero means no more products are needed, so a fixed message is shown. Any other count,
        // for example 3, is formatted into the add-first-product string.
        if(signupJourneyViewModel.numberOfProductsMustAddedToActiveVendor == 0)
            binding.tvLabel.text = context?.resources?.getString(R.string.signup_journey_required_products_added)
         else binding.tvLabel.text = context?.resources?.getString(R.string.signup_journey_add_first_product ,
                 signupJourneyViewModel.numberOfProductsMustAddedToActiveVendor)

        // The continue button is hidden, so exit is the only way forward from this screen.
        binding.btnContinue.gone()
        binding.btnExit.setOnClickListener {
            // The event is logged before the step change. Because of the as? cast, a host other
            // than CreateVendorActivity logs the event but does not navigate.
            logEvent("signupAddProductStepVendorCreatedDone" , signupJourneyViewModel.vendorId)
            (activity as? CreateVendorActivity)?.goToStep(
                CreateVendorActivity.CreateVendorStep.FINAL,
                null
            )
        }
    }



    /**
     * A reset-password activity is started once for each validation error with code 2 whose
     * message contains "password". The exception is then passed to handleApiException in every
     * case.
     */
    fun handleException(exception: Exception) {
        if (exception is DomainErrorHolder.Validation){
            for (error in exception.errorList){
                val (code,message) = error
                if (message.contains("password") && code == 2){
                    if (activity != null) startActivity(
                        Intent(
                            activity,
                            ResetPasswordActivity::class.java
                        )
                    )
                }
            }
        }
        handleApiException(exception)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentVendorCreatedBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentVendorCreatedBinding.inflate(inflater,container , false)
    }

}
