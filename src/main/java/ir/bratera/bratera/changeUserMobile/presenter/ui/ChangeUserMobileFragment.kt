/*
 * Runs a four-step flow for changing the user's mobile number: verify the current number with a
 * one-time code, enter a new number, verify that number, then show success. The steps reach this
 * host through the container interface it gives them, and the host turns their calls into
 * view-model intents. renderState collects the view model's state and either shows the next step
 * or passes loading, success and error results to the step at currentPos. currentPos must match
 * the step that is on top of the container, because submit, back and every result are routed by
 * it. The host owns the shared submit and cancel buttons, and their labels and visibility come
 * from the current step.
 */
package ir.bratera.bratera.changeUserMobile.presenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.changeUserMobile.presenter.intent.ChangeUserMobileIntent
import ir.bratera.bratera.changeUserMobile.presenter.state.ChangeUserMobileState
import ir.bratera.bratera.changeUserMobile.presenter.steps.EnterNewMobileFragment
import ir.bratera.bratera.changeUserMobile.presenter.steps.IChangeUserMobile
import ir.bratera.bratera.changeUserMobile.presenter.steps.SuccessNewMobileFragment
import ir.bratera.bratera.changeUserMobile.presenter.steps.VerifyCurrentMobileFragment
import ir.bratera.bratera.changeUserMobile.presenter.steps.VerifyNewMobileFragment
import ir.bratera.bratera.changeUserMobile.presenter.vm.ChangeUserMobileViewModel
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.databinding.FragmentChangePhoneNumberBinding

