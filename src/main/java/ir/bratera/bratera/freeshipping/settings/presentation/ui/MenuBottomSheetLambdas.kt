package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lazy list item content: a 12dp vertical gap.
internal val menuBottomSheetGapItem: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(modifier = Modifier.height(12.dp))
}
