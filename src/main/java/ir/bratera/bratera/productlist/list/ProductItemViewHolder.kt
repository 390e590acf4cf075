/*
 * Binds one product row of a RecyclerView list from a SimpleProductModel and reports the user's
 * actions back through a ProductListListener. bind is the entry point: it sets up selection mode,
 * then status tags, thumbnail, id and name, the options spinner, variants and prices, the final
 * price, stock and preparation days, and the statistics panel, in that order. Because row views
 * are recycled, most helpers set both the shown and the hidden state of their views so nothing
 * from a previous product remains. The shouldHandleSpinnerItemSelection field is shared between
 * setupOptionsMenu, which resets it, and the spinner listener, which uses it to ignore the
 * spinner's own initial selection event.
 */
package ir.bratera.bratera.productlist.list

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.ItemProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productlist.list.model.ProductPublishFetchStatus
import ir.bratera.bratera.productlist.list.model.ProductStatisticsFetchStatus
import ir.bratera.bratera.productlist.list.model.ProductVariantType
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.productlist.list.model.VariantRepoModel

/**
 * Holds the generated view binding for one product row and the listener that receives every click,
 * selection and menu action for that row.
 */
class ProductItemViewHolder(
    val binding: ItemProductBinding,
    val listener: ProductListListener
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The value is already in toman and goes straight to the formatter, unlike the primary price,
     * which is converted from rial first; zero or a negative value hides the text.
     */
    private fun setDiscountPrice(priceByToman: Int) {
        with(binding) {
            if (priceByToman > 0) {
                productDiscountPriceTextview.visible()
                productDiscountPriceTextview.text = Utils.getFormattedPrice(priceByToman)
            } else {
                productDiscountPriceTextview.gone()
            }
        }
    }

    /**
     * With an empty URL the pending Glide request for this ImageView is cleared, so an earlier
     * load started for a recycled row cannot arrive later, and the drawable is removed; otherwise
     * the same placeholder is used while loading and on error.
     */
    private fun setImage(photoUrl: String) {
        if (photoUrl.isNotEmpty()) Glide.with(this.itemView.context)
            .load(photoUrl)
            .fitCenter()
            .placeholder(R.drawable.ic_empty_product_photo)
            .error(R.drawable.ic_empty_product_photo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.HIGH).into(binding.productThumbnailImageview)
        else {
            Glide.with(this.itemView.context).clear(binding.productThumbnailImageview)
            binding.productThumbnailImageview.setImageDrawable(null)
        }
    }

    /**
     * Shows the discount badge and the struck-through original price, each independently; for
     * example 15 and 2500000 give the badge "% 15" and the toman equivalent of 2500000 rial,
     * formatted and crossed out.
     */
    private fun setPrimaryPriceAndDiscountRate(discountedPercent: Int, primaryPrice: Int) {
        with(binding) {
            if (discountedPercent > 0) {
                productPriceDiscountPercent.visible()
                productPriceDiscountPercent.text = "% $discountedPercent"
            } else {
                productPriceDiscountPercent.gone()
            }

            if (primaryPrice > 0) {
                productPriceTextview.visible()
                // Only the primary price is converted from rial to toman here, so callers must
                // pass it in rial.
                productPriceTextview.text =
                    Utils.getFormattedPrice(Utils.rialToToman(primaryPrice))
                // The strike-through flag is ORed into the existing paint flags, leaving any other
                // flags in place.
                productPriceTextview.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            } else {
                productPriceTextview.gone()
            }
        }
    }

    private fun setProductIdAndName(id: String, name: String) {
        binding.productNameTextview.text = name
        binding.productIdTextview.text = itemView.context.getString(R.string.product_id, id)
    }

    /**
     * Quantity and preparation days are inserted into format strings; the quantity text turns
     * "#CF5A6D" at 5 or less and "#6E6D7A" above, so 5 takes the first colour and 6 the second.
     */
    private fun setQuantityAndPreparationDays(quantity: Int, preparationDays: Int) {
        with(binding) {
            productQuantityTextview.text =
                itemView.context.getString(R.string.product_quantity_label_2, quantity)
            if (quantity <= 5) {
                productQuantityTextview.setTextColor(Color.parseColor("#CF5A6D"))
            } else {
                productQuantityTextview.setTextColor(Color.parseColor("#6E6D7A"))
            }
            txtPreparationDays.text =
                itemView.context.getString(R.string.product_preparation_days, preparationDays)
        }
    }

    /**
     * Returns Color.TRANSPARENT for a null value and for any string Color.parseColor rejects,
     * catching both exception types it can throw for malformed input, so a bad variant colour
     * never crashes binding.
     */
    private fun parseVariantColor(value: String?): Int =
        try {
            if (value != null) Color.parseColor(value) else Color.TRANSPARENT
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        } catch (e: IndexOutOfBoundsException) {
            Color.TRANSPARENT
        }

    /**
     * Shows up to three variants, each represented only by the first entry of its properties list.
     * The type of the first variant's first property decides whether all three are shown as colour
     * swatches or as plain text. The chain stops at the first variant with no properties: if
     * variants[1] is empty, only the first is shown even when variants[2] has properties. With
     * four or more variants the last connector and an ellipsis appear.
     */
    private fun setVariants(variants: List<VariantRepoModel>) {
        with(binding) {
            if (variants.isNotEmpty() && variants.first().properties.isNotEmpty()) {
                lnlytVariants.visible()

                // This property both provides the first chip's title and value and fixes the
                // display mode for the whole row.
                val firstOfFirst = variants.first().properties.first()

                // A null property or type is turned into an empty string before it is compared
                // with the two variant types.
                when (firstOfFirst.property?.type ?: "") {
                    ProductVariantType.Color.stringValue -> {
                        txtVariantsTitle.setText(R.string.colorWithColon)
                        itemVariantFirst.root.visible()

                        itemVariantFirst.txtVariantTitle.text = firstOfFirst.value?.title ?: ""
                        // The swatch background is cast to GradientDrawable, so the layout must
                        // give viewVariantColor a GradientDrawable background or this throws
                        // ClassCastException.
                        itemVariantFirst.viewVariantColor.visible()
                        (itemVariantFirst.viewVariantColor.background as GradientDrawable).setColor(
                            parseVariantColor(
                                firstOfFirst.value?.value
                            )
                        )
                        // The second chip and the connector before it appear only when a second
                        // variant exists and has at least one property.
                        if (variants.size > 1 && variants[1].properties.isNotEmpty()) {
                            val firstOfSecond = variants[1].properties.first()
                            txtVariantAndFirst.visible()
                            itemVariantSecond.root.visible()

                            itemVariantSecond.txtVariantTitle.text =
                                firstOfSecond.value?.title ?: ""
                            itemVariantSecond.viewVariantColor.visible()
                            (itemVariantSecond.viewVariantColor.background as GradientDrawable).setColor(
                                parseVariantColor(
                                    firstOfSecond.value?.value
                                )
                            )

                            // Same rule for the third chip; for example three variants with
                            // properties show three chips with two connectors and no ellipsis.
                            if (variants.size > 2 && variants[2].properties.isNotEmpty()) {
                                val firstOfThird = variants[2].properties.first()
                                txtVariantAndSecond.visible()
                                itemVariantThird.root.visible()

                                itemVariantThird.txtVariantTitle.text =
                                    firstOfThird.value?.title ?: ""
                                itemVariantThird.viewVariantColor.visible()
                                (itemVariantThird.viewVariantColor.background as GradientDrawable).setColor(
                                    parseVariantColor(
                                        firstOfThird.value?.value
                                    )
                                )
                                // More than three variants: the remaining ones are not listed,
                                // only the connector and an ellipsis are shown; for example five
                                // variants show three chips followed by the ellipsis.
                                if (variants.size > 3) {
                                    txtVariantAndThird.visible()
                                    txtVariantsElipsis.visible()
                                } else {
                                    txtVariantAndThird.gone()
                                    txtVariantsElipsis.gone()
                                }

                            } else {
                                // Hides everything from the third chip on, so a recycled row that
                                // earlier showed three or more variants does not keep them.
                                txtVariantAndSecond.gone()
                                itemVariantThird.root.gone()
                                txtVariantAndThird.gone()
                                txtVariantsElipsis.gone()
                            }
                        } else {
                            // Hides everything after the first chip for the same recycling reason.
                            txtVariantAndFirst.gone()
                            itemVariantSecond.root.gone()
                            txtVariantAndSecond.gone()
                            itemVariantThird.root.gone()
                            txtVariantAndThird.gone()
                            txtVariantsElipsis.gone()
                        }
                    }

                    // Text variants follow the same one-to-three layout as colours, but every
                    // colour swatch is hidden and only the titles are shown.
                    ProductVariantType.Text.stringValue -> {
                        txtVariantsTitle.setText(R.string.sizeWithColon)
                        itemVariantFirst.root.visible()

                        itemVariantFirst.txtVariantTitle.text = firstOfFirst.value?.title ?: ""
                        itemVariantFirst.viewVariantColor.gone()
                        if (variants.size > 1 && variants[1].properties.isNotEmpty()) {
                            val firstOfSecond = variants[1].properties.first()
                            txtVariantAndFirst.visible()
                            itemVariantSecond.root.visible()

                            itemVariantSecond.txtVariantTitle.text =
                                firstOfSecond.value?.title ?: ""
                            itemVariantSecond.viewVariantColor.gone()

                            if (variants.size > 2 && variants[2].properties.isNotEmpty()) {
                                val firstOfThird = variants[2].properties.first()
                                txtVariantAndSecond.visible()
                                itemVariantThird.root.visible()

                                itemVariantThird.txtVariantTitle.text =
                                    firstOfThird.value?.title ?: ""
                                itemVariantThird.viewVariantColor.gone()
                                if (variants.size > 3) {
                                    txtVariantAndThird.visible()
                                    txtVariantsElipsis.visible()
                                } else {
                                    txtVariantAndThird.gone()
                                    txtVariantsElipsis.gone()
                                }
                            } else {
                                txtVariantAndSecond.gone()
                                itemVariantThird.root.gone()
                                txtVariantAndThird.gone()
                                txtVariantsElipsis.gone()
                            }
                        } else {
                            txtVariantAndFirst.gone()
                            itemVariantSecond.root.gone()
                            txtVariantAndSecond.gone()
                            itemVariantThird.root.gone()
                            txtVariantAndThird.gone()
                            txtVariantsElipsis.gone()
                        }
                    }
                }

            } else {
                // No variants, or a first variant without properties, hides the whole variants
                // block.
                lnlytVariants.gone()
            }
        }
    }

    /**
     * Hides the spinner in select mode and installs an options list that depends on the product
     * status. The flag is reset before the new adapter is set, so the selection event the spinner
     * fires after receiving an adapter is swallowed instead of triggering an action. The position
     * mapping in the listener below must follow the item order of the chosen string array.
     */
    private fun setupOptionsMenu(product: SimpleProductModel, selectMode: Boolean) {
        shouldHandleSpinnerItemSelection = false
        binding.productListItemOptionsSpinnerContainerFramelayout.visibility =
            if (selectMode) View.GONE else View.VISIBLE

        // The when is used as an expression over the status enum, so each status must map to an
        // array.
        val optionsArrayId = when (product.statusId) {
            AppEnums.ProductStatusEnum.AVAILABLE -> {
                // An available product with no variants gets a separate array; its listener branch
                // below has an extra zero-quantity action at position 3, moving archive to 4.
                if (product.variants.isNotEmpty()) {
                    R.array.product_list_item_options_for_published_product
                } else {
                    R.array.product_list_item_options_for_published_product_no_variation
                }
            }

            AppEnums.ProductStatusEnum.UNDER_REVIEW -> R.array.product_list_item_options_for_published_product
            AppEnums.ProductStatusEnum.REJECTED -> R.array.product_list_item_options_for_published_product
            AppEnums.ProductStatusEnum.NOT_PUBLISHED -> R.array.product_list_item_options_for_unpublished_product
            AppEnums.ProductStatusEnum.UNLAWFUL -> R.array.product_list_item_options_for_unlawful_product

        }

        binding.productListItemOptionsSpinner.setAdapter(

                OptionsSpinnerAdapter(
                    this.itemView.context,
                    this.itemView.context.resources.getStringArray(optionsArrayId)
                )
        )

        // A new listener that captures this row's product is installed on every bind, so actions
        // always target the product currently bound.
        binding.productListItemOptionsSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The first selection is fired by the spinner itself when the adapter is set
                    if (!shouldHandleSpinnerItemSelection) {
                        shouldHandleSpinnerItemSelection = true
                    } else {
                        // Positions are routed according to the status captured at bind time.
                        when (product.statusId) {
                            // For an unpublished product, position 0 asks to publish it again by
                            // passing true to onChangeProductPublishStatus.
                            AppEnums.ProductStatusEnum.NOT_PUBLISHED -> {
                                when (position) {
                                    0 -> listener.onChangeProductPublishStatus(product, true)
                                    1 -> listener.onDuplicateProductButtonClick(product.id)
                                    2 -> listener.onAddToShelfButtonClick(product.id)
                                }
                            }

                            AppEnums.ProductStatusEnum.UNLAWFUL -> {
                                when (position) {
                                    0 -> listener.onDuplicateProductButtonClick(product.id)
                                    1 -> listener.onAddToShelfButtonClick(product.id)
                                }
                            }

                            // These three statuses share one mapping; the variants check picks
                            // between a four-action and a five-action list, for example position 3
                            // means archive with variants but zero quantity without them.
                            AppEnums.ProductStatusEnum.REJECTED,
                            AppEnums.ProductStatusEnum.UNDER_REVIEW,
                            AppEnums.ProductStatusEnum.AVAILABLE -> {
                                if (product.variants.isNotEmpty()) {
                                    when (position) {
                                        0 -> listener.onDuplicateProductButtonClick(product.id)
                                        1 -> listener.onShareProductButtonClick(product)
                                        2 -> listener.onAddToShelfButtonClick(product.id)
                                        3 -> listener.onAddProductToArchive(product.id)
                                    }
                                } else {
                                    when (position) {
                                        0 -> listener.onDuplicateProductButtonClick(product.id)
                                        1 -> listener.onShareProductButtonClick(product)
                                        2 -> listener.onAddToShelfButtonClick(product.id)
                                        3 -> listener.onZeroProductQuantityButtonClick(product.id)
                                        4 -> listener.onAddProductToArchive(product.id)
                                    }
                                }
                            }

                        }
                    }
                }


                // Nothing to do when the selection is cleared; only explicit selections trigger
                // actions.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * Configures the checkbox, card tint and row click for normal, select and select-all modes.
     * The change listener is replaced before isChecked is assigned, so a programmatic change below
     * reaches this row's listener and item rather than one left over from the product the view
     * showed before.
     */
    private fun setupSelectionMode(
        item: SimpleProductModel,
        position: Int,
        selectMode: Boolean,
        selectAll: Boolean
    ) {
        with(binding) {
            // The lambda acts only in select mode without select-all: it stores the state on the
            // item, notifies the listener so selection counts can be updated, and tints the card.
            checkboxProduct.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!selectAll && selectMode) {
                    item.isChecked = isChecked
                    listener.onCheckedChange()
                    if (isChecked) {
                        cardViewProductItem.setCardBackgroundColor(
                            itemView.context.resources.getColor(
                                R.color.vendorBlueLightTransparent5Percent
                            )
                        )
                    } else {
                        cardViewProductItem.setCardBackgroundColor(
                            itemView.context.resources.getColor(R.color.white)
                        )
                    }
                }
            }

            // Select-all forces the box checked and disabled with the selected tint; the guard in
            // the listener keeps this change from being written to the item.
            if (selectAll) {
                checkboxProduct.isChecked = true
                checkboxProduct.isEnabled = false
                checkboxProduct.visibility = View.VISIBLE
                cardViewProductItem.setCardBackgroundColor(
                    itemView.context.resources.getColor(
                        R.color.vendorBlueLightTransparent5Percent
                    )
                )
            } else {
                checkboxProduct.isEnabled = true
                // In select mode the checkbox reflects the item's own stored state; the listener
                // fires only if this differs from the box's current state.
                if (selectMode) {
                    checkboxProduct.visibility = View.VISIBLE
                    checkboxProduct.isChecked = item.isChecked
                } else {
                    // Normal mode hides the checkbox and restores a white card.
                    checkboxProduct.visibility = View.GONE
                    cardViewProductItem.setCardBackgroundColor(
                        itemView.context.resources.getColor(
                            R.color.white
                        )
                    )
                }
            }

            // In select mode a row tap toggles the checkbox, which then goes through the change
            // listener above; in normal mode it opens the product; in select-all mode it only
            // shows a warning toast.
            itemView.setOnClickListener {
                if (!selectAll) {
                    if (selectMode) {
                        checkboxProduct.isChecked = !checkboxProduct.isChecked
                    } else {
                        listener.onProductClick(item.id, position)
                    }
                } else {
                    Toast.makeText(
                        itemView.context,
                        R.string.product_list_warning_select_product_in_all_select_mode,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * False means the next spinner selection comes from setting the adapter and must be ignored;
     * the first event sets it to true so later user selections are handled.
     */
    private var shouldHandleSpinnerItemSelection: Boolean = false

    /**
     * Drives the republish controls from the item's request state: NONE shows the button, FETCHING
     * shows only the progress bar, and Fetched hides both.
     */
    private fun showReturnToList(item: SimpleProductModel) {
        when (item.productPublishFetchStatus) {

            ProductPublishFetchStatus.Fetched -> {
                //return to list completed
                with(binding) {
                    lnlytReturnToList.gone()
                    pbPublishing.gone()
                }
            }

            ProductPublishFetchStatus.FETCHING -> {
                //loading
                with(binding) {
                    lnlytReturnToList.gone()
                    pbPublishing.visible()
                }
            }

            ProductPublishFetchStatus.NONE -> {
                //initial state show "return to list" text button
                with(binding) {
                    pbPublishing.gone()
                    lnlytReturnToList.visible()

                    // The click asks the listener to publish the item again; the listener is
                    // expected to move the item to FETCHING and rebind so the progress bar
                    // appears.
                    lnlytReturnToList.setOnClickListener {
                        listener.onChangeProductPublishStatus(item, true)
                    }
                }
            }
        }
    }

    /**
     * Shows the statistics area in one of three states taken from the item: a button to request
     * stats, a progress bar while fetching, or the filled stat values once fetched.
     */
    private fun showStatistics(item: SimpleProductModel) {
        when (item.statisticsFetchState) {
            ProductStatisticsFetchStatus.FETCHED -> {
                //hide Button, hide loading panel, show stats
                with(binding) {
                    lnlytShowStatistics.gone()
                    pbFetchingStats.gone()
                    clStats.visible()
                    productViewCountTextview.text = item.viewCount.toString()
                    productSaleCountTextview.text = item.saleCount.toString()
                    // Ratings are shown with toString and the rating count is inserted into a
                    // format string resource.
                    productRatingTextview.text = item.ratingValue.toString()
                    productRatingCountTextview.text =
                        itemView.context.getString(
                            R.string.product_list_rating_count,
                            item.ratingCount
                        )
                }
            }

            ProductStatisticsFetchStatus.FETCHING -> {
                //show loading , hide others
                with(binding) {
                    clStats.gone()
                    lnlytShowStatistics.gone()
                    pbFetchingStats.visible()
                }
            }

            ProductStatisticsFetchStatus.NONE -> {
                //show Button hide loading panel and others
                with(binding) {
                    clStats.gone()
                    pbFetchingStats.gone()

                    lnlytShowStatistics.visible()

                    // The button asks the listener to fetch this item's statistics; it is reset on
                    // each bind so it refers to the current item.
                    lnlytShowStatistics.setOnClickListener {
                        listener.onStatisticsButtonClick(item)
                    }
                }
            }
        }
    }

    /**
     * Hides all status labels and the republish frame first, then shows only the ones for the
     * given status, so a recycled row never shows two statuses; for NOT_PUBLISHED it also draws
     * the republish controls.
     */
    private fun showStatusAndTags(statusId: AppEnums.ProductStatusEnum, item: SimpleProductModel) {
        with(binding) {
            frmlytReturnToList.gone()
            productRevisionStatusRelativelayout.gone()
            txtProductStatusRejected.gone()
            txtProductStatusUnderConfirmation.gone()
            txtProductStatusNeedToEdit.gone()
            txtProductStatusUnpublished.gone()
            when (statusId) {
                AppEnums.ProductStatusEnum.UNLAWFUL -> txtProductStatusRejected.visible()
                AppEnums.ProductStatusEnum.REJECTED -> {
                    productRevisionStatusRelativelayout.visible()
                    txtProductStatusNeedToEdit.visible()

                    // Rejected products also get the revision layout with its rejected text and
                    // the need-to-edit label.
                    productRevisionStatusTextview.setText(R.string.product_revision_status_rejected)
                }

                AppEnums.ProductStatusEnum.UNDER_REVIEW -> txtProductStatusUnderConfirmation.visible()
                AppEnums.ProductStatusEnum.NOT_PUBLISHED -> {
                    frmlytReturnToList.visible()
                    txtProductStatusUnpublished.visible()

                    showReturnToList(item)
                }

                // Nothing is shown for an available product; bind also skips this method for that
                // status.
                AppEnums.ProductStatusEnum.AVAILABLE -> {}
            }
        }
    }

    /**
     * Fills every part of the row for one product. Selection mode is set up first so checkbox and
     * card colours are correct before the rest is drawn.
     */
    fun bind(
        item: SimpleProductModel,
        position: Int,
        selectMode: Boolean,
        selectAll: Boolean
    ) {
        setupSelectionMode(item, position, selectMode, selectAll)
        // Available products hide the tag strip and revision layout; every other status shows the
        // strip and fills it through showStatusAndTags.
        if (item.statusId == AppEnums.ProductStatusEnum.AVAILABLE) {
            with(binding) {
                lnlytTags.gone()
                productRevisionStatusRelativelayout.gone()
            }
        } else {
            binding.lnlytTags.visible()
            showStatusAndTags(item.statusId, item)
        }

        setImage(item.thumbnailUrl)
        setProductIdAndName(item.id, item.name)
        // Rebuilds the options spinner and resets its selection flag on each bind.
        setupOptionsMenu(item, selectMode)
        // The variants and price block is shown if any of discount, primary price or variants is
        // present; with 0 percent, price 0 and no variants it is hidden and neither helper runs.
        if (item.discountedPercent > 0 || item.primaryPrice > 0 || item.variants.isNotEmpty()) {
            binding.rltlytVariants.visible()
            setVariants(item.variants)
            setPrimaryPriceAndDiscountRate(item.discountedPercent, item.primaryPrice)
        } else {
            binding.rltlytVariants.gone()
        }
        // The final price, stock, preparation days and statistics are set outside that block, so
        // they are updated whichever way it went.
        setDiscountPrice(item.priceByToman)
        setQuantityAndPreparationDays(item.quantity, item.preparationDays)
        showStatistics(item)
    }
}
