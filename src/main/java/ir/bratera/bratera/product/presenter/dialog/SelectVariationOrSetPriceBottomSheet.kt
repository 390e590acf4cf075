/*
 * Each choice button calls the listener first and only then dismisses, so the host reacts before
 * the sheet goes away. With a null listener, the buttons just close the sheet.
 */
package ir.bratera.bratera.product.presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BottomSheetSelectVariationOrSetPriceBinding

/**
 * Asks whether to add another variation or go on to set the price, tells [listener] which, and
 * closes. The close icon closes it without a choice.
 */
class SelectVariationOrSetPriceBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetSelectVariationOrSetPriceBinding

    /**
     * A plain field, so a sheet the system recreates starts with no listener until its host sets
     * one again.
     */
    var listener: BottomSheetCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the rounded style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned here because onViewCreated, which always runs after this, reads binding to wire
        // the buttons.
        binding = BottomSheetSelectVariationOrSetPriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnAddVariation.setOnClickListener {
            listener?.onAddVariationClick()
            dismiss()
        }
        binding.btnSetPrice.setOnClickListener {
            listener?.onSetPriceClick()
            dismiss()
        }
    }

    interface BottomSheetCallback {
        fun onSetPriceClick()
        fun onAddVariationClick()
    }
}
