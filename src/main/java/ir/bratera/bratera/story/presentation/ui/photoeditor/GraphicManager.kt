package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

/**
 * Adds graphics to the editor view centred, removes them, and reports both to the listener.
 */
class GraphicManager(
    private val photoEditorView: PhotoEditorView,
    private val viewState: PhotoEditorViewState
) {
    var onPhotoEditorListener: OnPhotoEditorListener? = null

    fun addView(graphic: Graphic) {
        val view = graphic.rootView
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply { addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE) }
        photoEditorView.addView(view, params)
        viewState.addAddedView(view)
        // A new view ends the redo history.
        viewState.clearRedoViews()
        onPhotoEditorListener?.onAddViewListener(graphic.viewType, viewState.addedViewsCount)
    }

    fun removeView(graphic: Graphic) {
        removeView(graphic.rootView)
    }

    /** Removes an added view; returns false when the view was not added. */
    fun removeView(view: View): Boolean {
        if (!viewState.removeAddedView(view)) return false
        photoEditorView.removeView(view)
        if (viewState.currentSelectedView == view) viewState.clearCurrentSelectedView()
        onPhotoEditorListener?.onRemoveViewListener(view.tag as? ViewType, viewState.addedViewsCount)
        return true
    }

    fun updateView(view: View) {
        photoEditorView.updateViewLayout(view, view.layoutParams)
        viewState.currentSelectedView = view
    }
}
