/*
 * Shows the step after a product is added during vendor signup, choosing the label text and which
 * buttons appear from the view model's productAddedMode, then routing the user through the host
 * CreateVendorActivity. onViewCreated calls init, which styles the views for the mode and wires
 * both buttons; Continue returns to the add-product step and Exit goes to the final step, each
 * logging an event with the vendor id first. handleException opens the reset-password screen for
 * matching password validation errors, then hands the exception to the base handler. viewModels()
 * gives this fragment its own SignupJourneyViewModel rather than the activity's.
 */
package ir.bratera.bratera.signupjourney.presention.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.enableSolidVendorBlueTextPureWhite
import ir.bratera.bratera.common.extension.enableStrokeVendorBlueLightTextVendorBlue
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.createvendor.CreateVendorActivity
import ir.bratera.bratera.databinding.FragmentProductAddedBinding
import ir.bratera.bratera.resetpassword.presenter.ui.ResetPasswordActivity
import ir.bratera.bratera.signupjourney.presention.vm.SignupJourneyViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class ProductAddedFragment : Hilt_ProductAddedFragment<FragmentProductAddedBinding>() {

    /**
     * The five named cases compare the products added with two targets, the count needed to
     * activate the vendor and the count required during signup; UNKNOWN is handled by the else
     * branch in init.
     */
    enum class Mode {
        COUNT_OF_PRODUCTS_ADDED_IS_LESS_THAN_COUNT_OF_PRODUCTS_TO_ACTIVE_VENDOR,
        COUNT_OF_PRODUCTS_ADDED_IS_EQUAL_TO_COUNT_OF_PRODUCTS_TO_ACTIVE_VENDOR,
        COUNT_OF_PRODUCTS_ADDED_IS_LESS_THAN_COUNT_OF_PRODUCTS_MUST_BE_ADD_IN_SIGNUP,
        COUNT_OF_PRODUCTS_ADDED_IS_EQUAL_TO_COUNT_OF_PRODUCTS_MUST_BE_ADD_IN_SIGNUP,
        COUNT_OF_PRODUCTS_ADDED_IS_EQUAL_TO_COUNT_OF_PRODUCTS_TO_ACTIVE_VENDOR_AND_MUST_BE_ADD_IN_SIGNUP,
        UNKNOWN
    }

    private val signupJourneyViewModel: SignupJourneyViewModel by viewModels()

    private fun init() {
        when (signupJourneyViewModel.productAddedMode) {
            Mode.COUNT_OF_PRODUCTS_ADDED_IS_LESS_THAN_COUNT_OF_PRODUCTS_TO_ACTIVE_VENDOR -> {
                // The required count is formatted into the string, so with
                // numberOfProductsMustAddedToActiveVendor of 3 the placeholder reads 3.
                binding.tvLabel.setText(
                    context?.resources?.getString(
                        R.string.signup_journey_add_product_until_active,
                        signupJourneyViewModel.numberOfProductsMustAddedToActiveVendor
                    )
                )
                binding.btnContinue.visible()
                binding.btnExit.enableStrokeVendorBlueLightTextVendorBlue()
            }
            Mode.COUNT_OF_PRODUCTS_ADDED_IS_EQUAL_TO_COUNT_OF_PRODUCTS_TO_ACTIVE_VENDOR -> {
                binding.tvLabel.setText(context?.resources?.getString(R.string.signup_journey_required_products_added))
                // The label is hidden right after its text is set, so in this mode only the
                // buttons show.
                binding.tvLabel.gone()
                binding.btnContinue.visible()
                binding.btnExit.enableStrokeVendorBlueLightTextVendorBlue()
            }
            Mode.COUNT_OF_PRODUCTS_ADDED_IS_LESS_THAN_COUNT_OF_PRODUCTS_MUST_BE_ADD_IN_SIGNUP -> {
                binding.tvLabel.setText(context?.resources?.getString(R.string.signup_journey_continue_adding_product))
                binding.btnContinue.visible()
                binding.btnExit.enableStrokeVendorBlueLightTextVendorBlue()
            }
            // Once the signup requirement is met, Continue is hidden and Exit takes the solid
            // style as the only action left.
            Mode.COUNT_OF_PRODUCTS_ADDED_IS_EQUAL_TO_COUNT_OF_PRODUCTS_MUST_BE_ADD_IN_SIGNUP -> {
                binding.tvLabel.setText(context?.resources?.getString(R.string.signup_journey_thanks))
                binding.tvLabel.gone()
                binding.btnContinue.gone()
                binding.btnExit.enableSolidVendorBlueTextPureWhite()
            }
            Mode.COUNT_OF_PRODUCTS_ADDED_IS_EQUAL_TO_COUNT_OF_PRODUCTS_TO_ACTIVE_VENDOR_AND_MUST_BE_ADD_IN_SIGNUP -> {
                binding.tvLabel.setText(context?.resources?.getString(R.string.signup_journey_required_products_added))
                binding.tvLabel.gone()
                binding.btnContinue.gone()
                binding.btnExit.enableSolidVendorBlueTextPureWhite()
            }
            else -> {
                binding.tvLabel.setText("")
                binding.btnContinue.gone()
                binding.btnExit.enableSolidVendorBlueTextPureWhite()
            }
        }
        // The safe cast means that under any other host activity a click only logs the event and
        // does not navigate.
        binding.btnContinue.setOnClickListener {
            logEvent("signupAddProductStepProductAddedContinue", signupJourneyViewModel.vendorId)
            (activity as? CreateVendorActivity)?.goToStep(
                CreateVendorActivity.CreateVendorStep.ADD_PRODUCT, null
            )
        }
        binding.btnExit.setOnClickListener {
            logEvent("signupAddProductStepProductAddedDone", signupJourneyViewModel.vendorId)
            (activity as? CreateVendorActivity)?.goToStep(
                CreateVendorActivity.CreateVendorStep.FINAL, null
            )
        }
    }

    /**
     * For each validation error whose field name contains "password" with code 2,
     * ResetPasswordActivity is started, once per such error; every exception, validation or not,
     * then goes to handleApiException.
     */
    fun handleException(exception: Exception) {
        if (exception is DomainErrorHolder.Validation) {
            for (validationDomainError in exception.errorList) {
                // The first component is read as the numeric error code and the second as the
                // field name.
                val errorCode = validationDomainError.component1()
                val errorField = validationDomainError.component2()
                if (errorField.contains("password")) {
                    if (errorCode == 2) {
                        // Skips starting the activity when the fragment has no host activity.
                        if (activity != null) {
                            startActivity(
                                Intent(
                                    activity,
                                    ResetPasswordActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        }
        super.handleApiException(exception)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init reads binding, so it runs after the base onViewCreated, once the view exists.
        init()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductAddedBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentProductAddedBinding.inflate(inflater, container, false)
    }
}
