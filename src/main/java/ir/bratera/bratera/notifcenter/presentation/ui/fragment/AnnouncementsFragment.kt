/*
 * Shows the notification-center announcements in a paged list and opens each one as a dialog, a
 * browser tab or an in-app screen depending on its type. The fragment watches the view model's
 * announcements UI state and maps each state onto the progress bar, swipe indicator, empty text,
 * no-connection panel and the list, appending pages through the adapter's load-more listener. When
 * the fragment stops, the adapter's items are stored in the view model as a cache. Any state that
 * arrives while that cache is non-empty restores it instead of the delivered data, and onResume
 * then empties the cache so later states use fresh data.
 */
package ir.bratera.bratera.notifcenter.presentation.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.DialogNotifCenterDetailsBinding
import ir.bratera.bratera.databinding.FragmentAnnouncementsBinding
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.isVisible
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.notifcenter.domain.entity.Announcement
import ir.bratera.bratera.notifcenter.presentation.ui.adapter.AnnouncementsAdapter
import ir.bratera.bratera.notifcenter.presentation.util.NotifCenterUiState
import ir.bratera.bratera.notifcenter.presentation.viewmodel.NotifCenterViewModel
import ir.bratera.bratera.view.BaseActivity
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.bulkactions.bulkactionhistory.BulkActionHistoryFragment
import ir.bratera.bratera.view.commentstab.productreviewlist.ProductReviewListFragment

class AnnouncementsFragment constructor(private val viewModel: NotifCenterViewModel) : BaseFragment() {

    /**
     * Readable from outside but changed only by setLoading; while true, swipe-to-refresh is
     * refused.
     */
    var isProgressLoading = false
        private set
    /**
     * Set before a swipe refresh so that the following Loading state keeps the progress bar
     * hidden, and cleared by the next setLoading(false).
     */
    private var isSwipeRefreshing = false

    lateinit var binding: FragmentAnnouncementsBinding
    lateinit var adapter: AnnouncementsAdapter

    companion object {}

    override fun getLayoutResId(): Int {
        return R.layout.fragment_announcements
    }

    override fun onResume() {
        super.onResume()
        // States delivered while the view was starting have already consumed the cache, so
        // emptying it here makes later states show their own data.
        if (needToLoadCache()) {
            clearCache()
        }
    }

    override fun onStop() {
        super.onStop()
        // Saves the shown items so they can be restored when the view is shown again.
        cacheData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding and adapter are created only when isNew is true; otherwise the earlier
        // instances are kept, while the refresh listener and state observer are set up on every
        // view creation.
        if (isNew) {
            binding = FragmentAnnouncementsBinding.bind(view)
            initRecyclerAnnouncements()
        }
        initSwipeRefreshLayout()
        observeAnnouncements()
    }

    private fun cacheData() {
        viewModel.setAnnouncementList(adapter.getAnnouncements())
    }

    /**
     * Returns true when at least one activity resolves the intent with MATCH_DEFAULT_ONLY; any
     * exception, including the one from a null activity, gives false.
     */
    private fun checkIntentForHandle(intent: Intent): Boolean {
        var isIntentSafe: Boolean
        try {
            val packageManager: PackageManager = activity?.getPackageManager()!!
            val activities: List<ResolveInfo> =
                packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            isIntentSafe = activities.isNotEmpty()
        } catch (e: Exception) {
            isIntentSafe = false
        }
        return isIntentSafe
    }

