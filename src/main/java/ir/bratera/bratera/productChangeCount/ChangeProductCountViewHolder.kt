/*
 * Binds one product row to an editable count field with plus and minus buttons, and keeps the
 * bound ProductCount's stock in step with the text. setData stores the item, wires the listeners
 * through onClickHandler, then writes the stock into the field. That setText runs the TextWatcher,
 * which is the only place stock is written and the button styling is chosen. The buttons never
 * touch stock directly: they only rewrite the text and let the watcher do the rest.
 */
package ir.bratera.bratera.productChangeCount

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ListItemProductCountBinding
import ir.bratera.bratera.product.data.model.ProductCount
import org.jsoup.helper.StringUtil

class ChangeProductCountViewHolder(val binding: ListItemProductCountBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Floor for the count: the decrease button stops here and the watcher ignores lower values. It
     * stays 0 in the shown code.
     */
    private var minimumCount: Int = 0
    /**
     * Set by setData before any listener can fire, because the watcher writes the edited stock
     * into this object.
     */
    lateinit var productCount: ProductCount

    /**
     * Rejects empty text and anything StringUtil.isNumeric refuses, such as a leading sign.
     * Callers still use toLongOrNull, which drops digit strings too long for a Long.
     */
    private fun isValidNumber(value: String): Boolean {
        return if (TextUtils.isEmpty(value))
            false
        else
            StringUtil.isNumeric(value)
    }

    private fun onClickHandler() {

        val binding = binding

        // Adds one to the displayed value, so "7" becomes "8" and the watcher then stores 8. If
        // the text is invalid, the click does nothing.
        binding.imageIncreaseCount.setOnClickListener {
            val countText = binding.editTextProductCount.text.toString().trim()
            if (isValidNumber(countText)) {
                val countNumber = countText.toLongOrNull() ?: return@setOnClickListener
                binding.editTextProductCount.setText((countNumber + 1).toString())
            }
        }

        binding.imageDecreaseCount.setOnClickListener {
            val countText = binding.editTextProductCount.text.toString().trim()
            if (isValidNumber(countText)) {
                val countNumber = countText.toLongOrNull() ?: return@setOnClickListener
                // Only steps down while above the floor. With a floor of 0, "1" goes to "0" and
                // "0" stays as it is.
                if (countNumber > minimumCount) {
                    binding.editTextProductCount.setText((countNumber - 1).toString())
                }
            }
        }

        binding.editTextProductCount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                val textValue = charSequence.toString()
                if (isValidNumber(textValue)) {
                    val number = textValue.toLongOrNull() ?: return
                    // Above the floor, both buttons get their active look. Below it, the text
                    // stays on screen but stock is not updated.
                    if (number > minimumCount) {
                        productCount.stock = number
                        setBackgroundIncrease()
                        setBackgroundDecrease()
                    } else if (number == minimumCount.toLong()) {
                        // At the minimum the decrease button is shown as disabled
                        productCount.stock = number
                        setBackgroundIncrease()
                        // Clearing the background leaves it null, which is the signal
                        // setBackgroundDecrease checks to restore the active style later.
                        binding.imageDecreaseCount.setBackgroundResource(0)
                        binding.imageDecreaseCount.setImageResource(R.drawable.ic_remove_gray)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

    }

    private fun setBackgroundDecrease() {
        // A null background means the button was last styled as disabled; a button that already
        // has a background keeps its active look untouched.
        if (binding.imageDecreaseCount.background == null) {
            binding.imageDecreaseCount.setBackgroundResource(R.drawable.drawable_rectangle_rounded_light_blue_4dp_left)
            binding.imageDecreaseCount.setImageResource(R.drawable.ic_remove)
        }
    }

    private fun setBackgroundIncrease() {
        if (binding.imageIncreaseCount.background == null) {
            binding.imageIncreaseCount.setBackgroundResource(R.drawable.drawable_rectangle_rounded_light_blue_4dp_right)
            binding.imageIncreaseCount.setImageResource(R.drawable.ic_add_2)
        }
    }

    /**
     * Order matters: productCount must be assigned before setText, because the watcher fired by
     * setText writes into it.
     */
    fun setData(productCount: ProductCount) {
        this.productCount = productCount
        onClickHandler()
        binding.textProductName.text = productCount.productName
        binding.editTextProductCount.setText(productCount.stock.toString())
    }


}
