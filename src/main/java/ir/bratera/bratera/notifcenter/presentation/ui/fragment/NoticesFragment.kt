/*
 * Shows a paged list of notices held in an activity-scoped NotifCenterViewModel and reacts to the
 * view model's UI states. A swipe-to-refresh or a load-more request writes announceLimit and
 * announceOffset into the view model and then calls loadNotices. The observer on viewModel.notices
 * maps each state to view visibility and feeds the adapter. onStop copies the adapter's list into
 * viewModel.noticeList. While that list is non-empty, Reload, LoadMore and AllDataLoaded states
 * restore it instead of using the delivered data. A click marks an unread notice as read and then
 * routes by its type to a deep link, a Custom Tab or a message dialog.
 */
package ir.bratera.bratera.notifcenter.presentation.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import ir.bratera.bratera.R
import ir.bratera.bratera.bulkactions.bulkactionhistory.BulkActionHistoryFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.isVisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.DialogNotifCenterDetailsBinding
import ir.bratera.bratera.databinding.FragmentNoticesBinding
import ir.bratera.bratera.notifcenter.domain.entity.Notice
import ir.bratera.bratera.notifcenter.presentation.ui.adapter.NoticesAdapter
import ir.bratera.bratera.notifcenter.presentation.util.NotifCenterUiState
import ir.bratera.bratera.notifcenter.presentation.viewmodel.NotifCenterViewModel
import ir.bratera.bratera.notifcenter.presentation.viewmodel.NotifCenterViewModelFactory
import ir.bratera.bratera.view.commentstab.productreviewlist.ProductReviewListFragment
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.BaseFragment

import java.util.ArrayList

