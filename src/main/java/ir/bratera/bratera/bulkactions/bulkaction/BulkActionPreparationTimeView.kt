/*
 * A compound view with plus and minus buttons that step a BulkActionPreparationTime and show its
 * value. Each tap changes the model first, then redraws the number and passes the new value to the
 * value-change listener. When the model throws its max or min exception, the message listener is
 * called instead, and neither the text nor the value-change listener is updated. setData swaps in
 * a new model without redrawing, so the shown number changes only on the next successful tap.
 */
package ir.bratera.bratera.bulkactions.bulkaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.databinding.ViewBulkActionPreparationTimeBinding

class BulkActionPreparationTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: ViewBulkActionPreparationTimeBinding
    /**
     * Starts as a fresh model built in init and is replaced by setData; the buttons always act on
     * whichever model is current.
     */
    private var data: BulkActionPreparationTime
    /**
     * Called only when a tap goes past a bound; when it is null, such taps are silently ignored.
     */
    private var listener: OnMessageListener? = null
    private var onValueChangeListener: OnValueChangeListener? = null

    init {
        binding =
            ViewBulkActionPreparationTimeBinding.inflate(LayoutInflater.from(context), this, true)
        data = BulkActionPreparationTime()
        binding.imageViewBulkOperationPreparationTimePlus.setOnClickListener {
            try {
                data.plusPreparationTime()
                showPreparationTime()
                if (onValueChangeListener != null)
                    onValueChangeListener!!.onValueChanged(data.preparationTime)
            } catch (e: BulkActionPreparationTime.MaxPreparationTimeException) {
                if (listener != null) listener!!.onMessage()
            }
        }
        binding.imageViewBulkOperationPreparationTimeMinus.setOnClickListener { v: View? ->
            try {
                data.minusPreparationTime()
                showPreparationTime()
                if (onValueChangeListener != null)
                    onValueChangeListener!!.onValueChanged(data.preparationTime)
            } catch (e: BulkActionPreparationTime.MinPreparationTimeException) {
                if (listener != null) listener!!.onMessage()
            }
        }
    }

    private fun showPreparationTime() {
        "showPreparationTime : preparationTime = " + data.preparationTime
        // The text shows the model's preparationTime as a plain integer.
        binding.txtPreparationTime.setText(data.preparationTime.toString())
    }

    fun getData(): BulkActionPreparationTime {
        return data
    }

    fun setData(data: BulkActionPreparationTime) {
        this.data = data
    }

    fun getListener(): OnMessageListener? {
        return listener
    }

    fun setListener(listener: OnMessageListener?) {
        this.listener = listener
    }

    fun getOnValueChangeListener(): OnValueChangeListener? {
        return onValueChangeListener
    }

    fun setOnValueChangeListener(onValueChangeListener: OnValueChangeListener?) {
        this.onValueChangeListener = onValueChangeListener
    }

    interface OnMessageListener {
        fun onMessage()
    }

    interface OnValueChangeListener {
        fun onValueChanged(value: Int)
    }
}
