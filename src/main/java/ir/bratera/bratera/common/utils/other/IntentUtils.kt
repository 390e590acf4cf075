package ir.bratera.bratera.common.utils.other

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {

    /**
     * Opens a link with whatever handles it: the app itself for its own deep links (its main
     * screen resolves them), else the browser. A link nothing can open is ignored.
     */
    @JvmStatic
    fun handleDeepLink(context: Context, link: String?) {
        if (link.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.trim())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles this link
        }
    }
}
