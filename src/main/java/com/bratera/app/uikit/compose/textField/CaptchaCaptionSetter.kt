/*
 * When invoked as a no-argument callback, replaces the caption held in a shared Compose state with
 * a fixed long text paired with the problem-report icon.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

internal class CaptchaCaptionSetter(private val textFieldCaption: MutableState<TextFieldCaption>) : Function0<Unit> {
    override fun invoke() {
        // The text contains an embedded newline, so it spans several lines.
        textFieldCaption.value = TextFieldCaption("متن کپشن \nکه می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. ", R.drawable.icon_report_problem_line_20dp)
    }
}
