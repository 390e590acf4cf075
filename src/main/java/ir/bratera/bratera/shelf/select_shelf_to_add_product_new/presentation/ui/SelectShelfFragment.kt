/*
 * Lets the user pick shelves for one product and submit them. The view model's uiState drives the
 * screen: renderState collects it, and each state sets up or toggles the toolbar, loading bar,
 * empty layout, list and done button. Initial wires the toolbar and done button, then sends
 * GetShelves, and Shelves fills the adapter. Row clicks come back through onItemClick, which keeps
 * selectedShelfIds up to date. Done sends AddProductToShelves with the product id and those ids,
 * and AddDone opens the done sheet.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.disableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.enableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentSelectShelfBinding
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.intent.SelectShelfIntent
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.model.SelectShelfModel
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.state.SelectShelfState
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.vm.SelectShelfViewModel
import ir.bratera.bratera.uikit.DesignSystemToolbarView

@AndroidEntryPoint(RefactorBaseFragment::class)
class SelectShelfFragment :
    Hilt_SelectShelfFragment<FragmentSelectShelfBinding>(),
    SelectShelfListener {

    private val viewModel: SelectShelfViewModel by viewModels()

    /**
     * Lazy, so activity is read only on first use in the Shelves branch; activity!! throws if the
     * fragment is detached at that moment.
     */
    private val adapter by lazy {
        SelectShelfAdapter(activity!!, this)
    }

    /**
     * Stays 0 when the arguments lack the productId key, and 0 is then the id the done button
     * sends.
     */
    private var productId: Long = 0

    /**
     * Holds the ids of rows currently marked selected. Only onItemClick changes it, and it is read
     * when done is pressed.
     */
    private val selectedShelfIds = ArrayList<Long>()

    companion object {
        private const val KEY_PRODUCT_ID = "productId"

        @JvmStatic
        fun newInstance(productId: Long): SelectShelfFragment {
            val bundle = Bundle()
            bundle.putLong("productId", productId)
            val fragment = SelectShelfFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same literal key, "productId", that newInstance writes.
        arguments?.let {
            if (it.containsKey("productId")) {
                productId = it.getLong("productId")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh view (new instance after rotation) starts from Initial; a reused one keeps its rows.
        if (isNew) viewModel.updateState(SelectShelfState.Initial)
        renderState()
    }

    override fun onPause() {
        super.onPause()
        // Replaces the current state with Idle, whose branch does nothing. A later collection then
        // sees a state with no side effects, rather than, for example, AddDone, which opens a
        // sheet.
        viewModel.updateState(SelectShelfState.Idle)
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSelectShelfBinding.inflate(layoutInflater)

    private fun renderState() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            when (it) {
                is SelectShelfState.Initial -> {
                    initToolbar()
                    initDone()
                    // Done stays disabled until the Shelves state enables it.
                    disableDone()
                    viewModel.sendIntent(SelectShelfIntent.GetShelves)
                }
                is SelectShelfState.Loading -> {
                    disableDone()
                    showLoading()
                }
                is SelectShelfState.Error -> {
                    hideLoading()
                    disableDone()
                    // Done stays disabled after a load error, and nothing here retries the load.
                    handleApiExceptionWithSnackBar(it.error)
                }
                is SelectShelfState.Empty -> {
                    hideLoading()
                    // With no shelves, the whole done area is hidden rather than only disabled.
                    hideDone()
                    showEmpty()
                }
                is SelectShelfState.Shelves -> {
                    enableDone()
                    initRecycler()
                    // Every shelf is wrapped as unselected; for example, three shelves become
                    // three rows with isSelected false.
                    initAdapter(it.shelfList.map { SelectShelfModel(item = it, isSelected = false) })
                    hideLoading()
                }
                SelectShelfState.AddLoading -> {
                    startDoneLoading()
                }
                SelectShelfState.AddDone -> {
                    stopDoneLoading()
                    showDoneBottomSheet()
                }
                is SelectShelfState.AddError -> {
                    stopDoneLoading()
                    // Loading stops and the error is shown. The selection is kept, so pressing
                    // done again resends the same ids.
                    handleApiExceptionWithSnackBar(it.error)
                }
                SelectShelfState.Idle -> {}
            }
        }
    }

    private fun hideLoading() = binding.progressLoadingSelectShelf.gone()

    private fun showLoading() = binding.progressLoadingSelectShelf.visible()

    private fun showEmpty() = binding.layoutEmpty.visible()

    private fun hideDone() = binding.layoutDone.gone()

    private fun disableDone() = binding.buttonDone.disableWithoutChangingAlpha()

    private fun enableDone() = binding.buttonDone.enableWithoutChangingAlpha()

    private fun initToolbar() {
        binding.toolbarSelectShelf.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                mainViewModel?.popFragment()
            }
        })
    }

    private fun initDone() {
        binding.buttonDone.setOnClickListener {
            // Uses productId and selectedShelfIds as they are at the moment of the click.
            viewModel.sendIntent(SelectShelfIntent.AddProductToShelves(productId, selectedShelfIds))
        }
    }

    private fun initRecycler() {
        binding.rvSelectShelf
    }

    private fun initAdapter(list: List<SelectShelfModel>) {
        adapter.addItems(list)
        binding.rvSelectShelf.adapter = adapter
    }

    private fun startDoneLoading() = binding.buttonDone.startLoading()

    private fun stopDoneLoading() = binding.buttonDone.stopLoading()

    private fun showDoneBottomSheet() {
        // Shown in childFragmentManager; dismissing it pops a fragment through mainViewModel.
        SelectShelfDoneBottomSheet.newInstance().show(childFragmentManager, "SelectShelfDoneBottomSheet")
    }

    /**
     * Treats item.isSelected as the row's new state: true adds the shelf id, and false removes it
     * if present. ArrayList keeps duplicates, so two true clicks for id 5 give [5, 5], and one
     * false click then removes only one of them.
     */
    override fun onItemClick(item: SelectShelfModel) {
        if (item.isSelected) {
            selectedShelfIds.add(item.item.id.toLong())
        } else {
            if (selectedShelfIds.contains(item.item.id.toLong())) {
                selectedShelfIds.remove(item.item.id.toLong())
            }
        }
    }
}
