package ir.bratera.bratera.misc

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred

/**
 * RadioGroup-style single selection on a RelativeLayout. Only direct RadioButton children are
 * tracked, and buttons are identified by view id.
 */
@StabilityInferred(parameters = 0)
class RelativeRadioGroup : RelativeLayout {
    private var mChildOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Set while the group itself changes a button's checked state, so CheckedStateTracker returns
     * early and does not re-enter.
     */
    private var mProtectFromCheckedChange = false
    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * Assigned in init(), which both constructors run.
     */
    private lateinit var mPassThroughListener: PassThroughHierarchyChangeListener

    /**
     * Returns the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is -1.
     *
     * @return the unique id of the selected radio button in this group
     * @see .check
     * @see .clearCheck
     */
    @IdRes
    var checkedRadioButtonId = -1
        private set


    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }


    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    interface OnCheckedChangeListener {
        /**
         * Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is -1.
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        fun onCheckedChanged(group: RelativeRadioGroup?, @IdRes checkedId: Int)
    }

    private fun init() {
        mChildOnCheckedChangeListener = CheckedStateTracker()
        mPassThroughListener = PassThroughHierarchyChangeListener()
        // Calls super because the overridden setter only stores a user listener inside the
        // pass-through listener.
        super.setOnHierarchyChangeListener(mPassThroughListener)
    }

    /**
     * Pass-through listener that wires added radio buttons to this group
     * before forwarding the event to the user listener.
     */
    private inner class PassThroughHierarchyChangeListener :
        OnHierarchyChangeListener {
        var mOnHierarchyChangeListener: OnHierarchyChangeListener? =
            null

        @SuppressLint("ObsoleteSdkInt")
        override fun onChildViewAdded(parent: View, child: View) {
            if (parent === this@RelativeRadioGroup && child is RadioButton) {
                // Selection is tracked by id and looked up with findViewById, so a button without
                // an id gets a generated one.
                if (child.getId() == NO_ID) {
                    child.setId(generateViewId())
                }
                child.setOnCheckedChangeListener(mChildOnCheckedChangeListener)
            }
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener!!.onChildViewAdded(parent, child)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@RelativeRadioGroup && child is RadioButton) {
                // Detached so a removed button can no longer change this group's selection.
                child.setOnCheckedChangeListener(null)
            }
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener!!.onChildViewRemoved(parent, child)
            }
        }
    }

    /**
     *
     * <p>This set of code makes sure only one RadioButton can be selected</p>
     * */

    private fun setCheckedId(@IdRes id: Int) {
        checkedRadioButtonId = id
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener!!.onCheckedChanged(
                this,
                checkedRadioButtonId
            )
        }
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        // findViewById searches all descendants. An id that is missing or belongs to a view that
        // is not a RadioButton is ignored.
        val checkedView = findViewById<View>(viewId)
        if (checkedView != null && checkedView is RadioButton) {
            checkedView.isChecked = checked
        }
    }

    private inner class CheckedStateTracker :
        CompoundButton.OnCheckedChangeListener {
        /**
         * isChecked is not read: any unguarded change makes the sender's id the checked id.
         */
        override fun onCheckedChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // Avoid infinite recursions if check() is called from this method in
            // an OnCheckedChangedListener
            if (mProtectFromCheckedChange) {
                return
            }
            // Guarded so that unchecking the previous button does not trigger this method again.
            mProtectFromCheckedChange = true
            if (checkedRadioButtonId != -1) {
                setCheckedStateForView(checkedRadioButtonId, false)
            }
            mProtectFromCheckedChange = false
            val id = buttonView.id
            setCheckedId(id)
        }
    }

    public override fun addView(
        child: View,
        index: Int,
        params: ViewGroup.LayoutParams
    ) {
        if (child is RadioButton) {
            val button = child
            // A button added while already checked takes over the selection and unchecks the
            // previously selected one.
            if (button.isChecked) {
                mProtectFromCheckedChange = true
                if (checkedRadioButtonId != -1) {
                    setCheckedStateForView(
                        checkedRadioButtonId,
                        false
                    )
                }
                mProtectFromCheckedChange = false
                setCheckedId(button.id)
            }
        }
        // The tracker is attached here, in onChildViewAdded, after the selection above has been
        // recorded.
        super.addView(child, index, params)
    }

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection;
     * such an operation is equivalent to invoking [.clearCheck].</p>
     *
     * @param id the unique id of the radio button to select in this group
     *
     * @see .getCheckedRadioButtonId
     * @see .clearCheck
     */
    fun check(@IdRes id: Int) {
        // don't even bother
        if (id != -1 && id == checkedRadioButtonId) {
            // Re-checking the current id does nothing and notifies no one. -1 always passes, so
            // clearCheck notifies even when nothing was selected.
            return
        }
        if (checkedRadioButtonId != -1) {
            setCheckedStateForView(checkedRadioButtonId, false)
        }
        if (id != -1) {
            setCheckedStateForView(id, true)
        }
        setCheckedId(id)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // re-applies the checked state of the already selected radio button
        if (checkedRadioButtonId != -1) {
            mProtectFromCheckedChange = true
            setCheckedStateForView(checkedRadioButtonId, true)
            mProtectFromCheckedChange = false
            setCheckedId(checkedRadioButtonId)
        }
    }

    /**
     * LayoutParams here is RelativeLayout.LayoutParams.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(getContext(), attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Any other params type fails this check, so ViewGroup converts it before adding the view.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    /**
     * <p>Clears the selection. When the selection is cleared, no radio button
     * in this group is selected and [.getCheckedRadioButtonId] returns
     * -1.</p>
     *
     * @see .check
     * @see .getCheckedRadioButtonId
     */
    fun clearCheck() {
        check(-1)
    }

    override fun getAccessibilityClassName(): CharSequence {
        // Reports RadioGroup so accessibility services treat this view as a radio group.
        return RadioGroup::class.java.getName()
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param listener the callback to call on checked state change
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
    }


    /**
     * Only one user listener is kept, and it is called after the group has wired or unwired the
     * child.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        mPassThroughListener.mOnHierarchyChangeListener = listener
    }

}
