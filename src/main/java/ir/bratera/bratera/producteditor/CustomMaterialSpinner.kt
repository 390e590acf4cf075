/*
 * Wraps a Spinner with an underline and a message line, and provides an Adapter base class that
 * reserves position 0 for a hint row. The adapter shifts real items by one: its count is size + 1,
 * and getItem(p) returns items[p - 1]. The hint is drawn grey at position 0 and can't be selected,
 * while other rows go to the subclass's bindView. setOnItemSelectedListener hides position 0 from
 * callers, but selectedItemPosition and setSelectedItem use raw adapter positions that include the
 * hint.
 */
package ir.bratera.bratera.producteditor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.LayoutCustomMaterialSpinnerBinding
import java.util.ArrayList

class CustomMaterialSpinner @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Initialisers and the init block run in declaration order, and getContext() is already set by
     * the RelativeLayout constructor, so this is safe to resolve first.
     */
    private val errorColor: Int = ContextCompat.getColor(getContext(), R.color.errorRed)
    private val binding: LayoutCustomMaterialSpinnerBinding
    /**
     * Restores the line colour and clears the message, but leaves the message's text colour as
     * setErrorMessage set it.
     */
    fun reset() {
        binding.viewCustomSpinnerLine.setBackgroundColor(ContextCompat.getColor(context, R.color.disableAndLightText))
        binding.textCustomSpinnerMessage.text = null
    }

    fun setErrorMessage(@StringRes message: Int) {
        binding.viewCustomSpinnerLine.setBackgroundColor(errorColor)
        binding.textCustomSpinnerMessage.setTextColor(errorColor)
        binding.textCustomSpinnerMessage.setText(message)
    }

    /**
     * This is the raw position: 0 means the hint is showing, and data item n sits at n + 1.
     */
    val selectedItemPosition: Int
        get() = binding.spinnerCustomSpinner.selectedItemPosition

    fun setAdapter(adapter: Adapter<*>?) {
        binding.spinnerCustomSpinner.adapter = adapter
    }

    fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        // Wraps the caller's listener so that selecting the hint row never reaches it.
        binding.spinnerCustomSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the hint row
                if (position != 0) {
                    listener.onItemSelected(parent, view, position, id)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setSelectedItem(position: Int) {
        // Takes an adapter position, so selecting data index 2 needs position 3; false turns off
        // the selection animation.
        binding.spinnerCustomSpinner.setSelection(position, false)
    }

    abstract class Adapter<T>(context: Context, private val hint: String) : ArrayAdapter<T>(context, 0) {
        /**
         * Starts empty, so the count is 1 and only the hint row shows; setting null instead drops
         * the count to 0, hint included.
         */
        private var items: List<T>? = ArrayList<T>()
        override fun getCount(): Int {
            // For example, three items give a count of 4: the hint plus positions 1 to 3.
            return if (items == null) 0 else items!!.size + 1
        }

        override fun getItem(position: Int): T? {
            return if (items == null) {
                null
            } else items!!.getOrNull(position - 1)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.context)
                        .inflate(R.layout.layout_custom_material_spinner_item, parent, false)
            }
            val textView = convertView!!.findViewById<TextView>(R.id.custom_material_spinner_item_textview)
            if (position == 0) {
                textView.setTextColor(ContextCompat.getColor(parent.context, R.color.mediumGrey))
                textView.text = hint
            } else {
                textView.setTextColor(ContextCompat.getColor(parent.context, R.color.mainTextGrey))
                bindView(textView, getItem(position))
            }
            return convertView
        }

        protected abstract fun bindView(view: TextView?, item: T?)
        /**
         * The dropdown reuses getView, so the hint row looks the same in the list and in the
         * closed spinner.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return getView(position, convertView, parent)
        }

        override fun isEnabled(position: Int): Boolean {
            return position != 0
        }

        /**
         * Unlike setItems, this notifies the spinner so it redraws with the new rows.
         */
        fun setData(data: List<T>?) {
            items = data
            notifyDataSetChanged()
        }

        fun getData(): List<T>? {
            return items
        }

        protected fun setItems(items: List<T>?) {
            this.items = items
        }

        protected fun getItems(): List<T>? {
            return items
        }

    }

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding = LayoutCustomMaterialSpinnerBinding.inflate(LayoutInflater.from(context),this,true)
    }
}
