/*
 * Shows a swipe-to-refresh list of product reviews, where tapping a reviewer's avatar or name
 * opens that reviewer's customer profile. When isNew is set, onViewCreated binds the view and gets
 * a ProductReviewsViewModel scoped to this fragment. It then observes the data state and the
 * review list, and wires refresh to reFetch. The data state drives the progress bar, the empty
 * view and the error toast, while the list observer feeds the adapter and ends a running refresh.
 */
package ir.bratera.bratera.view.commentstab.productreviewlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.databinding.FragmentSavedProductReviewsBinding
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.customers.CustomerFragment
import ir.bratera.bratera.viewmodel.productreviews.ProductReviewsViewModel

class SavedProductReviewsFragment : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_saved_product_reviews

    lateinit var viewModel: ProductReviewsViewModel
    lateinit var binding: FragmentSavedProductReviewsBinding
    lateinit var adapter: ProductReviewListAdapter


    /**
     * Stopping the spinner here means a pull-to-refresh ends only when the next list is emitted.
     */
    private fun getProductReviewList() {
        viewModel.productReviewList
            .observe(viewLifecycleOwner, { list ->
                binding.run {
                    if (swipeRefreshLayoutReviews.isRefreshing) {
                        swipeRefreshLayoutReviews.isRefreshing = false
                    }
                    adapter.submitList(list)
                }

            })
    }

    /**
     * mainViewModel comes from BaseFragment; the profile is opened with the USER_ID id type.
     */
    private fun goToProfile(userId: String) {
        mainViewModel.pushFragment(CustomerFragment.newInstance(CustomerFragment.IdType.USER_ID, userId))
    }

    private fun observeDataState() {
        viewModel.getDataState().observe(viewLifecycleOwner, { dataState ->
            if (dataState != null) {
                binding.run {
                    when (dataState) {
                        DataState.LOADING -> {
                            progressBarLoading.visibility = View.VISIBLE
                            toggleNoProductReviewsEmptyViewVisibility(visible = false)
                        }
                        DataState.LOADED -> {
                            progressBarLoading.visibility = View.GONE
                        }
                        DataState.EMPTY -> {
                            progressBarLoading.visibility = View.GONE
                            toggleNoProductReviewsEmptyViewVisibility(visible = true)
                        }
                        DataState.FAILED -> {
                            progressBarLoading.visibility = View.GONE
                            showToast(R.string.error_occurred)
                        }
                    }
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // Inside run, adapter is the RecyclerView's property; also copies the same instance into
        // the fragment field that the list observer uses.
        binding.recyclerSavedProductReviews.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = ProductReviewListAdapter(object : ProductReviewListAdapter.ReviewerListListener {
                // Avatar and name clicks do the same thing: a null id does nothing, otherwise the
                // profile opens and the click is logged with the id.
                override fun onReviewerAvatarClick(userId: String?) {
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
            }).also {
                this@SavedProductReviewsFragment.adapter = it
            }
        }
    }


    private fun toggleNoProductReviewsEmptyViewVisibility(visible: Boolean) {
        // INVISIBLE keeps the empty view's layout space; message and icon are reset on each call.
        binding.layoutEmptyReviews.root.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.layoutEmptyReviews.emptyViewMessageTextview.setText(R.string.empty_view_no_review_message)
        binding.layoutEmptyReviews.emptyViewIconIcontextview.setText(R.string.bas_icon_chat_24_regular)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) {
            binding = FragmentSavedProductReviewsBinding.bind(view)
            viewModel =
                ViewModelProvider(this).get(ProductReviewsViewModel::class.java)
        }
        // setupRecyclerView must run before getProductReviewList, because the list observer calls
        // the lateinit adapter. Observers are added on every onViewCreated, even when isNew is
        // false and the earlier binding is reused.
        observeDataState()
        setupRecyclerView()
        getProductReviewList()


        binding.swipeRefreshLayoutReviews.setOnRefreshListener {
            viewModel.reFetch()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
