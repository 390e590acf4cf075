/*
 * Keeps one shared parameterless composable lambda that draws the 24 dp hint icon with a Persian
 * content description, created once under a fixed integer key. It draws the same icon as the
 * expandable-row holder but is a separate instance with its own key.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.R

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$NameDescriptionFormKt` {
  internal var lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          1104350020,
          false,
          @Composable
          {
            Icon(
                painter = painterResource(id = R.drawable.ic_hint_rebrand),
                contentDescription = "راهنما",
                modifier = Modifier.size(24.dp)
            )
          }) as Function2<Composer, Int, Unit>
}
