/*
 * Builds a no-argument function object that, when invoked, overwrites a shared MutableState with
 * one fixed TextFieldCaption, so Compose code reading that state recomposes with it.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

// Preview action: shows a long, multi-line caption with a warning icon.
private class SetTextFieldCaption(private val textFieldCaption: MutableState<TextFieldCaption>) :
    () -> Unit {
    override fun invoke() {
        // Writing value notifies readers of the state; the text has an embedded newline and
        // repeats the same sentence twice to span several lines.
        textFieldCaption.value = TextFieldCaption(
            "متن کپشن \n" +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. " +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. ",
            com.bratera.app.uikit.R.drawable.icon_report_problem_line_20dp
        )
    }
}
