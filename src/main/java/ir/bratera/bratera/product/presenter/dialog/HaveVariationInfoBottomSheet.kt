/*
 * Shows a rounded-corner information bottom sheet whose OK button simply closes it.
 */
package ir.bratera.bratera.product.presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BottomSheetHaveVariationInfoBinding

@StabilityInferred(parameters = 0)
class HaveVariationInfoBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetHaveVariationInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, and onCreate runs
        // before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = BottomSheetHaveVariationInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.onClickCallBack = {
            dismiss()
        }
    }

}
