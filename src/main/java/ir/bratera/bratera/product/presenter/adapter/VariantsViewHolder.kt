/*
 * Binds one VariantModel to a RecyclerView row and turns the row's edits back into changes on that
 * same model object: stock steppers, the two price fields, expand/collapse and delete with a timed
 * undo. bind() stores the model in variantModel, and the listeners installed by handleListeners,
 * handleChangeQuantity and handlePriceEditTexts read that field when they fire, so they act on
 * whichever model was bound last. Most listeners dereference it with !!, so bind must run before
 * any of them fires. Deletion, undo and price fields leaving focus are passed on to
 * VariantAdapterInterface together with bindingAdapterPosition.
 */
package ir.bratera.bratera.product.presenter.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.rialToToman
import ir.bratera.bratera.common.extension.setVariationColor
import ir.bratera.bratera.common.extension.tomanToRial
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.databinding.ItemVariantBinding
import ir.bratera.bratera.product.data.model.VariantModel

class VariantsViewHolder(
    private val itemVariationBinding: ItemVariantBinding,
    internal val variantAdapterInterface: VariantAdapterInterface
) : RecyclerView.ViewHolder(itemVariationBinding.root) {

    /**
     * Model for the row currently bound; listeners change its fields in place.
     */
    var variantModel: VariantModel? = null
    /**
     * Pending removal after a delete click, kept so the undo click can cancel it; cleared when it
     * finishes.
     */
    var timer: CountDownTimer? = null

    /**
     * Chooses the discounted-price error message: the "larger than price" text when price >=
     * primaryPrice (e.g. 60000 against 50000), otherwise the "too low" text.
     */
    private fun getErrorEdtPrice(): String {
        return itemView.context.getString(
            if (variantModel!!.price >= variantModel!!.primaryPrice) {
                R.string.err_discounted_price_larger_than_price
            } else {
                R.string.err_discounted_product_price_too_low
            }
        )
    }

    /**
     * Same choice for the primary-price field, but with the comparison turned around; primaryPrice
     * 40000 against price 45000 gives the "larger than price" message.
     */
    private fun getErrorEdtPrimaryPrice(): String {
        return itemView.context.getString(
            if (variantModel!!.primaryPrice < variantModel!!.price) {
                R.string.err_discounted_price_larger_than_price
            } else {
                R.string.err_product_price_too_low
            }
        )
    }

    private fun handleTitle(binding: ItemVariantBinding, variantModel: VariantModel) {
        binding.tvTitle.text = variantModel.variationValueName
        // The colour swatch is shown only for the "color" variation type, and only then is it
        // tinted; a null colour content is passed on as an empty string.
        binding.viewColor.visibility = if (variantModel.variationType == "color") View.VISIBLE else View.GONE
        if (variantModel.variationType == "color") binding.viewColor.setVariationColor(variantModel.variationValueContent ?: "")
    }

    private fun handleVariationInfoLayout(binding: ItemVariantBinding, variantModel: VariantModel) {
        // The summary block shows only while the row is collapsed, and the expanded editor
        // (layoutGetInfo) replaces it.
        binding.layoutVariantsInfo.visibility = if (!variantModel.itemInRecyclerViewIsExpanded) View.VISIBLE else View.GONE
        // Separator and price text are hidden only when stock and primaryPrice are both zero,
        // because the stock text then carries the combined reminder from getTextStockValue.
        binding.viewSeparator.visibility =
            if (!(variantModel.stock == 0 && variantModel.primaryPrice == 0L)) View.VISIBLE else View.GONE
        binding.tvPriceValue.visibility =
            if (!(variantModel.stock == 0 && variantModel.primaryPrice == 0L)) View.VISIBLE else View.GONE

        // A zero stock or zero primary price is drawn in the warning colour.
        binding.tvStockValue.setTextColor(getTextColor(variantModel.stock == 0))
        binding.tvPriceValue.setTextColor(getTextColor(variantModel.primaryPrice == 0L))

        binding.tvPriceValue.text = itemView.context.getTextPriceValue(variantModel)
        binding.tvStockValue.text = itemView.context.getTextStockValue(variantModel)
    }

    /**
     * True when a non-zero discounted price is under 10000, or when it is not below a non-zero
     * primaryPrice. Price 8000 gives true; price 0 gives false; 50000 against primary 50000 gives
     * true.
     */
    private fun priceLessThanMinimumOrLessThanPrimaryPrice(): Boolean {
        var returnValue = false
        if (variantModel!!.price != 0L && variantModel!!.price < 10000L)
            returnValue = true
        if (!returnValue && variantModel!!.primaryPrice != 0L && variantModel!!.price >= variantModel!!.primaryPrice)
            returnValue = true
        return returnValue
    }

    private fun primaryPriceLessThanMinimumOrLessThanPrice(): Boolean {
        // True unless primaryPrice is at least 10000 and not below price; primary 20000 with price
        // 25000 gives true, and primary 0 always gives true.
        return !(variantModel!!.primaryPrice >= 10000 && variantModel!!.primaryPrice >= variantModel!!.price)
    }

    fun bind(variantModel: VariantModel) {
        this.variantModel = variantModel
        itemVariationBinding.apply {
            handleTitle(itemVariationBinding, variantModel)
            handleVariationInfoLayout(itemVariationBinding, variantModel)

            // Zero prices appear as an empty field rather than "0".
            edtPrice.setText(variantModel.price.rialToToman().toString().takeIf { it != "0" } ?: "")
            edtPrimaryPrice.setText(variantModel.primaryPrice.rialToToman().toString().takeIf { it != "0" } ?: "")
            txtQuantity.text = variantModel.stock.toString()
            // Expansion and deletion state live on the model, so a recycled view gets them back
            // from the model on each bind.
            layoutGetInfo.visibility = if (variantModel.itemInRecyclerViewIsExpanded) View.VISIBLE else View.GONE
            layoutVariant.visibility = if (!variantModel.itemIsDeleted) View.VISIBLE else View.GONE
            layoutDelete.visibility = if (variantModel.itemIsDeleted) View.VISIBLE else View.GONE

            if (variantModel.itemIsDeleted)
                txtDeletedVariant.text = itemView.context.getString(R.string.delete_variant, variantModel.variationValueName)
        }
    }

    fun getTextColor(isWarningState: Boolean): Int {
        return ContextCompat.getColor(
            itemView.context,
            if (isWarningState) R.color.newColorPrimary3 else R.color.BlackGrayWhite_500
        )
    }

    /**
     * Shows "no price" when primaryPrice is zero; otherwise it formats the discounted price, or
     * primaryPrice when price is 0 (price 0, primary 50000 formats 50000).
     */
    fun Context.getTextPriceValue(variantModel: VariantModel): String {
        return if (variantModel.primaryPrice == 0L) {
            getString(R.string.no_price)
        } else {
            getString(
                R.string.final_price,
                PriceUtils.getCorrectPriceString(if (variantModel.price == 0L) variantModel.primaryPrice else variantModel.price)
            )
        }
    }

    /**
     * Checked in order: both zero gives the combined reminder, zero stock alone gives
     * "unavailable", and any other stock value is inserted into the quantity text.
     */
    fun Context.getTextStockValue(variantModel: VariantModel): String {
        return if (variantModel.stock == 0 && variantModel.primaryPrice == 0L) {
            getString(R.string.dont_forget_stock_and_price)
        } else if (variantModel.stock == 0) {
            getString(R.string.unavailable)
        } else {
            getString(R.string.ordered_product_quantity, variantModel.stock)
        }
    }

    /**
     * Steppers change the bound model's stock directly and refresh only the quantity label.
     */
    fun handleChangeQuantity() {
        itemVariationBinding.apply {
            imgDecreaseQuantity.setOnClickListener {
                // Guard stops the decrease button from taking stock below zero.
                if (variantModel?.stock != 0) {
                    variantModel!!.stock -= 1
                    txtQuantity.text = variantModel!!.stock.toString()
                }
            }

            imgIncreaseQuantity.setOnClickListener {
                variantModel!!.stock += 1
                txtQuantity.text = variantModel!!.stock.toString()
            }
        }
    }

    /**
     * Deletion is two-stage: the adapter hears onDeleteClick at once, and onDeleteVariant only
     * after the timer runs out without an undo.
     */
    fun handleListeners() {
        itemVariationBinding.apply {
            imgDelete.setOnClickListener {
                variantModel?.apply {
                    itemIsDeleted = true
                    variantAdapterInterface.onDeleteClick(this, bindingAdapterPosition)
                    layoutDelete.slideLeft()
                    // The variant is only removed once the 2 second undo window has run out
                    timer = object : CountDownTimer(2000L, 1L) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Progress counts up from 0 toward 2000; with 1500 ms left it is 500.
                            progressBarDelete.progress = 2000 - millisUntilFinished.toInt()
                        }

                        override fun onFinish() {
                            // this@apply is the VariantModel, not the timer.
                            variantAdapterInterface.onDeleteVariant(this@apply, bindingAdapterPosition)
                            timer = null
                        }
                    }
                    timer!!.start()
                }
            }

            txtUndoDeletedVariant.setOnClickListener {
                variantModel?.apply {
                    itemIsDeleted = false
                    variantAdapterInterface.onUndoDeleteClick(this, bindingAdapterPosition)
                    layoutVariant.slideRight()
                    // Cancelling stops onFinish from running, so onDeleteVariant is never called
                    // for this undo.
                    timer?.cancel()
                }
            }

            itemView.setOnClickListener {
                variantModel?.apply {
                    // Expanding animates within this row, while collapsing is handed to the
                    // adapter through onCollapseItemClick.
                    itemInRecyclerViewIsExpanded = !itemInRecyclerViewIsExpanded
                    layoutVariantsInfo.visibility = if (!itemInRecyclerViewIsExpanded) View.VISIBLE else View.GONE
                    if (itemInRecyclerViewIsExpanded) {
                        imgArrow.rotateAnimation(fromDegree = 0f, toDegree = 180f)
                        layoutGetInfo.slideDown()
                    } else {
                        imgArrow.rotateAnimation(fromDegree = 180f, toDegree = 0f)
                        variantAdapterInterface.onCollapseItemClick(this, bindingAdapterPosition)
                    }
                }
            }
        }
    }

    fun handlePriceEditTexts() {
        itemVariationBinding.apply {
            // Every edit writes the parsed value into the model at once; commas are removed before
            // parsing, and the value is stored after tomanToRial.
            edtPrimaryPrice.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    if (editable.isNullOrEmpty()) {
                        variantModel?.primaryPrice = 0L
                        // Clearing the field calls stateError only when itemShowError was set, and
                        // resets that flag first, so it acts once per set flag.
                        if (variantModel!!.itemShowError) {
                            variantModel!!.itemShowError = false
                            itemVariationBinding.edtPrimaryPrice.stateError(getErrorEdtPrimaryPrice())
                        }
                    } else {
                        val priceString = editable.toString().replace(",", "")
                        variantModel?.primaryPrice = priceString.toLong().tomanToRial()
                        // An error is raised only on a failing value; this watcher never clears
                        // one.
                        if (primaryPriceLessThanMinimumOrLessThanPrice()) {
                            itemVariationBinding.edtPrimaryPrice.stateError(getErrorEdtPrimaryPrice())
                        }
                    }
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // The listener is detached while notifying so it is not triggered again by the callback
            edtPrimaryPrice.editText.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    edtPrimaryPrice.editText.onFocusChangeListener = null
                    if (!hasFocus) variantAdapterInterface.onSetOtherEdittextPrices(variantModel, true)
                    // this is the anonymous focus listener, put back after the adapter call
                    // returns.
                    edtPrimaryPrice.editText.onFocusChangeListener = this
                }
            }
            // Unlike the primary-price watcher, emptying this field stores 0 and never touches the
            // error state.
            edtPrice.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    if (editable.isNullOrEmpty()) {
                        variantModel?.price = 0L
                    } else {
                        val priceString = editable.toString().replace(",", "")
                        variantModel?.price = priceString.toLong().tomanToRial()
                        if (priceLessThanMinimumOrLessThanPrimaryPrice()) {
                            itemVariationBinding.edtPrice.stateError(getErrorEdtPrice())
                        }
                    }
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            edtPrice.editText.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    edtPrice.editText.onFocusChangeListener = null
                    if (!hasFocus)
                        // The false flag tells the adapter the discounted-price field lost focus;
                        // the primary-price field passes true.
                        variantAdapterInterface.onSetOtherEdittextPrices(variantModel, false)
                    edtPrice.editText.onFocusChangeListener = this
                }
            }
        }
    }

    /**
     * Animates the view's rotation property, so the final angle persists after the animation.
     */
    fun View.rotateAnimation(animDuration: Long = 300L, fromDegree: Float, toDegree: Float) {
        val animator = ObjectAnimator.ofFloat(this, View.ROTATION, fromDegree, toDegree)
        animator.duration = animDuration
        animator.start()
    }

    /**
     * fillAfter keeps the end position once the 120 ms slide down from 100 px above is over.
     */
    fun View.slideDown(duration: Int = 120) {
        visibility = View.VISIBLE
        val animation = TranslateAnimation(0f, 0f, -100f, 0f)
        animation.duration = duration.toLong()
        animation.fillAfter = true
        startAnimation(animation)
    }

    /**
     * Slides the view in from 1000 px to its left; without fillAfter it is drawn at its own
     * position afterwards.
     */
    fun View.slideLeft(duration: Int = 120) {
        visibility = View.VISIBLE
        val animation = TranslateAnimation(-1000f, 0f, 0f, 0f)
        animation.duration = duration.toLong()
        animation.fillAfter = false
        startAnimation(animation)
    }

    /**
     * Mirror of slideLeft, entering from 1000 px to the right; used when undo brings the variant
     * layout back.
     */
    fun View.slideRight(duration: Int = 120) {
        visibility = View.VISIBLE
        val animation = TranslateAnimation(1000f, 0f, 0f, 0f)
        animation.duration = duration.toLong()
        animation.fillAfter = false
        startAnimation(animation)
    }
}
