/*
 * Shows the vendor dashboard: on first view creation it wires the toolbar, the dashboard list, the
 * version label and the update check, then loads dashboard data. Loading is a chain: the dashboard
 * observer stores DashboardData, updates the main view model and the notification badge, may route
 * to a referral screen, then requests explore items with that data; their success fills the
 * adapter, shows or removes the onboarding child fragment and finally loads trend posts.
 * DashboardAdapter reports chart date changes, slider, referral and event clicks back through the
 * Listener overrides. Most view lookups use view!!, so they must run while the fragment's view
 * exists.
 */
package ir.bratera.bratera.view.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bratera.chat.BrateraChat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons

import ir.bratera.bratera.BuildConfig
import ir.bratera.bratera.R
import ir.bratera.bratera.appupdater.AppUpdaterDialogFragment
import ir.bratera.bratera.data.model.dashboard.DashboardData
import ir.bratera.bratera.data.model.entity.TrendPost
import ir.bratera.bratera.data.source.local.ReferralSharedPrefs
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.notifcenter.presentation.ui.fragment.NotifCenterFragment
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.DownloadCustomerAppDialogFragment
import ir.bratera.bratera.view.LoadMoreRecyclerView
import ir.bratera.bratera.view.dashboard.model.DashboardItem
import ir.bratera.bratera.view.dashboard.slider.entity.Metadata
import ir.bratera.bratera.view.dashboard.slider.entity.MetadataType
import ir.bratera.bratera.dashboard.slider.view.VideoPlayActivity
import ir.bratera.bratera.view.dashboard.trend_posts.TrendPostsAdapter
import ir.bratera.bratera.view.dashboard.vendor_onboarding.VendorOnboardingFragment
import ir.bratera.bratera.view.referral.ReferralFragment
import ir.bratera.bratera.view.referral.SmsSenderActivity
import ir.bratera.bratera.view.widget.VerticalSpaceItemDecoration
import ir.bratera.bratera.viewmodel.DashboardViewModel
import ir.bratera.bratera.viewmodel.factory.ViewModelFactory
import ir.bratera.bratera.viewmodel.notificationcenter.NotificationCenterListenerViewModel
import ir.bratera.bratera.viewmodel.referral.ReferralViewModel

class DashboardFragment: BaseFragment(), DashboardAdapter.Listener {

    private lateinit var viewModel: DashboardViewModel
    private lateinit var referralViewModel: ReferralViewModel
    /**
     * Set from each dashboard load and reduced by mark-as-read events; the badge always shows this
     * running value.
     */
    internal var unreadNotificationsCount: Int = 0
    /**
     * Taps counted inside the current toolbar gesture window; toolbarTapStartTime of 0 means no
     * window has started yet.
     */
    private var toolbarTapCount: Int = 0
    private var toolbarTapStartTime: Long = 0
    /**
     * Kept so onPause can dismiss the dialog if it is still open.
     */
    private var adminLoginDialog: AlertDialog? = null
    /**
     * Chooses append (true) or replace (false) when an explore page arrives; hasReceivedAllProduct
     * is set once an append returns no items.
     */
    private var isLoadingForEndOfList: Boolean = false
    private var hasReceivedAllProduct: Boolean = false
    /**
     * Child fragment created by showVendorOnboarding and refreshed again from onResume.
     */
    internal var vendorOnboardingFragment: VendorOnboardingFragment? = null
    private var adapter: DashboardAdapter? = null
    /**
     * Last successful dashboard payload; onResume needs it to refresh onboarding steps.
     */
    private var dashboardData: DashboardData? = null

