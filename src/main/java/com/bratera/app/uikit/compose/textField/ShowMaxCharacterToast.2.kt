package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

/**
 * Has the () -> Unit shape of onMaxCharacterReached and always shows a fixed text.
 */
internal class ShowMaxCharacterToast(private val context: Context) : () -> Unit {
    override fun invoke() {
        showShortToast(context, "کاراکتر بیش از حد")
    }
}
