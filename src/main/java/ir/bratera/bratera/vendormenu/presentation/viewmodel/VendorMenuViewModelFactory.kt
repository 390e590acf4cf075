/*
 * Builds the vendor menu view model for a ViewModelProvider from repositories supplied at
 * construction, passing them in an order different from the order this class declares them.
 */
package ir.bratera.bratera.vendormenu.presentation.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.vendormenu.data.repository.VendorMenuRepositoryImpl

/**
 * Holds the dependencies until the provider asks for a view model; the same repository instances
 * go to every view model created.
 */
class VendorMenuViewModelFactory(
    private val repository: VendorMenuRepositoryImpl,
    private val userSessionRepository: UserSessionRepository,
    private val vendorRepository: VendorRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val application: Application
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts a VendorMenuViewModel to T without a check, so callers must ask
     * for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VendorMenuViewModel(
            repository,
            vendorRepository,
            featureFlagsRepository,
            userSessionRepository
        ) as T
    }
}
