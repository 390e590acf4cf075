package com.bratera.app.uikit.compose.component.core.tab

import androidx.compose.runtime.Composable
import com.bratera.app.uikit.R

internal object ComposableSingletonsBSTabKt {

    /**
     * Held in a val so every use shares one lambda instance instead of building a new one.
     */
    internal val tabRowDivider: @Composable () -> Unit = @Composable { Divider() }

    /**
     * A separate instance with the same Divider content as tabRowDivider.
     */
    internal val scrollableTabRowDivider: @Composable () -> Unit = @Composable { Divider() }

    // Sample tabs: one with an icon, one with a badge number and one with a node marker
    internal val sampleTabs: @Composable () -> Unit = @Composable {
        BSTab(
            tabItems = listOf(
                TabItem("نمونه", R.drawable.icon_selected_vendor_line_24dp),
                TabItem("اعلان ها", badgeNumber = 12),
                TabItem("گفتگو", tabNode = true)
            ),
            selectedTabIndex = 1,
            onTabSelected = {})
    }
}
