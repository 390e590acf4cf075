/*
 * Shows a hashtag label on the photo editor that the user can drag and close. The view fields are
 * set in setupView, and buildView needs them to be set before it can show the text or hook up the
 * close button. Closing removes the graphic from the manager, clears the hashtag and then calls
 * the caller's callback.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor.customview.hashtag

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

class HashTagView(
    private val mPhotoEditorView: PhotoEditorView,
    private val mMultiTouchListener: MultiTouchListener,
    private val mViewState: PhotoEditorViewState,
    private val mGraphicManager: GraphicManager
) : Graphic(
    mPhotoEditorView.context,
    R.layout.view_story_hashtag_component,
    ViewType.HASHTAG,
    mGraphicManager
) {
    private var hashtagTextView: TextView? = null
    private var closeImageView: ImageView? = null
    /**
     * Holds the hashtag text shown; it becomes null once the user closes the view.
     */
    var hashtag: String? = null


    init {
        setupGesture()
    }

    private fun setupGesture() {
        val onPhotoEditorListener = buildGestureController(mPhotoEditorView, mViewState)
        mMultiTouchListener.setOnGestureControl(onPhotoEditorListener)
        // Scaling is turned off, so the hashtag can be moved but not resized by pinching.
        mMultiTouchListener.setScaleEnabled(false)
        rootView.setOnTouchListener(mMultiTouchListener)
    }

    fun buildView(hashtag: String, closeListener: () -> Unit) {
        this.hashtag = hashtag
        // If setupView has not run yet, these safe calls do nothing, so the text and close action
        // are lost.
        hashtagTextView?.text = hashtag
        closeImageView?.setOnClickListener {
            graphicManager?.removeView(this)
            // The label qualifier points at the view's property, not the lambda's parameter of the
            // same name.
            this@HashTagView.hashtag = null
            closeListener()
        }
    }

    override fun setupView(rootView: View) {
        hashtagTextView = rootView.findViewById(R.id.hashTagTextView)
        closeImageView = rootView.findViewById(R.id.imgPhotoEditorClose)
    }
}
