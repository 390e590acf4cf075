package ir.bratera.bratera.uikit_compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Fixed icons of the compose kit, grouped by their colour set. */
object StaticImageVector {
    object PrimaryColor {
        val helpImageVector: ImageVector = Icons.Outlined.Info
    }
}
