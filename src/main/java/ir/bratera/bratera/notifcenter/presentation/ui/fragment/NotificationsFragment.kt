/*
 * Shows the user's notification list in a swipe-to-refresh RecyclerView and routes item taps to a
 * browser tab, a message dialog or an in-app screen. Data flows from the activity-scoped
 * NotifCenterViewModel, which takes a limit and offset, through its notifications LiveData into
 * observeNotifications, which switches loading, empty, error and list views per state. Loading is
 * driven by swipe refresh (30 items from offset 0), the adapter's load-more callback (15 items
 * from the adapter's offset) and the try-again button. The ViewModel's notificationList acts as a
 * cache: onStop fills it from the adapter, the observer restores the adapter from it when it is
 * non-empty, and onResume or a successful mark-as-read empty it.
 */
package ir.bratera.bratera.notifcenter.presentation.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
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
import ir.bratera.bratera.databinding.FragmentNotificationsBinding
import ir.bratera.bratera.notifcenter.domain.entity.Notification
import ir.bratera.bratera.notifcenter.presentation.ui.adapter.NotificationsAdapter
import ir.bratera.bratera.notifcenter.presentation.util.NotifCenterUiState
import ir.bratera.bratera.notifcenter.presentation.viewmodel.NotifCenterViewModel
import ir.bratera.bratera.notifcenter.presentation.viewmodel.NotifCenterViewModelFactory
import ir.bratera.bratera.view.commentstab.productreviewlist.ProductReviewListFragment
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.BaseFragment

class NotificationsFragment : BaseFragment() {

    companion object {}

    override fun getLayoutResId(): Int = R.layout.fragment_notifications

    /**
     * Created only in initRecyclerNotifications, which runs only when isNew is true; later views
     * reuse the same instance.
     */
    lateinit var adapter: NotificationsAdapter
    lateinit var binding: FragmentNotificationsBinding
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * notificationList.
     */
    lateinit var viewModel: NotifCenterViewModel

    /**
     * True while the full-screen progress bar is showing; swipe refresh is refused while it is
     * set.
     */
    private var isProgressLoading = false
    /**
     * True from a swipe until the next non-loading state, so setLoading stops the swipe indicator
     * instead of hiding the progress bar.
     */
    private var isSwipeRefreshing = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before the view exists because onViewCreated and the observer dereference
        // viewModel right away.
        initViewModel()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // By now the observer has already restored the cached list during onStart, so the cache is
        // dropped and later states use their own data.
        if (needToLoadCache()) clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding and adapter are built only for a new fragment; a recreated view keeps the
        // earlier binding and adapter.
        if (isNew) {
            binding = FragmentNotificationsBinding.bind(view)
            initRecyclerNotifications()
        }

