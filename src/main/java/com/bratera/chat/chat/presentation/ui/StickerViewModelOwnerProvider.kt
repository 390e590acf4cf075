/*
 * Builds the Koin ViewModelOwner for the sticker view model. The callbacks object must be a
 * ViewModelStoreOwner or the cast throws, and saved state is attached only when it is also a
 * SavedStateRegistryOwner.
 */
package com.bratera.chat.chat.presentation.ui

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class StickerViewModelOwnerProvider(
    private val callbacks: ComponentCallbacks
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
}
