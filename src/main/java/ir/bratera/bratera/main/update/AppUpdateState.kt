/*
 * Update states: Ideal, ShowAppIsUpdated, and ShowUpdate carrying whether the update is forced.
 */
package ir.bratera.bratera.main.update

sealed class AppUpdateState {
    data object Ideal : AppUpdateState()
    data class ShowUpdate(val forced: Boolean) : AppUpdateState()
    data object ShowAppIsUpdated : AppUpdateState()
}
