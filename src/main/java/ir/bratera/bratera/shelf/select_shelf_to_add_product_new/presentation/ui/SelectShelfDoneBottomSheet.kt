/*
 * Shows a confirmation bottom sheet in a rounded dialog style. Its close icon dismisses it, and
 * any dismissal then asks mainViewModel to pop a fragment, so closing the sheet also leaves the
 * screen behind it.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseBottomSheet
import ir.bratera.bratera.databinding.BottomSheetSelectShelfDoneBinding

@AndroidEntryPoint(BaseBottomSheet::class)
class SelectShelfDoneBottomSheet :
    Hilt_SelectShelfDoneBottomSheet<BottomSheetSelectShelfDoneBinding>() {
    companion object {
        fun newInstance() = SelectShelfDoneBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that the rounded theme applies
        // to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mainViewModel?.popFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener { dismiss() }
    }

    /**
     * Inflates with the fragment's own layoutInflater and ignores the inflater and container it is
     * given.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetSelectShelfDoneBinding.inflate(layoutInflater)
}
