/*
 * Hosts the authentication flow as a Compose navigation graph inside a Hilt-injected activity. On
 * creation it sets Compose content themed with BrateraTheme, pads that content by the system bar
 * insets, and starts navigation at AuthRootRoute.EnterMobile. The routes themselves are registered
 * by setupGraph, which receives both the nav controller and this activity.
 */
package ir.bratera.bratera.auth

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bratera.app.navigation.route.AuthRootRoute
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val navController = rememberNavController()
            val windowInsets = WindowInsets.systemBars
            val density = LocalDensity.current

            BrateraTheme {
                // Keep the navigation content clear of the status and navigation bars
                val padding = with(density) {
                    // Converts the top and bottom system bar insets from pixels to dp with the
                    // current density, so 63 px at density 2.625 becomes 24 dp.
                    windowInsets.getTop(density).toDp() to windowInsets.getBottom(density).toDp()
                }

                val modifier = Modifier.padding(
                        top = padding.first,
                        bottom = padding.second
                )

                NavHost(
                    navController = navController,
                    startDestination = AuthRootRoute.EnterMobile,
                    modifier = modifier
                ) {
                    // Registers the graph's destinations, passing the activity in alongside the
                    // controller.
                    setupGraph(navController, this@LoginActivity)
                }
            }
        }
    }
}
