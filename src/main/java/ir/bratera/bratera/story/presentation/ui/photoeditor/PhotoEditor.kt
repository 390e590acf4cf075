/*
 * Wraps a PhotoEditorView and a shared PhotoEditorViewState. Each add method builds a Graphic or
 * custom view, clears the current selection and hands the graphic to GraphicManager, which places
 * it centred, records it and notifies the listener. Undo takes back added views, newest first, and
 * reaches the drawing layer's strokes only when no view is left; redo replays the redo stack
 * before strokes. Text styles are kept per view so that a later edit starts from them. Saving
 * draws the view into a bitmap on the calling thread, writes the file on a new thread and reports
 * back on the main thread.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.hashtag.HashTagView
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.link.LinkView
import ir.bratera.bratera.story.presentation.ui.photoeditor.shape.ShapeBuilder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.productlabel.Product as ProductLabel
import ir.bratera.bratera.story.domain.entity.Product as StoryProduct

/**
 * Edits a story image on a PhotoEditorView: adds images, stickers, emoji, texts, a product, a link
 * and a hashtag as movable views, draws with a brush, undoes and redoes, and saves the result as
 * a file.
 */
class PhotoEditor private constructor(builder: Builder) {

    private val context: Context = builder.context
    private val photoEditorView: PhotoEditorView = builder.photoEditorView
    /**
     * One state object is shared with the GraphicManager and with every link, hashtag and product
     * view, so all of them see the same added views, redo stack and selection.
     */
    private val viewState = PhotoEditorViewState()
    private val graphicManager = GraphicManager(photoEditorView, viewState)
    private val isTextPinchScalable = builder.isTextPinchScalable
    private val defaultTextTypeface: Typeface? = builder.defaultTextTypeface
    private val defaultEmojiTypeface: Typeface? = builder.defaultEmojiTypeface
    private var onPhotoEditorListener: OnPhotoEditorListener? = null

    /** Style of each added text, so editing starts from it. */
    private val textStyles = HashMap<View, TextStyleBuilder>()

    init {
        // Tapping the bare source image deselects every added view.
        photoEditorView.source.clipToOutline = builder.clipSourceImage
        photoEditorView.source.setOnClickListener { photoEditorView.clearSelection(viewState) }
    }

    /**
     * Each of these getters returns a new list of the added views whose tag equals the type;
     * changing that list does not change the editor.
     */
    val allProducts: MutableList<View> get() = viewsOf(ViewType.PRODUCT)

    val allLink: MutableList<View> get() = viewsOf(ViewType.LINK)

    val allHashtags: MutableList<View> get() = viewsOf(ViewType.HASHTAG)

    /**
     * Touch listeners capture the listener when they are made, so views added before this call
     * keep reporting to the earlier listener, or to none.
     */
    fun setOnPhotoEditorListener(onPhotoEditorListener: OnPhotoEditorListener) {
        this.onPhotoEditorListener = onPhotoEditorListener
        graphicManager.onPhotoEditorListener = onPhotoEditorListener
    }

    fun setBrushDrawingMode(brushDrawingMode: Boolean) {
        photoEditorView.drawingView.isDrawingEnabled = brushDrawingMode
    }

    fun setShape(shapeBuilder: ShapeBuilder) {
        photoEditorView.drawingView.shapeBuilder = shapeBuilder
    }

    fun addImage(desiredImage: Bitmap) {
        addGraphic(ImageGraphic(desiredImage, ViewType.IMAGE))
    }

    /**
     * A null bitmap adds nothing; stickers are recorded with the IMAGE type, like images.
     */
    fun addSticker(bitmap: Bitmap?) {
        bitmap?.let { addGraphic(ImageGraphic(it, ViewType.IMAGE)) }
    }

    fun addEmoji(emojiName: String?) {
        if (emojiName.isNullOrEmpty()) return
        addGraphic(TextGraphic(ViewType.EMOJI).also { graphic ->
            graphic.textView?.apply {
                defaultEmojiTypeface?.let { typeface = it }
                textSize = EMOJI_TEXT_SIZE
                text = emojiName
            }
        })
    }

    fun addText(text: String?, styleBuilder: TextStyleBuilder?) {
        val graphic = TextGraphic(ViewType.TEXT)
        graphic.textView?.let { textView ->
            defaultTextTypeface?.let { textView.typeface = it }
            textView.text = text
            styleBuilder?.applyStyle(textView)
        }
        // Without a style builder no style is stored, and a later edit reports defaults.
        styleBuilder?.let { textStyles[graphic.rootView] = it }
        addGraphic(graphic)
    }

