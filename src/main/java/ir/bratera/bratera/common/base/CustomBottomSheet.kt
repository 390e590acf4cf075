package ir.bratera.bratera.common.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BottomSheetCustomBinding

/**
 * Must be used with inflated view binding of the root view of required layout. The binding has a
 * default so that the system can recreate the sheet (after a rotation or a restore); a recreated
 * sheet has lost its caller's binding and listeners, so it closes itself.
 */
class CustomBottomSheet(private val binding: ViewBinding? = null) : BottomSheetDialogFragment() {

    /**
     * The listeners only take effect if they are set before the fragment reaches the matching
     * callback. They are not saved with instance state.
     */
    private var onCreateListener: ((savedInstanceState: Bundle?) -> Unit)? = null
    private var onCreateViewListener: ((inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) -> Unit)? =
        null
    private var onCreateDialogListener: ((savedInstanceState: Bundle?) -> Dialog?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog. The listener runs
        // afterwards, so it sees the style already applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet);
        if (savedInstanceState != null) dismiss()
        onCreateListener?.invoke(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bsBinding = BottomSheetCustomBinding.inflate(inflater, container, false)
        with(bsBinding.frameLayoutContent) {
            // The same binding.root is added each time the view is created. addView throws if the
            // view still has a parent, so it is first detached from whichever parent holds it.
            (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
            binding?.let { addView(it.root) }
        }
        // The listener's work cannot replace the returned root, which is always the wrapper
        // layout.
        onCreateViewListener?.invoke(inflater, container, savedInstanceState)
        return bsBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A listener that returns null falls back to the default bottom sheet dialog.
        onCreateDialogListener?.invoke(savedInstanceState)?.let {
            return it
        }
        return super.onCreateDialog(savedInstanceState)
    }

    fun setOnCreateDialogListener(onCreateDialogListener: (savedInstanceState: Bundle?) -> Dialog?) {
        this.onCreateDialogListener = onCreateDialogListener
    }

    fun setOnCreateListener(onCreateListener: (savedInstanceState: Bundle?) -> Unit) {
        this.onCreateListener = onCreateListener
    }

    fun setOnCreateViewListener(onCreateViewListener: (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) -> Unit) {
        this.onCreateViewListener = onCreateViewListener
    }
}
