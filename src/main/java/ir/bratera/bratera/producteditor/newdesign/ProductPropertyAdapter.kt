/*
 * Shows editable product properties as a list of SimpleTextField rows and writes each row's
 * cleaned text back into its ProductProperty. Each bind sets the header, hint, text, optional flag
 * and error state. It then picks numeric or free-text input and attaches a watcher that trims the
 * text, passes it through Utils.removeMobileNumber and stores it in property.value. Any edit sets
 * isContentModified. Calling setShouldShowErrorForEmptyFields(true) rebinds all rows so that
 * required empty properties show an error.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.ProductProperty
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.uikit.textfield.SimpleTextField

class ProductPropertyAdapter : RecyclerView.Adapter<ProductPropertyAdapter.ProductPropertyViewHolder>() {
    /**
     * Assigning a new list rebinds every row, but changing the list in place triggers no notify.
     */
    var properties = mutableListOf<ProductProperty>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var shouldShowErrorForEmptyFields: Boolean = false

    fun setShouldShowErrorForEmptyFields(shouldShowErrorForEmptyFields: Boolean) {
        this.shouldShowErrorForEmptyFields = shouldShowErrorForEmptyFields
        notifyDataSetChanged()
    }

    /**
     * Becomes true on any text change in any row, and nothing in this adapter sets it back to
     * false.
     */
    var isContentModified: Boolean = false

    override fun onBindViewHolder(holder: ProductPropertyViewHolder, position: Int) {
        holder.bind(properties[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPropertyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_product_property, parent, false)
        return ProductPropertyViewHolder(view)
    }

    override fun getItemCount() = properties.size

    /**
     * Clears the current list object in place, so a list that was passed to the properties setter
     * is emptied too.
     */
    fun reset() {
        properties.clear()
        notifyDataSetChanged()
    }


    inner class ProductPropertyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Keeps this holder out of the recycle pool, so it is not handed to another row.
            setIsRecyclable(false)
        }

        /**
         * Adds a watcher that stores the row's trimmed text into the given property on every
         * change.
         */
        private fun bindPropertyToEditText(property: ProductProperty) = itemView.also { itemView ->
            itemView as SimpleTextField
            itemView.addChangeListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Reads the field's whole current text rather than the callback's argument.
                    val charSequence = itemView.getText()
                    // Trim whitespace and control characters from both ends
                    var start = 0
                    var end = charSequence.length - 1
                    var startFound = false
                    // As in String.trim, any char up to space counts as whitespace: for "  12 "
                    // start moves to 2 and end drops from 4 to 3, giving "12"; empty or all-blank
                    // text yields an empty string.
                    while (start <= end) {
                        val isWhitespace = charSequence[if (startFound) end else start] <= ' '
                        if (startFound) {
                            if (!isWhitespace) {
                                break
                            }
                            end--
                        } else if (isWhitespace) {
                            start++
                        } else {
                            startFound = true
                        }
                    }
                    val data = charSequence.subSequence(start, end + 1).toString()
                    val newText = Utils.removeMobileNumber(data)
                    property.value = if (newText.isEmpty()) "" else newText
                    isContentModified = true
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
        }

        private fun setupPropertyValueEditTextInputType(property: ProductProperty) = itemView.apply {
            this as SimpleTextField
            // Numeric properties get a number keyboard plus a filter that rejects a whole
            // insertion if any character is not a digit, so pasting "12a" inserts nothing;
            // returning null accepts the input unchanged.
            if (property.acceptsNumber()) {
                setInputType(InputType.TYPE_CLASS_NUMBER);
                val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
                    for (i in start until end) {
                        if (!Character.isDigit(source[i])) {
                            return@InputFilter ""
                        }
                    }
                    null
                }
                editText.filters = arrayOf(inputFilter)
            } else {
                setInputType((InputType.TYPE_CLASS_TEXT))
                // Text properties clear the filters, removing a digit filter left from an earlier
                // bind.
                editText.filters = arrayOf()
            }

        }

        fun bind(property: ProductProperty) = itemView.also { itemView ->
            itemView as SimpleTextField

            itemView.setHeader(property.title)
            itemView.setHint(property.title)
            itemView.setText(property.value)
            // The placeholder appears as the helper message only while the value is empty.
            if (property.placeholder.isNotEmpty() && property.value.isEmpty()) {
                itemView.setMessage(property.placeholder)
            }
            itemView.setOptional(!property.isRequired)


            // An error shows only when errors are enabled and a required property is empty; every
            // other case resets the field to the unfocused state.
            if (shouldShowErrorForEmptyFields) {
                if (property.isRequired && TextUtils.isEmpty(property.value)) {
                    itemView.stateError(itemView.context.getString(R.string.err_enter_product_property, property.title))
                } else {
                    itemView.stateUnfocused()
                }
            } else {
                itemView.stateUnfocused()
            }
            // Input type and watcher are set after setText, so the watcher this bind adds does not
            // see the initial value.
            setupPropertyValueEditTextInputType(property)
            bindPropertyToEditText(property)
        }
    }
}
