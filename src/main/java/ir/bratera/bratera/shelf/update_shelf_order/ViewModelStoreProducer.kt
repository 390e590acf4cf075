/*
 * Resolves the view model store by calling the owner producer each time and returning that owner's
 * store.
 */
package ir.bratera.bratera.shelf.update_shelf_order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
