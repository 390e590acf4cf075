/*
 * Binds one group-buy product row in a RecyclerView. The row has a discount seek bar, group-size
 * chips or a size label, a discounted price, an expandable box, and activate and cancel buttons
 * that slide the content row out. bind() is the entry point: it fills defaults into the
 * GroupBuyProduct, then wires listeners that write user choices (discountPercent, groupSize,
 * isBoxClicked, click status) back into that same item, so a later rebind restores them. When the
 * seek bar is released, its value is sorted into ranges from the item's discountPartitions and
 * sent to the internal set*RangeData methods. A status overlay follows the product's
 * productClickStatus, and for success or error a main-thread Runnable animates a vertical progress
 * bar.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.databinding.ViewVendorTpProductGroupBuyItemBinding
import ir.bratera.bratera.teampurchase.domain.entity.product.GroupBuyProduct
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductBody
import ir.bratera.bratera.teampurchase.domain.entity.product.SetGroupBuyType
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.listener.TpProductGroupBuyListener

class VendorGroupBuyProductsHolder(
    private val view: ViewVendorTpProductGroupBuyItemBinding,
    private val listener: TpProductGroupBuyListener
) : RecyclerView.ViewHolder(view.root) {
    /**
     * Bound to the main looper so the posted Runnable can change views directly; it is shared by
     * every status animation this holder starts.
     */
    var handler = Handler(Looper.getMainLooper())
    /**
     * Holds the current progress-bar ticker so setReqHandle can remove it before starting another;
     * without that, a recycled holder could run two chains on one bar.
     */
    private var runnable: Runnable? = null
    /**
     * Milliseconds between ticks of the vertical progress bar. Each tick adds 2, so with max 100
     * and a start at 0 a full run takes about 51 ticks, roughly 1.5 s.
     */
    var delay = 30

    /**
     * Highlights the 2 chip, greys the 3 and 4 chips, and stores 2 in item.groupSize, so the chip
     * choice survives a rebind and is sent with the next activate click.
     */
    private fun makeTpProduct2SizeTextViewBlueColor(item: GroupBuyProduct) {
        setColor(
            view.tpProduct2SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_blue_radius_4dp,
            R.color.vendorBlue
        )
        setColor(
            view.tpProduct3SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
        setColor(
            view.tpProduct4SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
        item.groupSize = 2
    }

    /**
     * Same pattern as the 2-chip variant, with 3 highlighted and stored in item.groupSize.
     */
    private fun makeTpProduct3SizeTextViewBlueColor(item: GroupBuyProduct) {
        setColor(
            view.tpProduct3SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_blue_radius_4dp,
            R.color.vendorBlue
        )
        setColor(
            view.tpProduct2SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
        setColor(
            view.tpProduct4SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
        item.groupSize = 3
    }

    /**
     * Same pattern, with 4 highlighted and stored in item.groupSize.
     */
    private fun makeTpProduct4SizeTextViewBlueColor(item: GroupBuyProduct) {
        setColor(
            view.tpProduct4SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_blue_radius_4dp,
            R.color.vendorBlue
        )
        setColor(
            view.tpProduct2SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
        setColor(
            view.tpProduct3SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
        item.groupSize = 4
    }

    /**
     * The listener gets the item's discountPercent and groupSize as they stand at click time, so
     * chip and seek bar changes made before the click are included.
     */
    private fun setActiveClick(item: GroupBuyProduct) {
        view.tpProductActiveTextView.setOnClickListener {
            listener.onActiveClicked(
                adapterPosition,
                item,
                ProductBody(item.discountPercent, item.groupSize),
                item.isGroupBuy
            )
            // Fades the content row out while sliding it 500 px right over 400 ms. It ends
            // INVISIBLE rather than GONE, so the row keeps its height and the status layer behind
            // it stays in place.
            view.fillConstraintLayout.animate()
                .setDuration(400)
                .alpha(0.0f)
                .translationX(500f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.fillConstraintLayout.invisible()
                    }
                })
        }
    }

    /**
     * Plays the box entry animation on every bind: the box is made visible, then faded in from 20
     * px above over 200 ms. setBoxClick runs later in bind and cancels this for items whose box is
     * closed.
     */
    private fun setAllItemExpand() {
        view.boxConstraintLayout.visible()
        // Sets the starting targets (transparent, 20 px up) on the same ViewPropertyAnimator that
        // the next call reuses.
        view.boxConstraintLayout.animate()
            .apply {
                alpha(0.0f)
                translationY(-20f)
            }
        view.boxConstraintLayout.animate()
            .apply {
                setDuration(200)
                translationY(0f)
                alpha(1.0f)
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Reasserts VISIBLE when the animation ends, since a collapse started
                        // earlier may have hidden the box.
                        view.boxConstraintLayout.visible()
                    }
                })
            }
    }

    /**
     * Restores the box's open state from item.isBoxClicked. The toggle writes that flag back, so
     * the state survives recycling.
     */
    private fun setBoxClick(item: GroupBuyProduct) {
        if (!item.isBoxClicked)
            // Cancelling with the listener cleared stops a running expand from calling visible()
            // after the box has been set GONE below.
            view.boxConstraintLayout.animate().setListener(null).cancel()
        view.boxConstraintLayout.visibility =
            if (item.isBoxClicked)
                View.VISIBLE
            else
                View.GONE

        view.boxMaterialCardView.setOnClickListener {
            // The flag is flipped before the branch, so the branch shows the new state: true
            // expands and false collapses.
            item.isBoxClicked = !item.isBoxClicked
            if (item.isBoxClicked) {
                view.boxConstraintLayout.visible()
                view.boxConstraintLayout.animate()
                    .apply {
                        alpha(0.0f)
                        translationY(-20f)
                    }
                view.boxConstraintLayout.animate()
                    .apply {
                        setDuration(200)
                        translationY(0f)
                        alpha(1.0f)
                        setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                view.boxConstraintLayout.visible()
                            }
                        })
                    }
            } else {
                // Collapse mirrors the expand: 200 ms up 20 px to transparent, then GONE at the
                // end, so the card shrinks only after the fade.
                view.boxConstraintLayout.animate()
                    .apply {
                        setDuration(200)
                        translationY(-20f)
                        alpha(0.0f)
                        setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                view.boxConstraintLayout.gone()
                            }
                        })
                    }
            }
        }
    }

    /**
     * Notifies the listener, then shows the cancel state on the layer behind the row before
     * sliding the row away.
     */
    private fun setCancelClick(item: GroupBuyProduct) {
        view.tpProductCancelTextView.setOnClickListener {
            listener.onCancelClicked(adapterPosition, item)
            view.productClickStatus.text = "انصراف انجام شد"
            view.behindLinearLayout.visible()
            view.productClickStatusAppCompatImageView.visible()
            view.productClickStatusAppCompatImageView.setImageResource(R.drawable.ic_tp_sad)
            view.productClickStatusContentLoadingProgressBar.gone()
            // Marking the product CANCEL makes bind skip restoring the content row and makes
            // setReqHandle show the cancel branch on the next bind. If product is null, the safe
            // call leaves nothing to record.
            item.product?.productClickStatus = SetGroupBuyType.CANCEL
            view.fillConstraintLayout.animate()
                .apply {
                    setDuration(400)
                    alpha(0.0f)
                    // Slides the row left, the opposite way from activate, with the same 400 ms
                    // fade and INVISIBLE end state.
                    translationX(-500f)
                    setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            view.fillConstraintLayout.invisible()
                        }
                    })
                }
        }
    }

    /**
     * Swaps the chip's outline drawable and text color; every chip highlight in this holder goes
     * through here.
     */
    private fun setColor(textView: TextView, btnRounded: Int, color: Int) {
        textView.background = itemView.context?.resources?.getDrawable(btnRounded)
        textView.setTextColor(ContextCompat.getColor(itemView.context, color))
    }

    /**
     * Applies a discount in the first range. Setting progress fires onProgressChanged, which
     * refreshes the discount text and price. Group size is forced to 2 only when unlockedGroupSize
     * is exactly false; true or null keeps the user's chip choice.
     */
    internal fun setFirstRangeData(item: GroupBuyProduct, s: Int) {
        // s.toString().toInt() returns the same Int s, so progress and discountPercent both become
        // s.
        view.tpProductSeekBar.progress = s.toString().toInt()
        item.discountPercent = s.toString().toInt()
        if (item.unlockedGroupSize != false)
        else
            item.groupSize = 2
        // The label is refreshed even when groupSize was not changed, so it always shows the
        // item's current size.
        view.tpProductGroupSizeTextView.text = "${item.groupSize} نفره"

    }

    /**
     * Each chip both repaints and writes groupSize. No other state changes, so the price is not
     * recomputed on a chip click.
     */
    private fun setGroupSizeClick(item: GroupBuyProduct) {
        view.tpProduct2SizeTextView.setOnClickListener {
            makeTpProduct2SizeTextViewBlueColor(item)
        }
        view.tpProduct3SizeTextView.setOnClickListener {
            makeTpProduct3SizeTextViewBlueColor(item)
        }
        view.tpProduct4SizeTextView.setOnClickListener {
            makeTpProduct4SizeTextViewBlueColor(item)
        }
    }

    /**
     * Repaints the chips from the stored groupSize. Null takes the 2-chip path, which also stores
     * 2. Any value other than null, 2, 3 or 4 leaves the chip styling as it was.
     */
    private fun setGroupSizeColor(item: GroupBuyProduct) {
        when (item.groupSize) {
            null -> {
                makeTpProduct2SizeTextViewBlueColor(item)
            }
            2 -> {
                makeTpProduct2SizeTextViewBlueColor(item)
            }
            3 -> {
                makeTpProduct3SizeTextViewBlueColor(item)
            }
            4 -> {
                makeTpProduct4SizeTextViewBlueColor(item)
            }
        }
    }

    /**
     * Like setFirstRangeData for the top range: groupSize becomes 4 only when unlockedGroupSize is
     * exactly false.
     */
    internal fun setLastRangeData(item: GroupBuyProduct, s: Int) {
        view.tpProductSeekBar.progress = s.toString().toInt()
        item.discountPercent = s.toString().toInt()
        if (item.unlockedGroupSize != false)
        else
            item.groupSize = 4
        view.tpProductGroupSizeTextView.text = "${item.groupSize} نفره"
    }

    /**
     * Reached when the released value lies at or above max and at most 100, outside the last
     * range. It shows a toast with the min and max bounds, then resets to min with size 2.
     */
    internal fun setMaxRangeData(item: GroupBuyProduct) {
        Toast.makeText(
            itemView.context,
            "مقدار ورودی باید بین ${item.discountPartitions.min} تا ${item.discountPartitions.max} باشد",
            Toast.LENGTH_SHORT
        )
            .show()
        // Moving the bar to min fires onProgressChanged, which also updates the discount text and
        // price to match min.
        view.tpProductSeekBar.progress = item.discountPartitions.min
        // The reset forces size 2 whether or not group size is unlocked, and the 2 chip is
        // highlighted below to match.
        item.groupSize = 2
        view.tpProductGroupSizeTextView.text = "${item.groupSize} نفره"
        item.discountPercent = item.discountPartitions.min
        setColor(
            view.tpProduct2SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_blue_radius_4dp,
            R.color.vendorBlue
        )
        setColor(
            view.tpProduct3SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
        setColor(
            view.tpProduct4SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
    }

    /**
     * Reached when the released value is in 0..min but not already caught by the first range. It
     * shows a toast and applies the same reset as setMaxRangeData.
     */
    internal fun setMinRangeData(item: GroupBuyProduct) {
        Toast.makeText(itemView.context, "مقدار ورودی باید بیشتر باشد", Toast.LENGTH_SHORT).show()
        view.tpProductSeekBar.progress = item.discountPartitions.min
        item.groupSize = 2
        view.tpProductGroupSizeTextView.text = "${item.groupSize} نفره"
        item.discountPercent = item.discountPartitions.min
        setColor(
            view.tpProduct2SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_blue_radius_4dp,
            R.color.vendorBlue
        )
        setColor(
            view.tpProduct3SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
        setColor(
            view.tpProduct4SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
    }

    /**
     * Resets to min and size 2 like the min and max handlers, but sets a hint on the discount text
     * instead of showing a toast.
     */
    private fun setNullRangeData(item: GroupBuyProduct) {
        view.tpProductDiscountTextView.hint = "25"
        view.tpProductSeekBar.progress = item.discountPartitions.min
        item.groupSize = 2
        item.discountPercent = item.discountPartitions.min
        view.tpProductGroupSizeTextView.text = "${item.groupSize} نفره"
        setColor(
            view.tpProduct2SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_blue_radius_4dp,
            R.color.vendorBlue
        )
        setColor(
            view.tpProduct3SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
        setColor(
            view.tpProduct4SizeTextView,
            R.drawable.drawable_rectangle_outline_vendor_silver_radius_4dp,
            R.color.gray600
        )
    }

    /**
     * Builds the status overlay from productClickStatus. The when returns the status text while
     * each branch sets which icon, spinner and layer are shown.
     */
    private fun setReqHandle(item: GroupBuyProduct) {
        // Removing the old ticker first stops a recycled holder from advancing a bar left over
        // from its previous item.
        runnable?.let { handler.removeCallbacks(it) }
        view.productClickStatus.text = when (item.product?.productClickStatus) {
            // No status yet: the waiting spinner is shown, but behindLinearLayout's visibility is
            // not touched here.
            null -> {
                view.productClickStatusAppCompatImageView.gone()
                view.productClickStatusContentLoadingProgressBar.visible()
                "در انتظار تایید"
            }
            SetGroupBuyType.LOADING -> {
                view.behindLinearLayout.visible()
                view.productClickStatusAppCompatImageView.gone()
                view.productClickStatusContentLoadingProgressBar.visible()
                "در انتظار تایید"
            }
            SetGroupBuyType.SUCCESS -> {
                view.behindLinearLayout.visible()
                view.productClickStatusAppCompatImageView.visible()
                // Only an explicit true shows the tick; false or null shows the sad icon. The !!
                // depends on this branch being reachable only when product is non-null, since a
                // null product takes the null branch.
                if (item.product!!.productClickStatusBoolean == true)
                    view.productClickStatusAppCompatImageView.setImageResource(R.drawable.ic_tp_tick)
                else
                    view.productClickStatusAppCompatImageView.setImageResource(R.drawable.ic_tp_sad)
                view.productClickStatusContentLoadingProgressBar.gone()

                // Re-posts itself to keep advancing the vertical progress bar
                runnable = Runnable {
                    // Checks before adding, so the tick that reaches max posts no more work;
                    // ProgressBar clamps the last += 2 to max. Progress is not reset here, so a
                    // bar already at max stops after one tick.
                    if (view.productClickStatusVerticalLoadingProgressBar.progress < view.productClickStatusVerticalLoadingProgressBar.max)
                        runnable?.let { handler.postDelayed(it, delay.toLong()) }
                    view.productClickStatusVerticalLoadingProgressBar.progress += 2
                }
                runnable?.let { handler.postDelayed(it, delay.toLong()) }
                view.productClickStatusVerticalLoadingProgressBar.visible()
                // The success text comes from the server-side status string rather than a fixed
                // label.
                item.product!!.productClickStatusString
            }
            // Runs the same ticker as success, but always with the sad icon.
            SetGroupBuyType.ERROR -> {
                view.behindLinearLayout.visible()
                view.productClickStatusAppCompatImageView.visible()
                view.productClickStatusAppCompatImageView.setImageResource(R.drawable.ic_tp_sad)
                view.productClickStatusContentLoadingProgressBar.gone()
                runnable = Runnable {
                    if (view.productClickStatusVerticalLoadingProgressBar.progress < view.productClickStatusVerticalLoadingProgressBar.max)
                        runnable?.let { handler.postDelayed(it, delay.toLong()) }
                    view.productClickStatusVerticalLoadingProgressBar.progress += 2
                }
                runnable?.let { handler.postDelayed(it, delay.toLong()) }
                view.productClickStatusVerticalLoadingProgressBar.visible()
                item.product!!.productClickStatusString
            }
            // GONE hides the whole layer and returns empty text.
            SetGroupBuyType.GONE -> {
                view.behindLinearLayout.gone()
                ""
            }
            SetGroupBuyType.CANCEL -> {
                view.behindLinearLayout.visible()
                view.productClickStatusAppCompatImageView.visible()
                view.productClickStatusAppCompatImageView.setImageResource(R.drawable.ic_tp_sad)
                view.productClickStatusContentLoadingProgressBar.gone()
                "انصراف انجام شد"
            }
        }
    }

    /**
     * Middle range: groupSize is forced to 3 only when unlockedGroupSize is exactly false.
     */
    internal fun setSecondRangeData(item: GroupBuyProduct, s: Int) {
        view.tpProductSeekBar.progress = s.toString().toInt()
        item.discountPercent = s.toString().toInt()
        if (item.unlockedGroupSize != false)
        else
            item.groupSize = 3
        view.tpProductGroupSizeTextView.text = "${item.groupSize} نفره"
    }

    /**
     * Live updates happen during a drag; the range check runs only on release. Each bind installs
     * a new listener for the bound item.
     */
    private fun setSeekBarValue(item: GroupBuyProduct) {
        view.tpProductSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Every progress change, including programmatic ones from the set*RangeData
                // methods, writes discountPercent and refreshes the price.
                item.discountPercent = progress
                view.tpProductDiscountTextView.text = progress.toString()
                setTpPrice(item)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Ranges are tested in order. Example: min 10, first 30, second 60, max 90. Then 25
            // goes to first, 45 to second, 75 to last, 5 to setMinRangeData and 95 to
            // setMaxRangeData. Values equal to min or max are caught by the first or last range
            // before the out-of-range branches.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                if (progress in (item.discountPartitions.min.toInt()
                        .. item.discountPartitions.firstPartition.toInt()))
                    setFirstRangeData(item, seekBar.progress)
                else if (progress in (item.discountPartitions.firstPartition.toInt()+1)
                        .. item.discountPartitions.secondPartition.toInt())
                    setSecondRangeData(item, seekBar.progress)
                else if (progress in (item.discountPartitions.secondPartition.toInt()+1)
                        .. item.discountPartitions.max.toInt())
                    setLastRangeData(item, seekBar.progress)
                else if (progress in 0 .. item.discountPartitions.min)
                   setMinRangeData(item)
                else if (progress in item.discountPartitions.max.toInt() .. 100)
                    setMaxRangeData(item)
            }

        })
    }

    /**
     * Shows price minus price times percent divided by 100. Example: price 200000 and 25% give
     * 200000 − 50000 = 150000. A null product or price makes the safe-call chain stop before the
     * subtraction, so 0 is shown.
     */
    internal fun setTpPrice(item: GroupBuyProduct) {
        if (item.discountPercent != null)
            view.tpProductPriceViewTextView.text =
                PriceUtils.getCorrectPriceString(
                    (item.product?.price?.minus(
                        item.product?.price!!
                            .times(item.discountPercent!!)
                            .div(100)
                    ))?.toLong() ?: 0L
                )
        else
            view.tpProductPriceViewTextView.text =
                PriceUtils.getCorrectPriceString(item.product?.price ?: 0)

    }

    /**
     * True shows the three selectable chips and hides the fixed size label; false or null shows
     * only the label.
     */
    private fun setUnlockedGroupSizeVisibility(item: GroupBuyProduct) {
        if (item.unlockedGroupSize == true) {
            view.tpProduct2SizeTextView.visible()
            view.tpProduct3SizeTextView.visible()
            view.tpProduct4SizeTextView.visible()
            view.tpProductGroupSizeTextView.gone()
        } else {
            view.tpProduct2SizeTextView.gone()
            view.tpProduct3SizeTextView.gone()
            view.tpProduct4SizeTextView.gone()
            view.tpProductGroupSizeTextView.visible()
        }
    }

    /**
     * Order matters. Defaults are filled before the price is computed, and the old seek bar
     * listener is cleared before progress is set. Otherwise the listener from the item this holder
     * showed before would write the new progress into that item.
     */
    fun bind(item: GroupBuyProduct) {
        if (item.discountPercent == null)
            // 25 and 2 are the fallbacks; the later ?: 25 and ?: 2 expressions in bind repeat
            // them.
            item.discountPercent = 25

        if (item.groupSize == null)
            item.groupSize = 2

        setTpPrice(item)
        view.tpProductNameTextview.text = item.product?.name
        // Starts the box entry animation; setBoxClick further down keeps or cancels it depending
        // on isBoxClicked.
        setAllItemExpand()
        // A row whose item was activated or cancelled is rebound through notifyItemChanged while
        // it slides out, so only an item with no click status gets the content row back.
        if (item.product?.productClickStatus == null) {
            // Cancelling with the listener cleared keeps a slide-out from a previous item from
            // hiding this row after its alpha and translation are reset.
            view.fillConstraintLayout.animate().setListener(null).cancel()
            view.fillConstraintLayout.alpha = 1.0f
            view.fillConstraintLayout.translationX = 0f
            view.fillConstraintLayout.visible()
        }
        setReqHandle(item)
        // Glide loads into the same ImageView on each bind, replacing the image from the previous
        // item.
        Glide.with(itemView.context).load(item.product?.photo?.url).into(
            view.tpProductImageview
        )
        // A null price hides the original-price text. Otherwise the text is set, but visibility is
        // not restored here.
        if (item.product?.price == null)
            view.tpProductPriceTextView.invisible()
        else
            view.tpProductPriceTextView.text =
                PriceUtils.getCorrectPriceString(item.product!!.price!!)

        setUnlockedGroupSizeVisibility(item)
        setCancelClick(item)
        setActiveClick(item)
        // The button label depends on isGroupBuy, the same flag passed to onActiveClicked.
        view.tpProductActiveTextView.text = if (item.isGroupBuy) "ثبت" else "افزودن"
        setBoxClick(item)

        view.tpProductGroupSizeTextView.text = "${item.groupSize ?: 2} نفره"
        // Detached so setting progress for this item does not run the old listener;
        // setSeekBarValue attaches the new one as the last step.
        view.tpProductSeekBar.setOnSeekBarChangeListener(null)
        view.tpProductSeekBar.progress = item.discountPercent ?: 25
        // Repaints the chips from the stored groupSize and, when it was null, stores 2.
        setGroupSizeColor(item)
        setGroupSizeClick(item)
        view.tpProductDiscountTextView.text =
            (item.discountPercent ?: 25).toString()
        setSeekBarValue(item)

    }
}
