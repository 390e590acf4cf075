/*
 * Lays out the reorder screen as a scaffold with the header bar on top and the state-driven body
 * below. The fragment, view and state holder pass straight through to the body, which reads the
 * state itself.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView

import ir.bratera.bratera.shelf.shelf_list_new.presentation.state.UpdateShelvesOrderState

@Composable
internal fun ScaffoldContent(fragment: UpdateShelvesOrderFragment, composeView: ComposeView, uiState: State<UpdateShelvesOrderState>) {
    Scaffold(
        topBar = { TopBarContent(fragment) },
        content = { BodyContent(fragment, composeView, uiState) }
    )
}
