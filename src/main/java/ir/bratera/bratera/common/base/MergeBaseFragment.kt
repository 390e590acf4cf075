package ir.bratera.bratera.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import ir.bratera.bratera.R

/**
 * A BaseFragment whose layout comes from its binding's inflate function, given to the
 * constructor (e.g. FooBinding::inflate). The binding lives while the view does.
 */
abstract class MergeBaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    private var _binding: VB? = null

    /** Throws outside the view's lifetime (before onCreateView, after onDestroyView). */
    val binding: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** The toolbar's back button goes back to the previous screen. */
    protected fun setupBackButton(backButton: ImageButton?) {
        backButton?.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    protected fun showMessageDialog(title: String, message: String?) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(getString(R.string.all_right)) { dialog, _ -> dialog?.dismiss() }
            .show()
    }
}
