/*
 * Shows a rejected product's status as a card that expands to list the rejection reasons. The
 * reasons come from ProductSharedViewModel, shared with the host through Koin's sharedViewModel.
 * Each tap on the status card switches between showing and hiding the reasons card and swaps the
 * arrow icon. On expand, the reasons are pushed into ProductStatusRejectedAdapter. Both directions
 * log an event with the product id read from the arguments.
 */
package ir.bratera.bratera.productStatus.rejected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentProductRejectedStatusBinding
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@StabilityInferred(parameters = 0)
class RejectedProductFragment : RefactorBaseFragment<FragmentProductRejectedStatusBinding>() {
    private val sharedViewModel: ProductSharedViewModel by sharedViewModel()
    private var productId: String? = null

    private fun checkArguments() {
        arguments?.run {
            if (containsKey(PRODUCT_ID))
                productId = getString(PRODUCT_ID)
        }
    }

    /**
     * Created once per fragment instance and reattached to the recycler on every expand.
     */
    private val layoutManager = LinearLayoutManager(context)

    private val adapter = ProductStatusRejectedAdapter()

    private fun setExpandable(view: View) {
        val expandView: CardView = view.findViewById(R.id.card_productStatus_expand)
        val clickView: CardView = view.findViewById(R.id.card_rejectedProduct_status)
        clickView.setOnClickListener {
            // Gone means collapsed: the first tap shows the list with the collapse icon, and the
            // next tap hides it again with the expand icon.
            if (expandView.isGone) {
                binding.recyclerProductStatusRejectionReasons.adapter = adapter
                binding.recyclerProductStatusRejectionReasons.layoutManager = layoutManager
                // An empty list is skipped, so the adapter keeps whatever it showed before, which
                // is nothing on the first expand.
                if (sharedViewModel.productModel.rejectionReasonsList.isNotEmpty()) {
                    adapter.reasons= sharedViewModel.productModel.rejectionReasonsList
                }
                expandView.isVisible = true
                binding.imageProductStatusExpand.setImageResource(R.drawable.ic_collapse_gray_8dp)
            } else {
                expandView.isGone = true
                binding.imageProductStatusExpand.setImageResource(R.drawable.ic_expand_gray_8dp)
            }
            // This runs for both expand and collapse, so each tap logs one event.
            logEvent("productRejectedStatus", productId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkArguments()
        // The inflated root is passed in so the cards can be looked up by id.
        setExpandable(view)
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentProductRejectedStatusBinding {
        return FragmentProductRejectedStatusBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val PRODUCT_ID = "productId"
        /**
         * The id travels in the arguments bundle and is read back by checkArguments in
         * onViewCreated.
         */
        fun newInstance(
            productId: String?,
        ): RejectedProductFragment {
            return RejectedProductFragment().also {
                it.arguments =
                    Bundle().apply {
                        putString(PRODUCT_ID, productId)
                    }
            }
        }
    }
}
