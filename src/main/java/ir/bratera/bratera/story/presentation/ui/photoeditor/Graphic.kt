package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import ir.bratera.bratera.R

/**
 * One view that the editor places on the story (text, image, product, link, hashtag), inflated
 * from layoutId. The root view is inflated on first use, after the subclass is constructed, so
 * setupView can fill the subclass's fields. A frmBorder and imgPhotoEditorClose in the layout, if
 * present, show the selection and remove the view.
 */
abstract class Graphic(
    val context: Context,
    val layoutId: Int,
    val viewType: ViewType,
    val graphicManager: GraphicManager?
) {
    val rootView: View by lazy {
        LayoutInflater.from(context).inflate(layoutId, null).also { view ->
            view.tag = viewType
            setupView(view)
            view.findViewById<View?>(R.id.imgPhotoEditorClose)?.setOnClickListener {
                graphicManager?.removeView(this)
            }
        }
    }

    open fun setupView(rootView: View) {}

    /** Called on a long press of the view; text opens its editor here. */
    open fun updateView(view: View) {
        graphicManager?.updateView(view)
    }

    /**
     * Taps select this view (its frame and close button show, others' hide); a long press updates
     * it.
     */
    fun buildGestureController(
        photoEditorView: PhotoEditorView,
        viewState: PhotoEditorViewState
    ): MultiTouchListener.OnGestureControl {
        return object : MultiTouchListener.OnGestureControl {
            override fun onClick() {
                photoEditorView.clearSelection(viewState)
                setSelected(true)
                viewState.currentSelectedView = rootView
            }

            override fun onLongClick() {
                updateView(rootView)
            }
        }
    }

    fun setSelected(selected: Boolean) {
        setSelected(rootView, selected)
    }

    companion object {
        internal fun setSelected(view: View, selected: Boolean) {
            view.findViewById<View?>(R.id.frmBorder)
                ?.setBackgroundResource(if (selected) R.drawable.story_editor_selected_border else 0)
            view.findViewById<View?>(R.id.imgPhotoEditorClose)
                ?.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }
}
