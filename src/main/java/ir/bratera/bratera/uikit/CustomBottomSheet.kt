package ir.bratera.bratera.uikit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BottomSheetCustomBinding

/**
 * The content binding's root is placed inside this sheet's own layout; the fragment only hosts it.
 * The binding has a default so that the system can recreate the sheet (after a rotation or a
 * restore); a recreated sheet has lost its caller's binding and listeners, so it closes itself.
 */
class CustomBottomSheet(private val binding: ViewBinding? = null) : BottomSheetDialogFragment() {

    private var onCreateListener: ((Bundle?) -> Unit)? = null
    private var onCreateViewListener: ((LayoutInflater, ViewGroup?, Bundle?) -> Unit)? = null
    private var onDestroyListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        if (savedInstanceState != null) dismiss()
        // Only a listener set before onCreate runs gets called here.
        onCreateListener?.invoke(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val customCustomBottomSheet = BottomSheetCustomBinding.inflate(inflater, container, false)
        // Re-attach the content binding into the sheet's container
        customCustomBottomSheet.frameLayoutContent.apply {
            (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
            binding?.let { addView(it.root) }
        }
        // Runs after the content is in the frame, so the listener can reach the binding's views
        // before the sheet root is returned.
        this.onCreateViewListener?.invoke(inflater, container, savedInstanceState)
        return customCustomBottomSheet.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires on onDestroy, after super, not on onDestroyView.
        onDestroyListener?.invoke()
    }

    fun setOnDestroy(onDestroyViewListener: () -> Unit) {
        this.onDestroyListener = onDestroyViewListener
    }

    fun setOnCreateListener(onCreateListener: (Bundle?) -> Unit) {
        this.onCreateListener = onCreateListener
    }

    fun setOnCreateViewListener(
        onCreateViewListener: (
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ) -> Unit
    ) {
        this.onCreateViewListener = onCreateViewListener
    }
}
