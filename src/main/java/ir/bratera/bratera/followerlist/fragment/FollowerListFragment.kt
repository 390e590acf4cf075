/*
 * Shows a user's follower list. Its arguments supply a user id and follower ids, which it sends to
 * FollowerListViewModel, and each status the returned flow emits picks the loading, list, empty or
 * error view. onViewCreated posts the first setup, which builds the adapter and starts the first
 * load. onRefresh and the load-more callback call getData again, and viewModel.offset decides
 * whether results replace or extend the list. Follow and unfollow both go through viewModel.follow
 * using the id held by UserViewModel, and their results are ignored.
 */
package ir.bratera.bratera.followerlist.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.common.base.Status
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.onLoadMore
import ir.bratera.bratera.common.extension.tryCatch
import ir.bratera.bratera.common.extension.verticalLinearLayoutManager
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentFollowerListBinding
import ir.bratera.bratera.followerlist.adapter.FollowerListAdapter
import ir.bratera.bratera.followerlist.callback.FollowerListListener
import ir.bratera.bratera.followerlist.data.viewmodel.FollowerListViewModel
import ir.bratera.bratera.followerlist.model.AddFollowBody
import ir.bratera.bratera.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ir.bratera.bratera.common.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class FollowerListFragment : Hilt_FollowerListFragment(), SwipeRefreshLayout.OnRefreshListener,
    FollowerListListener {

    companion object {
        const val USER_HASH_ID = "hashId"
        const val USER_ID = "userID"
        const val FOLLOWER_IDS = "followerIds"

        @JvmStatic
        fun newInstance(hashId: String, userId: String, followerIds: ArrayList<String> = arrayListOf()) =
            FollowerListFragment().apply {
                val bundle = Bundle()
                bundle.putString(USER_HASH_ID, hashId)
                bundle.putString(USER_ID, userId)
                bundle.putStringArrayList(FOLLOWER_IDS, followerIds)
                arguments = bundle
            }
    }

    private val viewModel: FollowerListViewModel by viewModels()
    /**
     * Nullable and kept between onCreateView calls, so a recreated view reuses the same inflated
     * layout instead of building a new one.
     */
    private var binding: FragmentFollowerListBinding? = null
    private val hashId: String by lazy {
        // A missing argument becomes an empty string rather than null.
        arguments?.getString(USER_HASH_ID).orEmpty()
    }
    private val userId: String by lazy {
        // Falls back to "0" so userId.toInt() in getData has a number to parse; a non-numeric
        // value would make toInt throw NumberFormatException.
        arguments?.getString(USER_ID) ?: "0"
    }
    private val followerIds: List<String> by lazy {
        // Each entry is later converted with toLong, so every id must be a numeric string.
        arguments?.getStringArrayList(FOLLOWER_IDS).orEmpty()
    }

    private val userViewModel: UserViewModel by lazy {
        // Scoped to this fragment by ViewModelProvider(this); follow and unFollow read its userId
        // with !!, so a null id throws there.
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    /**
     * Kept across view recreation; onViewCreated checks it to avoid reloading a list that already
     * has items.
     */
    var simpleAdapter: BaseAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = FragmentFollowerListBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onRefresh() {
        // Resetting offset to 0 makes showItems call addItems instead of addItemsRangeChange for
        // the results that follow.
        viewModel.offset = 0
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.swipeRefresh?.setOnRefreshListener(this)
        // Posted to the view's message queue, so setup runs after the view is attached;
        // swipe-to-refresh is switched off here even though the listener was set just above.
        view.post {
            binding?.swipeRefresh?.isRefreshing = false
            binding?.swipeRefresh?.isEnabled = false
            // The adapter is rebuilt and data fetched only when there is no adapter or it is
            // empty; returning to a filled list keeps the existing items without a new request.
            if (activity != null && (simpleAdapter == null || (simpleAdapter?.itemCount ?: 0) == 0)) { // If adapter is null or empty
                simpleAdapter = FollowerListAdapter(this, this)
                setRecyclerView()
                getData()
            }
            binding?.toolbar?.visible()
            binding?.imageBackButton?.setOnClickListener {
                fragmentNavigation?.popFragment()
            }
        }
    }

    // Set recyclerview settings such as layout manager, adapter and load more
    @SuppressLint("WrongConstant")
    private fun setRecyclerView() {
        binding?.recyclerview?.run {
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            setHasFixedSize(true)
            verticalLinearLayoutManager(context)
            adapter = simpleAdapter
            isNestedScrollingEnabled = true
            onLoadMore {
                // Load-more fires only when no loading row is showing and offset is not 0, so it
                // cannot start before the first page has moved the offset; isLoading!! throws if
                // the adapter is null.
                if (!simpleAdapter?.isLoading!! && viewModel.offset != 0) {
                    simpleAdapter?.showLoading()
                    getData()
                }
            }
        }
    }

    // Show empty view on recyclerview
    fun showEmptyView(
        errorMessage: String = this.getString(R.string.data_not_found),
        @DrawableRes errorImage: Int = R.drawable.ic_no_item_found,
        removeMargin: Boolean = false
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        // The empty view appears only when the adapter holds no items, so an empty later page
        // leaves the current list on screen.
        if (simpleAdapter?.getItems().isNullOrEmpty()) {
            binding?.recyclerview?.gone()
            binding?.retryButton?.gone()
            binding?.errorLinearlayout?.visible()
            binding?.notSuccessResultTextView?.text = errorMessage
            if (removeMargin) {
                tryCatch {
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout?.layoutParams = lp
                }
            }
            binding?.notSuccessIcon?.visible()
            binding?.notSuccessIcon?.setImageResource(errorImage)
        }
    }

    // Show error view on recyclerview
    fun showErrorView(
        errorMessage: String = this.getString(R.string.msg_no_connection),
        @DrawableRes errorImage: Int = R.drawable.ic_error_500,
        retryButtonClick: () -> Unit,
        removeMargin: Boolean = false
    ) {
        binding?.swipeRefresh?.isRefreshing = false
        simpleAdapter?.hideLoading()
        // As in showEmptyView, an error while items are already shown only hides the loading row
        // and keeps the list visible.
        if (simpleAdapter?.getItems().isNullOrEmpty()) {
            binding?.errorLinearlayout?.visible()
            binding?.recyclerview?.gone()
            binding?.notSuccessResultTextView?.text = errorMessage
            binding?.notSuccessIcon?.visible()
            binding?.notSuccessIcon?.setImageResource(errorImage)
            if (removeMargin) {
                tryCatch {
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, 0, 0)
                    binding?.errorLinearlayout?.layoutParams = lp
                }
            }
            binding?.retryButton?.visible()
            binding?.retryButton?.setOnClickListener {
                retryButtonClick()
            }
        }
    }

    // Show items on recyclerview
    fun showItems(paginationCondition: Boolean, data: List<Any>) {
        binding?.swipeRefresh?.isRefreshing = false
        binding?.retryButton?.gone()
        binding?.errorLinearlayout?.gone()
        binding?.recyclerview?.visible()
        simpleAdapter?.hideLoading()
        // offset != 0 is passed in as paginationCondition. For example, after onRefresh offset is
        // 0, so addItems is used; on later pages addItemsRangeChange is used.
        if (paginationCondition) {
            simpleAdapter?.addItemsRangeChange(data)
        } else {
            simpleAdapter?.addItems(data)
        }
    }

    // Show loading on recyclerview
    fun showLoading() {
        // The pull-to-refresh spinner shows only while the list is empty; later pages rely on the
        // adapter's own loading row instead.
        binding?.swipeRefresh?.isRefreshing = simpleAdapter?.getItems().isNullOrEmpty()
        binding?.errorLinearlayout?.gone()
    }


    private fun getData() {
        lifecycleScope.launch {
            // Exceptions thrown by the flow are turned into the error view by catch. Its retry
            // button, like the one for ERROR, calls getData again with the same arguments.
            viewModel.getUserFollower(userId.toInt(), followerIds.map { it.toLong() })
                .catch {
                    showErrorView(retryButtonClick = { getData() })
                }.collect {
                    when (it.status) {
                        Status.LOADING -> showLoading()
                        // SUCCESS assumes non-null data; a null payload would throw here.
                        Status.SUCCESS -> showItems(viewModel.offset != 0, it.data!!)
                        Status.EMPTY -> showEmptyView()
                        Status.ERROR -> showErrorView(retryButtonClick = { getData() })
                        else -> {
                        }
                    }
                }
        }
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * follow and unFollow both call viewModel.follow and differ only in the last AddFollowBody
     * argument: false here, true in unFollow. Both ignore errors and results, and neither updates
     * the list.
     */
    override fun follow(hashId: String) {
        lifecycleScope.launch {
            viewModel.follow(
                userViewModel.userId!!.toInt(),
                AddFollowBody(
                    hashId,
                    "user",
                    false
                )
            ).catch { }.collect { }
        }
    }

    override fun unFollow(hashId: String) {
        lifecycleScope.launch {
            viewModel.follow(
                userViewModel.userId!!.toInt(),
                AddFollowBody(
                    hashId,
                    "user",
                    true
                )
            ).catch { }.collect { }

        }
    }

}