@AndroidEntryPoint(RefactorBaseFragment::class)
class ChangeUserMobileFragment :
    Hilt_ChangeUserMobileFragment<FragmentChangePhoneNumberBinding>, ChangeUserMobileInterface {

    /**
     * viewModels ties the view model to this fragment, so it outlives a view rebuild while the
     * views and steps are created again, which is why onViewCreated resets its state.
     */
    val viewModel by viewModels<ChangeUserMobileViewModel>()

    /**
     * Each index equals one of the companion constants, and backPress treats index 0 and the last
     * index as exits, so the order must match them. Each host creates these instances once and
     * reuses them if a step is shown again.
     */
    val fragments = mutableListOf<IChangeUserMobile>(
        VerifyCurrentMobileFragment(),
        EnterNewMobileFragment(),
        VerifyNewMobileFragment(),
        SuccessNewMobileFragment()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Steps call back into this host through containerInterface for requests and navigation,
        // so it has to be set before any step is shown.
        fragments.forEach {
            it.containerInterface = this
        }

        // A missing argument, or a null stored by newInstance, becomes an empty string, so
        // phoneNumber is never null after this point.
        arguments?.getString(PHONE_NUMBER_KEY)?.let {
            phoneNumber = it
        } ?: kotlin.run {
            phoneNumber = ""
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new view on a ViewModel that outlived the last one (after a rotation) would get the Pause
        // that onPause left and keep dead buttons, so it starts again from Initial.
        if (isNew) viewModel.updateState(ChangeUserMobileState.Initial)
        // Collection starts only after the views exist, because the Initial state touches binding
        // and adds the first step.
        renderState()
    }

    override fun onPause() {
        super.onPause()

        // renderState does nothing for Pause, so any collector that sees the state after this
        // point takes no action.
        viewModel.updateState(ChangeUserMobileState.Pause)
    }

    private fun goToVerifyCurrentMobileFragment(bundle: Bundle? = null) {
        // The first step is the only one whose arguments carry the current number.
        showFragment(VERIFY_CURRENT_MOBILE, bundle = bundle)
    }

    private fun initViews() {
        binding.toolbarContainer.textToolbarTitle.text =
            getString(R.string.change_phone_number_2)
        binding.toolbarContainer.imageBackButton.setOnClickListener {
            backPress()
        }

        binding.submitButton.setOnClickListener {
            // The step at currentPos decides what submit means, whether it checks input or calls
            // back into the host.
            fragments[currentPos].submitClick()
        }

        binding.cancelButton.setOnClickListener {
            backPress()
        }
    }

    private fun initContainerButtons(fragmentPos: Int) {
        binding.submitButton.text = getString(fragments[fragmentPos].submitButtonText)
        binding.cancelButton.text = getString(fragments[fragmentPos].cancelButtonText)
        // The step supplies a View visibility constant, so a step can hide cancel entirely.
        binding.cancelButton.visibility = fragments[fragmentPos].cancelButtonVisibility
    }

    /**
     * Steps are added on top of each other, not swapped, so earlier steps stay in the container.
     * backPress removes only the top one; finishing the flow removes them all.
     */
    private fun showFragment(fragmentPos: Int, bundle: Bundle? = null) {
        // Steps go into the activity's fragment manager, so backPress and finishFragment must
        // remove them explicitly. If activity is null, every transaction call is skipped, but
        // currentPos and the buttons still change.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        (fragments[fragmentPos] as Fragment).arguments = bundle
        transaction?.add(R.id.frameLayout, fragments[fragmentPos] as Fragment)
        transaction?.commit()

        // currentPos moves at once, although commit only schedules the transaction.
        currentPos = fragmentPos

        initContainerButtons(fragmentPos)
    }

    private fun renderState() {
        // Loading states disable both buttons, and every Success and Failed state enables them
        // again before the step reacts. That keeps the cancel-enabled check in backPress true
        // exactly when no request is running.
        safeCollectLatestLifecycleFlow(this, viewModel.uiState) { state ->
            when (state) {
                is ChangeUserMobileState.Initial -> {
                    initViews()

                    // The literal has the same value as PHONE_NUMBER_KEY, so the first step reads
                    // the number under the key the host itself received it by.
                    val bundle = Bundle().apply {
                        putString("phone_number_key", phoneNumber)
                    }

                    goToVerifyCurrentMobileFragment(bundle)
                }

                is ChangeUserMobileState.GoToEnterNewMobileFragment -> {
                    goToEnterNewMobileFragment()
                }

                is ChangeUserMobileState.GoToVerifyNewMobileFragment -> {
                    goToVerifyNewMobileFragment(state.bundle)
                }

                is ChangeUserMobileState.GoToSuccessNewMobileFragment -> {
                    goToSuccessNewMobileFragment(state.bundle)
                }

                is ChangeUserMobileState.FinishFragment -> {
                    finishFragment(state.phoneNumber)
                }

                is ChangeUserMobileState.RequestOtpForCurrentMobileFailed -> {
                    hideProgress()

                    // Errors go to whichever step is current, so the step that sent the request is
                    // the one that shows the error.
                    fragments[currentPos].handleException(state.error)
                }

                ChangeUserMobileState.RequestOtpForCurrentMobileLoading -> {
                    showProgress()
                }

                ChangeUserMobileState.RequestOtpForCurrentMobileSuccess -> {
                    hideProgress()

                    // doNextAction lets the step decide how to move on, usually by calling a goTo
                    // method of this host.
                    fragments[currentPos].doNextAction()
                }

                ChangeUserMobileState.ResendOtpForCurrentMobileSuccess -> {
                    hideProgress()

                    // A resend success keeps the step on screen and only restarts it, with no
                    // navigation.
                    fragments[currentPos].resetPage()
                }

                is ChangeUserMobileState.VerifyOtpForCurrentMobileFailed -> {
                    hideProgress()

                    fragments[currentPos].handleException(state.error)
                }

                ChangeUserMobileState.VerifyOtpForCurrentMobileLoading -> {
                    showProgress()
                }

                ChangeUserMobileState.VerifyOtpForCurrentMobileSuccess -> {
                    hideProgress()

                    fragments[currentPos].doNextAction()
                }

                is ChangeUserMobileState.RequestOtpForNewMobileFailed -> {
                    hideProgress()

                    fragments[currentPos].handleException(state.error)
                }

                ChangeUserMobileState.RequestOtpForNewMobileLoading -> {
                    showProgress()
                }

                ChangeUserMobileState.RequestOtpForNewMobileSuccess -> {
                    hideProgress()

                    fragments[currentPos].doNextAction()
                }

                ChangeUserMobileState.ResendOtpForNewMobileSuccess -> {
                    hideProgress()

                    fragments[currentPos].resetPage()
                }

                is ChangeUserMobileState.VerifyOtpForNewMobileFailed -> {
                    hideProgress()

                    fragments[currentPos].handleException(state.error)
                }

                ChangeUserMobileState.VerifyOtpForNewMobileLoading -> {
                    showProgress()
                }

                ChangeUserMobileState.VerifyOtpForNewMobileSuccess -> {
                    hideProgress()

                    fragments[currentPos].doNextAction()
                }

                // Pause needs a branch so that the when over the state stays exhaustive.
                ChangeUserMobileState.Pause -> {}
            }
        }
    }

    private fun showProgress() {
        binding.progressFragmentChangePhoneNumber.show()
        binding.submitButton.disable()
        binding.cancelButton.disable()
    }

    private fun hideProgress() {
        binding.progressFragmentChangePhoneNumber.hide()
        binding.submitButton.enable()
        binding.cancelButton.enable()
    }

    /**
     * The index into fragments of the step on top; it starts at VERIFY_CURRENT_MOBILE.
     */
    var currentPos = 0

    fun backPress() {
        // While a request runs the step stays, so its answer reaches the step that sent it.
        if (!binding.cancelButton.isEnabled) return

        // From step 0 or the success step, back closes the whole flow. From a middle step, only
        // the top step is removed. For example, on VERIFY_NEW_MOBILE (2), back removes step 2,
        // calls its backPress hook and sets currentPos to 1 with step 1's button texts.
        if (currentPos == VERIFY_CURRENT_MOBILE || currentPos == fragments.size - 1)
            finishFragment(phoneNumber)
        else {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.remove(fragments[currentPos] as Fragment)
            transaction?.commit()
            fragments[currentPos].backPress()
            // The decrement comes first, so the buttons take the texts of the step that is now on
            // top.
            initContainerButtons(--currentPos)
        }
    }

    override fun shouldHandleBackPress(): Boolean {
        // At step 0 this method does nothing itself and returns true. At any other step backPress
        // has already run by the time false is returned, and from the success step that closes the
        // flow.
        return if ((currentPos == VERIFY_CURRENT_MOBILE)) {
            true
        } else {
            backPress()

            false
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangePhoneNumberBinding {
        return FragmentChangePhoneNumberBinding.inflate(inflater, container, false)
    }

    override fun finishFragment(phoneNumber: String?) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // Only steps that were added are removed, so steps never reached in this run are skipped.
        fragments.forEach { if ((it as Fragment).isAdded) transaction?.remove(it) }
        transaction?.commit()
        // When the fragment was built without a callback (newInstance, or recreated by the system),
        // the host is asked to pop this screen.
        callback?.finishFragment(phoneNumber) ?: fragmentNavigation?.popFragment()
    }

    override fun goToEnterNewMobileFragment() {
        showFragment(ENTER_NEW_MOBILE)
    }

    override fun goToSuccessNewMobileFragment(bundle: Bundle?) {
        showFragment(SUCCESS_NEW_MOBILE, bundle)
    }

    override fun goToVerifyNewMobileFragment(bundle: Bundle?) {
        showFragment(VERIFY_NEW_MOBILE, bundle)
    }

    /**
     * These forwarders only send intents. Their results come back as states through uiState and
     * reach the current step in renderState.
     */
    override fun requestOtpForNewMobile(mobile: String) {
        viewModel.sendIntent(ChangeUserMobileIntent.RequestOtpForNewMobile(mobile))
    }

    override fun resendOtpForCurrentMobile() {
        viewModel.sendIntent(ChangeUserMobileIntent.ResendOtpForCurrentMobile)
    }

    override fun resendOtpForNewMobile(mobile: String) {
        viewModel.sendIntent(ChangeUserMobileIntent.ResendOtpForNewMobile(mobile))
    }

    override fun verifyOtpForCurrentMobile(verificationCode: String) {
        viewModel.sendIntent(ChangeUserMobileIntent.VerifyOtpForCurrentMobile(verificationCode))
    }

    override fun verifyOtpForNewMobile(mobile: String, verificationCode: String) {
        viewModel.sendIntent(ChangeUserMobileIntent.VerifyOtpForNewMobile(mobile, verificationCode))
    }

    /**
     * Holds the number read from arguments, which goes to the first step and is handed back when
     * the flow is closed by backPress.
     */
    var phoneNumber: String? = null
    /**
     * The callback is kept only in this field and is not stored in arguments, so it is gone
     * whenever the system creates the fragment again.
     */
    private var callback: ChangeUserMobileCallback? = null

    companion object {
        private const val PHONE_NUMBER_KEY = "phone_number_key"

        /**
         * These values are the positions of the steps in fragments.
         */
        const val VERIFY_CURRENT_MOBILE = 0
        const val ENTER_NEW_MOBILE = 1
        const val VERIFY_NEW_MOBILE = 2
        const val SUCCESS_NEW_MOBILE = 3

        @JvmStatic
        fun newInstance(phoneNumber: String?): ChangeUserMobileFragment {
            val bundle = Bundle()
            // A null number is stored as is, and onCreateView turns it into an empty string.
            bundle.putString(PHONE_NUMBER_KEY, phoneNumber)

            val fragment = ChangeUserMobileFragment()
            fragment.arguments = bundle

            return fragment
        }

        @JvmStatic
        fun newInstanceWithCallback(
            phoneNumber: String?,
            callback: ChangeUserMobileCallback
        ): ChangeUserMobileFragment {
            val bundle = Bundle()
            bundle.putString(PHONE_NUMBER_KEY, phoneNumber)

            // Only this path sets callback. A fragment from newInstance has none, so
            // finishFragment only pops it.
            val fragment = ChangeUserMobileFragment(callback)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * The system creates fragments again through this no-argument constructor.
     */
    constructor() : super()
    constructor(callback: ChangeUserMobileCallback) : this() {
        this.callback = callback
    }

    //region callback
    interface ChangeUserMobileCallback {
        /**
         * The host calls this after all steps are removed. It receives the original number when
         * the flow is closed by back, and the number carried by the state when FinishFragment
         * arrives.
         */
        fun finishFragment(phoneNumber: String?)
    }
    //endregion
}
