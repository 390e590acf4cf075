package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.view.View
import java.util.Stack

/**
 * What the editor holds: the views added on top of the source image in order, the views undone
 * (for redo) and the view selected now.
 */
class PhotoEditorViewState {
    var currentSelectedView: View? = null

    val addedViews: MutableList<View> = ArrayList()

    val redoViews: Stack<View> = Stack()

    val addedViewsCount: Int get() = addedViews.size

    fun addAddedView(view: View) {
        addedViews.add(view)
    }

    fun removeAddedView(view: View): Boolean = addedViews.remove(view)

    fun containsAddedView(view: View): Boolean = addedViews.contains(view)

    fun clearAddedViews() {
        addedViews.clear()
    }

    fun pushRedoView(view: View) {
        redoViews.push(view)
    }

    fun popRedoView(): View = redoViews.pop()

    fun clearRedoViews() {
        redoViews.clear()
    }

    fun clearCurrentSelectedView() {
        currentSelectedView = null
    }
}
