/*
 * Checks that the light and dark DefaultBrateraTheme both give the brand colour resource as
 * MaterialTheme's secondary colour. An activity built by Robolectric hosts a ComposeView whose
 * content records the secondary colour inside each theme into a shared list. The colours are
 * compared with the resource as ARGB ints.
 */
package ir.bratera.bratera.common.compose.theme

import androidx.activity.ComponentActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @Test
    fun bothThemesGiveTheBrandColourAsSecondary() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val secondary = mutableListOf<Color>()
        activity.setContentView(ComposeView(activity).apply {
            setContent {
                DefaultBrateraTheme { secondary += MaterialTheme.colors.secondary }
                DefaultBrateraTheme(darkTheme = true) { secondary += MaterialTheme.colors.secondary }
            }
        })
        // Waits for both themes to compose, since a list read earlier could hold fewer than two
        // colours.
        Screen.idleUntil { secondary.size == 2 }

        val brand = activity.getColor(R.color.bratera_vendor)
        assertEquals(listOf(brand, brand), secondary.map { it.toArgb() })
    }
}
