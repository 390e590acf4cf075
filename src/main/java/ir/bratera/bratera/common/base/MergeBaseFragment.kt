package ir.bratera.bratera.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.R
import ir.bratera.bratera.viewmodel.TrackersViewModel

/**
 * A BaseFragment whose layout comes from its binding's inflate function, given to the
 * constructor (e.g. FooBinding::inflate). The binding is inflated once and its view reused
 * until a subclass clears it.
 */
abstract class MergeBaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment() {

    /** Null before the first onCreateView and after a subclass clears it. */
    var binding: VB? = null

    /** True when the latest onCreateView inflated the binding (false when the kept view is handed back). */
    var isNew: Boolean = true

    /** Scoped to this fragment, made on first use. Read as a property or with getTrackersViewModel(). */
    @get:JvmName("trackersViewModel")
    val trackersViewModel: TrackersViewModel? by lazy { ViewModelProvider(this)[TrackersViewModel::class.java] }

    fun getTrackersViewModel(): TrackersViewModel? = trackersViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isNew = binding == null
        if (isNew) binding = inflate(inflater, container, false)
        return binding?.root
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
