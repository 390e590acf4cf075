/*
 * Shows a refreshable list of bulk actions fetched through a view model and opens a product list
 * for the action whose row is tapped. Setup in onViewCreated runs only when isNew is true: it
 * creates the view model, wires the back button and swipe-to-refresh, then starts the first load
 * with the progress bar shown. Each load observes the view model's result on the view lifecycle.
 * Success and exception both hide the progress bar and stop the refresh spinner, then success
 * rebuilds the adapter. The bottom menu is hidden while this screen is resumed and shown again
 * when it stops.
 */
package ir.bratera.bratera.view.bulkactions.bulkactionhistory

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.viewmodel.bulkactions.BulkActionViewModel
import ir.bratera.graphql.GetBulkActionsQuery

class BulkActionHistoryFragment : BaseFragment(), BulkActionHistoryAdapter.OnItemClickListener {

    override fun getLayoutResId(): Int {
        return 2131558507
    }

    private var adapter: BulkActionHistoryAdapter? = null
    private var viewModel: BulkActionViewModel? = null

    /**
     * Only the first load passes true; swipe refreshes pass false because the SwipeRefreshLayout
     * already shows its own spinner.
     */
    private fun getBulkActions(showLoader: Boolean) {
        if (showLoader) {
            view?.findViewById<ContentLoadingProgressBar>(R.id.progress_FragmentBulkActionHistory)?.visible()
        }
        // Every call attaches a new observer to whatever getBulkActions returns, tied to
        // viewLifecycleOwner so delivery stops once the view is destroyed.
        viewModel?.getBulkActions()?.observe(viewLifecycleOwner, CustomObserver<GetBulkActionsQuery.Result>(object : CustomObserver.ResultListener<GetBulkActionsQuery.Result> {
            override fun onException(e: Exception) {
                view?.findViewById<ContentLoadingProgressBar>(R.id.progress_FragmentBulkActionHistory)?.gone()
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_FragmentBulkActionHistory)?.isRefreshing = false
                handleApiException(e)
            }

            override fun onSuccess(result: GetBulkActionsQuery.Result) {
                view?.findViewById<ContentLoadingProgressBar>(R.id.progress_FragmentBulkActionHistory)?.gone()
                view?.findViewById<SwipeRefreshLayout>(R.id.swipe_FragmentBulkActionHistory)?.isRefreshing = false

                // A null productBulkActions passes null through, which gives an adapter with no
                // list.
                setupRecycler(result.productBulkActions?.bulkActions)
            }

        }))
    }

    private fun setupRecycler(bulkActions: List<GetBulkActionsQuery.BulkAction?>?) {
        // A fresh adapter replaces the old one on each result, with null entries dropped first.
        adapter = BulkActionHistoryAdapter(bulkActions?.filterNotNull(), this)
        view?.findViewById<RecyclerView>(R.id.recycler_FragmentBulkActionHistory)?.adapter = adapter
    }

    override fun onItemClick(bulkAction: GetBulkActionsQuery.BulkAction) {
        mainViewModel?.pushFragment(BulkActionHistoryProductListFragment.newInstance(bulkAction))
    }

    override fun onResume() {
        super.onResume()
        // Paired with onStop so that the bottom menu stays hidden only between resume and stop of
        // this screen.
        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        mainViewModel?.toggleBottomMenuVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When isNew is false, this method attaches no listeners and starts no load.
        if (isNew){
            // The view model is scoped to this fragment, so it is kept across configuration
            // changes of this fragment only.
            viewModel = ViewModelProvider(this).get(BulkActionViewModel::class.java)

            setToolbarTitle(2131886153)

            view.findViewById<ImageButton>(R.id.imageBackButton)?.setOnClickListener {
                mainViewModel?.popFragment()
            }

            view.findViewById<SwipeRefreshLayout>(R.id.swipe_FragmentBulkActionHistory)?.setOnRefreshListener {
                getBulkActions(false)
            }

            getBulkActions(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
