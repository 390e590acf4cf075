/*
 * Fragment counterpart of the activity base: onCreateView inflates layoutRes, and onViewCreated
 * subscribes to the view model's state and message LiveData with viewLifecycleOwner, so each
 * subscription ends with its view and starts again when a new view is created.
 */
package com.bratera.chat.presentation.common

import com.bratera.chat.base.Event
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bratera.chat.util.Utils

abstract class BaseFragment<S : ViewState, V : BaseViewModel<S>> : Fragment() {

    abstract fun onViewStateChanged(newState: S)
    protected abstract val viewModel: V
    protected abstract val layoutRes: Int

    private fun observeViewState() {
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { onViewStateChanged(it) }
        }
    }

    private fun observeMessage() {
        viewModel.messageLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { message ->
                activity?.let { Utils.showToast(it, message) }
            }
        }
    }

    /**
     * The view is not attached to the container here, because the fragment machinery adds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View = inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        observeMessage()
    }
}
