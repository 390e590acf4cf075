/*
 * Mirrors the horizontal-list holder: one shared lambda renders an ExcludedProductUIModel as a
 * ProductCancelableTag, created once under its own key for reuse.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductUIModel

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$VerticalListWithPaginationKt` {
  internal var lambda_1: Function3<ExcludedProductUIModel, Composer, Int, Unit> =
      composableLambdaInstance(
          696690853,
          false,
          @Composable
          { it:ExcludedProductUIModel -> ProductCancelableTag(
            it,
            {},
            {})
          }) as Function3<ExcludedProductUIModel, Composer, Int, Unit>
}
