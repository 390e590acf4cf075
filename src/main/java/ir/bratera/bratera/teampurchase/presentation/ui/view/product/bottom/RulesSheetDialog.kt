/*
 * Bottom sheet listing vendor rules. newInstance stores the rule items in the arguments as a
 * Serializable. Once the view exists, setUpViews reads them back, puts each item's text on its own
 * line and makes the close icon dismiss the sheet.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.product.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.bratera.databinding.RulesTeamPurchaseBinding
import ir.bratera.bratera.teampurchase.domain.entity.explore.VendorRulesModel

@StabilityInferred(parameters = 0)
class RulesSheetDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView. It is read through safe calls, so setup does nothing while it is null.
     */
    private var binding: RulesTeamPurchaseBinding? = null
    /**
     * Read from the arguments on first access, which happens in setUpViews.
     */
    private val list: ArrayList<VendorRulesModel.VendorRulesModelItem> by lazy {
        arguments?.getSerializable(LIST) as ArrayList<VendorRulesModel.VendorRulesModelItem>
    }

    private fun setUpViews() {
        var text = ""
        list.forEach {
            // Each rule gets a newline and a space in front. For rules "A" and "B" the text is "\n
            // A\n B", which starts with an empty line.
            text += "\n " + it.text
        }
        binding?.descTextView?.text = text
        binding?.closeImageView?.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RulesTeamPurchaseBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    companion object {
        private const val LIST = "list"
        fun newInstance(title: ArrayList<VendorRulesModel.VendorRulesModelItem>): RulesSheetDialog? {
            val fragment = RulesSheetDialog()
            val bundle = Bundle()
            bundle.putSerializable(LIST, title)
            fragment.arguments = bundle
            return fragment
        }

    }
}
