/*
 * Tracks radio buttons found anywhere below this layout, by walking child views after inflation
 * and on each addView. Every button found gets the shared childListener. When a button becomes
 * checked, setCheckedId records its id, unchecks the button checked before, and then tells the
 * listener.
 */
package ir.bratera.bratera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A radio group whose radio buttons may sit at any depth inside it (e.g. each in its own row
 * layout): checking one unchecks the others and tells the listener.
 */
class RadioGroupPlus @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGroupPlus?, checkedId: Int)
    }

    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * While true, the child listener ignores the uncheck made by setCheckedId, so that change does
     * not re-enter.
     */
    private var protectFromCheckedChange = false

    /** The id of the checked radio button, or View.NO_ID. */
    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (protectFromCheckedChange || !isChecked) return@OnCheckedChangeListener
        setCheckedId(button.id)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    fun check(id: Int) {
        // Checking the id already checked does nothing. View.findViewById returns null for NO_ID,
        // so check(NO_ID) also does nothing.
        if (id != View.NO_ID && id == checkedRadioButtonId) return
        // Setting isChecked fires childListener, which records the id; an id not found under this
        // group does nothing.
        findViewById<RadioButton>(id)?.isChecked = true
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Only buttons inside the added view at this moment are watched.
        watchRadioButtons(child)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        watchRadioButtons(this)
    }

    private fun watchRadioButtons(view: View) {
        when (view) {
            is RadioButton -> {
                // Buttons are tracked by id, so a button without one gets a generated id.
                if (view.id == View.NO_ID) view.id = View.generateViewId()
                view.setOnCheckedChangeListener(childListener)
                // A button already checked becomes the checked id. If two start checked, the later
                // one wins and the earlier is unchecked.
                if (view.isChecked) setCheckedId(view.id)
            }
            is ViewGroup -> for (i in 0 until view.childCount) watchRadioButtons(view.getChildAt(i))
        }
    }

    private fun setCheckedId(id: Int) {
        val previous = checkedRadioButtonId
        checkedRadioButtonId = id
        // With previous 5 and new 7, button 5 is unchecked under the guard and the listener
        // receives 7.
        if (previous != View.NO_ID && previous != id) {
            protectFromCheckedChange = true
            findViewById<RadioButton>(previous)?.isChecked = false
            protectFromCheckedChange = false
        }
        onCheckedChangeListener?.onCheckedChanged(this, id)
    }
}
