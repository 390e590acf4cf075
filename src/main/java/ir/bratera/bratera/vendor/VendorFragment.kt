/*
 * Builds the vendor menu screen, where each row is a CustomMenuItem that opens an activity, pushes
 * a fragment through mainViewModel, shows a dialog or opens a URL in a Chrome custom tab. Most row
 * handlers record a navigation event through logEvent. onViewCreated must create the three view
 * models before it calls initActions and handleReviewsBadge, because both read them.
 * DashboardViewModel supplies the URLs, the referral gift, the vendor link and the latest version
 * info that the rows depend on. The review badge observer is registered at most once per view,
 * guarded by a flag on mainViewModel that onDestroyView clears.
 */
package ir.bratera.bratera.vendor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.BuildConfig
import ir.bratera.bratera.R
import ir.bratera.bratera.appupdater.AppUpdaterDialogFragment
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.ShareVendorDialogFragment
import ir.bratera.bratera.view.UserProfileActivity
import ir.bratera.bratera.view.WebViewUtils
import ir.bratera.bratera.view.commentstab.productreviewlist.ProductReviewListFragment
import ir.bratera.bratera.view.coupons.CouponListFragment
import ir.bratera.bratera.view.customers.CustomerListFragment
import ir.bratera.bratera.view.feedback.FeedBackActivity
import ir.bratera.bratera.view.referral.ReferralExtendedActivity
import ir.bratera.bratera.view.referral.ReferralFragment
import ir.bratera.bratera.view.settings.VendorSettingsActivity
import ir.bratera.bratera.view.settlementreport.SettlementReportFragment
import ir.bratera.bratera.viewmodel.DashboardViewModel
import ir.bratera.bratera.viewmodel.TrackersViewModel
import ir.bratera.bratera.viewmodel.productreviews.ProductReviewsViewModel

