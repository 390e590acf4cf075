/*
 * Works as a zero-argument function returning a ViewModelProvider.Factory, so it can be passed
 * where a factory lambda is expected; the owner is produced again on each call.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

// Provides the owner's default ViewModelProvider.Factory, falling back to the fragment's
class ShelfProductsFragmentFactoryProvider(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // An owner without a default factory casts to null here, so the fragment's factory is
            // used and no exception is thrown.
            return (ownerProducer() as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
