/*
 * Keeps one shared composable lambda for a lazy-list item that inserts 12 dp of vertical space,
 * created once under a fixed key so each composition reuses the same instance.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MenuBottomSheetKt` {
  internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(
          1145677297,
          false,
          @Composable
          { _: LazyItemScope ->
            Spacer(modifier = Modifier.height(12.dp))
          }) as Function3<LazyItemScope, Composer, Int, Unit>
}
