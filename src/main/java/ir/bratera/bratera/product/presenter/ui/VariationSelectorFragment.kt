/*
 * Shows the variations for the product's category as a list and lets the user pick one. On view
 * creation it asks VariationSelectorViewModel for the category's variations, hides the progress
 * bar once a result arrives, and either reports the error or fills the RecyclerView. A click
 * stores the chosen variation on the activity-scoped ProductSharedViewModel and then tells the
 * attached ProductAttributeListener to move on. The host must call observeEvent to attach that
 * listener; until then clicks and the toolbar back action update nothing beyond the shared
 * selection.
 */
package ir.bratera.bratera.product.presenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentVariationSelectorBinding
import ir.bratera.bratera.product.data.model.VariationModel
import ir.bratera.bratera.product.presenter.adapter.VariationSelectorAdapter
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.product.presenter.vm.VariationSelectorViewModel
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeListener
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CustomObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VariationSelectorFragment : RefactorBaseFragment<FragmentVariationSelectorBinding>(),
    VariationSelectorAdapter.Listener {
    /**
     * Set only through observeEvent; while null, the back action and the continue step after a
     * click do nothing.
     */
    private var productAttributeListener: ProductAttributeListener? = null
    private val viewModel: VariationSelectorViewModel by inject()
    /**
     * Scoped to the host activity, so the selected variation written here is visible to the other
     * screens that share it.
     */
    private val sharedViewModel: ProductSharedViewModel by sharedViewModel()

    private fun getVariations() {
        // When the shared product has no category the block is skipped, so no request is made and
        // the list stays unfilled.
        sharedViewModel.productModel.category?.run {
            // The fragment is the lifecycle owner, so results stop arriving once it is destroyed.
            viewModel.getVariations(id.toInt()).observe(
                this@VariationSelectorFragment,
                CustomObserver(object : CustomObserver.ResultListener<List<VariationModel>> {
                    override fun onException(e: Exception) {
                        binding.pbVariationSelector.gone()
                        // Error display is left to the base fragment's handler; the list is not
                        // shown.
                        handleApiException(e)
                    }

                    override fun onSuccess(data: List<VariationModel>) {
                        binding.pbVariationSelector.gone()
                        binding.rvVariationSelector.visible()
                        // Layout manager, divider and adapter are all set here on each successful
                        // emission, so the list is built only from the latest data.
                        binding.rvVariationSelector.layoutManager = LinearLayoutManager(context)
                        binding.rvVariationSelector.addItemDecoration(
                            DividerItemDecoration(
                                context,
                                DividerItemDecoration.VERTICAL
                            )
                        )
                        binding.rvVariationSelector.adapter = VariationSelectorAdapter(
                            data, this@VariationSelectorFragment
                        )
                    }
                })
            )
        }
    }

    override fun onItemClick(variation: VariationModel) {
        // The selection is stored before the listener is notified, so whatever screen the listener
        // opens can already read it.
        sharedViewModel.selectedVariation = variation
        productAttributeListener?.onClickSaveAndContinue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getVariations()

        binding.wpqToolbar.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                productAttributeListener?.onBackPressed()
            }
        })
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentVariationSelectorBinding {
        // Inflated without the container, so the layout is not attached to a parent here.
        return FragmentVariationSelectorBinding.inflate(inflater)
    }

    /**
     * Must be called by the host before the user interacts, otherwise clicks and back presses are
     * not forwarded.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }

}
