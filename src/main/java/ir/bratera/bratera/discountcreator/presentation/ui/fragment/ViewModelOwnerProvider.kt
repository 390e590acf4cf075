/*
 * Builds a Koin ViewModelOwner from the stored callbacks, which must be a ViewModelStoreOwner or
 * the cast throws. The saved-state registry owner is passed only when the callbacks also implement
 * SavedStateRegistryOwner; otherwise null is passed.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.content.ComponentCallbacks

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val callbacks: ComponentCallbacks) : () -> ViewModelOwner {
    override operator fun invoke() = ViewModelOwner.from(
        (callbacks as ViewModelStoreOwner),
        (callbacks as? SavedStateRegistryOwner)
            ?.let { owner -> owner },
    )
}
