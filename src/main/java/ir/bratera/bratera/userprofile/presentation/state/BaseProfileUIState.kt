/*
 * Profile screen states: loading, a success that carries no data, or an error carrying its display
 * model.
 */
package ir.bratera.bratera.userprofile.presentation.state

sealed class BaseProfileUIState {
    object Loading : BaseProfileUIState()
    object Success : BaseProfileUIState()
    data class ShowError(val errorData : ErrorMessageUIModel) : BaseProfileUIState()
}
