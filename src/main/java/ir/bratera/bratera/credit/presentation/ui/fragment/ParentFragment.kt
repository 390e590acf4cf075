package ir.bratera.bratera.credit.presentation.ui.fragment

import ir.bratera.bratera.common.base.BaseFragment

/**
 * Base of the wallet screens: each builds its own view binding in onCreateView and moves between
 * screens through the inherited fragmentNavigation.
 */
abstract class ParentFragment : BaseFragment()
