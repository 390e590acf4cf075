/*
 * Shows every sort option in a vertical list and writes the tapped one into a view model shared
 * with the hosting activity, then closes. The adapter gets the view model's current sort so rows
 * can highlight it, and a row may flip that option's direction before reporting it here. The list
 * is built only once the fragment has an activity, which the shared view model is resolved from.
 */
package ir.bratera.bratera.productlist.ui.sortdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.databinding.FragmentProductListSortOptionsDialogBinding
import ir.bratera.bratera.productlist.vm.ProductListSortOption
import ir.bratera.bratera.productlist.vm.ProductListViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Sort options dialog fragment class.
 */
class ProductListSortOptionsDialogFragment() :
    RefactorBaseDialogFragment<FragmentProductListSortOptionsDialogBinding>(),
    ProductListSortOptionsListener {

    /** ProductListViewModel instance, injected via koin. */
    private val productListViewModel: ProductListViewModel by sharedViewModel()


    override fun onSortOptionSelected(sortOption: ProductListSortOption) {
        // Enum constants are single instances, so a direction flipped by the row is already held
        // by the value stored here.
        productListViewModel.currentSort = sortOption
        // Closes even if the host's state was already saved.
        dismissAllowingStateLoss()
    }

    /** Sets up the list of product sort options on recycler view.  */
    private fun setupSortOptionsList() {
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(this@ProductListSortOptionsDialogFragment.context)
            // The current sort is read only once, when the adapter is created.
            adapter = ProductListSortOptionsAdapter(
                currentSortOption = productListViewModel.currentSort,
                listener = this@ProductListSortOptionsDialogFragment
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            setupSortOptionsList()
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentProductListSortOptionsDialogBinding {
        return FragmentProductListSortOptionsDialogBinding.inflate(inflater, container, false)
    }

}
