package ir.bratera.bratera.freeshipping.settings.presentation

/**
 * A fragment that wants the system back press first. Returning true lets the host go back.
 */
interface IFragmentBackPress {
    fun shouldHandleBackPress(): Boolean
}
