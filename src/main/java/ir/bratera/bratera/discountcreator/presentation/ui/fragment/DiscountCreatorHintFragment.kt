/*
 * Hint screen of the discount creator; its only behaviour here is giving its layout resource id to
 * BaseFragment through getLayoutResId.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.FragmentDiscountCreatorHintBinding
import ir.bratera.bratera.view.BaseFragment

class DiscountCreatorHintFragment : BaseFragment() {
    lateinit var binding: FragmentDiscountCreatorHintBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_discount_creator_hint
    }
}
