/*
 * Shows the sold items that are still waiting for a review, one page at a time, by observing the
 * view model's unsavedReviewsState. The view model's offset, isLoading and isAllDataLoaded values
 * carry the paging between calls. Load-more sets the offset to the number of rows shown and asks
 * for more. reload sets the offset to zero and clears the end flag. The state observer reads the
 * offset to decide whether a Success page replaces the adapter's rows or is added after them, and
 * it switches the progress, empty and no-connection views on each state.
 */
package ir.bratera.bratera.productreviewlist.ui.unsaved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.app.navigation.vendor_route.VendorChatRoute
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentUnsavedProductReviewsBinding
import ir.bratera.bratera.productreviewlist.ui.list.ProductReviewsViewModel
import ir.bratera.bratera.view.LoadMoreRecyclerView
import org.koin.android.ext.android.inject

/**
 * The reviews tab of sold items that have no review yet. The view model loads the first page of 20
 * when it is created; scrolling to the end asks for the next page, and pull-to-refresh starts over.
 * The chat button opens the conversation with the buyer, to ask for a review.
 */
class UnSavedProductReviewsFragment : RefactorBaseFragment<FragmentUnsavedProductReviewsBinding>() {

    private val viewModel: ProductReviewsViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private lateinit var adapter: UnsavedProductReviewsAdapter

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUnsavedProductReviewsBinding = FragmentUnsavedProductReviewsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is rebuilt with each new view. Its chat callback opens the vendor chat with
        // the buyer's hash id and an undetermined source screen.
        adapter = UnsavedProductReviewsAdapter { userHashId ->
            findNavController().navigate(
                VendorChatRoute(VendorChatRoute.Params(userHashId = userHashId, sourceScreen = VendorChatRoute.Params.SourceScreen.NotDetermined))
            )
        }
        binding.recyclerUnsavedProductReviews.layoutManager = LinearLayoutManager(activity)
        binding.recyclerUnsavedProductReviews.adapter = adapter
        binding.recyclerUnsavedProductReviews.setOnLoadMoreListener(object : LoadMoreRecyclerView.LoadMoreListener {
            override fun loadMore(lastVisibleItemPosition: Int) {
                // This stops a second request while one is running, and stops all requests once
                // the last page has arrived.
                if (viewModel.isLoading.value || viewModel.isAllDataLoaded.value) return
                // The offset is the number of rows already shown. For example, after two pages of
                // 20 the next request starts at 40.
                viewModel.unsavedReviewsOffset.value = adapter.itemCount
                viewModel.loadUnsavedReviews()
            }
        })
        binding.swipeRefreshLayoutReviews.setOnRefreshListener { reload() }
        binding.buttonTryAgain.setOnClickListener { reload() }

        viewModel.unsavedReviewsState.observe(viewLifecycleOwner) { state ->
            // A new view starts with no rows, so a later page is not shown alone; loading starts over.
            if (state !is UnsavedReviewsUiState.Loading && adapter.itemCount == 0 && viewModel.unsavedReviewsOffset.value != 0) {
                reload()
                return@observe
            }
            // The load-more guard reads this flag, so it has to follow every state, not only
            // Loading.
            viewModel.isLoading.value = state is UnsavedReviewsUiState.Loading
            // The full-screen spinner shows only while the list is empty. Once rows exist, they
            // stay visible while the next page loads.
            binding.progressBarLoading.visibility =
                if (state is UnsavedReviewsUiState.Loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
            if (state !is UnsavedReviewsUiState.Loading) binding.swipeRefreshLayoutReviews.isRefreshing = false
            // A failure with rows already shown keeps them and shows a toast below instead of this
            // screen.
            binding.relativeLayoutNoConnection.visibility =
                if (state is UnsavedReviewsUiState.Failure && adapter.itemCount == 0) View.VISIBLE else View.GONE
            binding.layoutEmptyReviews.root.visibility =
                if (state is UnsavedReviewsUiState.Empty) View.VISIBLE else View.GONE
            binding.layoutEmptyReviews.emptyViewMessageTextview.setText(R.string.no_product_reviews)
            when (state) {
                is UnsavedReviewsUiState.Success -> {
                    val page = state.data.orEmpty()
                    // The first page replaces the rows (a refresh), later pages are appended.
                    if (viewModel.unsavedReviewsOffset.value == 0) adapter.reviewList = page else adapter.addReviewList(page)
                    // An empty page marks the end, so load-more makes no further requests.
                    if (page.isEmpty()) viewModel.isAllDataLoaded.value = true
                }
                is UnsavedReviewsUiState.AllDataLoaded -> viewModel.isAllDataLoaded.value = true
                is UnsavedReviewsUiState.Failure -> if (adapter.itemCount > 0) showToast(R.string.err_fetching_data_failed)
                else -> {}
            }
        }
    }

    /**
     * The flag and offset are reset before loading, so the Success branch replaces the rows rather
     * than adding to them.
     */
    private fun reload() {
        viewModel.isAllDataLoaded.value = false
        viewModel.unsavedReviewsOffset.value = 0
        viewModel.loadUnsavedReviews()
    }
}
