/*
 * Lays out the update-shelves-order screen as a Scaffold whose top bar and body are both built
 * from the fragment.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun UpdateShelvesOrderScreen(
    updateShelvesOrderFragment: UpdateShelvesOrderFragment,
    uiState: State<UpdateShelvesOrderState>
) {
    Scaffold(topBar = { UpdateShelvesOrderTopBar(fragment = updateShelvesOrderFragment)() }) {
        // The Scaffold's inner padding is passed to the content so it is not drawn under the top
        // bar.
        UpdateShelvesOrderContent(fragment = updateShelvesOrderFragment, uiState = uiState)(it)
    }
}