class VendorFragment : BaseFragment() {
    /**
     * lateinit, so reading it before onViewCreated assigns it throws; only handleReviewsBadge
     * reads it, and that call comes after the assignment.
     */
    private lateinit var productReviewsViewModel: ProductReviewsViewModel
    /**
     * Stays null until onViewCreated runs with isNew true; until then every ?. use skips its work,
     * so dependent rows keep their layout defaults.
     */
    private var dashboardViewModel: DashboardViewModel? = null
    /**
     * Null until onViewCreated sets it, and while null logEvent records nothing.
     */
    private var trackersViewModel: TrackersViewModel? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_vendor
    }


    private fun initActions() {
        dashboardViewModel?.let {
            // The referral title says the entry invites sellers, with the referrer's gift in thousand
            // tomans, and it is set only when the view model exists.
            requireView().findViewById<CustomMenuItem>(R.id.menuItemReferral)?.setTitle(
                getString(R.string.vendor_menu_referral_title, it.referralGiftAmountForReferrer))
        }

        requireView().findViewById<CustomMenuItem>(R.id.menuItemProfile)?.setOnClickListener {
            onOpenUserProfileButtonClick()
        }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemSetting)?.setOnClickListener {
            onOpenVendorSettingsButtonClick()
        }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemShippingSetting)?.setOnClickListener {
            onOpenVendorShippingSettingButtonClick()
        }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemProfileVisitVendor)
            ?.setOnClickListener {
                onShowVendorButtonClick()
            }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemProfileShareVendor)
            ?.setOnClickListener {
                onShareVendorButtonClick()
            }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemSettlementReport)
            ?.setOnClickListener {
                onSettlementButtonClick()
            }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemManageCoupons)?.setOnClickListener {
            onShowCouponListButtonClick()
        }

        // URLUtil.isValidUrl returns false for null, so a missing ads URL hides the row the same
        // way a malformed one does.
        if (URLUtil.isValidUrl(dashboardViewModel?.vendorAdsUrlLanding)) {
            // Cafe Bazaar builds carry the "-CB" suffix in their version name
            if ("3.12.4-GP".contains("-CB")) {
                dashboardViewModel?.let {
                    // In this branch the view model decides, and if the view model is null the row
                    // keeps the visibility set in the layout.
                    val needShowVendorAds: Boolean = it.needVendorAdsShowCafeBazaar()
                    if (needShowVendorAds) {
                        requireView().findViewById<CustomMenuItem>(R.id.menuItemAdds)?.visible()
                    } else {
                        requireView().findViewById<CustomMenuItem>(R.id.menuItemAdds)?.gone()
                    }
                }
            } else {
                requireView().findViewById<CustomMenuItem>(R.id.menuItemAdds)?.visible()
            }
        } else {
            requireView().findViewById<CustomMenuItem>(R.id.menuItemAdds)?.gone()
        }

        // The listener is attached even when the row is gone, which is harmless because a gone
        // view cannot be tapped; neither this row nor the rules row calls logEvent.
        requireView().findViewById<CustomMenuItem>(R.id.menuItemAdds)?.setOnClickListener {
            WebViewUtils.openLinkChromeCustomTab(activity, dashboardViewModel?.vendorAdsUrlLanding)
        }

        requireView().findViewById<CustomMenuItem>(R.id.menuItemSalamresan)?.setOnClickListener {
            onSalamresanButtonClick()
        }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemKarbalad)?.setOnClickListener {
            onKarbaladButtonClick()
        }

        requireView().findViewById<CustomMenuItem>(R.id.menuItemReferral)?.setOnClickListener {
            onReferralButtonClick()
        }

        requireView().findViewById<CustomMenuItem>(R.id.menuItemCustomerList)?.setOnClickListener {
            onShowCustomerListButtonClick()
        }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemCustomerReviewList)
            ?.setOnClickListener {
                onShowCustomerReviewListButtonClick()
            }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemQuidAndSupport)?.setOnClickListener {
            onContactSupportButtonClick()
        }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemUpdateApp)?.setOnClickListener {
            checkForUpdate()
        }
        requireView().findViewById<CustomMenuItem>(R.id.menuItemSendFeedback)?.setOnClickListener {
            onSendFeedbackButtonClick()
        }
        // Visibility of the rules row is only changed when the view model exists; otherwise the
        // layout default stands.
        dashboardViewModel?.let {
            if (URLUtil.isValidUrl(it.brateraRulesURL)) {
                requireView().findViewById<CustomMenuItem>(R.id.menuItemBrateraVendorRules)
                    ?.visible()
            } else {
                requireView().findViewById<CustomMenuItem>(R.id.menuItemBrateraVendorRules)?.gone()
            }
        }

        requireView().findViewById<CustomMenuItem>(R.id.menuItemBrateraVendorRules)?.setOnClickListener {
            WebViewUtils.openLinkChromeCustomTab(activity, dashboardViewModel?.brateraRulesURL)
        }
    }


    private fun onOpenUserProfileButtonClick() {
        startActivity(Intent(activity, UserProfileActivity::class.java))
        logEvent("nav_openUserProfileButton")
    }

    private fun onOpenVendorSettingsButtonClick() {
        startActivity(Intent(activity, VendorSettingsActivity::class.java))
        logEvent("nav_openVendorSettingsButton")
    }

    private fun onOpenVendorShippingSettingButtonClick() {
        startActivity(
            Intent(
                activity,
                VendorSettingsActivity::class.java
            ).putExtra("showLogisticsSettingsTab", true)
        )
        logEvent("nav_openVendorShippingSettingsButton")
    }

    private fun onShowVendorButtonClick() {
        // With no vendorLink no intent is started, but the event below is still logged.
        dashboardViewModel?.let {
            it.vendorLink?.let { link ->
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(link)
                }.let { startActivity(it) }
            }
        }
        logEvent("nav_showVendorButton")
    }

    private fun onShareVendorButtonClick() {
        // commitAllowingStateLoss queues the dialog and does not throw if the fragment's state was
        // already saved.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(ShareVendorDialogFragment(), null)
        transaction.commitAllowingStateLoss()
        logEvent("nav_shareVendorButtonClick")
    }

    private fun onSettlementButtonClick() {
        mainViewModel?.pushFragment(SettlementReportFragment())
        logEvent("nav_openSettlementReportButtonClick")
    }

    private fun onShowCouponListButtonClick() {
        mainViewModel.pushFragment(CouponListFragment())
        logEvent("nav_showCouponListButton")
    }

    private fun onSalamresanButtonClick() {
        // Unlike the other handlers, the event is logged only when a context is attached.
        context?.let {
            startActivity(Intent(it, ReferralExtendedActivity::class.java))
            logEvent("nav_openReferralExtendedActivityButton")
        }
    }

    private fun onKarbaladButtonClick() {
        activity?.let {
            // The URL comes from a string resource rather than from the dashboard view model.
            WebViewUtils.openLinkChromeCustomTab(activity, resources.getString(R.string.karbaladUrl))
        }
        logEvent("nav_karbaladButtonClick")
    }

    private fun onReferralButtonClick() {
        mainViewModel?.pushFragment(ReferralFragment())
        logEvent("nav_openReferralActivityButton")
    }

    private fun onShowCustomerListButtonClick() {
        mainViewModel.pushFragment(CustomerListFragment())
        logEvent("nav_showCustomerListButton")
    }

    private fun onShowCustomerReviewListButtonClick() {
        mainViewModel?.pushFragment(ProductReviewListFragment())
        logEvent("nav_openCustomerReviewListButtonClick")
    }

    private fun onContactSupportButtonClick() {
        activity?.let {
            WebViewUtils.openLinkChromeCustomTab(activity, dashboardViewModel?.brateraCrispUrl)
        }
        logEvent("nav_contactSupportButtonClick")
    }

    private fun showUpdateDialog(description: String) {
        // Always a non-forced update, so the dialog built here can be dismissed.
        val isForceUpdate = false
        val dialog = AppUpdaterDialogFragment.newInstance(isForceUpdate, description)
        val t = childFragmentManager.beginTransaction()
        t.add(dialog, "")
        // commitNow adds the dialog synchronously and, with AllowingStateLoss, does not throw
        // after state has been saved.
        t.commitNowAllowingStateLoss()
    }

    private fun checkForUpdate() {
        // Compares build version codes: installed 120 against latest 125 shows the update dialog,
        // while 125 against 125 shows the up-to-date dialog; with no version info neither dialog
        // appears, but the event is still logged.
        dashboardViewModel?.latestAppVersionInfo?.let {
            if (BuildConfig.VERSION_CODE < it.versionCode) {
                showUpdateDialog(it.description)
            } else {
                dialogAppIsUpdate()
            }
        }
        logEvent("nav_checkForUpdate")
    }

    private fun dialogAppIsUpdate() {
        activity?.let {
            val builder = AlertDialog.Builder(it).apply {
                setMessage(R.string.app_is_updated)
                setNeutralButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                setCancelable(true)
            }
            try {
                builder.create().apply {
                    // window!! throws if the dialog has no window; the catch then creates a second
                    // dialog and shows it without forcing right-to-left layout.
                    window!!.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    show()
                }
            } catch (e: Exception) {
                builder.create().show()
            }
        }
    }

    private fun onSendFeedbackButtonClick() {
        startActivity(Intent(activity, FeedBackActivity::class.java))
        logEvent("nav_sendFeedbackButtonClick")
    }

    private fun logEvent(eventName: String) {
        // Every tracked tap passes its event name through here, so a missing trackersViewModel
        // silences all of them.
        trackersViewModel?.navDrawable(eventName)
    }


    private fun handleReviewsBadge() {
        // The flag keeps a second observer from being registered while the flag is set;
        // onDestroyView clears it, so the next view observes again.
        if (!mainViewModel.hasReceiveProductReviewsCount) {
            mainViewModel.hasReceiveProductReviewsCount = true
            productReviewsViewModel.getUnsavedReviewsCountLiveData().observe(viewLifecycleOwner, {
                // Only a successful response with non-null data changes the badge: a count of 3
                // turns it on, and a count of 0 turns it off. Loading, error and null data leave
                // it as it is.
                if (it is ResponseState.Success) {
                    it.data?.let { count ->
                        if (count > 0) {
                            requireView().findViewById<CustomMenuItem?>(R.id.menuItemCustomerReviewList)
                                ?.setBadge(true)
                        } else {
                            requireView().findViewById<CustomMenuItem?>(R.id.menuItemCustomerReviewList)
                                ?.setBadge(false)
                        }
                    }
                }
            })
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup depends on the BaseFragment flag isNew; when it is false, no view models are
        // created and no listeners are attached.
        if (isNew) {
            setToolbarTitle(R.string.vendor)
            // ViewModelProvider(this) scopes these view models to this fragment, so they live as
            // long as the fragment and not only as long as its view.
            dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
            trackersViewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)
            productReviewsViewModel =
                ViewModelProvider(this).get(ProductReviewsViewModel::class.java)
            // Replaces the title set above whenever the vendor name arrives, and a null name gives
            // an empty title.
            mainViewModel.vendorNameLiveData.observe(viewLifecycleOwner, {
                setToolbarTitle(it.orEmpty())
            })
            // A null avatar URL leaves the profile image unchanged.
            mainViewModel.userAvatarUrlLiveData().observe(viewLifecycleOwner, {
                it?.let { avatarUrl ->
                    requireView().findViewById<CustomMenuItem?>(R.id.menuItemProfile)
                        ?.setImage(avatarUrl)
                }
            })
            initActions()
            handleReviewsBadge()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag here lets handleReviewsBadge register a fresh observer against the
        // next view's lifecycle.
        mainViewModel.hasReceiveProductReviewsCount = false
    }

}
