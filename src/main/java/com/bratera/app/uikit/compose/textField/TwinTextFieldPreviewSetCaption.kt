/*
 * Writes a fixed sample caption into a shared MutableState, replacing whatever caption it held
 * before.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

class TwinTextFieldPreviewSetCaption(
    private val textFieldCaption: MutableState<TextFieldCaption?>
) {
    fun setCaption() {
        // The text has an embedded newline and one long sentence repeated twice, so it spans
        // several lines when shown.
        textFieldCaption.value = TextFieldCaption(
            text = "متن کپشن \n" +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. " +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. ",
            iconId = R.drawable.icon_report_problem_line_20dp
        )
    }
}
