/*
 * Lets a ViewModelProvider build a new CustomerListViewModel around the bulk-message repository
 * given here on each create call.
 */
package ir.bratera.bratera.customers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the CustomerListViewModel that sends bulk messages through the given repository.
 */
class CustomerListViewModelFactory(
    private val repository: BulkMessageRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CustomerListViewModel::class.java)) {
            return CustomerListViewModel(repository) as T
        }
        // Reached for any requested class that a CustomerListViewModel can't be assigned to.
        throw IllegalArgumentException("Unknown viewModel class $modelClass")
    }
}
