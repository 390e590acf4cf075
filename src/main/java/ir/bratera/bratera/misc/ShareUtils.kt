/*
 * Each share method builds one implicit intent. For an app target, it first tries that intent
 * narrowed to the app's package, and if no activity takes it, it shows a chooser over the same
 * intent without a package. The SMS and email paths skip the direct attempt and always go through
 * the chooser. tryStart is the only place an activity is launched.
 */
package ir.bratera.bratera.misc

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a text or an image to one sharing app. When that app is not installed the system chooser
 * is shown instead, so the share is never lost.
 */
class ShareUtils {

    companion object {
        private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
        private const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"
        private const val TWITTER_PACKAGE_NAME = "com.twitter.android"
        private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
        private const val INSTAGRAM_STORY_ACTION = "com.instagram.share.ADD_TO_STORY"

        @JvmStatic
        fun shareWhatsapp(context: Context, text: String?) = shareText(context, text, WHATSAPP_PACKAGE_NAME)

        @JvmStatic
        fun shareTelegram(context: Context, text: String?) = shareText(context, text, TELEGRAM_PACKAGE_NAME)

        @JvmStatic
        fun shareTwitter(context: Context, text: String?) = shareText(context, text, TWITTER_PACKAGE_NAME)

        @JvmStatic
        fun shareWithSMS(context: Context, text: String?) {
            // The smsto: URI carries no recipient, and the text travels in the sms_body extra
            // rather than EXTRA_TEXT.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", text)
            start(context, intent)
        }

        @JvmStatic
        fun shareWithEmail(context: Context, text: String?) {
            // The mailto: URI has no address, and only the body text is filled, through
            // EXTRA_TEXT.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_TEXT, text)
            start(context, intent)
        }

        @JvmStatic
        fun shareImageWhatsapp(context: Context, image: Uri) = shareImage(context, image, WHATSAPP_PACKAGE_NAME)

        @JvmStatic
        fun shareImageTelegram(context: Context, image: Uri) = shareImage(context, image, TELEGRAM_PACKAGE_NAME)

        @JvmStatic
        fun shareInstagramPost(context: Context, image: Uri) = shareImage(context, image, INSTAGRAM_PACKAGE_NAME)

        /** Opens Instagram's story editor with the image as background. */
        @JvmStatic
        fun shareInstagramStory(context: Context, image: Uri) {
            // The story action carries the image as the intent's data with its type, not as
            // EXTRA_STREAM, so the read grant applies to that data URI.
            val intent = Intent(INSTAGRAM_STORY_ACTION)
                .setDataAndType(image, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setPackage(INSTAGRAM_PACKAGE_NAME)
            // If Instagram cannot take the story action, a null package makes shareImage skip any
            // direct attempt and go straight to the chooser with a plain image send.
            if (!tryStart(context, intent)) shareImage(context, image, null)
        }

        private fun shareText(context: Context, text: String?, packageName: String) {
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            // Intent(intent) copies the intent before setPackage, so the chooser fallback gets the
            // original without a package restriction.
            if (!tryStart(context, Intent(intent).setPackage(packageName))) start(context, intent)
        }

        private fun shareImage(context: Context, image: Uri, packageName: String?) {
            val intent = Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, image)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A null package short-circuits the direct attempt, so start runs at once.
            if (packageName == null || !tryStart(context, Intent(intent).setPackage(packageName))) start(context, intent)
        }

        /**
         * This adds FLAG_ACTIVITY_NEW_TASK to the intent it is given, so a context that is not an
         * activity can launch it. Only ActivityNotFoundException is turned into false; any other
         * exception propagates.
         */
        private fun tryStart(context: Context, intent: Intent): Boolean = try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }

        private fun start(context: Context, intent: Intent) {
            // The chooser gets a null title, and tryStart adds the new-task flag to the chooser
            // intent itself.
            tryStart(context, Intent.createChooser(intent, null))
        }
    }
}
