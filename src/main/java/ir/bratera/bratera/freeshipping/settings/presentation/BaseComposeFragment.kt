package ir.bratera.bratera.freeshipping.settings.presentation

import ir.bratera.bratera.view.BaseFragment

/**
 * Base of fragments whose whole view is a ComposeView built in onCreateView, so they inflate no
 * layout resource of their own.
 */
abstract class BaseComposeFragment : BaseFragment()
