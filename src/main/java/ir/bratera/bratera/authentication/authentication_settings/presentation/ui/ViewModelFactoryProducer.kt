/*
 * Chooses the ViewModelProvider.Factory to use: the default factory of the produced owner when it
 * has one, or else the fragment's default factory.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Each call invokes the owner producer again; any owner that is null or lacks a default
     * factory falls back to the fragment's.
     */
    public override fun invoke(): ViewModelProvider.Factory =
        (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
