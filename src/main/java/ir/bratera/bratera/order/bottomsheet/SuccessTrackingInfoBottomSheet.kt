/*
 * Shows a confirmation message after shipment information has been saved or edited, and closes
 * when the user taps OK. newInstance stores the shipping method id and an edit flag in the
 * arguments. Lazy properties read them back in onViewCreated to choose the message and to show or
 * hide the extra edit description. onCreateDialog expands the sheet to its content height once it
 * is shown, in the same way as the tracking code sheet.
 */
package ir.bratera.bratera.order.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseBottomSheetFragment
import ir.bratera.bratera.databinding.SuccessAddPictureBottomSheetBinding
import ir.bratera.bratera.order.orderdetail.CourierMethod

class SuccessTrackingInfoBottomSheet : BaseBottomSheetFragment() {

    private lateinit var binding: SuccessAddPictureBottomSheetBinding

    private val shippingMethodId by lazy {
        requireArguments().getInt(SHIPPING_ID)
    }

    /**
     * Edit mode takes priority over the shipping method when the message is chosen.
     */
    private val isEditMode by lazy {
        requireArguments().getBoolean(IS_EDIT_MODE)
    }

    companion object {
        fun newInstance(shippingMethodId: Int, isEditMode: Boolean): SuccessTrackingInfoBottomSheet {

            val bundle = Bundle().apply {
                putInt(SHIPPING_ID, shippingMethodId)
                putBoolean(IS_EDIT_MODE, isEditMode)
            }

            val fragment = SuccessTrackingInfoBottomSheet().apply {
                arguments = bundle
            }

            return fragment
        }

        private const val SHIPPING_ID = "SHIPPING_ID"
        private const val IS_EDIT_MODE = "IS_EDIT_MODE"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog: Dialog =
            super.onCreateDialog(
                savedInstanceState
            )

        // Once shown, wrap the sheet's height to its content and expand it
        dialog.setOnShowListener {
            val dialog: BottomSheetDialog? =
                it as BottomSheetDialog

            val bottomSheetInternal: View? =
                dialog?.findViewById(
                    R.id.design_bottom_sheet
                )
            // If the Material sheet container is not found, the dialog keeps its default height
            // and state.
            if (bottomSheetInternal != null) {

                // The behaviour attached to the sheet container is what controls its expanded or
                // collapsed state.
                val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(
                    bottomSheetInternal
                )

                bottomSheetInternal.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheetInternal.layoutParams = this
                }

                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SuccessAddPictureBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){
            // Dismissing with state loss allowed lets OK still close the sheet after the host has
            // saved its state.
            btnOk.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // When adding rather than editing, the extra line is removed from the layout entirely,
            // not just hidden.
            binding.txtDescriptionEdit.visibility = if (isEditMode) View.VISIBLE else View.GONE

            // Example: with isEditMode true and the SEND_BY_PEYK id, the message is still
            // editIsDone. With isEditMode false and that id, it is successAddPeykInfo. Any other
            // method gives successAddFreightInfo.
            binding.txtDescription.setText(
                when{
                    isEditMode -> R.string.editIsDone
                    shippingMethodId == CourierMethod.SEND_BY_PEYK.id -> R.string.successAddPeykInfo
                    else -> R.string.successAddFreightInfo
                }
            )
        }
    }

}
