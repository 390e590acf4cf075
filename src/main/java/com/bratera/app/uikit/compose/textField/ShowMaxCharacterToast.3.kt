package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

/**
 * Fits the onMaxCharacterReached slot. Each call shows one short toast.
 */
class ShowMaxCharacterToast(private val context: Context): () -> Unit{
    override fun invoke() {
        context.showShortToast("کاراکتر بیش از حد")
    }
}
