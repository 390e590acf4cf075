/*
 * Provides a base fragment that shows a swipe-to-refresh list, a toolbar, a submit button and an
 * error or empty panel, and switches between them for subclasses. Subclasses assign simpleAdapter
 * and call showLoading, showItems, showEmptyView or showErrorView. The empty and error panels take
 * over only while the adapter holds no items, so content already shown stays after a failed later
 * load. A pull to refresh clears the adapter first, which lets the next empty or error call
 * replace the list.
 */
package com.bratera.app.common.features.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.app.common.features.NewBaseFragment
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.R
import com.bratera.app.common.features.databinding.FragmentNewSimpleBinding
import com.bratera.app.common.features.old.uikit.dpToPx
import com.bratera.app.common.features.old.uikit.setMargin
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

abstract class BaseSimpleFragment<VM : NewBaseViewModel> : NewBaseFragment<VM>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Reused while it is non-null, so onCreateView inflates the layout only when no binding is
     * held yet; while it is null, the view calls below do nothing.
     */
    var binding: FragmentNewSimpleBinding? = null
    /**
     * When this is null, getItems() yields null and every empty-list check below counts the list
     * as empty.
     */
    var simpleAdapter: BaseAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null)
            binding = FragmentNewSimpleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = true
        // Clearing the items makes the empty-list checks in showEmptyView, showErrorView and
        // showLoading pass for the reload that follows.
        simpleAdapter?.clearItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            swipeRefresh.setOnRefreshListener(this@BaseSimpleFragment)
            toolbar.toolbarTitleTextView.gone()
            submitButton.gone()
        }
    }

    fun setRecyclerViewMargin(
        @Px left: Int = 0, @Px top: Int = 0, @Px right: Int = 0, @Px bottom: Int = 0
    ) {
        binding?.recyclerview?.let { it.setMargin(left, top, right, bottom) }
    }

    fun setTitle(title: String) {
        binding?.toolbar?.toolbarTitleTextView?.apply {
            visible()
            text = title
        }
    }

    fun showEmptyView(
        errorMessage: String = getString(R.string.default_empty_message),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found,
        removeMargin: Boolean = false
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        // The empty panel replaces the list only when nothing is loaded: with 0 items or no
        // adapter it shows; with 5 items the call just stops the spinner and hides the loading
        // row.
        if (simpleAdapter?.getItems().isNullOrEmpty()) {
            binding?.recyclerview?.gone()
            binding?.retryButton?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.notSuccessResultTextView?.text = errorMessage
            // Swaps in full-width, wrap-content LinearLayout params with zero margins; any
            // exception is only printed.
            if (removeMargin) {
                try {
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout?.layoutParams = params
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding?.notSuccessIcon?.apply {
                visible()
                setImageResource(errorImage)
            }
        }
    }

    fun showErrorView(
        errorMessage: String = getString(R.string.default_server_error_message),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        removeMargin: Boolean = false
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        // Uses the same guard as showEmptyView, so an error while items are shown leaves them
        // visible and shows no retry button.
        if (simpleAdapter?.getItems().isNullOrEmpty()) {
            binding?.errorLinearlayout?.visible()
            binding?.recyclerview?.gone()
            binding?.notSuccessResultTextView?.text = errorMessage
            binding?.notSuccessIcon?.apply {
                visible()
                setImageResource(errorImage)
            }
            if (removeMargin) {
                try {
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout?.layoutParams = params
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding?.retryButton?.visible()
            // Each call sets a new listener, replacing the retry action from any earlier error.
            binding?.retryButton?.setOnClickListener { retryButtonClick() }
        }
    }

    fun showItems(paginationCondition: Boolean, data: List<Any>) {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.retryButton?.gone()
        binding?.errorLinearlayout?.gone()
        binding?.recyclerview?.visible()
        simpleAdapter?.hideLoading()
        // True sends data to addItemsRangeChange, false to addItems; the adapter decides how each
        // one updates the list.
        if (paginationCondition)
            simpleAdapter?.addItemsRangeChange(data)
        else
            simpleAdapter?.addItems(data)
    }

    fun showLoading() {
        binding?.swipeRefresh?.let {
            // With 0 items the spinner turns on; with 10 items it is switched off, so loaded
            // content is not covered.
            it.isRefreshing = simpleAdapter?.getItems().isNullOrEmpty()
        }
        binding?.errorLinearlayout?.gone()
    }

    fun hideScrollbarRecyclerView() {
        binding?.recyclerview?.isVerticalScrollBarEnabled = false
    }

    fun showSubmitButton(@StringRes textId: Int?, submitAction: () -> Unit) {
        binding?.submitButton?.apply {
            if (textId != null) {
                binding?.recyclerview?.apply {
                    // Reserves 64 dp at the bottom of the list while the button shows; setPadding
                    // also sets the other three sides to zero.
                    setPadding(0, 0, 0, 64.dpToPx(context))
                    visible()
                }

                visible()

                setOnClickListener { submitAction() }

                text = getString(textId)
            } else {

                // A null textId hides the button and removes the bottom padding again.
                binding?.recyclerview?.apply {
                    setPadding(0, 0, 0, 0)
                    visible()
                }

                gone()
            }
        }
    }

}
