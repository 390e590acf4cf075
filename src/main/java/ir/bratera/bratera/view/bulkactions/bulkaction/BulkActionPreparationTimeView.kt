/*
 * Shows a bulk operation's title and its preparation time, with plus and minus buttons to change
 * the value. The view inflates its layout into itself and fills the title and value whenever data
 * is assigned. Each button changes the time on data, redraws the value and reports the new number
 * to onValueChangeListener. When data throws its max or min exception, the redraw and the value
 * callback are skipped and listener.onMessage is called.
 */
package ir.bratera.bratera.view.bulkactions.bulkaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.bulkactions.BulkActionPreparationTime

class BulkActionPreparationTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The assigned object itself is kept, so the buttons change the same object the caller passed
     * in.
     */
    var data: BulkActionPreparationTime = BulkActionPreparationTime()
        set(value) {
            field = value
            findViewById<MaterialTextView>(R.id.text_ViewBulkOperationPreparationTime_title)?.text =
                data.bulkOperation.title
            showPreparationTime()
        }
    var listener: OnMessageListener? = null
    var onValueChangeListener: OnValueChangeListener? = null

    /**
     * Runs before any data is assigned, so the first value shown comes from a default
     * BulkActionPreparationTime.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_bulk_action_preparation_time, this, true)
        // The layout is shared with the newer days control: its days give way to this one's title and days.
        findViewById<View>(R.id.txt_preparation_time).visibility = GONE
        findViewById<View>(R.id.text_ViewBulkOperationPreparationTime_title).visibility = VISIBLE
        findViewById<View>(R.id.text_ViewBulkOperationPreparationTime_value).visibility = VISIBLE
        showPreparationTime()
        // The order is change, then redraw, then notify, so the callback gets the value that is
        // already shown.
        findViewById<AppCompatImageView>(R.id.image_ViewBulkOperationPreparationTime_plus)?.setOnClickListener {
            try {
                data.plusPreparationTime()
                showPreparationTime()
                onValueChangeListener?.onValueChanged(data.preparationTime)
            } catch (e: BulkActionPreparationTime.MaxPreparationTimeException) {
                listener?.onMessage()
            }
        }
        findViewById<AppCompatImageView>(R.id.image_ViewBulkOperationPreparationTime_minus)?.setOnClickListener {
            try {
                data.minusPreparationTime()
                showPreparationTime()
                onValueChangeListener?.onValueChanged(data.preparationTime)
            } catch (e: BulkActionPreparationTime.MinPreparationTimeException) {
                listener?.onMessage()
            }
        }
    }

    private fun showPreparationTime() {
        findViewById<MaterialTextView>(R.id.text_ViewBulkOperationPreparationTime_value)?.text =
            data.preparationTime.toString()
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnMessageListener {
        fun onMessage()
    }

    fun interface OnValueChangeListener {
        fun onValueChanged(preparationTime: Int)
    }

}
