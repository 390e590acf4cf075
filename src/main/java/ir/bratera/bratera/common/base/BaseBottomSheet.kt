package ir.bratera.bratera.common.base

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import ir.bratera.bratera.viewmodel.MainViewModel

/**
 * A view-binding bottom sheet that also reaches the host activity's MainViewModel, as
 * BaseFragment does for screens.
 */
abstract class BaseBottomSheet<VB : ViewBinding> : RefactorBaseBottomSheetFragment<VB>() {

    val mainViewModel: MainViewModel by activityViewModels()
}
