package ir.bratera.bratera.common.base.mvi

/**
 * Marker for actions sent from the UI to a [BaseViewModel]
 */
interface  UiIntent
