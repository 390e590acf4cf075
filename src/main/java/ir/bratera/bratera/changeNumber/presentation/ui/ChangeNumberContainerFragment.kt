/*
 * Hosts a three-step phone number change flow: entering a new number, verifying it with a code,
 * then a success message. Each step is an IChangePhoneNumber whose containerInterface is this
 * fragment, so a step calls back here to send intents to the ViewModel. The resulting states come
 * back through renderState, which routes them to the step at currentPos. The shared submit and
 * cancel buttons act on that current step and take their texts from it. Finishing removes every
 * step and hands the last number to the callback, or pops the screen.
 */
package ir.bratera.bratera.changeNumber.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ir.bratera.bratera.R
import ir.bratera.bratera.changeNumber.presentation.intent.ChangeNumberIntent
import ir.bratera.bratera.changeNumber.presentation.state.ChangeNumberState
import ir.bratera.bratera.changeNumber.presentation.steps.EnterNewPhoneNumberFragment
import ir.bratera.bratera.changeNumber.presentation.steps.IChangePhoneNumber
import ir.bratera.bratera.changeNumber.presentation.steps.MessageChangeNumberFragment
import ir.bratera.bratera.changeNumber.presentation.steps.VerifyNewPhoneNumberFragment
import ir.bratera.bratera.changeNumber.presentation.vm.ChangeNumberViewModel
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.databinding.FragmentChangePhoneNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeNumberContainerFragment() : RefactorBaseFragment<FragmentChangePhoneNumberBinding>(),
  ChangeNumberContainerInterface {
  private var changeNumberContainerCallback: ChangeNumberContainerCallback? = null
  val viewModel: ChangeNumberViewModel by viewModel()
  /**
   * Index into fragments of the step on top; button clicks and request results are routed to
   * fragments[currentPos].
   */
  var currentPos = 0
  /**
   * Set only in goToSuccessMessageFragment, so a flow left from the first step passes null, unless
   * set earlier, to finishFragment.
   */
  var phoneNumber: String? = null

  /**
   * Order matters: positions match the INTER_NUMBER_INDEX, VERIFY_CODE_INDEX and
   * SUCCESS_MESSAGE_INDEX constants, and backPress treats the last entry as the success step.
   */
  val fragments: MutableList<IChangePhoneNumber> =
    mutableListOf(
      EnterNewPhoneNumberFragment(),
      VerifyNewPhoneNumberFragment(),
      MessageChangeNumberFragment(),
    )

  /**
   * With the no-arg constructor (as when the system recreates it) the callback stays null, and
   * finishFragment then asks the host to pop this screen.
   */
  constructor(changeNumberContainerCallback: ChangeNumberContainerCallback) : this() {
    this.changeNumberContainerCallback = changeNumberContainerCallback
  }

  private fun initViews() {
    binding.toolbarContainer.textToolbarTitle.text =
      getString(R.string.change_vendor_phone_number)
    binding.toolbarContainer.imageBackButton.setOnClickListener {
      backPress()
    }

    // Submit goes to whichever step is current; on position 1 it calls
    // VerifyNewPhoneNumberFragment.submitClick.
    binding.submitButton.setOnClickListener {
      fragments[currentPos].submitClick()
    }
    binding.cancelButton.setOnClickListener {
      backPress()
    }
  }

  override fun bindView(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentChangePhoneNumberBinding {
    return FragmentChangePhoneNumberBinding.inflate(inflater, container, false)
  }

  /**
   * Sets the step's arguments before committing it on top, then moves currentPos and the shared
   * buttons to that step.
   */
  private fun showFragment(fragmentPos: Int, arg: Bundle?) {
    val trx = activity?.supportFragmentManager?.beginTransaction()
    (fragments[fragmentPos] as Fragment).arguments = arg
    // Steps are added rather than replaced, so earlier steps stay beneath, and backPress removes
    // only the top one; finishing the flow removes them all.
    trx?.add(R.id.frameLayout, fragments[fragmentPos] as Fragment)
    trx?.commit()
    currentPos = fragmentPos
    initContainerButtons(fragmentPos)
  }

  companion object {
    const val INTER_NUMBER_INDEX = 0
    const val VERIFY_CODE_INDEX = 1
    const val SUCCESS_MESSAGE_INDEX = 2
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Every step gets its back reference before any step is shown, so their requestChangeNumber
    // and similar calls reach this fragment.
    fragments.forEach {
      it.containerInterface = this
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A new view on a ViewModel that outlived the last one (after a rotation) would get the Pause
    // that onPause left and stay blank, so it starts again from Initial.
    if (isNew) viewModel.updateState(ChangeNumberState.Initial)
    renderState()
  }

  private fun renderState() {
    // Loading states disable both buttons; each success and failure re-enables them before handing
    // the outcome to the current step.
    safeCollectLatestLifecycleFlow(viewModel.uiState) {
      when (it) {
        // Initial wires the buttons and shows the first step, and runs again whenever the state is
        // reset to Initial.
        ChangeNumberState.Initial -> {
          initViews()
          goToEnterNewNumberFragment()
        }

        is ChangeNumberState.ChangeNumberConfirmFailure -> {
          hideProgress()
          fragments[currentPos].handleException(it.error)
        }

        ChangeNumberState.ChangeNumberConfirmLoading -> {
          showProgress()
        }

        ChangeNumberState.ChangeNumberConfirmSuccess -> {
          hideProgress()
          fragments[currentPos].doNextAction()
        }

        is ChangeNumberState.ChangeNumberRequestFailure -> {
          hideProgress()
          fragments[currentPos].handleException(it.error)
        }

        ChangeNumberState.ChangeNumberRequestLoading -> {
          showProgress()
        }

        ChangeNumberState.ChangeNumberRequestSuccess -> {
          hideProgress()
          fragments[currentPos].doNextAction()
        }

        // A resend does not advance; it only resets the current step's page.
        ChangeNumberState.ChangeNumberResendSuccess -> {
          hideProgress()
          fragments[currentPos].resetPage()
        }

        // Pause, which onPause sets, renders nothing.
        ChangeNumberState.Pause -> Unit
        is ChangeNumberState.GoToVerifyPhoneNumberFragment -> {
          goToVerifyPhoneNumberFragment(it.bundle)
        }
        is ChangeNumberState.GoToEnterNewNumberFragment -> {
          goToEnterNewNumberFragment()
        }
        is ChangeNumberState.GoToSuccessMessageFragment -> {
          goToSuccessMessageFragment(it.bundle)
        }
        is ChangeNumberState.FinishFragment -> {
          finishFragment(it.phoneNumber)
        }
      }
    }
  }

  /**
   * Returns true only on the first step, letting the host handle back; otherwise it steps back
   * within the flow and consumes the press.
   */
  override fun shouldHandleBackPress() =
    if (currentPos == 0)
      true
    else {
      backPress()
      false
    }

  /**
   * Removes the current step; on the first and last steps the whole flow is finished.
   */
  fun backPress() {
    // While a request runs the step stays, so its answer reaches the step that sent it.
    if (!binding.cancelButton.isEnabled) return
    // On step 0 or the success step (index 2), back ends the whole flow; only the verify step goes
    // back one step.
    if (currentPos == 0 || currentPos == fragments.size - 1) {
      finishFragment(phoneNumber)
    } else {
      val trx = activity?.supportFragmentManager?.beginTransaction()
      trx?.remove((fragments[currentPos] as Fragment))
      trx?.commit()
      // The removed step is told of the back press, then currentPos drops by one and the buttons
      // take that step's texts, e.g. 1 becomes 0.
      fragments[currentPos].backPress()
      initContainerButtons(--currentPos)
    }
  }

  override fun onPause() {
    super.onPause()
    viewModel.updateState(ChangeNumberState.Pause)
  }

  /**
   * Implemented by the host to receive the outcome of the flow.
   */
  interface ChangeNumberContainerCallback {
    fun finishFragment(phoneNumber: String?)
  }

  private fun goToEnterNewNumberFragment() {
    showFragment(INTER_NUMBER_INDEX, null)
  }

  override fun goToVerifyPhoneNumberFragment(bundle: Bundle) {
    showFragment(VERIFY_CODE_INDEX, bundle)
  }

  /**
   * Shows the success step and keeps the number from its bundle, which finishFragment later passes
   * on.
   */
  override fun goToSuccessMessageFragment(bundle: Bundle) {
    showFragment(SUCCESS_MESSAGE_INDEX, bundle)
    phoneNumber = bundle.getString(ChangeNumberConst.PHONE_NUMBER_KEY)
  }

  /**
   * The three requests are only forwarded as intents; their results return as states in
   * renderState.
   */
  override fun requestChangeNumber(phoneNumber: String) {
    viewModel.sendIntent(ChangeNumberIntent.RequestChangeNumber(phoneNumber))
  }

  override fun resendChangeNumber(phoneNumber: String) {
    viewModel.sendIntent(ChangeNumberIntent.ResendChangeNumber(phoneNumber))
  }

  override fun confirmChangeNumber(phoneNumber: String, verificationCode: String) {
    viewModel.sendIntent(ChangeNumberIntent.ConfirmChangeNumber(phoneNumber, verificationCode))
  }

  override fun finishFragment(phoneNumber: String?) {
    val trx = activity?.supportFragmentManager?.beginTransaction()
    // Only steps still added are removed, all in one transaction, before the number is reported.
    fragments.forEach { if ((it as Fragment).isAdded) trx?.remove(it) }
    trx?.commit()
    changeNumberContainerCallback?.finishFragment(phoneNumber) ?: fragmentNavigation?.popFragment()
  }

  private fun showProgress() {
    binding.progressFragmentChangePhoneNumber.show()
    // Disabling cancel also blocks backPress, which checks cancelButton.isEnabled.
    binding.submitButton.disable()
    binding.cancelButton.disable()
  }

  private fun hideProgress() {
    binding.progressFragmentChangePhoneNumber.hide()
    binding.submitButton.enable()
    binding.cancelButton.enable()
  }

  private fun initContainerButtons(pos: Int) {
    // Each step supplies its own string resources and cancel visibility for the shared buttons.
    binding.submitButton.text = getString(fragments[pos].submitButtonText)
    binding.cancelButton.text = getString(fragments[pos].cancelButtonText)
    binding.cancelButton.visibility = fragments[pos].cancelButtonVisibility
  }
}
