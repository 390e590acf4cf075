/*
 * Shows the list of bulk actions in a swipe-refreshable list and opens a product list for the one
 * the user taps. getBulkActions asks BulkActionViewModel for the data and observes the result with
 * the view lifecycle owner, and both outcomes hide the progress bar and stop the refresh spinner.
 * setupRecycler builds a fresh adapter from each successful result. Navigation goes through
 * mainViewModel, for going back and for pushing the detail fragment.
 */
package ir.bratera.bratera.bulkactions.bulkactionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.bulkactions.BulkActionViewModel
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentBulkActionHistoryBinding
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.viewmodel.MainViewModel
import ir.bratera.graphql.GetBulkActionsQuery

@AndroidEntryPoint(RefactorBaseFragment::class)
class BulkActionHistoryFragment : Hilt_BulkActionHistoryFragment<FragmentBulkActionHistoryBinding>(),
    BulkActionHistoryAdapter.OnItemClickListener {

    /**
     * Scoped to this fragment by viewModels(), so the fragment supplies the data source that
     * getBulkActions reads.
     */
    private val viewModel: BulkActionViewModel by viewModels()
    private var adapter: BulkActionHistoryAdapter? = null

    /**
     * The full-screen progress bar is only for the first load; a swipe passes false because the
     * swipe layout shows its own spinner.
     */
    private fun getBulkActions(showProgress: Boolean) {
        if (showProgress)
            binding.progressFragmentBulkActionHistory.visible()
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // binding calls inside stay on a live view.
        viewModel.getBulkActions().observe(viewLifecycleOwner,
            CustomObserver(object : CustomObserver.ResultListener<GetBulkActionsQuery.Result> {
                override fun onException(e: Exception) {
                    binding.progressFragmentBulkActionHistory.gone()
                    binding.swipeFragmentBulkActionHistory.isRefreshing = false
                    // Both spinners are cleared before the base class handles the error, so a
                    // failed refresh cannot leave the list stuck refreshing.
                    handleApiException(e)
                }

                override fun onSuccess(data: GetBulkActionsQuery.Result?) {
                    binding.progressFragmentBulkActionHistory.gone()
                    binding.swipeFragmentBulkActionHistory.isRefreshing = false
                    // A null result or a missing nested field still reaches setupRecycler, as a
                    // null list.
                    setupRecycler(data?.productBulkActions?.bulkActions)
                }
            })
        )
    }

    private fun setupRecycler(bulkActions: List<GetBulkActionsQuery.BulkAction>?) {
        // The adapter is replaced on every load, not updated in place, so each refresh shows
        // exactly the latest result.
        adapter = BulkActionHistoryAdapter(bulkActions, this)
        binding.recyclerFragmentBulkActionHistory.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners, the toolbar setup and the first fetch only run when isNew is true.
        if (isNew) {
            binding.toolbarFragmentBulkActionHistory.imageBackButton.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_back
                )
            )
            setToolbarTitle(R.string.bulk_action_history)
            binding.toolbarFragmentBulkActionHistory.imageBackButton.setOnClickListener {
                mainViewModel?.popFragment()
            }
            binding.swipeFragmentBulkActionHistory.setOnRefreshListener { getBulkActions(false) }
            getBulkActions(true)
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBulkActionHistoryBinding {
        return FragmentBulkActionHistoryBinding.inflate(inflater, container, false)
    }

    override fun showBottomNavigation(): Boolean = false

    /**
     * Called by BulkActionHistoryAdapter through OnItemClickListener, with the tapped entry passed
     * straight to the detail fragment.
     */
    override fun onItemClick(bulkAction: GetBulkActionsQuery.BulkAction) {
        mainViewModel?.pushFragment(
            BulkActionHistoryProductListFragment.newInstance(
                bulkAction
            )
        )
    }

}
