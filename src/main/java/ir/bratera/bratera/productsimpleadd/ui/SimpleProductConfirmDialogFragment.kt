/*
 * Shows a two-button confirmation dialog that writes stock, shipping and status defaults into the
 * activity-wide product model. Each button logs its own tracking event, calls saveData with
 * quantity 1 or 0, notifies the listener and dismisses the dialog. The tracker is looked up in
 * onViewCreated before init wires the buttons. A listener set after a click, or never set, gets no
 * callback.
 */
package ir.bratera.bratera.productsimpleadd.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.FragmentSimpleProductConfirmDialogBinding
import ir.bratera.bratera.product.presenter.vm.ProductConfirmViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.productlist.productfilter.model.ProductStatus
import ir.bratera.bratera.viewmodel.TrackersViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.annotation.KoinInternalApi

class SimpleProductConfirmDialogFragment :
    RefactorBaseDialogFragment<FragmentSimpleProductConfirmDialogBinding>() {

    private var listener: SimpleProductConfirmDialogListener? = null
    /**
     * Scoped to the activity, so edits here land on the same product model that other fragments of
     * that activity read.
     */
    private val sharedViewModel: ProductSharedViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    }
    private var trackersViewModel: TrackersViewModel? = null
    @OptIn(KoinInternalApi::class)
    private val confirmViewModel: ProductConfirmViewModel by lazy {
        // Resolved from this component's Koin scope on first use, which happens only when a button
        // logs an event.
        getKoinScope().get()
    }

    fun setListener(listener: SimpleProductConfirmDialogListener?) {
        this.listener = listener
    }

    private fun init() {
        binding.btnYes.setOnClickListener {
            logEvent("signupAddProductStepConfirmYes")
            // Yes records quantity 1 and Not Yet records 0; otherwise both paths are identical.
            saveData(1)
            listener?.onClickContinue()
            // Unlike dismiss, this does not throw if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }

        binding.btnNotYet.setOnClickListener {
            logEvent("signupAddProductStepConfirmNotYet")
            saveData(0)
            listener?.onClickContinue()
            dismissAllowingStateLoss()
        }
    }

    private fun logEvent(action: String) {
        trackersViewModel?.logEventWithID(
            action, confirmViewModel.vendorId
        )
    }

    private fun saveData(quantity: Int) {
        sharedViewModel.productModel.quantity = quantity

        // Either answer forces country-wide shipping and clears any areas chosen earlier.
        sharedViewModel.productModel.isCountryWideShipping = true
        sharedViewModel.productModel.shippingAreas = listOf()


        // Status becomes available even when the quantity is 0.
        sharedViewModel.productModel.status =
            ProductStatus(AppEnums.ProductStatusEnum.AVAILABLE, "")
    }

    override fun onStart() {
        super.onStart()
        // Makes the window full width and only as tall as its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Left null when no activity is attached, which makes logEvent skip logging.
            trackersViewModel = ViewModelProvider(it).get(TrackersViewModel::class.java)
        }
        init()
    }

    override fun bindView(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentSimpleProductConfirmDialogBinding.inflate(layoutInflater, container, false)

    companion object {
        fun newInstance() = SimpleProductConfirmDialogFragment()
    }
}