    fun editText(view: View, inputText: String?, styleBuilder: TextStyleBuilder?) {
        val textView = view.findViewById<TextView?>(R.id.tvPhotoEditorText) ?: return
        // Does nothing for a view with no text view, a view that is not currently added, or null
        // or empty text; a null style keeps the stored one.
        if (!viewState.containsAddedView(view) || inputText.isNullOrEmpty()) return
        textView.text = inputText
        styleBuilder?.applyStyle(textView)
        styleBuilder?.let { textStyles[view] = it }
        // Re-lays out the view and makes it the selected one.
        graphicManager.updateView(view)
    }

    fun addLink(title: String, link: String, closeListener: () -> Unit) {
        val linkView = LinkView(photoEditorView, newMultiTouchListener(), viewState, defaultTextTypeface, graphicManager)
        linkView.buildView(title, link, closeListener)
        addGraphic(linkView)
    }

    fun addHashtag(hashtag: String, closeListener: () -> Unit) {
        val hashTagView = HashTagView(photoEditorView, newMultiTouchListener(), viewState, graphicManager)
        hashTagView.buildView(hashtag, closeListener)
        addGraphic(hashTagView)
    }

    fun addProduct(product: StoryProduct, closeListener: () -> Unit) {
        val productLabel = ProductLabel(photoEditorView, newMultiTouchListener(), viewState, defaultTextTypeface, graphicManager)
        productLabel.buildView(product, closeListener)
        addGraphic(productLabel)
    }

    /** Brings the selected view, or else the last added one, above the others. */
    fun bringToFront() {
        (viewState.currentSelectedView ?: getLastView())?.bringToFront()
    }

    /**
     * Last in the order of addition, which after bringToFront may not be the view drawn on top.
     */
    fun getLastView(): View? = viewState.addedViews.lastOrNull()

    /** Scales the view so that it spans the editor's width. */
    fun setFitWidth(view: View?) {
        view ?: return
        val width = view.width
        val parentWidth = photoEditorView.width
        // Widths are 0 before layout, so an unmeasured view is left as it is; e.g. a 540 px view
        // in a 1080 px editor gets scale 2.
        if (width <= 0 || parentWidth <= 0) return
        val scale = parentWidth.toFloat() / width
        view.scaleX = scale
        view.scaleY = scale
    }

    /**
     * Each removal goes through GraphicManager, so the listener hears of every view; removed views
     * are not put on the redo stack.
     */
    fun clearAllProductViews() = removeViewsOf(ViewType.PRODUCT)

    fun clearAllLinkView() = removeViewsOf(ViewType.LINK)

    fun clearAllHashtagView() = removeViewsOf(ViewType.HASHTAG)

    /** Takes back the last added view, or else the last brush stroke. */
    fun undo(): Boolean {
        val last = getLastView()
        if (last != null) {
            // The view is removed first, so the listener gets the reduced count, and is then kept
            // for redo with its layout params.
            graphicManager.removeView(last)
            viewState.pushRedoView(last)
            return true
        }
        return photoEditorView.drawingView.undo()
    }

    /** Puts back the last view taken back, or else the last stroke taken back. */
    fun redo(): Boolean {
        if (viewState.redoViews.isNotEmpty()) {
            val view = viewState.popRedoView()
            // The view is re-added directly rather than through GraphicManager.addView, which
            // would clear the rest of the redo stack.
            photoEditorView.addView(view, view.layoutParams)
            viewState.addAddedView(view)
            onPhotoEditorListener?.onAddViewListener(view.tag as? ViewType, viewState.addedViewsCount)
            return true
        }
        return photoEditorView.drawingView.redo()
    }

    /**
     * Draws the editor into a bitmap (selection frames hidden) and writes it to imagePath on a
     * background thread; the listener is called on the main thread.
     */
    fun saveAsFile(imagePath: String, saveSettings: SaveSettings, onSaveListener: OnSaveListener) {
        // Selection frames are hidden before drawing so they do not appear in the image; brush
        // drawing stays off after saving.
        photoEditorView.clearSelection(viewState)
        photoEditorView.drawingView.isDrawingEnabled = false
        val mainHandler = Handler(Looper.getMainLooper())
        // The view is drawn on the calling thread; a failure here, e.g. createBitmap with a zero
        // width before layout, calls onFailure at once on that thread.
        val bitmap = try {
            Bitmap.createBitmap(photoEditorView.width, photoEditorView.height, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                // Without transparency, transparent areas come out white.
                if (!saveSettings.isTransparencyEnabled) canvas.drawColor(Color.WHITE)
                photoEditorView.draw(canvas)
            }
        } catch (e: Exception) {
            onSaveListener.onFailure(e)
            return
        }
        Thread {
            try {
                File(imagePath).parentFile?.mkdirs()
                FileOutputStream(File(imagePath)).use { out ->
                    if (!bitmap.compress(saveSettings.compressFormat, saveSettings.compressQuality, out)) {
                        throw IOException("Bitmap could not be written to $imagePath")
                    }
                }
                mainHandler.post {
                    // Clearing touches views, so it runs in the main-thread post together with
                    // onSuccess.
                    if (saveSettings.isClearViewsEnabled) clearAllViews()
                    onSaveListener.onSuccess(imagePath)
                }
            } catch (e: Exception) {
                mainHandler.post { onSaveListener.onFailure(e) }
            }
        }.start()
    }

