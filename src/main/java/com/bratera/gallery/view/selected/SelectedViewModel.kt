package com.bratera.gallery.view.selected

import androidx.lifecycle.ViewModel

/**
 * The screen of the picked items (activity_selected): its back and confirm buttons go to the observer.
 */
class SelectedViewModel : ViewModel() {

    var observer: Observer? = null

    interface Observer {
        fun onBackClicked()
        fun finishWithSuccess()
    }
}