class NoticesFragment : BaseFragment() {
    lateinit var binding: FragmentNoticesBinding
    lateinit var adapter: NoticesAdapter
    /**
     * Assigned only when the fragment is attached to an activity at onCreateView time.
     */
    lateinit var viewModel: NotifCenterViewModel
    /**
     * True while the full-screen progress bar is shown; a swipe refresh started in that time is
     * cancelled.
     */
    private var isProgressLoading: Boolean = false
    /**
     * Marks a load begun by swipe-to-refresh, so setLoading stops the swipe indicator instead of
     * touching the progress bar.
     */
    private var isSwipeRefreshing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the view exists, so viewModel is set by the time onViewCreated registers the
        // observer.
        initViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding and adapter are built only when isNew is true and are otherwise reused. The
        // refresh listener and observer are registered on every view creation because the observer
        // is bound to the view lifecycle.
        if (isNew) {
            binding = FragmentNoticesBinding.bind(view)
            initRecyclerNotices()
        }
        initSwipeRefreshLayout()
        observeNotices()
    }

    override fun onResume() {
        super.onResume()
        // Any state LiveData re-delivers when the view restarts reaches the observer before
        // onResume, so loadCacheData can use the list before it is emptied here.
        if (needToLoadCache())
            clearCache()
    }

    override fun onStop() {
        super.onStop()
        cacheData()
    }

    private fun initRecyclerNotices() {
        adapter = NoticesAdapter()
        adapter.setOnItemClickListener(object : NoticesAdapter.OnItemClickListener {
            override fun onItemClick(notice: Notice, position: Int) {
                // A null readAt means unread; only those trigger a mark-as-read request.
                if (notice.readAt == null)
                    markAsRead(notice, position)

                // Routing needs both a type and metaData; a missing one, or an unrecognised type,
                // makes the click do nothing beyond marking as read.
                notice.type?.let { type ->
                    notice.metaData?.let { metaData ->
                        when (type) {
                            "deepLink" -> {
                                metaData.deepLink?.let { deepLink ->
                                    when (deepLink) {
                                        "showBulkActionHistory" -> {
                                            // While this check is true, a toast is shown and bulk
                                            // action history is not opened.
                                            if (viewModel.isProductFlagGroupEditActive())
                                                showToast("در حال حاضر امکان استفاده از قسمت مورد نظر وجود ندارد.")
                                            else
                                                mainViewModel?.pushFragment(BulkActionHistoryFragment())
                                        }
                                        "showReviewsList" -> {
                                            mainViewModel?.pushFragment(
                                                ProductReviewListFragment(ProductReviewListFragment.Tabs.SAVED_REVIEWS)
                                            )
                                        }
                                        else -> {
                                            // Deep links other than the two handled here only work
                                            // when hosted by the MainActivity.
                                            if (activity is MainActivity)
                                                (activity as MainActivity).handleDeepLink(deepLink)
                                        }
                                    }
                                }
                            }
                            "link" -> {
                                metaData.link?.let { link ->
                                    if (checkUrlValidation(link)) {
                                        context?.let { context ->
                                            val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)
                                            // The Custom Tab toolbar takes the app's colorPrimary.
                                            val builder = CustomTabsIntent.Builder().setToolbarColor(colorPrimary)
                                            val customTabsIntent = builder.build()
                                            customTabsIntent.launchUrl(context, Uri.parse(link))
                                        }


                                    }
                                }
                            }
                            "notice" -> {
                                // A notice with no metaData.text opens no dialog.
                                metaData.text?.let {
                                    showMessageDialog(notice)
                                }
                            }
                        }
                    }
                }
            }
        })

        binding.recyclerNotices.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@NoticesFragment.adapter
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayoutNotices.setOnRefreshListener {
            // A swipe during a progress-bar load is dropped by clearing the indicator at once.
            // Otherwise the list restarts from the first page with a limit of 30 and an offset of
            // 0.
            if (!isProgressLoading) {
                setNoConnectionMode(false)
                setRecyclerVisibility(false)
                isSwipeRefreshing = true
                viewModel.announceLimit.value = 30
                viewModel.announceOffset.value = 0
                viewModel.loadNotices()
            } else {
                binding.swipeRefreshLayoutNotices.isRefreshing = false
            }
        }
    }

    private fun initViewModel() {
        activity?.let { activity ->
            val viewModelFactory = NotifCenterViewModelFactory(activity.application)
            // Using the activity as owner makes the view model shared with other fragments of that
            // activity and lets it outlive this fragment's view, which is what lets noticeList
            // serve as a cache.
            viewModel = ViewModelProvider(activity, viewModelFactory)[NotifCenterViewModel::class.java]
        }
    }

    private fun cacheData() {
        // Snapshot of everything currently shown, including pages added by load-more.
        viewModel.noticeList = adapter.getNotices()
    }

    private fun checkUrlValidation(url: String): Boolean {
        // Wraps the URL in an ACTION_VIEW intent purely to ask the package manager whether
        // anything can open it.
        return checkIntentForHandle(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(url)
            )
        )
    }

    private fun clearCache() {
        // Emptying the list turns off cache restoration in the observer until the next onStop.
        viewModel.noticeList = ArrayList()
    }

    private fun checkIntentForHandle(intent: Intent): Boolean {
        return try {
            // MATCH_DEFAULT_ONLY limits matches to activities that accept implicit intents. A
            // detached fragment yields an empty list, and any thrown exception yields false.
            activity?.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).orEmpty().isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    // Restores the list kept in the view model and continues paging after its last item
    private fun loadCacheData() {
        adapter.setNotices(viewModel.noticeList)
        // With 20 cached notices the next load-more offset is 20.
        viewModel.announceOffset.value = viewModel.noticeList.size
    }

    private fun needToLoadCache(): Boolean {
        // A non-empty cached list is the sole signal that restoration is pending.
        return viewModel.noticeList.size > 0
    }

    private fun observeNotices() {
        viewModel.notices.observe(viewLifecycleOwner) { notices ->
            binding
            when (notices) {
                is NotifCenterUiState.Loading -> {
                    setLoading(true)
                    setEmptyMode(false)
                }
                is NotifCenterUiState.Success.Reload -> {
                    setLoading(false)
                    setEmptyMode(false)
                    setLoadMoreEnabled(true)
                    setRecyclerVisibility(true)
                    if (needToLoadCache())
                        loadCacheData()
                    else {
                        notices.data?.let {
                            adapter.setNotices(it)
                        }
                        binding.recyclerNotices.scrollToPosition(0)
                    }
                }
                is NotifCenterUiState.Success.LoadMore -> {
                    setLoading(false)
                    setEmptyMode(false)
                    setRecyclerVisibility(true)
                    if(needToLoadCache())
                        loadCacheData()
                    else {
                        notices.data?.let {
                            adapter.addNotices(it)
                        }
                    }
                }
                is NotifCenterUiState.Failure -> {
                    setLoading(false)
                    setEmptyMode(false)
                    setNoConnectionMode(true)
                }
                is NotifCenterUiState.Empty -> {
                    setLoading(false)
                    setEmptyMode(true)
                }
                is NotifCenterUiState.AllDataLoaded -> {
                    setLoading(false)
                    setEmptyMode(false)
                    setLoadMoreEnabled(false)
                    if(needToLoadCache())
                        loadCacheData()
                }
                else -> {}
            }
        }
    }

    private fun markAsRead(notice: Notice, position: Int) {
        // The result is observed with the fragment as lifecycle owner, and nothing changes locally
        // unless the server reports true.
        viewModel.markAsRead(notice.id).observe(this) { response ->
            if (response) {
                // Any non-null value marks the notice as read, so a later click skips the request.
                notice.readAt = ""
                adapter.markAsRead(position, notice)
                // Drops the cache so a stale copy with the old read state is not restored later.
                clearCache()
                viewModel.reduceNoticesCount()
            }
        }
    }

    private fun setEmptyMode(isEnabled: Boolean) {
        if (isEnabled)
            binding.textNoNotices.visible()
        else if (binding.textNoNotices.isVisible)
            binding.textNoNotices.gone()
    }

    private fun setLoadMoreEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            // The listener is installed only once; later calls with true keep the existing one.
            if (adapter.onLoadMoreListener == null)
                adapter.onLoadMoreListener = object : NoticesAdapter.OnLoadMoreListener {
                    override fun onLoadMore(offset: Int) {
                        // Load-more pages request 15 items starting at the offset the adapter
                        // supplies.
                        viewModel.announceLimit.value = 15
                        viewModel.announceOffset.value = offset
                        viewModel.loadNotices()
                    }
                }
        } else
            adapter.onLoadMoreListener = null
    }

    private fun setLoading(needLoading: Boolean) {
        when {
            // Trace for a swipe: isSwipeRefreshing is true, so Loading matches no branch. A later
            // true state takes the second branch, clears the flag and stops the indicator, and the
            // progress bar is never shown.
            needLoading && !isSwipeRefreshing -> {
                isProgressLoading = true
                binding.progressBarLoading.visible()
            }
            !needLoading -> {
                if (isSwipeRefreshing) {
                    isSwipeRefreshing = false
                    binding.swipeRefreshLayoutNotices.isRefreshing = false
                } else {
                    isProgressLoading = false
                    binding.progressBarLoading.gone()
                }
            }
        }
    }

    private fun setNoConnectionMode(isEnabled: Boolean) {
        if (isEnabled) {
            setRecyclerVisibility(false)
            binding.relativeLayoutNoConnection.visible()
            // Retry reuses whatever limit and offset the view model already holds; the list stays
            // hidden until a Success state shows it.
            binding.buttonTryAgain.setOnClickListener {
                setNoConnectionMode(false)
                viewModel.loadNotices()
            }
        } else if (binding.relativeLayoutNoConnection.isVisible)
            binding.relativeLayoutNoConnection.gone()
    }

    private fun setRecyclerVisibility(isVisible: Boolean) {
        if (isVisible)
            binding.recyclerNotices.visible()
        else if (binding.recyclerNotices.isVisible)
            binding.recyclerNotices.gone()
    }

    private fun showMessageDialog(notice: Notice) {
        activity?.let {
            val dialog = Dialog(it)
            val mBinding = DialogNotifCenterDetailsBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(mBinding.root)
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mBinding.textTitle.text = notice.title
            mBinding.textMessage.text = notice.metaData?.text
            mBinding.apply {
                // Both the close image and the close text dismiss the same dialog instance.
                imageCloseDialog.setOnClickListener {
                    dialog.dismiss()
                }
                textCloseDialog.setOnClickListener {
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    override fun getLayoutResId(): Int {
        // Layout resource id supplied to BaseFragment for this screen.
        return R.layout.fragment_notices
    }

    companion object
}
