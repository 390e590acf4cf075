/*
 * Base bottom sheet that builds its view binding through the subclass's bindView on the first
 * onCreateView and returns the existing root view on later calls. Toast helpers go through Utils
 * only while the fragment is attached to an activity.
 */
package ir.bratera.bratera.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.viewmodel.MainViewModel
import ir.bratera.bratera.viewmodel.TrackersViewModel

abstract class RefactorBaseBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: VB? = null

    private val mainViewModel: MainViewModel by viewModels()
    private val trackersViewModel: TrackersViewModel by viewModels()

    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): VB
    /**
     * Reading this before onCreateView has run bindView throws a NullPointerException.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the existing root view instead of inflating again
        return if (view == null) {
            // _binding is assigned only in this branch, so later calls keep the first binding and
            // its view.
            _binding = bindView(inflater, container)
            binding.root
        } else view
    }

    protected open fun showToast(@StringRes res: Int) {
        showToast(getString(res))
    }

    protected open fun showToast(text: String?) {
        // activity is null once the fragment is detached, and then no toast is shown.
        if (activity != null) Utils.showCustomToast(getActivity(), text)
    }

}
