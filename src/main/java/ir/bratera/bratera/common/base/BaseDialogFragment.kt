/*
 * Gives dialog fragments a view binding that subclasses create in bindView, plus toast helpers
 * that show text through the attached activity.
 */
package ir.bratera.bratera.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import ir.bratera.bratera.main.MainViewModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.tracker.TrackersViewModel

abstract class BaseDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView has called bindView, because the backing field starts
     * null.
     */
    val binding get() = _binding!!

    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun shouldHandleBackPress(): Boolean = true

    private val mainViewModel: MainViewModel by viewModels()
    private val trackersViewModel: TrackersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate only once; reuse the already created view otherwise
        val root = if (view == null) {
            _binding = bindView(inflater, container)
            binding.root
        } else view
        // If a view already existed, bindView is not called again and _binding keeps its earlier
        // binding.
        return root
    }

    protected open fun showToast(@StringRes res: Int) {
        // Resolves the resource, then goes through the String overload, so overriding that
        // overload changes both.
        showToast(getString(res))
    }

    protected open fun showToast(text: String?) {
        // Does nothing while the fragment has no activity.
        if (activity != null) {
            Utils.showCustomToast(activity, text)
        }
    }
}
