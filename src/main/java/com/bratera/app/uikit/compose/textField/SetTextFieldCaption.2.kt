package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class SetTextFieldCaption(private val textFieldCaption: MutableState<TextFieldCaption?>) :
    () -> Unit {
    override fun invoke() {
        // The text has a line break after its first phrase, then the same two sentences twice, so
        // it spans several lines.
        textFieldCaption.value = TextFieldCaption(
            "متن کپشن \n" +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن " +
                    "برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. " +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن " +
                    "برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. ",
            com.bratera.app.uikit.R.drawable.icon_report_problem_line_20dp
        )
    }
}