    override fun getLayoutResId(): Int = R.layout.fragment_dashboard

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both view models are scoped to this fragment and obtained before super inflates the
        // view, so they exist when initView runs.
        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        referralViewModel = ViewModelProvider(this).get(ReferralViewModel::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs only when isNew is set and an activity is attached, so listeners and
        // observers are registered at most once per such view.
        if (isNew && activity != null) {
            initView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only runs after a dashboard load has stored data; the steps are pushed to the child 300
        // ms after resume.
        dashboardData?.let { data ->
            Handler().postDelayed({ vendorOnboardingFragment?.update(data.onboardingSteps) }, 300)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the admin login dialog when the fragment pauses so it is not left showing.
        adminLoginDialog?.dismiss()
    }

    /**
     * The list and adapter must exist before requestData, because the data callbacks write into
     * the adapter through adapter?. and would silently drop results if it were still null.
     */
    private fun initView() {
        setToolbarTitle(R.string.fragment_dashboard_title)
        setupToolbarButtons()
        setupList()
        showVersion()
        checkForUpdate()

        requestData()

        // Pull to refresh repeats the update check and the full data chain; the spinner is stopped
        // later by progressBarEnable(false).
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshDashboard)?.setOnRefreshListener {
            checkForUpdate()
            requestData()
        }

        registerForNotificationReadCount()
    }

    /**
     * The adapter receives the view model's flag at construction, so that flag is read once per
     * setup.
     */
    private fun setupList() {
        val needCafeBazaarCard: Boolean = viewModel.needVendorAdsShowCafeBazaar()
        adapter = DashboardAdapter(this, requireActivity(), childFragmentManager, needCafeBazaarCard)

        // A grid with a span count of 1 lays items out as a single vertical column;
        // shouldHandleBackPress relies on this being a LinearLayoutManager subclass.
        val layoutManager = GridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<LoadMoreRecyclerView>(R.id.recyclerViewDashboard)?.run {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            // 6 dp is converted to pixels for the current screen density before being used as the
            // gap between items.
            val space: Int = Utils.convertDpToPx(activity, 6F).toInt()
            addItemDecoration(VerticalSpaceItemDecoration(space))
            setAdapter(this@DashboardFragment.adapter)
            setOnLoadMoreListener(object : LoadMoreRecyclerView.LoadMoreListener {
                override fun loadMore(page: Int) {

                }
            })
        }
    }

    /**
     * The notification button logs an event and pushes the notification center through the main
     * view model's navigation.
     */
    private fun setupToolbarButtons() {
        view!!.findViewById<ImageButton>(R.id.imageOpenNotificationCenter)?.setOnClickListener {
            logEventDashboard("notificationCenterButtonClick", null)
            mainViewModel.pushFragment(NotifCenterFragment())
        }
        setupAdminLoginButton()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupAdminLoginButton() {
        // Five taps on the toolbar within three seconds reveal the admin login button
        view!!.findViewById<Toolbar>(R.id.toolbarDashboard)?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Example: taps at 0 s, 1 s, 2 s, 2.5 s and 2.9 s make the count reach 5 and
                // reveal the button; a tap at 3.2 s instead starts a new window with a count of 1,
                // because the window is measured from its first tap, not the last one.
                val currentTime = System.currentTimeMillis()
                if(toolbarTapStartTime != 0L && currentTime - toolbarTapStartTime <= 3000){
                    toolbarTapCount++
                }else {
                    toolbarTapStartTime = currentTime
                    toolbarTapCount = 1
                }
                // Only the fifth tap shows the button; later taps keep counting but leave it
                // visible.
                if (toolbarTapCount == 5) {
                    view!!.findViewById<ImageButton>(R.id.imageShowAdminLoginDialog)?.visible()
                }
                // Only ACTION_UP is consumed; other touch actions return false and pass through.
                true
            } else {
                false
            }
        }
        view!!.findViewById<ImageButton>(R.id.imageShowAdminLoginDialog)?.run {
            setImageDrawable(IconDrawable(activity, MaterialIcons.md_lock).actionBarSize().colorRes(com.bratera.chat.R.color.black))
            setOnClickListener {
                showAdminLoginDialog()
            }
        }
    }

