/*
 * Base screen that inflates its layout and passes view-model output on: each new state goes to
 * onViewStateChanged, and each new message, either a string resource id or text, becomes a short
 * toast. Both streams carry wrapped events read through getContentIfNotHandled, so an event that
 * was already taken is skipped when it is delivered again.
 */
package com.bratera.chat.base

import com.bratera.chat.presentation.common.ViewState
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bratera.chat.util.Utils

abstract class BaseActivity<S : ViewState, V : BaseViewModel<S>> : AppCompatActivity() {

    protected abstract val viewModel: V

    abstract fun onViewStateChanged(newState: S)

    protected abstract val layoutRes: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        observeViewState()
        observeMessage()
    }

    private fun observeViewState() {
        viewModel.viewStateLiveData.observe(this) {
            it.getContentIfNotHandled()?.let { state ->
                onViewStateChanged(state)
            }
        }
    }

    private fun observeMessage() {
        viewModel.messageLiveData.observe(this) {
            // A message that is neither an Int nor a String is dropped without a toast.
            when (val message = it.getContentIfNotHandled()) {
                is Int -> {
                    Utils.showToast(this, message, Toast.LENGTH_SHORT)
                }
                is String -> {
                    Utils.showToast(this, message, Toast.LENGTH_SHORT)
                }
            }
        }
    }

}