    /**
     * A link counts as valid only if some installed activity can view its parsed URI.
     */
    private fun checkUrlValidation(url: String): Boolean {
        return checkIntentForHandle(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * An empty list makes needToLoadCache false, so later states use their own data.
     */
    fun clearCache() {
        viewModel.setAnnouncementList(arrayListOf())
    }

    private fun initRecyclerAnnouncements() {
        adapter = AnnouncementsAdapter()
        adapter.setOnItemClickListener(object : AnnouncementsAdapter.OnItemClickListener {
            override fun onItemClick(
                announcement: Announcement,
                position: Int
            ) {
                // Marking as read happens before the type check, so it runs even when metaData is
                // null or the type matches no branch.
                if (announcement.getReadAt() == null) markAsRead(announcement, position)
                val meta = announcement?.metaData ?: return
                // Types other than the three below do nothing beyond the read marking.
                when (announcement.type) {
                    "notice" -> {
                        if (meta.text != null) showMessageDialog(announcement)
                    }
                    "link" -> {
                        // Links that no installed app can view are ignored silently, with no
                        // message to the user.
                        if (meta.link != null && checkUrlValidation(meta.link)) {
                            context?.let { context ->
                                val colorInt: Int = ContextCompat.getColor(
                                    context,
                                    R.color.red
                                )
                                // Opens the link in a custom tab whose toolbar uses the red color
                                // resource.
                                val customTabsIntent = CustomTabsIntent.Builder()
                                    .apply { setToolbarColor(colorInt) }
                                    .build()
                                customTabsIntent.launchUrl(context, Uri.parse(meta.link))
                            }
                        }
                    }
                    "deepLink" -> {
                        // The two named links open in-app screens through mainViewModel; any other
                        // value is passed to the hosting BaseActivity, and nothing happens if the
                        // host is not one.
                        meta.deepLink?.let { deepLink ->
                            when (deepLink) {
                                "showReviewsList" -> {
                                    val fragment =
                                        ProductReviewListFragment(ProductReviewListFragment.Tabs.SAVED_REVIEWS)
                                    mainViewModel?.pushFragment(fragment)
                                }
                                "showBulkActionHistory" -> {
                                    mainViewModel?.pushFragment(BulkActionHistoryFragment())
                                }
                                else -> {
                                    if (activity is BaseActivity) {
                                        val baseActivity: BaseActivity = activity as BaseActivity
                                        baseActivity.handleDeepLink(link = deepLink)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })
        binding.recyclerAnnouncements.apply {
            layoutManager = LinearLayoutManager(context)
            // The list's own size is declared fixed, so item changes don't trigger a relayout of
            // the RecyclerView itself.
            setHasFixedSize(true)
            adapter = this@AnnouncementsFragment.adapter
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayoutAnnouncements.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh is refused while the progress bar is showing, and the indicator is
                // stopped at once.
                if (!isProgressLoading) {
                    setNoConnectionMode(false)
                    setRecyclerVisibility(false)
                    // Setting the flag first makes the upcoming Loading state leave the progress
                    // bar hidden, so only the swipe indicator shows.
                    setSwipeRefreshing(true)
                    viewModel.apply {
                        // A refresh restarts paging from offset 0 with a first page of 30; later
                        // pages request 15.
                        announceLimit.value = 30
                        announceOffset.value = 0
                        loadAnnouncements()
                    }
                } else {
                    binding.swipeRefreshLayoutAnnouncements.isRefreshing = false
                }
            }
        })
    }

    private fun loadCacheData() {
        // The adapter is filled from the cache and the offset is set to match, so the next
        // load-more continues after the cached items.
        adapter.setAnnouncements(viewModel.getAnnouncementList())
        // With 20 cached items the offset becomes 20.
        viewModel.announceOffset.value = viewModel.getAnnouncementList().size
    }

    private fun markAsRead(announcement: Announcement, itemPosition: Int) {
        // Observed with the fragment itself as lifecycle owner, so the result still arrives if the
        // view is recreated in between.
        viewModel.markAsRead(announcement.id).observe(this,
            object : Observer<Boolean> {
                override fun onChanged(isSuccess: Boolean) {
                    if (isSuccess) {
                        // Gives readAt a non-null value so later clicks on this item skip the
                        // request.
                        announcement.setReadAt("")
                        adapter.markAsRead(itemPosition, announcement)
                        // The cache is dropped so that a stale unread copy of this item is not
                        // restored later.
                        clearCache()
                        viewModel.reduceAnnouncementsCount()
                    }
                }
            })
    }

    /**
     * Returns true when the view model holds at least one cached announcement.
     */
    private fun needToLoadCache(): Boolean {
        if (viewModel.getAnnouncementList()
                .size > 0
        ) return true else return false
    }

    private fun observeAnnouncements() {
        viewModel.announcements.observe(viewLifecycleOwner, object : Observer<NotifCenterUiState<List<Announcement>>> {
            override fun onChanged(uiState: NotifCenterUiState<List<Announcement>>) {
                binding.apply {
                    when (uiState) {
                        is NotifCenterUiState.Loading -> {
                            setLoading(true)
                            setEmptyMode(false)
                        }
                        is NotifCenterUiState.Success.Reload -> {
                            setLoading(false)
                            setEmptyMode(false)
                            setLoadMoreEnabled(true)
                            setRecyclerVisibility(true)
                            if (needToLoadCache()) {
                                loadCacheData()
                            } else {
                                uiState.data?.let { adapter.setAnnouncements(it) }
                                recyclerAnnouncements.scrollToPosition(0)
                            }
                        }
                        is NotifCenterUiState.Success.LoadMore -> {
                            setLoading(false)
                            setEmptyMode(false)
                            setRecyclerVisibility(true)
                            if (needToLoadCache()) {
                                loadCacheData()
                            } else {
                                uiState.data?.let { adapter.addAnnouncements(it) }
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
                            if (needToLoadCache()) {
                                loadCacheData()
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setEmptyMode(setEmpty: Boolean) {
        if (setEmpty) {
            binding.textNoAnnouncements.visible()
        } else {
            if (binding.textNoAnnouncements.isVisible) {
                binding.textNoAnnouncements.gone()
            }
        }
    }

    private fun setLoadMoreEnabled(setEnabled: Boolean) {
        if (setEnabled) {
            // The listener is installed only if none exists, so repeated Reload states keep a
            // single listener.
            if (adapter.onLoadMoreListener == null) {
                val listener = object : AnnouncementsAdapter.OnLoadMoreListener {
                    // The offset comes from the adapter; each further page asks for 15 items
                    // starting there.
                    override fun onLoadMore(offset: Int) {
                        viewModel.apply {
                            announceLimit.value = 15
                            announceOffset.value = offset
                            loadAnnouncements()
                        }
                    }
                }
                adapter.setOnLoadMoreListener(listener)
            }
        } else {
            adapter.setOnLoadMoreListener(null)
        }
    }

    /**
     * Four cases: loading while swiping changes nothing; loading otherwise shows the progress bar;
     * finishing while swiping stops the swipe indicator only; finishing otherwise hides the
     * progress bar. For example, a swipe refresh runs Loading then Reload, giving no progress bar
     * followed by the swipe indicator stopping.
     */
    private fun setLoading(setLoading: Boolean) {
        if (setLoading && !isSwipeRefreshing) {
            isProgressLoading = true
            binding.progressBarLoading.visible()
        } else if (!setLoading) {
            if (isSwipeRefreshing) {
                isSwipeRefreshing = false
                binding.swipeRefreshLayoutAnnouncements.isRefreshing = false
            } else {
                isProgressLoading = false
                binding.progressBarLoading.gone()
            }
        }
    }

    /**
     * Passing true shows the no-connection panel in place of the list; false hides the panel if it
     * is showing.
     */
    fun setNoConnectionMode(setConnected: Boolean) {
        if (setConnected) {
            setRecyclerVisibility(false)
            binding.relativeLayoutNoConnection.visible()
            // The retry listener is set again each time the panel is shown; retry reloads using
            // the limit and offset already stored in the view model.
            binding.buttonTryAgain.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    setNoConnectionMode(false)
                    viewModel.loadAnnouncements()
                }
            })
        } else {
            if (binding.relativeLayoutNoConnection.isVisible) {
                binding.relativeLayoutNoConnection.gone()
            }
        }
    }

    fun setRecyclerVisibility(setVisible: Boolean) {
        if (setVisible) {
            binding.recyclerAnnouncements.visible()
        } else {
            if (binding.recyclerAnnouncements.isVisible) {
                binding.recyclerAnnouncements.gone()
            }
        }
    }

    fun setSwipeRefreshing(setRefreshing: Boolean) {
        isSwipeRefreshing = setRefreshing
    }

    /**
     * Does nothing if the fragment has no activity; otherwise the dialog shows the title and the
     * metaData text.
     */
    private fun showMessageDialog(announcement: Announcement) {
        activity?.let { activity ->
            val dialog = Dialog(activity)
            val dialogBinding =
                DialogNotifCenterDetailsBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(dialogBinding.root)
            // The window background is made transparent so that only the layout's own background
            // is drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogBinding.apply {
                textTitle.text = announcement.title
                textMessage.text = announcement?.metaData?.text
                // Both the close image and the close text dismiss the dialog.
                imageCloseDialog.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        dialog.dismiss()
                    }
                })
                textCloseDialog.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        dialog.dismiss()
                    }
                })
            }
            dialog.show()
        }
    }

    /**
     * Only calls the superclass; the binding and adapter fields are kept after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
