/*
 * Lists the share channels offered to the user. Each entry carries the tag written into a link's
 * utm_medium parameter, a string resource for its label and a drawable for its icon.
 */
package ir.bratera.bratera.share

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ir.bratera.bratera.R

/**
 * title is the value createLink puts into the URL, not the text shown. persianTitle is the button
 * label.
 */
enum class SharingMethod(val title: String, @StringRes val persianTitle: Int, @DrawableRes val icon: Int) {
    CHAT(
      title = "conversation",
      persianTitle = R.string.method_chat,
      icon = R.drawable.icon_chat_line_24dp
    ),
    TELEGRAM(
      title = "telegram",
      persianTitle = R.string.method_telegram,
      icon = R.drawable.icon_telegram_line_24dp
    ),
    WHATSAPP(
      title = "whatsapp",
      persianTitle = R.string.method_whatsapp,
      icon = R.drawable.icon_whatsapp_line_24dp
    ),
    SMS(
      title = "message",
      persianTitle = R.string.method_sms,
      icon = R.drawable.icon_message_points_line_24dp
    ),
    /**
     * LINK_COPY is the one method for which a product share returns the bare link instead of the
     * full sentence.
     */
    LINK_COPY(
      title = "copy",
      persianTitle = R.string.method_link_copy,
      icon = R.drawable.icon_copy_1_line_20dp
    ),
    OTHER(
      title = "other",
      persianTitle = R.string.method_other,
      icon = R.drawable.icon_share_line_24dp
    )
}
