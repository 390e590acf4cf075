/*
 * Function object that, when invoked, overwrites the shared caption state with one fixed caption
 * made of a long text and a drawable icon resource from the UI kit.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

internal class SetTextFieldCaptionLambda(private val textFieldCaption: MutableState<TextFieldCaption?>) :
    () -> Unit {
    override fun invoke() {
        // The text has an explicit newline after its first phrase, followed by one sentence
        // repeated twice, so the caption holds long multi-line content.
        textFieldCaption.value = TextFieldCaption(
            text = "متن کپشن \n" +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. " +
                    "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم. ",
            iconId = R.drawable.icon_report_problem_line_20dp
        )
    }

}
