/*
 * Fills one announcement row from an Announcement and sends its taps to the listener. bind sets
 * the title and message from HTML, picks the avatar or icon slot by iconType, shows the read state
 * with the dot and the title weight, and shows labels and a coupon block only when present. Row,
 * avatar and copy-button clicks go to the listener. The read, label and coupon parts set both the
 * shown and hidden state, so a reused holder does not keep them from a previous item. An iconType
 * other than AVATAR or ICON leaves both slots as they were.
 */
package ir.bratera.bratera.announcements.presenter.ui

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import ir.bratera.bratera.R
import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.announcements.domain.model.AnnouncementIconType
import ir.bratera.bratera.announcements.domain.model.displayCoupon
import ir.bratera.bratera.announcements.presenter.listener.AnnouncementItemListener
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.common.utils.tag.TagAdapter
import ir.bratera.bratera.databinding.ItemAnnouncementBinding
import ir.bratera.bratera.misc.SizeUtil

@StabilityInferred(parameters = 0)
class AnnouncementViewHolder(private val view: ItemAnnouncementBinding, private var activity: Activity) :
    RecyclerView.ViewHolder(view.root) {


    fun bind(pos: Int, item: Announcement, listener: AnnouncementItemListener) {

        view.apply {
            // A null title or message becomes an empty string before parsing. Flag 0 is the legacy
            // HTML mode.
            tvTitle.text = HtmlCompat.fromHtml(item.title ?: "", 0)
            tvMessage.text = HtmlCompat.fromHtml(item.message ?: "", 0)
            tvTime.text = item.time

            when (item.iconType) {
                AnnouncementIconType.AVATAR -> {
                    // The avatar is center-cropped, then rounded with a radius of
                    // getNormalSize(3f) truncated to an Int. The placeholder drawable is also used
                    // as the error image.
                    GlideHelper.imageWithRequestOptions(
                        item.icon,
                        includeAvatar.ivAvatar,
                        RequestOptions()
                            .placeholder(R.drawable.ic_avatar_placeholder)
                            .error(R.drawable.ic_avatar_placeholder)
                            .transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtil(activity).getNormalSize(3f).toInt())
                            ),
                        false
                    )
                    // Only isOnline exactly true gets the filled dot. A null actor, or a null or
                    // false flag, gets the inner-white variant.
                    if (item.actor?.isOnline == true) {
                        Glide.with(includeAvatar.ivAvatar.context).load(R.drawable.circle_green_white_border)
                            .into(includeAvatar.ivOnlineStatus)
                    } else {
                        Glide.with(includeAvatar.ivAvatar.context)
                            .load(R.drawable.circle_green_white_border_inner_white)
                            .into(includeAvatar.ivOnlineStatus)
                    }
                    includeAvatar.root.setOnClickListener {
                        // When actor is null the listener receives a null hashId.
                        listener.onAvatarClick(item.actor?.hashId)
                    }
                    includeAvatar.root.visible()
                    includeIcon.root.invisible()
                }
                AnnouncementIconType.ICON -> {
                    val icon = item.icon
                    // With no icon a fixed drawable is loaded, so the slot never keeps the
                    // previous item's image.
                    if (icon != null) {
                        Glide.with(includeIcon.ivAvatar.context).load(icon)
                            .into(includeIcon.ivAvatar)
                    } else {
                        Glide.with(includeIcon.ivAvatar.context)
                            .load(R.drawable.ic_circle_avatar_blackgraywhite600)
                            .into(includeIcon.ivAvatar)
                    }
                    includeAvatar.root.invisible()
                    includeIcon.root.visible()
                }
                else -> {}
            }
            // Read items hide the dot and use the regular font, while unread ones show it and use
            // bold. getFont can return null, and then the title keeps whatever typeface it already
            // had, possibly one from a previous item.
            if (item.isRead) {
                ivDot.invisible()
                ResourcesCompat.getFont(tvTitle.context, R.font.anjoman_regular).also {
                    if (it != null) {
                        tvTitle.typeface = it
                    }
                }
            } else {
                ivDot.visible()
                ResourcesCompat.getFont(tvTitle.context, R.font.anjoman_bold).also {
                    if (it != null) {
                        tvTitle.typeface = it
                    }
                }
            }
            root.setOnClickListener {
                // pos is captured when bound, so if items move without a rebind, the click reports
                // the old position.
                listener.onItemClick(pos, item)
            }
            if (item.labels != null) {
                // An empty but non-null labels list still shows the list, with a new TagAdapter
                // over a mutable copy.
                rvLabels.adapter = TagAdapter(item.labels.orEmpty().toMutableList())
                rvLabels.visible()
            } else {
                rvLabels.gone()
            }
            if (item.displayCoupon()) {
                // Both !! throw if object or its code is null, so this branch relies on
                // displayCoupon() being true only when both are set.
                val code = item.`object`!!.code!!
                textCoupon.text = activity.resources.getString(R.string.code_s, code)
                buttonCouponCopy.setOnClickListener {
                    // The raw code is passed on, not the formatted code_s text.
                    listener.onCopyCouponClick(code)
                }
                relativeCoupon.visible()
            } else {
                relativeCoupon.gone()
            }
        }

    }

}
