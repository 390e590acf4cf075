/*
 * Shows a bottom sheet that asks the user for a rating of one to five stars, records what they do
 * through the view model, sends tracking events and sends them to an app store to rate.
 * onViewCreated marks the sheet as displayed, stamps the time and sends the display event, then
 * wires the star rows, which keep the chosen count in numberOfStars. Submit does nothing until a
 * star is chosen; it then saves the rating and opens a store chosen by the version-name suffix.
 * When the store app cannot be resolved, an error text stays on screen instead, and onResume hides
 * it again.
 */
package ir.bratera.bratera.rateapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.common.extension.enableWithoutChangingAlpha
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.starOff
import ir.bratera.bratera.common.extension.starOn
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.DateUtilsKt
import ir.bratera.bratera.databinding.BottomSheetRateAppBinding
import ir.bratera.bratera.tracker.TrackerEvent

import java.util.HashMap

import javax.inject.Inject

/**
 * Hilt supplies the Hilt_ base class named below, which extends RefactorBaseBottomSheetFragment
 * and injects trackerEvent.
 */
@AndroidEntryPoint(RefactorBaseBottomSheetFragment::class)
class RateAppBottomSheetFragment :
    ir.bratera.bratera.rateapp.Hilt_RateAppBottomSheetFragment<BottomSheetRateAppBinding>(),
    RateAppEventListener {
    private val viewModel: RateAppViewModel by viewModels<RateAppViewModel>()
    /**
     * Null until a star row is tapped, and the submit handler ignores taps while it is null. After
     * that it holds the last row tapped, so it is never cleared back to null.
     */
    private var numberOfStars: Int? = null

    /**
     * Filled by Hilt before onViewCreated runs, so the tracker methods can use it.
     */
    @Inject
    lateinit var trackerEvent: TrackerEvent

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetRateAppBinding {
        return BottomSheetRateAppBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onResume() {
        super.onResume()
        // Clears an error from a failed submit when the user comes back, for example after
        // installing the missing store and returning to the sheet.
        hideError()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so it can run more than once if the view is rebuilt.
        // The displayed flag and timestamp are saved before the display event is sent.
        viewModel.setDisplayed()
        viewModel.setLastDisplayed(DateUtilsKt.now())
        sendEventRateAppDisplay()

        binding.run {
            // Each row lights that many stars and turns the rest off. Tapping row 3 after row 5
            // sets numberOfStars to 3, keeps stars 1 to 3 lit and dims 4 and 5.
            layoutStar1.setOnClickListener {
                numberOfStars = 1
                imageStar1.starOn()
                imageStar2.starOff()
                imageStar3.starOff()
                imageStar4.starOff()
                imageStar5.starOff()
                buttonSubmit.enableWithoutChangingAlpha()
            }
            layoutStar2.setOnClickListener {
                numberOfStars = 2
                imageStar1.starOn()
                imageStar2.starOn()
                imageStar3.starOff()
                imageStar4.starOff()
                imageStar5.starOff()
                buttonSubmit.enableWithoutChangingAlpha()
            }
            layoutStar3.setOnClickListener {
                numberOfStars = 3
                imageStar1.starOn()
                imageStar2.starOn()
                imageStar3.starOn()
                imageStar4.starOff()
                imageStar5.starOff()
                buttonSubmit.enableWithoutChangingAlpha()
            }
            layoutStar4.setOnClickListener {
                numberOfStars = 4
                imageStar1.starOn()
                imageStar2.starOn()
                imageStar3.starOn()
                imageStar4.starOn()
                imageStar5.starOff()
                buttonSubmit.enableWithoutChangingAlpha()
            }
            layoutStar5.setOnClickListener {
                numberOfStars = 5
                imageStar1.starOn()
                imageStar2.starOn()
                imageStar3.starOn()
                imageStar4.starOn()
                imageStar5.starOn()
                buttonSubmit.enableWithoutChangingAlpha()
            }
            // The two dismiss buttons differ only in the view model flag they set and the event
            // they send.
            buttonMaybeLater.setOnClickListener {
                viewModel.setMaybeLaterClicked()
                sendEventRateAppMaybeLaterClick()
                dismiss()
            }
            buttonDontDisplayAgain.setOnClickListener {
                viewModel.setDontDisplayAgainClicked()
                sendEventRateAppDontDisplayAgainClick()
                dismiss()
            }
            buttonSubmit.setOnClickListener {
                // Passes the non-null star count to the view model and to sendRate.
                // sendEventRateAppSubmit reads numberOfStars, so the event always carries a value
                // here.
                numberOfStars?.let {
                    viewModel.run {
                        setNumberOfStars(it)
                        setSubmitted()
                        sendEventRateAppSubmit()
                        sendRate(it)
                    }
                    // The store to rate in depends on the build flavour suffix of the version name
                    if ("4.8.1-DL".contains("-DL") || "4.8.1-DL".contains("-CB")) {
                        // The version name as written contains "-DL", so submit takes this branch.
                        // rateCB returns false when no activity resolves, and the sheet then stays
                        // open showing the error.
                        if (rateCB()) dismiss() else showError(R.string.rate_app_submit_error_cb)
                    } else if ("4.8.1-DL".contains("-GP")) {
                        // Dismisses without a check because rateGP falls back to the web page.
                        rateGP()
                        dismiss()
                    } else if ("4.8.1-DL".contains("-MK")) {
                        if (rateMK()) dismiss() else showError(R.string.rate_app_submit_error_mk)
                    }
                }
            }
        }
    }

    private fun intentAppMK() = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("myket://comment?id=ir.bratera.bratera")
    )

    /**
     * The package is pinned to com.farsitel.bazaar, so this resolves only when that app is
     * installed and handles the edit action.
     */
    private fun intentAppCB() = Intent(
        Intent.ACTION_EDIT,
        Uri.parse("bazaar://details?id=ir.bratera.bratera")
    ).apply { setPackage("com.farsitel.bazaar") }

    private fun intentAppGP() = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=ir.bratera.bratera")
    ).apply {
        // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
        // MULTIPLE_TASK together with NEW_DOCUMENT opens it in a task of its own.
        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        setPackage("com.android.vending")
    }

    private fun intentWebGP() = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("http://play.google.com/store/apps/details?id=ir.bratera.bratera")
    )

    /**
     * Returns false both when the fragment has no context and when no activity handles the intent.
     * The resolve check and the launch each build a fresh intent.
     */
    private fun rateCB(): Boolean =
        context?.packageManager?.let { packageManager ->
            if (intentAppCB().resolveActivity(packageManager) != null) {
                startActivity(intentAppCB())
                true
            } else false
        } ?: false

    private fun rateGP() {
        // Does nothing at all when the fragment is detached, yet the caller still dismisses.
        val packageManager = context?.packageManager ?: return
        // When no Play Store activity resolves, the web URL is started without a resolve check.
        intentAppGP().resolveActivity(packageManager)?.let {
            startActivity(intentAppGP())
        } ?: startActivity(intentWebGP())
    }

    private fun rateMK(): Boolean =
        context?.packageManager?.let { packageManager ->
            if (intentAppMK().resolveActivity(packageManager) != null) {
                startActivity(intentAppMK())
                true
            } else false
        } ?: false

    private fun hideError() {
        binding.textError.gone()
    }

    private fun showError(@StringRes errorMessage: Int) {
        binding.textError.run {
            // The context is null when the fragment is detached, which leaves the text null.
            text = context?.getString(errorMessage)
            visible()
        }
    }


    // tracker event
    override fun sendEventRateAppDisplay() {
        // The four tracker methods build the same vendor, user, order, user-type and version
        // parameters. Only the event name differs, and submit adds the star count.
        val params = HashMap<String?, Any?>()
        params["vendor_id"] = viewModel.vendorId
        params["user_id"] = viewModel.userId
        params["order_count"] = viewModel.orderCount
        params["type_of_user"] = viewModel.typeOfUser
        params["version_name"] = "4.8.1-DL"
        params["version_code"] = 268
        trackerEvent.sendEvent("rate_app_display", params as HashMap<String, Any>)
    }

    override fun sendEventRateAppDontDisplayAgainClick() {
        val params = HashMap<String?, Any?>()
        params["vendor_id"] = viewModel.vendorId
        params["user_id"] = viewModel.userId
        params["order_count"] = viewModel.orderCount
        params["type_of_user"] = viewModel.typeOfUser
        params["version_name"] = "4.8.1-DL"
        params["version_code"] = 268
        trackerEvent.sendEvent("rate_app_dont_display_again_click", params as HashMap<String, Any>)
    }


    override fun sendEventRateAppMaybeLaterClick() {
        val params = HashMap<String?, Any?>()
        params["vendor_id"] = viewModel.vendorId
        params["user_id"] = viewModel.userId
        params["order_count"] = viewModel.orderCount
        params["type_of_user"] = viewModel.typeOfUser
        params["version_name"] = "4.8.1-DL"
        params["version_code"] = 268
        trackerEvent.sendEvent("rate_app_maybe_later_click", params as HashMap<String, Any>)
    }

    override fun sendEventRateAppSubmit() {
        val params = HashMap<String?, Any?>()
        params["vendor_id"] = viewModel.vendorId
        params["user_id"] = viewModel.userId
        params["order_count"] = viewModel.orderCount
        params["type_of_user"] = viewModel.typeOfUser
        params["version_name"] = "4.8.1-DL"
        params["version_code"] = 268
        params["number_of_stars"] = numberOfStars
        trackerEvent.sendEvent("rate_app_submit", params as HashMap<String, Any>)
    }
}