        // Run on every view creation so the refresh listener and the viewLifecycleOwner observer
        // are attached to the current view.
        initSwipeRefreshLayout()
        observeNotifications()
    }

    override fun onStop() {
        super.onStop()
        // Saves the adapter's full list so a recreated view can be refilled without refetching.
        cacheData()
    }

    private fun initRecyclerNotifications() {
        adapter = NotificationsAdapter()

        adapter.setOnItemClickListener(object : NotificationsAdapter.OnItemClickListener {
            override fun onItemClick(notification: Notification, position: Int) {
                // A null readAt means unread; only unread items send a mark-as-read request.
                if (notification.readAt == null) {
                    markAsRead(notification, position)
                }

                val type = notification.type
                val metaData = notification.metaData

                // Items without a type or metadata, or with a type other than the three below, do
                // nothing beyond the read marking.
                if (type != null && metaData != null) {
                    when (type) {
                        "link" -> {
                            val link = metaData.link

                            // The link opens only when some installed activity can handle a VIEW
                            // intent for it, so unusable URLs are ignored silently.
                            if (link != null && checkUrlValidation(link)) {
                                context?.let { context ->
                                    val color = ContextCompat.getColor(context, R.color.colorPrimary)
                                    val intent = CustomTabsIntent.Builder().setToolbarColor(color).build()
                                    intent.launchUrl(context, Uri.parse(link))
                                }
                            }
                        }

                        "notice" -> {
                            // A notice without text opens no dialog.
                            if (metaData.text != null) {
                                showMessageDialog(notification)
                            }
                        }

                        "deepLink" -> {
                            metaData.deepLink?.let { deepLink ->
                                when (deepLink) {
                                    "showReviewsList" -> {
                                        val productReviewListFragment =
                                            ProductReviewListFragment(ProductReviewListFragment.Tabs.SAVED_REVIEWS)
                                        mainViewModel?.pushFragment(productReviewListFragment)
                                    }
                                    "showBulkActionHistory" -> {
                                        // While group flag editing is active, bulk action history
                                        // is blocked and a toast is shown instead.
                                        if (viewModel.isProductFlagGroupEditActive()) {
                                            showToast("در حال حاضر امکان استفاده از قسمت مورد نظر وجود ندارد.")
                                        } else {
                                            mainViewModel?.pushFragment(BulkActionHistoryFragment())
                                        }
                                    }
                                    else -> (activity as? MainActivity)?.handleDeepLink(deepLink)
                                }
                            }
                        }
                    }
                }
            }
        })

        binding.recyclerNotifications.apply {
            layoutManager = LinearLayoutManager(context)
            // Item changes do not resize the RecyclerView, so the layout is not remeasured on
            // adapter updates.
            setHasFixedSize(true)
            adapter = this@NotificationsFragment.adapter
        }
    }

    private fun checkUrlValidation(url: String): Boolean {
        return checkIntentForHandle(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun checkIntentForHandle(intent: Intent): Boolean {
        return try {
            // MATCH_DEFAULT_ONLY counts only activities that accept implicit intents; a null
            // activity or any thrown exception yields false.
            val list = activity?.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            list?.isNotEmpty() ?: false
        } catch (e: Exception) {
            false
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayoutNotifications.setOnRefreshListener {
            // When the progress bar is already loading, the swipe is dropped and its spinner is
            // stopped at once.
            if (!isProgressLoading) {
                setNoConnectionMode(false)
                setRecyclerVisibility(false)
                isSwipeRefreshing = true
                // A swipe always reloads the first page: 30 items starting at offset 0.
                viewModel.notifLimit.value = 30
                viewModel.notifOffset.value = 0
                viewModel.loadNotifications()
            } else binding.swipeRefreshLayoutNotifications.isRefreshing = false
        }
    }

    private fun initViewModel() {
        activity?.apply {
            val factory = NotifCenterViewModelFactory(application)
            // Uses the activity as owner; if the fragment is detached, viewModel stays unset.
            viewModel = ViewModelProvider(this, factory)[NotifCenterViewModel::class.java]
        }
    }

    private fun loadCacheData() {
        val notificationsList = viewModel.notificationList
        adapter.setNotifications(notificationsList)
        // The next load-more continues after the cached items, e.g. 45 cached items give offset
        // 45.
        viewModel.notifOffset.value = notificationsList.size
    }

    private fun markAsRead(notification: Notification, position: Int) {
        // Observed with the fragment as owner, and each tap adds a new observer to the LiveData
        // that markAsRead returns.
        viewModel.markAsRead(notification.id).observe(this) { isSucceed ->
            if (isSucceed) {
                // Any non-null value counts as read, so an empty string marks the item locally
                // without a server timestamp.
                notification.readAt = ""
                adapter.markAsRead(position, notification)
                // Empties the cache so the next Success or AllDataLoaded state shows its own data
                // instead of restoring the older list.
                clearCache()
                // Only a successful request decrements the unread count.
                viewModel.reduceNotificationsCount()
            }
        }
    }

    private fun observeNotifications() {
        // Tied to the view lifecycle, so a destroyed view gets no updates and the observer leaves
        // with it.
        viewModel.notifications.observe(viewLifecycleOwner) { notifCenterUiState ->
            val binding = binding

            when (notifCenterUiState) {
                is NotifCenterUiState.Loading -> {
                    setLoading(true)
                    setEmptyMode(false)
                }
                is NotifCenterUiState.Success.Reload -> {
                    setLoading(false)
                    setEmptyMode(false)
                    setLoadMoreEnabled(true)
                    setRecyclerVisibility(true)
                    // A non-empty cache wins over the state's data, replacing the adapter contents
                    // with the cached list.
                    if (needToLoadCache()) {
                        loadCacheData()
                    } else {
                        notifCenterUiState.data?.let { list ->
                            adapter.setNotifications(list)
                        }
                        // A fresh first page scrolls back to the top.
                        binding.recyclerNotifications.scrollToPosition(0)
                    }
                }
                is NotifCenterUiState.Success.LoadMore -> {
                    setLoading(false)
                    setEmptyMode(false)
                    setRecyclerVisibility(true)
                    if (needToLoadCache()) {
                        loadCacheData()
                    } else {
                        // Appends the new page after the existing items rather than replacing
                        // them.
                        notifCenterUiState.data?.let { newList ->
                            adapter.addNotifications(newList)
                        }
                    }
                }
                is NotifCenterUiState.Failure -> {
                    setLoading(false)
                    setEmptyMode(false)
                    // Also hides the list and arms the try-again button.
                    setNoConnectionMode(true)
                }
                is NotifCenterUiState.Empty -> {
                    setLoading(false)
                    setEmptyMode(true)
                }
                is NotifCenterUiState.AllDataLoaded -> {
                    setLoading(false)
                    setEmptyMode(false)
                    // Removing the listener stops further page requests once the server has no
                    // more items.
                    setLoadMoreEnabled(false)
                    if (needToLoadCache()) {
                        loadCacheData()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setEmptyMode(isEnabled: Boolean) {
        binding.textNoNotifications.apply {
            if (isEnabled) {
                visible(this)
            } else {
                if (isVisible(this)) {
                    gone(this)
                }
            }
        }
    }

    private fun setLoadMoreEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            // An existing listener is kept, so repeated Reload states do not replace it.
            if (adapter.onLoadMoreListener == null) {
                adapter.onLoadMoreListener = object : NotificationsAdapter.OnLoadMoreListener {
                    override fun onLoadMore(offset: Int) {
                        // Later pages are 15 items; the offset comes from the adapter.
                        viewModel.notifLimit.value = 15
                        viewModel.notifOffset.value = offset
                        viewModel.loadNotifications()
                    }
                }
            }
        } else adapter.onLoadMoreListener = null
    }

    private fun setLoading(needLoading: Boolean) {
        val binding = binding

        // A swipe already shows its own spinner, so the progress bar appears only for loads not
        // started by a swipe.
        if (needLoading && !isSwipeRefreshing) {
            isProgressLoading = true
            visible(binding.progressBarLoading)
        } else if (!needLoading) {
            // Ending a load clears whichever indicator started it: the swipe spinner or the
            // progress bar and its flag.
            if (isSwipeRefreshing) {
                isSwipeRefreshing = false
                binding.swipeRefreshLayoutNotifications.isRefreshing = false
            } else {
                isProgressLoading = false
                gone(binding.progressBarLoading)
            }
        }
    }

    private fun setNoConnectionMode(isEnabled: Boolean) {
        val binding = binding

        if (isEnabled) {
            setRecyclerVisibility(false)
            visible(binding.relativeLayoutNoConnection)
            // Retries with the limit and offset currently in the ViewModel, which repeats the
            // request that failed.
            binding.buttonTryAgain.setOnClickListener {
                setNoConnectionMode(false)
                viewModel.loadNotifications()
            }
        } else {
            if (isVisible(binding.relativeLayoutNoConnection)) {
                gone(binding.relativeLayoutNoConnection)
            }
        }
    }

    private fun setRecyclerVisibility(isVisible: Boolean) {
        val binding = binding

        if (isVisible) {
            visible(binding.recyclerNotifications)
        } else {
            if (isVisible(binding.recyclerNotifications)) {
                gone(binding.recyclerNotifications)
            }
        }
    }

    private fun showMessageDialog(notification: Notification) {
        activity?.apply {
            val dialog = Dialog(this)
            val binding = DialogNotifCenterDetailsBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            // A transparent window background lets only the inflated layout's own background show.
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            binding.apply {
                textTitle.text = notification.title
                textMessage.text = notification.metaData?.text
                imageCloseDialog.setOnClickListener { dialog.dismiss() }
                textCloseDialog.setOnClickListener { dialog.dismiss() }
            }

            dialog.show()
        }
    }

    private fun cacheData() {
        // Stores the adapter's list, including every page loaded so far.
        viewModel.notificationList = adapter.getNotifications()
    }

    private fun clearCache() {
        viewModel.notificationList = ArrayList()
    }

    private fun needToLoadCache(): Boolean {
        // A non-empty cache is the signal that the observer should restore the list from it.
        return viewModel.notificationList.isNotEmpty()
    }
}
