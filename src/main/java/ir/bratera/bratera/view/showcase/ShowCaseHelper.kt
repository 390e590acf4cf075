/*
 * Shows a one-off tap-target prompt that highlights a single view with a title and a description,
 * and holds paired string resource ids, one text and one title per app feature, for callers to
 * pass in. showCase sets up a MaterialTapTargetPrompt builder with the app's fonts and background
 * colour, then applies an optional rectangle focal. It also turns prompt state changes into calls
 * on an optional ShowCaseCallback before showing the prompt. Any exception during setup or show is
 * reported to Sentry and App Center Crashes and then swallowed, so the caller gets neither a
 * prompt nor an error.
 */
package ir.bratera.bratera.view.showcase

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.microsoft.appcenter.crashes.Crashes
import io.sentry.Sentry
import ir.bratera.bratera.R
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

object ShowCaseHelper {

    @JvmField val NAVIGATION_TEXT: Int = R.string.show_case_navigation_text
    @JvmField val MANAGE_PRODUCT_TEXT: Int = R.string.show_case_manage_product_text
    @JvmField val MORE_PRODUCT_OPTIONS_TEXT: Int =
        R.string.show_case_more_product_options_text
    @JvmField val SEND_TYPE_TEXT: Int = R.string.show_case_send_type_text
    @JvmField val CUSTOMER_INFO_TEXT: Int = R.string.show_case_customer_info_text
    @JvmField val CREATE_COUPON_TEXT: Int = R.string.show_case_create_coupon_text
    @JvmField val CONFIRM_ORDER_TEXT: Int = R.string.show_case_confirm_order_text
    @JvmField val VENDOR_SETTING_TEXT: Int = R.string.show_case_vendor_setting_text
    @JvmField val ADD_PRODUCT_TEXT: Int = R.string.show_case_add_product_text
    @JvmField val CONVERSATION_TEXT: Int = R.string.show_case_conversation_text
    @JvmField val PRODUCT_LIST_TEXT: Int = R.string.show_case_product_list_text
    @JvmField val ORDER_DETAIL_TEXT: Int = R.string.show_case_order_detail_text
    @JvmField val CHECKOUT_TEXT: Int = R.string.show_case_checkout_text
    @JvmField val CONVERSATION_WITH_CUSTOMER_TEXT: Int =
        R.string.show_case_conversation_with_customer_text
    @JvmField val BARCODE_SCAN_TEXT: Int = R.string.show_case_barcode_scan_text
    @JvmField val BRATERA_SCHOOL_TEXT: Int = R.string.show_case_bratera_school_text
    @JvmField val FREE_SEND_TEXT: Int = R.string.show_case_free_send_text
    @JvmField val MENU_TEXT: Int = R.string.show_case_menu_text
    @JvmField val INVITE_FRIENDS_TEXT: Int = R.string.show_case_invite_friends_text
    @JvmField val VENDOR_OWNER_MESSAGE_TEXT: Int = R.string.show_case_vendor_owner_message_text

