/*
 * Supplies two composable lambdas for a shimmer loading placeholder. placeholderRowList fills its
 * space with a LazyColumn whose background is the caller's brush, then draws twenty outlined 60dp
 * rows from placeholderRow over it. The brush is painted once behind the whole list, so the rows'
 * white borders split one continuous gradient.
 */
package ir.bratera.bratera.common.compose.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The lambdas are stored as object properties, so each is created once and shared by every caller.
 */
internal object `ComposableSingletons$ShimmerLoadingKt` {
    // A single placeholder row with a white outline
    var placeholderRow: @Composable LazyItemScope.(Int) -> Unit = {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(60.dp)
                .border(1.dp, Color.White)
        )
    }

    // Non-scrollable list of placeholder rows painted with the shimmer brush
    var placeholderRowList: @Composable (Brush) -> Unit = {
        LazyColumn(
            modifier = Modifier
                .background(it)
                .fillMaxSize()
                .scrollEnabled(false)
        ) {
            // Twenty 60dp rows take 1200dp, enough to cover a typical phone screen; the Int index
            // passed to placeholderRow is unused.
            items(20, itemContent = placeholderRow)
        }
    }
}
