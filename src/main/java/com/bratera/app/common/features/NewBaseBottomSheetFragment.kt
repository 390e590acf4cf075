package com.bratera.app.common.features

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bratera.app.common.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 *Note that this class doesn't handle internet connection failure
 * */
abstract class NewBaseBottomSheetFragment<VM : NewBaseViewModel> : BottomSheetDialogFragment() {

    protected abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents()
    }

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // returns to STARTED. It ends with the view lifecycle, so each new view from
            // onViewCreated starts its own collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEventsFlow.collect {
                    when (it) {
                        ViewEvent.LogOut -> {
                            EventBus.publish(LogoutEvent())
                        }

                        ViewEvent.ShowNetworkError -> {
                            showDebugToast("NetworkErrorTryAgain")
                        }


                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * This method is for showing an message.
     *
     * @param text it is used to show a string description to user
     * @param type it is used to determine the type of snackbar
     * @param length determines the time of the message to be shown to user in screen.
     * @param gravity determines position of snackbar.
     */
    protected fun showSnackbar(
        @StringRes text: Int,
        type: BSSnackbarType = BSSnackbarType.SUCCESS,
        gravity: Int = Gravity.BOTTOM,
        length: BSSnackbarLength = BSSnackbarLength.SHORT
    ) {
        // The String overload takes length before gravity, the reverse of this overload, so the
        // positional arguments follow that order.
        showSnackbar(
            getString(text),
            type,
            length,
            gravity
        )
    }

    protected fun showSnackbar(
        text: String,
        type: BSSnackbarType = BSSnackbarType.SUCCESS,
        length: BSSnackbarLength = BSSnackbarLength.SHORT,
        gravity: Int = Gravity.BOTTOM
    ) {
        // When the fragment has no context, nothing is shown.
        context?.let {
            // The decor view is null while the sheet has no dialog window.
            BSSnackbar(it).create(
                text = text,
                type = type,
                length = length,
                decorView = dialog?.window?.decorView
            )
                .show(gravity = gravity)
        }
    }

    protected fun showDebugToast(text: String) {
    }
}
