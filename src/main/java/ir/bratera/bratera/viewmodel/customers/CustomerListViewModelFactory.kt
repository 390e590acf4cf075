/*
 * When ViewModelProvider calls create, a class this factory recognises gets a new
 * CustomerListViewModel built on the repository held here.
 */
package ir.bratera.bratera.viewmodel.customers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.data.repository.CustomerRepository

/**
 * Builds the CustomerListViewModel that lists and messages customers through the given repository.
 */
class CustomerListViewModelFactory(
    private val repository: CustomerRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for CustomerListViewModel itself or any supertype of it, such as ViewModel. Any
        // other requested class falls through to the exception.
        if (modelClass.isAssignableFrom(CustomerListViewModel::class.java)) {
            return CustomerListViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown viewModel class $modelClass")
    }
}
