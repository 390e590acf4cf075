/*
 * Returns the view-model store of the owner produced at call time; the cast throws if that owner
 * is not a ViewModelStoreOwner.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