    fun clearAllViews() {
        // Iterates over a copy because each removal shrinks addedViews.
        viewState.addedViews.toList().forEach { graphicManager.removeView(it) }
        viewState.clearRedoViews()
        textStyles.clear()
    }

    private fun addGraphic(graphic: Graphic) {
        // Only the new graphic ends up as the selected view.
        photoEditorView.clearSelection(viewState)
        graphicManager.addView(graphic)
        viewState.currentSelectedView = graphic.rootView
    }

    private fun viewsOf(viewType: ViewType): MutableList<View> =
        viewState.addedViews.filter { it.tag == viewType }.toMutableList()

    private fun removeViewsOf(viewType: ViewType) {
        viewsOf(viewType).forEach { graphicManager.removeView(it) }
    }

    /**
     * Images, emoji and custom views scale with two fingers; texts take isTextPinchScalable.
     */
    private fun newMultiTouchListener(scalable: Boolean = true) =
        MultiTouchListener(photoEditorView, scalable, onPhotoEditorListener)

    /** An image or sticker. */
    private inner class ImageGraphic(bitmap: Bitmap, viewType: ViewType) :
        Graphic(context, R.layout.view_photo_editor_image, viewType, graphicManager) {
        private var imageView: ImageView? = null

        init {
            val touchListener = newMultiTouchListener()
            touchListener.setOnGestureControl(buildGestureController(photoEditorView, viewState))
            rootView.setOnTouchListener(touchListener)
            imageView?.setImageBitmap(bitmap)
        }

        override fun setupView(rootView: View) {
            imageView = rootView.findViewById(R.id.imgPhotoEditorImage)
        }
    }

    /** A text or an emoji; a long press on a text opens its editor. */
    private inner class TextGraphic(viewType: ViewType) :
        Graphic(context, R.layout.view_photo_editor_text, viewType, graphicManager) {
        var textView: TextView? = null
            private set

        init {
            val touchListener = newMultiTouchListener(isTextPinchScalable)
            touchListener.setOnGestureControl(buildGestureController(photoEditorView, viewState))
            rootView.setOnTouchListener(touchListener)
        }

        override fun setupView(rootView: View) {
            textView = rootView.findViewById(R.id.tvPhotoEditorText)
        }

        /**
         * For a text, reports its current text with the stored style. Missing values fall back to
         * the text view's colour, a transparent background and font id 0, which TextStyleBuilder
         * treats as keeping the typeface. Emoji use the base behaviour.
         */
        override fun updateView(view: View) {
            if (viewType != ViewType.TEXT) return super.updateView(view)
            val style = textStyles[view]
            onPhotoEditorListener?.onEditTextChangeListener(
                view,
                textView?.text?.toString(),
                style?.textColor ?: textView?.currentTextColor ?: Color.WHITE,
                style?.backgroundColor ?: Color.TRANSPARENT,
                style?.fontId ?: 0
            )
        }
    }

    /**
     * onFailure comes on the caller's thread when the bitmap cannot be drawn; otherwise both
     * callbacks come on the main thread.
     */
    interface OnSaveListener {
        fun onSuccess(imagePath: String)
        fun onFailure(exception: Exception)
    }

    class Builder(val context: Context, val photoEditorView: PhotoEditorView) {
        /**
         * Defaults: texts are pinch-scalable, the source is not clipped, and there are no default
         * typefaces, so the layouts' own fonts stay.
         */
        internal var isTextPinchScalable = true
        internal var clipSourceImage = false
        internal var defaultTextTypeface: Typeface? = null
        internal var defaultEmojiTypeface: Typeface? = null

        fun setPinchTextScalable(isTextPinchScalable: Boolean): Builder = apply { this.isTextPinchScalable = isTextPinchScalable }

        fun setClipSourceImage(clip: Boolean): Builder = apply { clipSourceImage = clip }

        fun setDefaultTextTypeface(textTypeface: Typeface?): Builder = apply { defaultTextTypeface = textTypeface }

        fun setDefaultEmojiTypeface(emojiTypeface: Typeface?): Builder = apply { defaultEmojiTypeface = emojiTypeface }

        fun build(): PhotoEditor = PhotoEditor(this)
    }

    companion object {
        /**
         * In sp, since the TextView textSize property sets scaled pixels.
         */
        private const val EMOJI_TEXT_SIZE = 56f
    }
}
