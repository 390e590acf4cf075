/*
 * Keeps one shared composable lambda that renders an ExcludedProductUIModel as a
 * ProductCancelableTag, created once under a fixed key for reuse across compositions.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$HorizontalListWithPaginationKt` {
  internal var lambda_1: Function3<ExcludedProductUIModel, Composer, Int, Unit> =
      composableLambdaInstance(
          -12180041,
          false,
          @Composable
          { it:ExcludedProductUIModel -> ProductCancelableTag(
            it,
            {},
            {})
          }) as Function3<ExcludedProductUIModel, Composer, Int, Unit>
}
