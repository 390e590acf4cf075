/*
 * Pages unreviewed sold items into a list from ProductReviewsViewModel. Scrolling near the end
 * asks for the next page at an offset equal to the current row count. Pull-to-refresh and
 * try-again reset the offset to 0. The unsavedReviewsState observer shows or hides the loading,
 * empty and no-connection views and merges each page into the adapter. It also writes the
 * isLoading and isAllDataLoaded flags that gate further requests, and the offset must be set
 * before each loadUnsavedReviews call.
 */
package ir.bratera.bratera.view.commentstab.productreviewlist

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.app.navigation.vendor_route.VendorChatRoute
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import ir.bratera.bratera.R
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.databinding.FragmentUnsavedProductReviewsBinding
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.LoadMoreRecyclerView
import ir.bratera.bratera.viewmodel.productreviews.ProductReviewsViewModel

/**
 * The unsaved tab of the review pager: sold items with no review yet, paged from the view model
 * that the pager shares with the saved tab. The chat button opens the conversation with the buyer.
 */
class UnSavedProductReviewsFragment(private val viewModel: ProductReviewsViewModel) : BaseFragment() {

    lateinit var binding: FragmentUnsavedProductReviewsBinding
    /**
     * Created with the fragment rather than the view, so a recreated view gets the same adapter
     * with the rows it already held.
     */
    private val adapter = UnsavedProductReviewsAdapter()

    override fun getLayoutResId(): Int = R.layout.fragment_unsaved_product_reviews

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUnsavedProductReviewsBinding.bind(view)
        adapter.setOnChatButtonClickListener(object : UnsavedProductReviewsAdapter.OnChatButtonClickListener {
            override fun onClick(userHashId: String) {
                // The ?: route through the nav controller is taken when the left side yields null,
                // as when fragmentNavigation is null.
                fragmentNavigation?.pushFragment(ChatContainerFragment.newInstance(null, userHashId, null, null, MessageSourceScreen.Other))
                    ?: findNavController().navigate(
                        VendorChatRoute(VendorChatRoute.Params(userHashId = userHashId, sourceScreen = VendorChatRoute.Params.SourceScreen.NotDetermined))
                    )
            }
        })
        binding.recyclerUnsavedProductReviews.layoutManager = LinearLayoutManager(activity)
        binding.recyclerUnsavedProductReviews.adapter = adapter
        binding.recyclerUnsavedProductReviews.setOnLoadMoreListener(object : LoadMoreRecyclerView.LoadMoreListener {
            override fun loadMore(lastVisibleItemPosition: Int) {
                // Stops a second request while one is running and any request after the last page.
                if (viewModel.isLoading.value || viewModel.isAllDataLoaded.value) return
                // The next page starts after the rows already shown: with 20 rows, the offset is
                // 20.
                viewModel.unsavedReviewsOffset.value = adapter.itemCount
                viewModel.loadUnsavedReviews()
            }
        })
        binding.swipeRefreshLayoutReviews.setOnRefreshListener { reload() }
        binding.buttonTryAgain.setOnClickListener { reload() }

        viewModel.unsavedReviewsState.observe(viewLifecycleOwner) { state ->
            viewModel.isLoading.value = state is UnsavedReviewsUiState.Loading
            binding.progressBarLoading.visibility =
                if (state is UnsavedReviewsUiState.Loading && adapter.itemCount == 0) View.VISIBLE else View.GONE
            if (state !is UnsavedReviewsUiState.Loading) binding.swipeRefreshLayoutReviews.isRefreshing = false
            binding.relativeLayoutNoConnection.visibility =
                if (state is UnsavedReviewsUiState.Failure && adapter.itemCount == 0) View.VISIBLE else View.GONE
            binding.layoutEmptyReviews.root.visibility =
                if (state is UnsavedReviewsUiState.Empty) View.VISIBLE else View.GONE
            binding.layoutEmptyReviews.emptyViewMessageTextview.setText(R.string.empty_view_no_review_message)
            when (state) {
                is UnsavedReviewsUiState.Success -> {
                    val page = state.data?.unreviewedItems.orEmpty()
                    // The first page replaces the rows (a refresh), later pages are appended.
                    if (viewModel.unsavedReviewsOffset.value == 0) adapter.reviewList = page else adapter.addReviewList(page)
                    // Stores the adapter's whole merged list in the view model, not just this
                    // page.
                    viewModel.unsavedReviewsList.value = adapter.reviewList
                    // An empty page is taken as the end of the data, which blocks further loadMore
                    // calls.
                    if (page.isEmpty()) viewModel.isAllDataLoaded.value = true
                }
                is UnsavedReviewsUiState.AllDataLoaded -> viewModel.isAllDataLoaded.value = true
                is UnsavedReviewsUiState.Failure -> if (adapter.itemCount > 0) showToast(R.string.error_occurred)
                else -> {}
            }
        }
    }

    private fun reload() {
        viewModel.isAllDataLoaded.value = false
        // Offset 0 makes the next Success replace the rows instead of appending to them.
        viewModel.unsavedReviewsOffset.value = 0
        viewModel.loadUnsavedReviews()
    }
}
