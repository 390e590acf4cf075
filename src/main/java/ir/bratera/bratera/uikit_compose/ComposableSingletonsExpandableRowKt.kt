/*
 * Holds two composable lambdas, each wrapped once by composableLambdaInstance under a fixed
 * integer key and kept in an object field so every caller reuses one instance instead of building
 * a new lambda on each composition. The first takes no parameters and draws a 24 dp hint icon. The
 * second takes an AnimatedVisibilityScope, ignores it, and shows a fixed multi-line Persian help
 * paragraph.
 */
package ir.bratera.bratera.uikit_compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.bratera.bratera.R

/**
 * The cast from the returned lambda object to a generic function type cannot be checked at
 * runtime, and this suppression silences that warning.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$ExpandableRowKt` {
  internal var lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(
          -65837969,
          false,
          @Composable
          {
            // The Persian content description is the text accessibility services read for the
            // icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_hint_rebrand),
                contentDescription = "راهنما",
                modifier = Modifier.size(24.dp)
            )
          }) as Function2<Composer, Int, Unit>


  /**
   * The false argument is the tracked flag; neither body captures outside values.
   */
  internal var lambda_2: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
      composableLambdaInstance(
          -1393047966,
          false,
          @Composable
          { _: AnimatedVisibilityScope ->
            Text(
                text = "لیستی از محصولات است که کاربرد ویژه آن چیدمان و یا نحوه نمایش محصولات در صفحه غرفه شماست. \n" +
             "قفسه ها را می توانید با هر عنوان دلخواه و برای اهداف متفاوت بسازید. \n" +
             "مثلا محصولات دارای تخفیف را در لیستی با عنوان «فروش ویژه» قرار دهید و آن لیست را در ابتدای صفحه غرفه تان قرار دهید. \n" +
             "یا محصولاتی را که احتمالا مشتری با هم می خرد، در یک لیست قرار دهید،\u200cمثلا قفسه محصولات «مناسب سفر».\n" +
             "یک محصول، می تواند در هیچ قفسه ای نباشد و یا در چند قفسه با عناوین مختلف باشد.\n" +
             "می توانید قفسه ها را از اپ غرفه، به اشتراک بگذارید."

            )
          }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>


}
