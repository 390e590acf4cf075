/*
 * Fills one RecyclerView row from a GroupBuyProduct, showing the name, image, stock, a
 * struck-through original price, the current price, the group size and a colored status badge.
 * Selection lives on the item's isCheckBoxClicked flag. The checkbox, a row tap and the row's
 * highlight background are kept in step with that flag, and clicks go to TpProductListener with
 * the adapter position. Because rows are recycled, bind sets each conditional view both ways,
 * visible or hidden, rather than relying on what a previous item left behind.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.product.holder

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.databinding.ViewVendorTpProductItemBinding
import ir.bratera.bratera.teampurchase.domain.entity.product.GroupBuyProduct
import ir.bratera.bratera.teampurchase.presentation.ui.view.product.listener.TpProductListener

class VendorProductsHolder(private val view: ViewVendorTpProductItemBinding, private val listener: TpProductListener) : RecyclerView.ViewHolder(view.root) {
    /**
     * Styles the status badge with the given drawable and color resource IDs. An empty description
     * hides both the announcement text and the error icon, so a recycled row cannot keep a
     * previous item's description.
     */
    private fun setColor(title: String, desc: String, btnRounded: Int, color: Int) {
        view.tpProductStatusTextView.text = title
        if (desc.isEmpty()) {
            view.vendorAnnouncementsTitleAppCompatTextView.gone()
            view.tpProductErrorImage.gone()
        } else {
            view.vendorAnnouncementsTitleAppCompatTextView.visible()
            view.tpProductErrorImage.visible()
            view.vendorAnnouncementsTitleAppCompatTextView.text = desc
        }
        view.tpProductStatusTextView.background = itemView.context?.resources?.getDrawable(btnRounded)
        view.tpProductStatusTextView.setTextColor(ContextCompat.getColor(itemView.context, color))
    }
    fun bind(item: GroupBuyProduct) {
        view.tpProductNameTextview.text = item.product?.name
        // The options button, whose click reports a delete, is shown only for group-buy items.
        if(item.isGroupBuy){
            view.tpProductItemOptions.visible()
        }else{
            view.tpProductItemOptions.gone()
        }
        view.tpProductItemOptions.setOnClickListener {
            listener.onDeleteClicked(adapterPosition,item)
        }
        // Restores the saved selection and matching highlight before the change listener below is
        // replaced for this item.
        view.tpProductCheckBox.isChecked = item.isCheckBoxClicked
        if(view.tpProductCheckBox.isChecked)
            view.root.setBackgroundResource(R.color.spaceBlueLight)
        else
            view.root.setBackgroundResource(0)

        // Instead of reading isChecked, this flips the item's own flag and the background, and
        // only while the checkbox is on screen. The flag therefore stays the single source of
        // truth, and a programmatic change on a hidden box leaves it alone.
        view.tpProductCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if ( buttonView.isShown ) {
                if (item.isCheckBoxClicked) {
                    view.root.setBackgroundResource(0)
                    item.isCheckBoxClicked = false
                } else {
                    view.root.setBackgroundResource(R.color.spaceBlueLight)
                    item.isCheckBoxClicked = true
                }
            }
        }

        view.root.setOnClickListener {
            // A row tap acts as a checkbox tap only when the box is visible. performClick toggles
            // the box, which fires the change listener above, and also runs the click listener
            // that notifies onCheckListClicked.
            if(view.tpProductCheckBox.visibility == View.VISIBLE) {
                view.tpProductCheckBox.performClick()
            }
        }

        view.tpProductCheckBox.setOnClickListener {
            listener.onCheckListClicked(adapterPosition,item)
        }

        // With no checkbox, the row gets extra right padding (margin_16) so the content does not
        // touch the edge.
        if(item.checkBoxVisible){
            view.tpProductCheckBox.visible()
            view.root.setPadding(0,itemView.context.resources.getDimension(R.dimen.margin_8).toInt(),0,itemView.context.resources.getDimension(R.dimen.margin_8).toInt())
        }else{
            view.tpProductCheckBox.gone()
            view.root.setPadding(0,itemView.context.resources.getDimension(R.dimen.margin_8).toInt(),itemView.context.resources.getDimension(R.dimen.margin_16).toInt(),itemView.context.resources.getDimension(R.dimen.margin_8).toInt())
        }
        Glide.with(itemView.context)
            .load(item.product?.photo?.url).into(view.tpProductImageview)
        // A null stock makes the count invisible but keeps its space. A stock of 0 shows a fixed
        // label instead of a number, and a stock of 5 shows "5 عدد".
        if (item.product?.stock == null) {
            view.tpProductCountTextview.invisible()
        } else {
            view.tpProductCountTextview.visible()
            view.tpProductCountTextview.text =
                if (item.product?.stock == 0) "عدم موجودی" else "${item.product?.stock} عدد"
        }
        if (item.product?.primaryPrice == null) {
            view.tpProductDiscountPriceTextView.invisible()
        } else {
            view.tpProductDiscountPriceTextView.visible()
            // The original price is struck through by OR-ing the flag into the existing paint
            // flags, which keeps the others.
            view.tpProductDiscountPriceTextView.paintFlags =
                view.tpProductDiscountPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            view.tpProductDiscountPriceTextView.text =
                PriceUtils.getCorrectPriceString(item.product?.primaryPrice!!.toInt())
        }

        if (item.product?.price == null) {
            view.tpProductPriceTextView.invisible()
            view.tpProductTomanTextView.invisible()
        } else {
            view.tpProductPriceTextView.visible()
            view.tpProductTomanTextView.visible()
            view.tpProductPriceTextView.text =
                PriceUtils.getCorrectPriceString(item.product?.price!!.toInt())
        }
        // A group size of 3 is shown as "3 نفره".
        if (item.groupSize != null) {
            view.tpProductGroupSizeTextView.visible()
            val txt = "${item.groupSize} نفره"
            view.tpProductGroupSizeTextView.text = txt
        } else {
            view.tpProductGroupSizeTextView.invisible()
        }
        // The group-buy status takes precedence; the product status is used only when it is missing
        item.status?.let {
            // Status IDs 4413, 4414 and 4416 each pick their own badge style. Any other ID gets
            // silver with black text. A missing title or description becomes empty.
            when (it.id) {
                4413 -> setColor(
                    title = it.title ?: "",
                    it.description ?: "",
                    R.drawable.btn_rounded_vendor_blue,
                    R.color.vendorBlue
                )
                4414 -> setColor(
                    title = it.title ?: "",
                    it.description ?: "",
                    R.drawable.btn_rounded_light_secondary,
                    R.color.persianGreenDark
                )
                4416 -> setColor(
                    title = it.title ?: "",
                    it.description ?: "",
                    R.drawable.btn_rounded_teabry_alpha,
                    R.color.teaberry
                )
                else -> setColor(
                    title = it.title ?: "",
                    it.description ?: "",
                    R.drawable.btn_rounded_silver,
                    R.color.black
                )
            }

        } ?: when (item.product?.status?.id) {
            // This runs only when item.status is null, because setColor returns Unit and the let
            // block never yields null. Product status IDs 2976 and 2977 get their own styles. Any
            // other ID, or a missing product or status, falls to teaberry with an empty title and
            // a hidden description.
            2976 -> setColor(
                title = item.product?.status?.title ?: "",
                item.product?.status?.description ?: "",
                R.drawable.btn_rounded_light_secondary,
                R.color.persianGreenDark
            )
            2977 -> setColor(
                title = item.product?.status?.title ?: "",
                item.product?.status?.description ?: "",
                R.drawable.btn_rounded_vendor_blue,
                R.color.vendorBlue
            )
            else -> setColor(
                title = item.product?.status?.title ?: "",
                item.product?.status?.description ?: "",
                R.drawable.btn_rounded_teabry_alpha,
                R.color.teaberry
            )
        }
    }
}
