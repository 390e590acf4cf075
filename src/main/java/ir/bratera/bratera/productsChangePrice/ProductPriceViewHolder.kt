/*
 * Binds one product's price and discounted price to two text fields and writes every edit straight
 * back into the bound ProductPrice. Each field's watcher detaches itself, rewrites the text as a
 * formatted price, stores the parsed value in the item and re-attaches itself. It then tints the
 * field red or gray against the view model's price limits. The price field also enables the
 * discount field, and the price is struck through while a discount is present. A discount not
 * below the price is cut down by compareAndCheckDiscountPrice.
 */
package ir.bratera.bratera.productsChangePrice

import android.graphics.Paint
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemProductPriceBinding
import ir.bratera.bratera.misc.MaxValueInputFilter
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product.data.model.ProductPrice
import ir.bratera.bratera.view.BaseActivity

class ProductPriceViewHolder(
    val binding: ItemProductPriceBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Target of all watcher edits; null until the first bind, and until then edits are not stored
     * anywhere.
     */
    private var item: ProductPrice? = null

    fun bind(item: ProductPrice) {
        // Set before the texts, because setText fires the watchers, which would otherwise write
        // this item's values into the previously bound one.
        this.item = item
        binding.productNameTextview.text = item.productName
        binding.productPriceEdittext.setText(Utils.getFormattedPrice(item.price))
        // Without a discount the field is cleared, so a recycled row does not keep the last item's
        // discount.
        item.discountedPrice?.let {
            binding.discountedProductPriceEdittext.setText(Utils.getFormattedPrice(it.toLong()))
        } ?: binding.discountedProductPriceEdittext.setText("")
    }

    @Suppress("DEPRECATION")
    private fun checkPrice(editText: EditText, isRequired: Boolean) {
        val redColor = itemView.context.resources.getColor(R.color.red)
        val grayColor = itemView.context.resources.getColor(R.color.gray)
        val price =
            editText.text.toString().replace(",", "")
        when {
            price.isNotEmpty() -> {
                val priceValue = price.toInt()
                if (priceValue !in ChangeProductsPriceViewModel.MINIMUM_PRODUCT_PRICE_TOMAN..ChangeProductsPriceViewModel.MAXIMUM_PRODUCT_PRICE_TOMAN)
                    editText.background.mutate().setColorFilter(redColor, PorterDuff.Mode.SRC_ATOP)
                else
                    editText.background.mutate().setColorFilter(grayColor, PorterDuff.Mode.SRC_ATOP)
            }
            isRequired -> editText.background.mutate().setColorFilter(redColor, PorterDuff.Mode.SRC_ATOP)
            else -> editText.background.mutate().setColorFilter(grayColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    fun setupDiscountedPriceEditText() {
        binding.discountedProductPriceEdittext.filters =
            arrayOf<InputFilter>(MaxValueInputFilter(Int.MAX_VALUE))
        binding.discountedProductPriceEdittext.addTextChangedListener(object : TextWatcher {
            // Strikes the price through whenever the discount field holds any text, and clears
            // only that flag, leaving other paint flags intact.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) binding.productPriceEdittext.paintFlags =
                    binding.productPriceEdittext.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else binding.productPriceEdittext.paintFlags =
                    binding.productPriceEdittext.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val discountPriceText =
                    binding.discountedProductPriceEdittext.text.toString().replace(",", "")
                // Prevent looping
                binding.discountedProductPriceEdittext.removeTextChangedListener(this)
                try {
                    // An empty discount, or one typed while the price is empty, ends as an empty
                    // field and a null discount on the item; otherwise the checked, formatted
                    // value is shown and stored.
                    if (discountPriceText.isNotEmpty()) {
                        val discountPrice = discountPriceText.toLong()
                        val price = binding.productPriceEdittext.text.toString().replace(",", "")
                        if (price.isNotEmpty()) {
                            val discountPriceValue = compareAndCheckDiscountPrice(discountPrice, price.toLong())
                            binding.discountedProductPriceEdittext.setText(discountPriceValue)
                            // The stored value is read back from the formatted text, so it matches
                            // what is shown, including any cut made by
                            // compareAndCheckDiscountPrice.
                            item?.discountedPrice = discountPriceValue.replace(",", "").toLong()
                        } else {
                            binding.discountedProductPriceEdittext.setText("")
                            item?.discountedPrice = null
                        }
                    } else {
                        binding.discountedProductPriceEdittext.setText("")
                        item?.discountedPrice = null
                    }
                    //setting the cursor at the end
                    binding.discountedProductPriceEdittext.setSelection(
                        binding.discountedProductPriceEdittext.text.length
                    )
                } catch (nfe: Exception) {
                    // Text that fails to parse leaves the field and item as they were; tinting and
                    // re-attaching below still run.
                    nfe.printStackTrace()
                }

                checkPrice(binding.discountedProductPriceEdittext, false)
                // Re-attached last, so that later typing is watched again while none of the
                // setText calls above re-entered this method.
                binding.discountedProductPriceEdittext.addTextChangedListener(this)
            }
        })
    }

    fun setupPriceEditText() {
        binding.productPriceEdittext.filters = arrayOf<InputFilter>(MaxValueInputFilter(Int.MAX_VALUE))
        binding.productPriceEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // A discount cannot be entered while the price is blank.
                binding.discountedProductPriceEdittext.isEnabled = s.isNotEmpty()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.productPriceEdittext.removeTextChangedListener(this)
                try {
                    val priceText = binding.productPriceEdittext.text.toString().replace(",", "")
                    // Re-formats the digits with separators; an empty field makes toLong throw,
                    // which is caught, so a cleared price stays blank.
                    binding.productPriceEdittext.setText(Utils.getFormattedPrice(priceText.toLong()))
                    //setting the cursor at the end
                    binding.productPriceEdittext.setSelection(
                        binding.productPriceEdittext.text.length
                    )
                } catch (nfe: Exception) {
                    nfe.printStackTrace()
                }

                checkPrice(binding.productPriceEdittext, true)
                // A blank price is stored as 0, which the view model's minimum check then rejects
                // on save.
                val parsedProductPrice = s.toString().replace(",", "")
                if (parsedProductPrice.isNotEmpty()) item?.price = parsedProductPrice.toLong() else item?.price =
                    0L

                binding.productPriceEdittext.addTextChangedListener(this)
            }
        })
    }

    /**
     * The toast shows only when the context is a BaseActivity. The reduced > 0 guard ends the loop
     * at 0, so with a price of 0 any discount becomes 0.
     */
    private fun compareAndCheckDiscountPrice(discountPrice : Long, price: Long) : String {
        val discountPriceValue : Long
        if (discountPrice >= price) {
            (binding.discountedProductPriceEdittext.context as? BaseActivity)?.showToast(
                R.string.err_discounted_price_larger_than_price
            )
            var reduced = discountPrice
            // Trailing digits are dropped until the value is below the price. With a price of
            // 5000, a typed 12000 becomes 1200.
            while (reduced >= price && reduced > 0) reduced /= 10
            discountPriceValue = reduced
        }else{
            discountPriceValue = discountPrice
        }
        return Utils.getFormattedPrice(discountPriceValue)
    }
}
