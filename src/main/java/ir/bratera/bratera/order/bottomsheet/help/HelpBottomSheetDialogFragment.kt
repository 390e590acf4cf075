/*
 * Bottom sheet dialog whose only customization is supplying the refund help layout resource to its
 * base class.
 */
package ir.bratera.bratera.order.bottomsheet.help

import ir.bratera.bratera.R
import ir.bratera.bratera.order.bottomsheet.base.BaseBottomSheetDialogFragment

class HelpBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    override fun getLayoutResId() = R.layout.refund_help
}
