/*
 * Koin factory for the discount creator view model, passing along the stored qualifier, owner
 * supplier and parameters, where ViewModelOwnerProvider can serve as the owner supplier.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.content.ComponentCallbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DiscountCreatorViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * The callbacks must be a Fragment; any other ComponentCallbacks makes this cast throw
     * ClassCastException.
     */
    override operator fun invoke(): ViewModel =
        (callbacks as Fragment).getViewModel<DiscountCreatorViewModel>(
            qualifier,
            owner,
            parameters,
        )
}