    /**
     * Title string resource ids, paired by name with the description ids above, such as
     * NAVIGATION_TITLE with NAVIGATION_TEXT.
     */
    @JvmField val NAVIGATION_TITLE: Int = R.string.show_case_navigation_title
    @JvmField val MANAGE_PRODUCT_TITLE: Int =
        R.string.show_case_manage_product_title
    @JvmField val MORE_PRODUCT_OPTIONS_TITLE: Int =
        R.string.show_case_more_product_options_title
    @JvmField val SEND_TYPE_TITLE: Int = R.string.show_case_send_type_title
    @JvmField val CUSTOMER_INFO_TITLE: Int =
        R.string.show_case_customer_info_title
    @JvmField val CREATE_COUPON_TITLE: Int =
        R.string.show_case_create_coupon_title
    @JvmField val CONFIRM_ORDER_TITLE: Int =
        R.string.show_case_confirm_order_title
    @JvmField val VENDOR_SETTING_TITLE: Int =
        R.string.show_case_vendor_setting_title
    @JvmField val ADD_PRODUCT_TITLE: Int = R.string.show_case_add_product_title
    @JvmField val CONVERSATION_TITLE: Int = R.string.show_case_conversation_title
    @JvmField val PRODUCT_LIST_TITLE: Int = R.string.show_case_product_list_title
    @JvmField val ORDER_DETAIL_TITLE: Int = R.string.show_case_order_detail_title
    @JvmField val CHECKOUT_TITLE: Int = R.string.show_case_checkout_title
    @JvmField val CONVERSATION_WITH_CUSTOMER_TITLE: Int =
        R.string.show_case_conversation_with_customer_title
    @JvmField val BARCODE_SCAN_TITLE: Int =
        R.string.show_case_barcode_scan_title
    @JvmField val BRATERA_SCHOOL_TITLE: Int =
        R.string.show_case_bratera_school_title
    @JvmField val FREE_SEND_TITLE: Int = R.string.show_case_free_send_title
    @JvmField val MENU_TITLE: Int = R.string.show_case_menu_title
    @JvmField val INVITE_FRIENDS_TITLE: Int = R.string.show_case_invite_friends_title
    @JvmField val VENDOR_OWNER_MESSAGE_TITLE: Int = R.string.show_case_vendor_owner_message_title

    @JvmStatic
    @Synchronized
    fun showCase(
        activity: Activity,
        showCaseView: View,
        promptShape: ShapePrompt?,
        title: Int,
        description: Int,
        showCaseCallback: ShowCaseCallback?
    ) {
        try {
            // Fonts are resolved through the application context. A missing font resource throws
            // inside the try and is handled by the catch below.
            val primaryFont =
                ResourcesCompat.getFont(activity.applicationContext, R.font.anjoman_bold)

            val secondaryFont =
                ResourcesCompat.getFont(activity.applicationContext, R.font.anjoman_regular)
            val promptBuilder =
                MaterialTapTargetPrompt.Builder(activity)
            // Auto-dismiss and auto-finish let the prompt close itself when the user taps outside
            // it or on the target. Capturing outside touches keeps those taps from reaching the
            // views underneath.
            promptBuilder.setTarget(showCaseView)
                .setPrimaryText(title)
                .setSecondaryText(description)
                .setPrimaryTextTypeface(primaryFont)
                .setSecondaryTextTypeface(secondaryFont)
                .setAutoDismiss(true)
                .setAutoFinish(true)
                .setCaptureTouchEventOutsidePrompt(true)
                .setBackgroundColour(
                    ContextCompat.getColor(
                        activity,
                        R.color.vendor_blue_transparent
                    )
                )
            if (showCaseCallback != null) {
                // The listener is registered only when a callback is given. States other than the
                // four mapped ones are ignored.
                promptBuilder.setPromptStateChangeListener { _, state ->
                    // 3: focal pressed, 4: finished, 6: dismissed, 8: non-focal pressed
                    when (state) {
                        6 -> showCaseCallback.onStateDismissed()
                        4 -> showCaseCallback.onFinished()
                        8 -> showCaseCallback.onClickNonFocalArea()
                        3 -> showCaseCallback.onClickFocalArea()
                    }
                }
            }
            // A null shape or CIRCLE leaves the builder's default focal unchanged. Only RECTANGLE
            // replaces it.
            promptShape?.let {
                if (it == ShapePrompt.RECTANGLE) {
                    promptBuilder
                        .setPromptFocal(RectanglePromptFocal())
                }
            }
            promptBuilder.show()
        } catch (e: Exception) {
            // The error is sent to both crash reporters and printed, then not rethrown.
            Sentry.captureException(e)
            Crashes.trackError(e)
            e.printStackTrace()
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it cares
     * about.
     */
    interface ShowCaseCallback {
        fun onFinished() {}
        fun onClickFocalArea() {}
        fun onClickNonFocalArea() {}
        fun onStateDismissed() {}
    }

    /**
     * Only RECTANGLE changes behaviour in showCase. CIRCLE has the same effect as passing null.
     */
    enum class ShapePrompt {
        RECTANGLE,
        CIRCLE
    }

}
