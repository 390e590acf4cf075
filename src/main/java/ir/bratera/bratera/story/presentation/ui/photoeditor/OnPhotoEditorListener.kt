package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.view.MotionEvent
import android.view.View

/**
 * Callbacks of the photo editor to its host screen.
 */
interface OnPhotoEditorListener {
    /** A text view was tapped for editing, with the style it was added with. */
    fun onEditTextChangeListener(rootView: View?, text: String?, colorCode: Int, backColor: Int, fontId: Int)

    fun onAddViewListener(viewType: ViewType?, numberOfAddedViews: Int)

    fun onRemoveViewListener(viewType: ViewType?, numberOfAddedViews: Int)

    fun onStartViewChangeListener(viewType: ViewType?)

    fun onStopViewChangeListener(viewType: ViewType?)

    fun onTouchSourceImage(event: MotionEvent?)
}
