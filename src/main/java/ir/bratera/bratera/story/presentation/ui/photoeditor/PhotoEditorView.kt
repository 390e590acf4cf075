package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * The story canvas: the source image at the bottom, the free-drawing layer over it, and the added
 * graphics on top.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val source: ImageView = ImageView(context).apply {
        id = generateViewId()
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    internal val drawingView: DrawingView = DrawingView(context).apply {
        id = generateViewId()
    }

    init {
        addView(source, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            addRule(CENTER_IN_PARENT, TRUE)
        })
        addView(drawingView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            addRule(ALIGN_TOP, source.id)
            addRule(ALIGN_BOTTOM, source.id)
        })
    }

    /** Hides the frame and close button of every added view. */
    internal fun clearSelection(viewState: PhotoEditorViewState) {
        viewState.addedViews.forEach { Graphic.setSelected(it, false) }
        viewState.clearCurrentSelectedView()
    }
}
