/*
 * Gives every screen a shared startup: onCreate sets the layout from getLayoutRes, then subscribes
 * to the view model's state and message LiveData, forwarding states to onViewStateChanged and
 * showing messages as toasts. getViewModel is first called inside super.onCreate, so subclasses
 * must have it ready by then.
 */
package com.bratera.chat.presentation.common

import com.bratera.chat.base.Event
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bratera.chat.util.Utils

abstract class BaseActivity<S : ViewState, V : BaseViewModel<S>> : AppCompatActivity() {

    abstract fun onViewStateChanged(newState: S)
    protected abstract fun getViewModel(): V
    protected abstract fun getLayoutRes(): Int

    private fun observeViewState() {
        getViewModel().viewStateLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let { value -> onViewStateChanged(value) }
        }
    }

    private fun observeMessage() {
        getViewModel().messageLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let { message ->
                Utils.showToast(this@BaseActivity, message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any subclass onCreate body, so subclasses can look up views right after
        // calling super.onCreate.
        setContentView(getLayoutRes())
        observeViewState()
        observeMessage()
    }
}
