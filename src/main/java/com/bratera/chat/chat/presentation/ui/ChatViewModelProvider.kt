/*
 * Resolves the ChatViewModel through Koin on each invocation. It is scoped to the ViewModelOwner
 * that the owner function returns, with an optional qualifier and parameters.
 */
package com.bratera.chat.chat.presentation.ui

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bratera.chat.chat.presentation.vm.ChatViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The callbacks must be a Fragment, or this cast throws ClassCastException at call time rather
     * than at construction.
     */
    override fun invoke(): ViewModel = (callbacks as Fragment).getViewModel<ChatViewModel>(qualifier, owner, parameters)
}
