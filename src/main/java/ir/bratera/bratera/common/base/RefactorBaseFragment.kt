package ir.bratera.bratera.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import ir.bratera.bratera.R
import ir.bratera.bratera.viewmodel.TrackersViewModel

abstract class RefactorBaseFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null
    /**
     * Throws until the first onCreateView, because _binding is only assigned there.
     */
    @get:JvmName("binding")
    val binding: VB get() = _binding!!

    fun getBinding(): VB = binding

    // True when the binding was created by the latest onCreateView call
    var isNew: Boolean = true

    abstract fun bindView(inflater: LayoutInflater, parent: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is never cleared, so a recreated view returns the same root; subclasses can
        // check isNew to skip one-time setup.
        return if (_binding == null) {
            isNew = true
            _binding = bindView(inflater, container)
            binding.root
        } else {
            isNew = false
            binding.root
        }
    }

    /** A dialog with the title, the message and one button that closes it. */
    protected fun showSimpleDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(getString(R.string.all_right)) { dialog, _ -> dialog?.dismiss() }
            .show()
    }

    /** Scoped to this fragment, as in MergeBaseFragment. */
    fun getTrackersViewModel(): TrackersViewModel? = ViewModelProvider(this)[TrackersViewModel::class.java]
}
