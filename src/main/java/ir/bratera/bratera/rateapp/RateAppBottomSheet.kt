/*
 * Shows a bottom sheet that asks the user to rate the app from one to five stars, then sends the
 * rating and opens a store page. The user can also defer or decline. On creation it records that
 * the sheet was shown and when, and it sends a display event. The star listeners fill
 * numberOfStars and enable submit. The submit listener reads that count, stores it through the
 * view model, tracks it, sends it, and picks a store by the text in BuildConfig.VERSION_NAME. Each
 * tracker event carries the same user and version fields from UserViewModel and BuildConfig.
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
import ir.bratera.bratera.BuildConfig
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
import ir.bratera.bratera.user.data.UserViewModel
import javax.inject.Inject

/**
 * Hilt generates Hilt_RateAppBottomSheet as a subclass of RefactorBaseBottomSheetFragment, and it
 * injects trackerEvent when the fragment attaches, so the field is ready before onViewCreated uses
 * it.
 */
@AndroidEntryPoint(RefactorBaseBottomSheetFragment::class)
class RateAppBottomSheet : Hilt_RateAppBottomSheet<BottomSheetRateAppBinding>(), RateAppEventListener {

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): BottomSheetRateAppBinding =
        BottomSheetRateAppBinding.inflate(layoutInflater)

    @Inject
    lateinit var trackerEvent: TrackerEvent

    /**
     * Stays null until a star is tapped and then holds 1 to 5, so a submit click before any star
     * tap does nothing.
     */
    private var numberOfStars: Int? = null

    /**
     * viewModels() scopes both view models to this fragment, so they are created for the sheet and
     * cleared when it is destroyed.
     */
    private val viewModel: RateAppViewModel by viewModels()

    private val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onResume() {
        super.onResume()
        // Clears any store error on each resume, for example when the user comes back after
        // leaving the app.
        hideError()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated sheet records another display, stamps the
        // time again and sends another display event.
        viewModel.setDisplayed()
        viewModel.setLastDisplayed(DateUtilsKt.now())

        sendEventRateAppDisplay()

        binding.apply {
            // Each star tap sets the count to its position and lights stars 1 through that
            // position. Tapping star 3 turns on stars 1 to 3, turns off stars 4 and 5, and enables
            // submit.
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

            // Stores the choice before dismissing, so the view model keeps it even though the
            // sheet closes right away.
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
                // The let block skips everything when no star has been chosen.
                numberOfStars?.let { stars ->
                    viewModel.setNumberOfStars(stars)
                    viewModel.setSubmitted()
                    sendEventRateAppSubmit()
                    // The rating is stored and sent before any store opens, so it is recorded even
                    // when the store branch shows an error.
                    viewModel.sendRate(stars)

                    // The store to rate in is chosen by the build flavor suffix of the version name
                    when {
                        // The first matching suffix wins. If the version name matches none of the
                        // three branches, the rating is still recorded but no store opens and the
                        // sheet stays open.
                        BuildConfig.VERSION_NAME.contains("-DL") || BuildConfig.VERSION_NAME.contains("-CB") -> {
                            // When no matching store app is found, the sheet stays open with an
                            // error, so the user can submit again or choose another button.
                            if (rateCB()) {
                                dismiss()
                            } else {
                                showError(R.string.rate_app_submit_error_cb)
                            }
                        }
                        BuildConfig.VERSION_NAME.contains("-GP") -> {
                            // Dismisses unconditionally, because rateGP falls back to a web page
                            // when the store app is missing.
                            rateGP()
                            dismiss()
                        }
                        BuildConfig.VERSION_NAME.contains("-MK") -> {
                            if (rateMK()) {
                                dismiss()
                            } else {
                                showError(R.string.rate_app_submit_error_mk)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun hideError() {
        binding.textError.gone()
    }

    private fun showError(@StringRes errorMessage: Int) {
        // If the view has no context, the text is set to null rather than throwing.
        binding.textError.text = binding.textError.context?.getString(errorMessage)
        binding.textError.visible()
    }

    /**
     * A fresh intent is built on each call. setPackage limits resolution to that one app, so
     * resolveActivity returns null if that app is not installed.
     */
    private fun intentAppCB() = Intent(
        Intent.ACTION_EDIT,
        Uri.parse("bazaar://details?id=ir.bratera.bratera")
    ).apply {
        setPackage("com.farsitel.bazaar")
    }

    private fun intentAppGP() = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("market://details?id=ir.bratera.bratera")
    ).apply {
        // These flags start the store in a new task and keep it out of the back stack, so
        // returning leads back to this sheet.
        addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        )
        setPackage("com.android.vending")
    }

    private fun intentAppMK() = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("myket://comment?id=ir.bratera.bratera")
    )

    /**
     * Fallback for rateGP, which opens with any app that handles http links.
     */
    private fun intentWebGP() = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("http://play.google.com/store/apps/details?id=ir.bratera.bratera")
    )

    /**
     * Returns false when the fragment has no context (it is detached) or no activity handles the
     * intent. The caller uses that result to decide between dismissing and showing an error.
     */
    private fun rateCB(): Boolean {
        val packageManager = context?.packageManager
        val resolveInfo = intentAppCB().resolveActivity(packageManager ?: return false)
        return if (resolveInfo != null) {
            startActivity(intentAppCB())
            true
        } else {
            false
        }
    }

    private fun rateGP() {
        // With no context it returns silently, and the caller still dismisses the sheet.
        val packageManager = context?.packageManager ?: return
        val resolveInfo = intentAppGP().resolveActivity(packageManager)
        if (resolveInfo != null) {
            startActivity(intentAppGP())
        } else {
            startActivity(intentWebGP())
        }
    }

    /**
     * Unlike the other store intents, intentAppMK sets no package, so any installed app that
     * handles that URI scheme passes the check.
     */
    private fun rateMK(): Boolean {
        val packageManager = context?.packageManager
        val resolveInfo = intentAppMK().resolveActivity(packageManager ?: return false)
        return if (resolveInfo != null) {
            startActivity(intentAppMK())
            true
        } else {
            false
        }
    }

    /**
     * All four events share the same six fields, and only the submit event adds number_of_stars.
     */
    override fun sendEventRateAppDisplay() {
        trackerEvent.sendEvent("rate_app_display", hashMapOf(
            Pair("vendor_id", userViewModel.vendorId),
            Pair("user_id", userViewModel.userId),
            Pair("order_count", userViewModel.orderCount),
            Pair("type_of_user", userViewModel.typeOfUser),
            Pair("version_name", BuildConfig.VERSION_NAME),
            Pair("version_code", BuildConfig.VERSION_CODE)
        ) as HashMap<String, Any>)
    }

    override fun sendEventRateAppDontDisplayAgainClick() {
        trackerEvent.sendEvent("rate_app_dont_display_again_click", hashMapOf(
            Pair("vendor_id", userViewModel.vendorId),
            Pair("user_id", userViewModel.userId),
            Pair("order_count", userViewModel.orderCount),
            Pair("type_of_user", userViewModel.typeOfUser),
            Pair("version_name", BuildConfig.VERSION_NAME),
            Pair("version_code", BuildConfig.VERSION_CODE)
        ) as HashMap<String, Any>)
    }

    override fun sendEventRateAppMaybeLaterClick() {
        trackerEvent.sendEvent("rate_app_maybe_later_click", hashMapOf(
            Pair("vendor_id", userViewModel.vendorId),
            Pair("user_id", userViewModel.userId),
            Pair("order_count", userViewModel.orderCount),
            Pair("type_of_user", userViewModel.typeOfUser),
            Pair("version_name", BuildConfig.VERSION_NAME),
            Pair("version_code", BuildConfig.VERSION_CODE)
        ) as HashMap<String, Any>)
    }

    override fun sendEventRateAppSubmit() {
        // On the submit path numberOfStars has already been checked as non-null by the let block,
        // so the star count is always sent.
        trackerEvent.sendEvent("rate_app_submit", hashMapOf(
            Pair("vendor_id", userViewModel.vendorId),
            Pair("user_id", userViewModel.userId),
            Pair("order_count", userViewModel.orderCount),
            Pair("type_of_user", userViewModel.typeOfUser),
            Pair("version_name", BuildConfig.VERSION_NAME),
            Pair("version_code", BuildConfig.VERSION_CODE),
            Pair("number_of_stars", numberOfStars)
        ) as HashMap<String, Any>)
    }
}
