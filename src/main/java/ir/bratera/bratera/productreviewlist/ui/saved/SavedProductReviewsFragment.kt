/*
 * Shows saved product reviews in a RecyclerView, backed by a ProductReviewsViewModel resolved
 * through Koin. onViewCreated starts observing the view model's data state, builds the adapter,
 * observes the review list and binds swipe-to-refresh to reFetch. The fragment passes itself to
 * the adapter as its ReviewerListListener. Avatar and name clicks open a customer profile and log
 * an event, share clicks launch ShareReviewActivity with extras, and submitting an answer observes
 * the view model's answer call and updates that one item in place.
 */
package ir.bratera.bratera.productreviewlist.ui.saved

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.customers.CustomerFragment
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.databinding.FragmentSavedProductReviewsBinding
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel
import ir.bratera.bratera.productreviewlist.ui.list.ProductReviewListAdapter
import ir.bratera.bratera.productreviewlist.ui.list.ProductReviewsViewModel
import ir.bratera.bratera.productreviewlist.ui.list.ReviewerListListener
import ir.bratera.bratera.view.instagram.ShareReviewActivity
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode

class SavedProductReviewsFragment : RefactorBaseFragment<FragmentSavedProductReviewsBinding>(),
    ReviewerListListener {

    /**
     * Resolved lazily on first access; SYNCHRONIZED makes concurrent first accesses share one
     * instance.
     */
    private val viewModel: ProductReviewsViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Assigned only in setupRecyclerView, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ProductReviewListAdapter

    private fun goToProfile(userID: String) {
        mainViewModel?.pushFragment(CustomerFragment.newInstance(CustomerFragment.IdType.USER_ID, userID))
    }

    private fun setupRecyclerView() {
        binding.recyclerSavedProductReviews.layoutManager = LinearLayoutManager(activity)
        adapter = ProductReviewListAdapter(this@SavedProductReviewsFragment)
        binding.recyclerSavedProductReviews.adapter = adapter
    }

    private fun toggleNoProductReviewsEmptyViewVisibility(visible: Boolean) = with(binding) {
        // INVISIBLE rather than GONE keeps the empty view's space in the layout; both texts are
        // set again on every call, even when hiding.
        layoutEmptyReviews.root.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        layoutEmptyReviews.emptyViewMessageTextview.setText(R.string.no_product_reviews)
        layoutEmptyReviews.emptyViewIconIcontextview.setText(R.string.md_star)
    }

    override fun onReviewerAvatarClick(userId: String?) {
        // A null id does nothing: no navigation and no logged event.
        userId?.let {
            goToProfile(it)
            logEvent("productReviewListUserProfileClicked", it)
        }
    }

    override fun onReviewerNameClick(userId: String?) {
        userId?.let {
            goToProfile(it)
            logEvent("productReviewListUserProfileClicked", it)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order matters: the list observer in getProductReviewList calls adapter.submitList,
        // so it must be registered after setupRecyclerView assigns the adapter.
        observeDataState()
        setupRecyclerView()
        getProductReviewList()

        binding.swipeRefreshLayoutReviews.setOnRefreshListener {
            viewModel.reFetch()
        }

    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSavedProductReviewsBinding = FragmentSavedProductReviewsBinding.inflate(inflater, container, false)

    private fun getProductReviewList() {
        viewModel.productReviewList.observe(viewLifecycleOwner) {
            // Any emission ends a pull-to-refresh spinner, including the first list delivered
            // before any refresh.
            if (binding.swipeRefreshLayoutReviews.isRefreshing)
                binding.swipeRefreshLayoutReviews.isRefreshing = false
            adapter.submitList(it)
        }
    }

    private fun observeDataState() {
        viewModel.getDataState().observe(viewLifecycleOwner) { dataState ->
            dataState ?: return@observe
            when (dataState) {
                DataState.LOADING -> {
                    binding.progressBarLoading.visibility = View.VISIBLE
                    toggleNoProductReviewsEmptyViewVisibility(false)
                }
                DataState.LOADED -> {
                    binding.progressBarLoading.visibility = View.GONE
                }
                DataState.EMPTY -> {
                    binding.progressBarLoading.visibility = View.GONE
                    toggleNoProductReviewsEmptyViewVisibility(true)
                }
                DataState.FAILED -> {
                    binding.progressBarLoading.visibility = View.GONE
                    showToast(R.string.err_fetching_data_failed)
                }
                else -> {}
            }
        }
    }

    /**
     * Not part of the listener overrides shown here; it only logs the order id.
     */
    fun onOrderClick(orderId: String?) {
        logEvent("reviewListItemClicked", orderId)
    }

    override fun onShareReviewClick(review: SavedReviewModel.Review) {
        // Each click reads the session as it is now and starts the activity once. Review fields may
        // be null and are then passed as null extras.
        mainViewModel?.userSessionLiveData?.value.let {
            val shareReviewIntent = Intent(activity, ShareReviewActivity::class.java)
            shareReviewIntent.putExtra("vendorName", it?.vendorName)
            shareReviewIntent.putExtra("vendorUrl", it?.vendorUrl)
            shareReviewIntent.putExtra("productName", review.product?.productName)
            shareReviewIntent.putExtra("productPictureUrl", review.product?.photo?.LARGE)
            shareReviewIntent.putExtra("customerName", review.user?.name)
            shareReviewIntent.putExtra("review", review.description)
            shareReviewIntent.putExtra("rating", review.star)
            startActivity(shareReviewIntent)
        }
    }

    override fun onSubmitAnswerClick(
        reviewId: String,
        description: String,
        item: SavedReviewModel.Review,
        position: Int
    ) {
        // Each submit adds a new observer tied to the view lifecycle, and each emission is handled
        // separately.
        viewModel.answerReview(reviewId, description).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Success -> {
                    item.showLoadingAnswer = false
                    item.showLayoutWriteAnswer = false
                    // The answer is appended locally with only its description, and only if the
                    // item already has an answers list.
                    item.answers?.add(
                        SavedReviewModel.Review.Answer(description = description)
                    )
                    // Passing the item as a payload lets the adapter apply a partial rebind. For
                    // example, a success at position 3 rebinds row 3 with the form and loader
                    // hidden.
                    adapter.notifyItemChanged(position, item)
                }
                is ResponseState.Failure -> {
                    item.showLoadingAnswer = false
                    // On failure the form stays open with its text, the loader is cleared, the row
                    // is fully rebound and the server message is shown.
                    adapter.notifyItemChanged(position)
                    showToast(it.errorMessage)
                }
                else -> {}
            }
        }
    }

}
