/*
 * Product sticker for the photo editor, inflated from the product component layout as a PRODUCT
 * graphic, with touch gestures attached at construction. setupView binds the title, price, image
 * and close views, and buildView copies one domain product into them. Nothing from the product is
 * kept on this object. The close button only removes the graphic and calls back.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor.customview.productlabel

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import ir.bratera.bratera.R
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.story.presentation.ui.photoeditor.Graphic
import ir.bratera.bratera.story.presentation.ui.photoeditor.GraphicManager
import ir.bratera.bratera.story.presentation.ui.photoeditor.MultiTouchListener
import ir.bratera.bratera.story.presentation.ui.photoeditor.PhotoEditorView
import ir.bratera.bratera.story.presentation.ui.photoeditor.PhotoEditorViewState
import ir.bratera.bratera.story.presentation.ui.photoeditor.ViewType

class Product(
    private val mPhotoEditorView: PhotoEditorView,
    private val mMultiTouchListener: MultiTouchListener,
    private val mViewState: PhotoEditorViewState,
    private val mDefaultTextTypeface: Typeface?,
    private val mGraphicManager: GraphicManager
) : Graphic(
    mPhotoEditorView.context,
    R.layout.view_story_product_component,
    ViewType.PRODUCT,
    mGraphicManager
) {

    /**
     * Bound in setupView; each stays null until then.
     */
    private var txtProductTitle: TextView? = null
    private var textProductPrice: TextView? = null
    private var productImageView: ImageView? = null
    private var closeImageView: ImageView? = null


    init {
        setupGesture()
    }

    private fun setupGesture() {
        val gestureControl = buildGestureController(mPhotoEditorView, mViewState)
        mMultiTouchListener.setOnGestureControl(gestureControl)
        mMultiTouchListener.setScaleEnabled(false)
        rootView.setOnTouchListener(mMultiTouchListener)
    }

    /**
     * The parameter is the domain Product, written fully qualified because this class already
     * takes the simple name Product. Its values are written straight into the views, so calling
     * again overwrites them and replaces the close handler.
     */
    fun buildView(product: ir.bratera.bratera.story.domain.entity.Product, closeListener: () -> Unit) {
        txtProductTitle?.text = product.title
        // The price is shown through Utils.getFormattedPrice, not as the raw value.
        textProductPrice?.text = Utils.getFormattedPrice(product.price)

        // The image is loaded through the Glide helper into productImageView.
        GlideHelper.imageNormal(
            product.imageUrl,
            productImageView,
            false
        )

        // The link sticker also clears its stored fields on close, but this class has none, so
        // closing only removes the graphic and notifies the caller.
        closeImageView?.setOnClickListener {
            graphicManager?.removeView(this)
            closeListener()

        }
    }

    /**
     * Binds the four child views by id from the inflated root. Any view still null here makes
     * buildView skip its write without error.
     */
    override fun setupView(rootView: View) {
        txtProductTitle = rootView.findViewById(R.id.text_product_title)
        textProductPrice = rootView.findViewById(R.id.text_product_price)
        closeImageView = rootView.findViewById(R.id.imgPhotoEditorClose)
        productImageView = rootView.findViewById(R.id.productImageView)
    }

}
