/*
 * Replaces a shared caption state with a fixed long, multi-line caption and an icon each time the
 * object is invoked.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () -> Unit
 * callback is expected.
 */
internal class ParagraphCaptionSetter(private val textFieldCaption: MutableState<TextFieldCaption>) :
    () -> Unit {
    override fun invoke() {
        // Assigning a new TextFieldCaption to the MutableState lets readers of that state
        // recompose; the embedded newline forces at least two lines.
        textFieldCaption.value =
            TextFieldCaption(
                text = "متن کپشن \n" +
                        "که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم." +
                        " که می تواند چند خطی باشد و محدودیتی ندارد تعداد سطرها یا کارکاتر آن" +
                        " برای همین من این متن را کپی میکنم تا طولاین بودن آن را نمایش دهم." +
                        " ",


                iconId = R.drawable.icon_report_problem_line_20dp
            )
    }
}
