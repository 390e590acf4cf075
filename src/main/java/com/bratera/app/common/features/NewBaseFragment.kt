/*
 * Base for screen fragments whose subclasses supply a view model and choose whether network errors
 * show a dialog. Once the view exists, view events from the view model are collected while the
 * view is at least STARTED: LogOut is forwarded to the event bus, and ShowNetworkError may open a
 * full-screen retry dialog. Those dialogs are tracked and dismissed when the view is destroyed. On
 * resume and pause the fragment's class name is added to and removed from the Sentry scope.
 */
package com.bratera.app.common.features

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bratera.app.common.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.extra.NoInternetErrorView
import io.sentry.Sentry
import kotlinx.coroutines.launch

/**
 *Note that this class doesn't handle internet connection failure, only shows an error view for that when shouldHandleNetworkConnectionError is true
 * */
abstract class NewBaseFragment<VM : NewBaseViewModel> : Fragment() {

    protected abstract val viewModel: VM
    protected abstract val shouldHandleNetworkConnectionError: Boolean

    /**
     * Every dialog opened by showNetworkErrorView is added here. Dialogs closed by their try-again
     * button stay listed until onDestroyView clears the list.
     */
    private val networkErrorDialogs = mutableListOf<Dialog>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents()
    }

    override fun onDestroyView() {
        // Dismissing before super keeps dialogs from outliving the view. Clearing leaves a
        // recreated view starting with an empty list.
        networkErrorDialogs.forEach { it.dismiss() }
        networkErrorDialogs.clear()
        super.onDestroyView()
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEventsFlow.collect {
                    when (it) {
                        ViewEvent.LogOut -> {
                            EventBus.publish(LogoutEvent())
                        }

                        ViewEvent.ShowNetworkError -> {
                            if(!shouldHandleNetworkConnectionError)
                                // This skips only the current event, and collection goes on for
                                // later events.
                                return@collect
                            showNetworkErrorView()
                        }


                        else -> {}
                    }
                }
            }
        }
    }

    internal fun showNetworkErrorView() {
        // A null context means the fragment is detached, so no dialog is shown or tracked.
        context?.let {
            // Each ShowNetworkError event builds its own dialog, so two events stack two dialogs.
            val dialog = Dialog(it, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
            networkErrorDialogs.add(dialog)
            val view = NoInternetErrorView(it)
            dialog.apply {
                setContentView(view)
                view.setTryAgainButtonClickListener {
                    // The retry hook runs before the dialog closes.
                    onNetworkErrorTryAgainButtonClick()
                    dialog.dismiss()
                }
                setCancelable(true)
                show()
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to retry their request.
     */
    protected open fun onNetworkErrorTryAgainButtonClick() {
    }

    protected fun showDebugToast(text: String) {
    }

    protected fun showSnackbar(@StringRes text: Int, type: BSSnackbarType = BSSnackbarType.SUCCESS) {
        showSnackbar(getString(text), type)
    }

    protected fun showSnackbar(text: String, type: BSSnackbarType = BSSnackbarType.SUCCESS) {
        context?.let { controller ->
            BSSnackbar(controller).create(text = text, type = type).show(gravity = Gravity.BOTTOM)
        }
    }

    open fun showToolbar(): Boolean = false

    open fun showBottomNavigation(): Boolean = false
    open fun onBottomNavigationClick() = Unit

    open fun onBackPressed(): Boolean = false

    override fun onResume() {
        super.onResume()
        // While a subclass named, for example, LoginFragment is resumed, Sentry events carry the
        // tag fragment=LoginFragment.
        Sentry.configureScope { scope ->
            scope.setTag("fragment", javaClass.simpleName)
        }
    }

    override fun onPause() {
        super.onPause()
        Sentry.configureScope { scope ->
            scope.removeTag("fragment")
        }
    }

}
