/*
 * Shows a bottom sheet telling the user that the app is already up to date. The caller creates it
 * with newInstance. onCreate applies the rounded dialog style before the dialog exists, the base
 * class gets its binding from bindView, and the single button only dismisses the sheet.
 */
package ir.bratera.bratera.updateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.databinding.BottomSheetAppIsUpdateBinding

class AppIsUpdateBottomSheet() :
    RefactorBaseBottomSheetFragment<BottomSheetAppIsUpdateBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = AppIsUpdateBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the rounded theme is not
        // applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
           button.setOnClickListener {
               dismiss()
           }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetAppIsUpdateBinding {
        return BottomSheetAppIsUpdateBinding.inflate(layoutInflater)
    }
}
