/*
 * Draggable link sticker for the photo editor. It inflates the link component layout as a LINK
 * graphic and attaches touch gestures as soon as it is constructed. It also holds the link and its
 * display title. setupView binds the child views, callers then fill them through buildView, and
 * the close button removes the sticker and clears its stored state.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor.customview.link

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import ir.bratera.bratera.R
import ir.bratera.bratera.story.presentation.ui.photoeditor.Graphic
import ir.bratera.bratera.story.presentation.ui.photoeditor.GraphicManager
import ir.bratera.bratera.story.presentation.ui.photoeditor.MultiTouchListener
import ir.bratera.bratera.story.presentation.ui.photoeditor.PhotoEditorView
import ir.bratera.bratera.story.presentation.ui.photoeditor.PhotoEditorViewState
import ir.bratera.bratera.story.presentation.ui.photoeditor.ViewType

class LinkView(
    private val mPhotoEditorView: PhotoEditorView,
    private val mMultiTouchListener: MultiTouchListener,
    private val mViewState: PhotoEditorViewState,
    private val mDefaultTextTypeface: Typeface?,
    private val mGraphicManager: GraphicManager
) : Graphic(
    mPhotoEditorView.context,
    R.layout.view_story_link_component,
    ViewType.LINK,
    mGraphicManager
) {
    /**
     * Stored next to the title so the caller can read back what the sticker points to; set back to
     * null when the sticker is closed.
     */
    var link: String? = null
    var title: String? = null

    private var closeImageView: ImageView? = null
    private var linkTextView: TextView? = null

    init {
        setupGesture()
    }

    /**
     * The multi-touch listener comes from the caller and receives this graphic's gesture
     * controller; scaling is switched off on it before it is attached to the root view.
     */
    private fun setupGesture() {
        val gestureControl = buildGestureController(mPhotoEditorView, mViewState)
        mMultiTouchListener.setOnGestureControl(gestureControl)
        mMultiTouchListener.setScaleEnabled(false)
        rootView.setOnTouchListener(mMultiTouchListener)
    }

    /**
     * Only the title is displayed; the link is kept but never shown. If setupView has not bound
     * the views yet, the ?. calls skip both the text and the close handler.
     */
    fun buildView(title: String, link: String, closeListener: () -> Unit) {
        this.title = title
        this.link = link
        linkTextView?.text = title
        // Closing removes this graphic through the manager, nulls link and title so later reads
        // see no stale data, and only then notifies the caller.
        closeImageView?.setOnClickListener {
            graphicManager?.removeView(this)
            this.link = null
            this.title = null
            closeListener()
        }
    }

    override fun setupView(rootView: View) {
        linkTextView = rootView.findViewById(R.id.linkTextView)
        closeImageView = rootView.findViewById(R.id.imgPhotoEditorClose)
    }
}
