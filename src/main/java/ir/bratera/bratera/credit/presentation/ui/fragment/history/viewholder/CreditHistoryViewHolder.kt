/*
 * Renders one credit history entry into its row binding and forwards taps on the row container to
 * the callback with that entry.
 */
package ir.bratera.bratera.credit.presentation.ui.fragment.history.viewholder

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.tint
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.common.utils.other.UIUtils
import ir.bratera.bratera.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.bratera.credit.presentation.ui.fragment.history.call.CreditHistoryCallBack
import ir.bratera.bratera.databinding.ItemCreditHistoryNewBinding
import kotlin.math.abs

class CreditHistoryViewHolder(
    private val view: ItemCreditHistoryNewBinding,
    private val callBack: CreditHistoryCallBack,
) : RecyclerView.ViewHolder(view.root) {
    fun bind(item: PresentationCreditHistory.Credit) {
        view.itemCreditHistoryContainer.setOnClickListener {
            callBack.onClick(item)
        }
        UIUtils.makePersianDate(view.dateTextview, item.time)
        view.titleTextview.text = item.description
        // The amount is shown without a sign; the plus or minus icon and the colour carry the
        // direction.
        view.amountTextview.text = PriceUtils.getCorrectPriceString(abs(item.amount.toLong()))
        // The expiry label appears only when the entry has an expiry string.
        view.expiredTextview.visible(item.expiredAtString.isNotEmpty())
        view.expiredTextview.text = item.expiredAtString
        view.expiredTextview.textColor(if (item.isExpired) R.color.red else R.color.green)
        view.cashableTextview.text =
            itemView.context.getString(if (item.isCash) R.string.cashable else R.string.non_cashable)
        view.usableTextview.visible(item.isBlocked)
        view.nonUsableLine.visible(item.isBlocked)
        // A zero amount picks the minus icon, but the next line hides the icon for zero.
        view.imageview.setImageResource(if (item.amount > 0) R.drawable.ic_plus_black else R.drawable.ic_minus_black)
        view.imageview.visible(item.amount != 0)
        // A blocked state overrides the sign. For example, a blocked +5000 entry gets
        // black_gray_white_300, an unblocked +5000 entry gets green, and -5000 gets
        // black_gray_white_600.
        val color =
            if (item.isBlocked) R.color.black_gray_white_300 else if (item.amount > 0) R.color.green else R.color.black_gray_white_600
        view.imageview.tint(color)
        view.imgToman.tint(color)
        view.amountTextview.textColor(color)
        // Expired entries with a positive remaining amount show that remainder in a separate
        // block. Both branches set every one of these views, so a recycled row never keeps a
        // previous entry's state.
        if (item.isExpired && item.remainAmount > 0) {
            view.imgTomanExpired.visible(true)
            view.imageviewExpired.visible(true)
            view.amountTextviewExpired.visible(true)
            view.amountTextviewExpired.text = PriceUtils.getCorrectPriceString(item.remainAmount)
            view.expiredAmountTitle.visible(true)
        } else {
            view.imgTomanExpired.visible(false)
            view.imageviewExpired.visible(false)
            view.amountTextviewExpired.visible(false)
            view.amountTextviewExpired.text = "0"
            view.expiredAmountTitle.visible(false)
        }
    }
}
