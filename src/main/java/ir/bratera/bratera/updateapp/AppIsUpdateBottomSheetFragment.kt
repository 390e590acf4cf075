/*
 * Bottom sheet telling the user the app is already up to date. Hilt generates its base class on
 * top of RefactorBaseBottomSheetFragment, which receives the binding from bindView. The sheet's
 * only action is a button that closes it.
 */
package ir.bratera.bratera.updateapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.databinding.BottomSheetAppIsUpdateBinding

/**
 * Tells the user that the installed version is the latest; the nav graph's
 * VendorAppIsUpdateBottomSheetRoute destination.
 */
@AndroidEntryPoint(RefactorBaseBottomSheetFragment::class)
class AppIsUpdateBottomSheetFragment : Hilt_AppIsUpdateBottomSheetFragment<BottomSheetAppIsUpdateBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so onCreate is where the rounded sheet
        // theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button only dismisses the sheet.
        binding.button.setOnClickListener { dismiss() }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, ignoring the passed inflater
     * and container.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): BottomSheetAppIsUpdateBinding =
        BottomSheetAppIsUpdateBinding.inflate(layoutInflater)
}
