/*
 * Shows a paged list of settlements with pull-to-refresh, a progress bar and a back button, and
 * opens a settlement's detail screen when a row asks for it. onViewCreated gets the view model,
 * wires the listeners, attaches SettlementListAdapter with this fragment as its listener, and then
 * observes two streams. The loading state drives the progress bar and the error toast, and each
 * new PagedList goes to the adapter. A refresh asks the view model to fetch again, and the swipe
 * spinner is cleared only when the next list arrives.
 */
package ir.bratera.bratera.settlementreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.databinding.FragmentSettlementListBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.settlement.SettlementFragment
import ir.bratera.graphql.GetSettlementListQuery

class SettlementListFragment : RefactorBaseFragment<FragmentSettlementListBinding>(),
    SettlementListAdapter.SettlementListListener {

    /**
     * Assigned only in onViewCreated, before any observer or listener reads it.
     */
    private lateinit var viewModel: SettlementListViewModel

    /**
     * Stays null until setupRecyclerView runs, and updateList skips submitting while it is null.
     */
    private var adapter: SettlementListAdapter? = null

    private fun observeDataState() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.getDataState().observe(viewLifecycleOwner) { dataState ->
            if (dataState != null) {
                when (dataState) {
                    DataState.LOADING -> {
                        binding.progressbarSettlementList.visible()
                    }

                    // An empty result is treated like a loaded one: the bar hides and no message
                    // is shown.
                    DataState.LOADED, DataState.EMPTY -> {
                        binding.progressbarSettlementList.gone()
                    }

                    DataState.FAILED -> {
                        binding.progressbarSettlementList.gone()
                        showToast(
                            R.string.err_fetching_data_failed
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupActions() {
        binding.swipeRefreshSettlementList.setOnRefreshListener {
            // The reload goes through the view model, and the spinner keeps turning until
            // updateList receives the new list.
            viewModel.reFetch()
        }
        binding.toolbarSettlementList.imageBackButton.setOnClickListener {
            mainViewModel?.popFragment()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerviewSettlementList.layoutManager = LinearLayoutManager(activity)
        adapter = SettlementListAdapter(this)
        binding.recyclerviewSettlementList.adapter = adapter
    }

    private fun updateList(it: PagedList<GetSettlementListQuery.Item>) {
        // New data ends a pull-to-refresh, so the spinner is stopped here rather than in the
        // refresh listener.
        if (binding.swipeRefreshSettlementList.isRefreshing) {
            binding.swipeRefreshSettlementList.isRefreshing = false
        }
        adapter?.submitList(it)
    }

    override fun onShowOrdersForSettlementClick(
        settlementId: String?,
        settlementDate: String?,
        settlementValue: String?
    ) {

        context?.let {
            // Nothing is pushed without a context, because the price formatting needs one. The
            // value is parsed as a Long, and null or non-numeric text becomes 0, so "12500" is
            // formatted as 12500 while "12.5" or null is formatted as 0.
            mainViewModel?.pushFragment(
                SettlementFragment.newInstance(
                    settlementId,
                    settlementDate,
                    Utils.getFormattedPriceWithToman(it, settlementValue?.toLongOrNull() ?: 0)
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isNew holds and an activity is attached; otherwise this method
        // registers no observers or listeners.
        if (isNew && activity != null) {
            setToolbarTitle(R.string.settlement_list)

            // Scoped to this fragment, so its paged list outlives recreation of this fragment's
            // view.
            viewModel = ViewModelProvider(this).get(SettlementListViewModel::class.java)

            setupActions()
            setupRecyclerView()

            // Must come after the viewModel assignment, because both observers read it.
            observeDataState()
            viewModel.settlementList.observe(viewLifecycleOwner) {
                updateList(it)
            }
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentSettlementListBinding =
        FragmentSettlementListBinding.inflate(inflater, container, false)
}
