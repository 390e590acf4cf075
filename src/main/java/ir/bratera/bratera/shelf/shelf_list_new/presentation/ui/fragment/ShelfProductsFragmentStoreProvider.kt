/*
 * Resolves the ViewModelStore from whatever owner the producer returns, each time it is invoked.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Provides the ViewModelStore of the produced owner
class ShelfProductsFragmentStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // This is a hard cast, so an owner that isn't a ViewModelStoreOwner throws
            // ClassCastException here.
            return (ownerProducer() as ViewModelStoreOwner).viewModelStore
        }
    }
