/*
 * Base dialog that links a view model's one-off view events to the dialog's view lifecycle and
 * offers snackbar helpers. When the view is created, it collects the view model's event flow while
 * the view is at least STARTED. A LogOut event publishes a LogoutEvent on the event bus, and other
 * events are ignored.
 */
package com.bratera.app.common.features.old

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bratera.app.common.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewEvent
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import kotlinx.coroutines.launch

abstract class NewBaseDialogFragment<VM : NewBaseViewModel> : DialogFragment() {

    /**
     * Subclasses provide the view model; it is first read when collection starts in onViewCreated.
     */
    protected abstract val viewModel: VM

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and resumes on return; the
            // launch is bound to the view's lifecycle, so it ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.viewEventsFlow.collect { event ->
                    when (event) {
                        ViewEvent.LogOut -> EventBus.publish(LogoutEvent())

                        ViewEvent.ShowNetworkError -> Unit

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run here, not in onCreate, because viewLifecycleOwner only exists once the
        // view has been created.
        observeViewEvents()
    }

    protected fun showSnackbar(
        @StringRes text: Int,
        type: BSSnackbarType = BSSnackbarType.SUCCESS
    ) {
        // Resolves the resource to text and delegates, so both overloads show the same bottom
        // snackbar.
        val message = getString(text)
        showSnackbar(text = message, type = type)
    }

    protected fun showSnackbar(
        text: String,
        type: BSSnackbarType = BSSnackbarType.SUCCESS
    ) {
        // When the fragment has no context, for example after detaching, nothing is shown.
        context?.let {
            BSSnackbar(it).create(text, type).show(Gravity.BOTTOM)
        }
    }

    @Suppress("unused")
    protected fun showDebugToast(text: String) {
    }
}
