/*
 * Draws a settings row with a title and a toggle switch, laid out right-to-left so the title sits
 * on the right and the switch on the left. The switch keeps its own checked state, seeded from
 * isChecked, and each tap updates that state before passing the new value to the caller.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import ir.bratera.bratera.R
import ir.bratera.bratera.common.compose.theme.anjomanFontFamily

/**
 * If the caller ignores the callback and keeps passing the same isChecked, the switch still shows
 * the tapped value.
 */
@Composable
fun SwitchTextRowView(title: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Created again from isChecked whenever the parameter changes; between changes a tap updates
    // it locally.
    val isCheck = remember(isChecked) { mutableStateOf(isChecked) }
    // Under right-to-left layout, start means the right edge, so the title's CenterStart goes to
    // the right and the switch's CenterEnd to the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = anjomanFontFamily,
                textAlign = TextAlign.Start
            )
            // The inner left-to-right scope sets the direction the thumb travels, while the
            // switch's place in the Box still follows the outer right-to-left layout.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Switch(
                    checked = isCheck.value,
                    onCheckedChange = remember(isCheck, onCheckedChange) {
                        {
                            // The local state is set first so the switch redraws right away,
                            // whether or not the caller changes isChecked.
                            isCheck.value = it
                            onCheckedChange(it)
                        }
                    },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color(0xFFEEEEEE),
                        checkedTrackColor = colorResource(id = R.color.vendor500),
                        checkedTrackAlpha = 1f,
                        uncheckedThumbColor = Color(0xFFEEEEEE),
                        uncheckedTrackColor = Color(0xFFE5E5E5)
                    ),
                    modifier = Modifier.align(Alignment.CenterEnd)
                )
            }
        }
    }
}
