/*
 * Renders one product row for list previews: the ExcludedProductUIModel's name as text.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel

/** Row of the list previews: the product's name. */
@Composable
fun SampleProductItem(item: ExcludedProductUIModel) {
    // The row spans the full width, with 8 dp padding on every side.
    Text(modifier = Modifier.fillMaxWidth().padding(8.dp), text = item.name)
}
