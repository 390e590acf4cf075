/*
 * Returns the ViewModelStore of whichever owner the producer gives, read afresh on each call.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLookup(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The cast throws if the owner is null or not a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
