/*
 * Shows the pending status of a product by inflating its layout through the base class's bindView
 * hook; it reads no arguments, sets no listeners and keeps no state.
 */
package ir.bratera.bratera.productStatus.pending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentProductPendingStatusBinding

@StabilityInferred(parameters = 0)
class PendingProductFragment : RefactorBaseFragment<FragmentProductPendingStatusBinding>() {
    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentProductPendingStatusBinding {
        return FragmentProductPendingStatusBinding.inflate(inflater, container, false)
    }
}