    /**
     * Mark-as-read counts are subtracted from the badge total, for example 7 unread minus a
     * reported 3 shows 4.
     */
    private fun registerForNotificationReadCount() {
        // The listener view model is built through ViewModelFactory's shared instance but scoped
        // to this fragment.
        val viewModel = ViewModelProvider(this, ViewModelFactory.getInstance()).get(NotificationCenterListenerViewModel::class.java)
        viewModel.markAsReadCountEvent.observe(viewLifecycleOwner, Observer { count ->
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    unreadNotificationsCount -= count
                    showUnreadNotificationsCount(unreadNotificationsCount)
                }
            })
        })
    }

    private fun getDashboardData() {
        // Each success stores the payload, pushes the vendor name, avatar and message count to the
        // main view model, saves the vendor identifier and refreshes the badge.
        viewModel.dashboardData.observe(viewLifecycleOwner, CustomObserver(object : CustomObserver.ResultListener<DashboardData> {
            override fun onSuccess(data: DashboardData?) {
                // Results that arrive after the fragment has detached are ignored.
                if (activity == null)
                    return
                dashboardData = data

                data?.let { data ->
                    mainViewModel?.run {
                        setVendorName(data.vendorName)
                        userAvatarUrl = data.userAvatarUrl
                        showMessageCount(data.unseenMessagesCount)
                    }
                    viewModel.saveVendorIdentifier(data.vendorIdentifier)
                    unreadNotificationsCount = data.unreadNotificationsCount
                    showUnreadNotificationsCount(unreadNotificationsCount)

                    context?.let {
                        // The intro flag is reset before navigating, so the referral screen opens
                        // only on the first load that sees the flag set.
                        if (ReferralSharedPrefs(it).isReferralIntroTurn()) {
                            ReferralSharedPrefs(it).resetReferralIntroTurn()
                            // SMS sending is offered only with contacts permission and the SMS
                            // contract flag; otherwise the referral fragment is opened.
                            if (hasSmsSendingPermission(data.hasSmsContract())) {
                                startSmsSenderActivity(data.smsLimit)
                            } else {
                                openReferralFragment()
                            }
                        }
                    }
                    // Warehouse, activation date and sales count are set on the adapter before the
                    // explore items arrive.
                    adapter?.setHasWarehouseProduct(data.hasWarehouseProduct())
                    adapter?.setVendorActivatedAt(data.createdAt)
                    adapter?.setSalesCount(data.vendorSalesCount)

                    // Requests the first explore page (limit 10, offset 0) without showing the
                    // progress bar, passing the same payload along.
                    getExploreData(10, 0, false, data)
                }
            }

            override fun onException(e: Exception) {
                // Failure stops both spinners and delegates the error to the base fragment.
                progressBarEnable(false)
                handleApiException(e)
            }
        }))
    }

    /**
     * The returned chart item replaces the adapter item at the position that asked for the new
     * date range.
     */
    private fun getChartData(position: Int, from: String?, to: String?) {
        progressBarEnable(true)
        viewModel.getChartDataRestApi(from, to).observe(viewLifecycleOwner, CustomObserver<DashboardItem>(object: CustomObserver.ResultListener<DashboardItem> {
            override fun onSuccess(data: DashboardItem?) {
                progressBarEnable(false)
                adapter?.setDataForItem(data, position)
            }

            override fun onException(e: Exception) {
                progressBarEnable(false)
                handleApiException(e)
            }
        }))
    }

    /**
     * isLoading only decides whether the progress bar is shown; the success branch is chosen by
     * isLoadingForEndOfList.
     */
    private fun getExploreData(limit: Int, offset: Int, isLoading: Boolean, dashboardData: DashboardData) {
        if (isLoading)
            progressBarEnable(true)

        viewModel.getExploreData(limit, offset).observe(viewLifecycleOwner, CustomObserver<List<DashboardItem>>(object: CustomObserver.ResultListener<List<DashboardItem>> {
            override fun onSuccess(data: List<DashboardItem>?) {
                if (activity == null)
                    return

                progressBarEnable(false)

                // In append mode an empty or null page marks the list as complete; a non-empty
                // page is added after the existing items.
                if (isLoadingForEndOfList) {
                    isLoadingForEndOfList = false
                    if (data == null || data.isEmpty()) {
                        hasReceivedAllProduct = true
                        isLoadingForEndOfList = false
                    } else {
                        adapter?.addData(data, dashboardData)
                        view!!.findViewById<LoadMoreRecyclerView>(R.id.recyclerViewDashboard)?.scheduleLayoutAnimation()
                    }
                } else {
                    // In replace mode the adapter receives the whole page, which may be null, and
                    // the layout animation replays.
                    adapter?.setData(data, dashboardData)
                    view!!.findViewById<LoadMoreRecyclerView>(R.id.recyclerViewDashboard)?.scheduleLayoutAnimation()
                }

                // Every successful page refreshes the onboarding section and reloads trend posts.
                showVendorOnboarding(dashboardData)
                getTrendPosts()
            }

            override fun onException(e: Exception) {
                progressBarEnable(false)
                // Resetting the flag lets the next request replace rather than append.
                isLoadingForEndOfList = false
                handleApiException(e)
            }
        }))
    }

    private fun getTrendPosts() {
        // Observed with the fragment itself as lifecycle owner; each success rebuilds the
        // section's layout manager and adapter.
        viewModel.trendPosts.observe(this, CustomObserver(object : CustomObserver.ResultListener<List<TrendPost>> {
            override fun onSuccess(data: List<TrendPost>) {
                view!!.findViewById<View>(R.id.trendPosts)?.visible()
                view!!.findViewById<ProgressBar>(R.id.progressbarTrendPostsLoading)?.gone()
                view!!.findViewById<RecyclerView>(R.id.recyclerviewTrendPosts)?.layoutManager = LinearLayoutManager(activity)
                view!!.findViewById<RecyclerView>(R.id.recyclerviewTrendPosts)?.adapter = TrendPostsAdapter(data, object: TrendPostsAdapter.Listener {
                    // Tapping a post logs an event and tries to open the customer app.
                    override fun onPostClick() {
                        logEventDashboard("trendPostsListItemClick", null)
                        openCustomerApp()
                    }
                })
            }

            override fun onException(e: Exception) {
                view!!.findViewById<ProgressBar>(R.id.progressbarTrendPostsLoading)?.gone()
                handleApiException(e)
            }

        }))
    }

    /**
     * Returns true only while attached, with READ_CONTACTS granted and the contract flag true; a
     * detached fragment yields false.
     */
    private fun hasSmsSendingPermission(hasSmsContract: Boolean): Boolean {
        context?.let {
            val hasSmsContractPermission = ContextCompat.checkSelfPermission(it, android.Manifest.permission.READ_CONTACTS)
            return hasSmsContractPermission == PackageManager.PERMISSION_GRANTED && hasSmsContract
        }

         return false
    }

    private fun openReferralFragment() {
        mainViewModel.pushFragment(ReferralFragment())
        logEventDashboard("dashboard_openReferral", null)
    }

    /**
     * Both trend post callbacks open the customer app and differ only in the logged event name.
     */
    override fun onTrendPostsClick() {
        logEventDashboard("whatsUpWithCustomerAppButtonClick", null)
        openCustomerApp()
    }

    override fun onTrendPostsItemClick() {
        logEventDashboard("trendPostsListItemClick", null)
        openCustomerApp()
    }

    /**
     * Every click is logged and reported with the slider name and position, then handled by type:
     * IMAGE links go to the main view model's deep link resolver, VIDEO opens the player with its
     * small video URL and autoplay set; a null or other type does nothing more.
     */
    override fun onSliderClick(item: Metadata, position: Int) {
        mainViewModel.run {
            logEventDashboard("sliderDashboardItemClick", null)
            requestCallbackSliderClick(item.name, position)
            item.let {
                if (it.type != null) {
                    if (it.type == MetadataType.IMAGE.value) {
                        deepLinkResolver(it.link)
                    } else if (it.type == MetadataType.VIDEO.value) {
                        item.video?.let { video ->
                            if (video.sMALL != null && activity != null) startActivity(Intent(activity, VideoPlayActivity::class.java)
                                    .putExtra("videoUrl", item.video?.sMALL).putExtra("startVideo", true))
                        }
                    }
                }
            }
        }
    }

    /**
     * Items without a name are not reported; the result of the report is not used.
     */
    private fun requestCallbackSliderClick(name: String?, position: Int) {
        if (name == null)
            return
        viewModel.setSliderClickCallback(name, position).observe(viewLifecycleOwner, CustomObserver(object: CustomObserver.ResultListener<Boolean> {
            override fun onSuccess(data: Boolean) {
            }

            override fun onException(e: Exception) {
            }

        }))
    }

    /**
     * The adapter reports which item changed its date range, so only that chart is reloaded.
     */
    override fun onChartDateChange(position: Int, from: String?, to: String?) {
        getChartData(position, from, to)
    }

    override fun onEventSummaryClick(actionUrl: String?) {
        logEventDashboard("DashboardVendorDailyEventItemClick", actionUrl)
        mainViewModel.deepLinkResolver(actionUrl)
    }

    /**
     * Shows a static info layout in a bottom sheet, only while a context is attached.
     */
    override fun onVendorScoreMoreInfoClick() {
        context?.run {
            val bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(R.layout.dashboard_vendor_score_more_info)
            bottomSheetDialog.show()
        }
    }

    override fun onReferralSendInviteLinkClick() {
        logEventDashboard("shareSalamresanButtonClick", null)
        // The shared text is the referral message, a newline, then the referral link, sent as
        // plain text through ACTION_SEND.
        val shareMessage =
                referralViewModel.getReferralSharingText() + "\n" + referralViewModel.getReferralLink()
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareMessage)
            type = "text/plain"
        }
        startActivity(shareIntent)
    }

    override fun onReferralSeeInvitationPageClick() {
        logEventDashboard("openReferralActivityButtonClick", null)
        mainViewModel.pushFragment(ReferralFragment())
    }

    /**
     * Refreshing only starts the dashboard request; explore items and trend posts follow from its
     * success.
     */
    private fun requestData() {
        getDashboardData()
    }

    /**
     * The dialog holds a single text field; OK with a non-empty token calls adminLogin, while
     * empty input leads to no request.
     */
    private fun showAdminLoginDialog() {
        if (activity != null) {

            val input = EditText(activity)
            input.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)

            val builder = AlertDialog.Builder(requireActivity())
            builder.setView(input)
            builder.setPositiveButton(R.string.dialog_ok_text) { dialogInterface, _ ->
                val accessToken = input.text.toString()
                if (accessToken.isNotEmpty()) {
                    // On success the dialog closes, the chat cache is cleared and the activity
                    // finishes and restarts from its own intent, so the new session is loaded from
                    // scratch; errors go to handleApiException.
                    viewModel.adminLogin(accessToken).observe(viewLifecycleOwner, CustomObserver<Boolean>(object : CustomObserver.ResultListener<Boolean> {
                        override fun onSuccess(isSuccess: Boolean?) {
                            dialogInterface.dismiss()
                            // Clear the chat cache and restart the activity with the new session
                            if (activity != null) {
                                BrateraChat.clearCache(activity!!)
                                activity!!.finish()
                                startActivity(activity!!.intent)
                            }
                        }

                        override fun onException(e: Exception) {
                            handleApiException(e)
                        }
                    }))
                }
            }
            // Stored so onPause can dismiss it.
            adminLoginDialog = builder.create()
            adminLoginDialog?.show()
        }
    }

    /**
     * The customer app is launched only when it is installed and signed with the same certificate
     * as this app; otherwise a download dialog is shown.
     */
    internal fun openCustomerApp() {
        if (activity != null) {
            val launchIntent: Intent? = requireActivity().packageManager.getLaunchIntentForPackage("ir.bratera.app")
            if (launchIntent != null && requireActivity().packageManager.checkSignatures(requireActivity().packageName, "ir.bratera.app") == PackageManager.SIGNATURE_MATCH) {
                // The user id, access token and refresh token from the session are added as
                // extras; each emission of the session starts the app again.
                viewModel.getUserSession().observe(this, Observer {
                    launchIntent.putExtra("vUserId", it.userId)
                    launchIntent.putExtra("vAccessToken", it.accessToken)
                    launchIntent.putExtra("vRefreshToken", it.refreshToken)
                    startActivity(launchIntent)
                })
            } else {
                DownloadCustomerAppDialogFragment().show(childFragmentManager, null)
            }
        }
    }

    /**
     * Hiding the progress bar also ends any pull-to-refresh spinner, so every completion path that
     * passes false stops both.
     */
    private fun progressBarEnable(isEnable: Boolean) {
            if (isEnable) {
                view!!.findViewById<ProgressBar>(R.id.progressBarDashboard)?.visible()
            } else {
                view!!.findViewById<ProgressBar>(R.id.progressBarDashboard)?.gone()

                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshDashboard)?.run {
                    if (isRefreshing)
                        isRefreshing = false
                }

            }
    }

    @SuppressLint("SetTextI18n")
    internal fun showUnreadNotificationsCount(count: Int) {
        val textUnreadNotificationsCount = view!!.findViewById<TextView?>(R.id.textUnreadNotificationsCount)

        if (count > 0) {
            textUnreadNotificationsCount?.visible()
            if (count > 10) {
                textUnreadNotificationsCount?.text = "+10"
            } else {
                textUnreadNotificationsCount?.text = "${count}"
            }

            if (activity != null)
                // The shake starts one second later and uses view? because the view may already be
                // gone when the runnable runs.
                Handler().postDelayed({
                    view?.findViewById<FrameLayout>(R.id.layoutOpenNotificationCenterContainer)?.let {
                        val shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake_header_container)
                        it.startAnimation(shakeAnimation)
                    }
                }, 1000)
        } else {
            textUnreadNotificationsCount?.gone()
        }
    }

    /**
     * The dialog is added with an empty tag and committed immediately, even after state has been
     * saved.
     */
    private fun showUpdateDialog(isForceUpdate: Boolean, updateText: String) {
        val updateDialog = AppUpdaterDialogFragment.newInstance(isForceUpdate, updateText)
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(updateDialog, "").commitNowAllowingStateLoss()
    }

    /**
     * Example: a version code of 40 with a minimum of 42 forces an update; with a minimum of 38
     * and a latest of 45 an optional dialog appears only when its flag is set; 45 or above shows
     * nothing. Missing info shows nothing.
     */
    private fun checkForUpdate() {
        val latestAppVersionInfo = viewModel.getLatestAppVersionInfo()
        if (latestAppVersionInfo != null) {
            if (BuildConfig.VERSION_CODE < latestAppVersionInfo.minimumActiveVersionCode) {
                showUpdateDialog(true, latestAppVersionInfo.description)
            } else if (BuildConfig.VERSION_CODE < latestAppVersionInfo.versionCode) {
                if (latestAppVersionInfo.isNeedShowOptionalUpdate) {
                    showUpdateDialog(false, latestAppVersionInfo.description)
                }
            }
        }
    }

    /**
     * Onboarded vendors get the container hidden and any attached child removed; otherwise the
     * container is shown and an attached child is updated, or a new child is created and added.
     */
    private fun showVendorOnboarding(data: DashboardData) {
        if (data.isOnboarded) {
            view!!.findViewById<FrameLayout>(R.id.frameLayoutVendorOnboardingContainer).gone()
            vendorOnboardingFragment?.run {
                if (this.isAdded) {
                    val ft: FragmentTransaction = this@DashboardFragment.childFragmentManager.beginTransaction()
                    ft.remove(vendorOnboardingFragment!!)
                    ft.commitAllowingStateLoss()
                }
            }
        } else {
            view!!.findViewById<FrameLayout>(R.id.frameLayoutVendorOnboardingContainer).visible()
            vendorOnboardingFragment?.run {
                if (this.isAdded) {
                    // An attached child keeps its current steps when the new payload has none.
                    if (data.onboardingSteps != null) {
                        vendorOnboardingFragment?.update(data.onboardingSteps)
                    }
                } else {
                    vendorOnboardingFragment = VendorOnboardingFragment.newInstance(data.name, data.onboardingSteps)
                    val ft = this@DashboardFragment.childFragmentManager.beginTransaction()
                    ft.add(R.id.frameLayoutVendorOnboardingContainer, vendorOnboardingFragment!!)
                    ft.commitAllowingStateLoss()
                }
            } ?: run {
                vendorOnboardingFragment = VendorOnboardingFragment.newInstance(data.name, data.onboardingSteps)
                val ft = childFragmentManager.beginTransaction()
                ft.add(R.id.frameLayoutVendorOnboardingContainer, vendorOnboardingFragment!!)
                ft.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Exposes the base fragment's logEvent to internal callers.
     */
    internal fun logEventDashboard(event: String, param: String?) {
        logEvent(event, param)
    }

    /**
     * The SMS limit from the dashboard payload is passed as the maximum count extra.
     */
    private fun startSmsSenderActivity(smsLimit: Int) {
        val intent = Intent(activity, SmsSenderActivity::class.java)
        intent.putExtra("maxSmsCount", smsLimit)
        startActivity(intent)
    }

    private fun showVersion() {
        view!!.findViewById<TextView>(R.id.textCurrentVersionNumber)?.run {
            // The label joins the current_version string and a literal version string with a
            // space.
            text = String.format("%s %s", getString(R.string.current_version), "3.12.4-GP")
        }
    }

    /**
     * Scrolls back to the top before anything else: a scrolled outer view or a list whose first
     * fully visible item is not 0 is smoothly scrolled to the top and false is returned; only when
     * both are already at the top does the base class decide.
     */
    override fun shouldHandleBackPress(): Boolean {
        if (view != null) {
            var hasConsumedEvent = false
            val nestedScrollView = view!!.findViewById<NestedScrollView>(R.id.nestedScrollViewDashboard)
            if (nestedScrollView != null) {
                if (nestedScrollView.scrollY != 0) {
                    nestedScrollView.smoothScrollTo(0, 0)
                    hasConsumedEvent = true
                }
            }
            view!!.findViewById<LoadMoreRecyclerView>(R.id.recyclerViewDashboard)?.run {
                if (layoutManager != null && layoutManager!!.childCount != 0) {
                    // The cast holds because the list uses a GridLayoutManager, which extends
                    // LinearLayoutManager.
                    val firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition != 0) {
                        smoothScrollToPosition(0)
                        return false
                    }
                }
            }
            if (hasConsumedEvent)
                return false
        }
        return super.shouldHandleBackPress()
    }

    override fun logTrackingEvent(event: String?) {
        // Null events are skipped.
        event?.let {
            logEvent(it, null)
        }
    }
}
