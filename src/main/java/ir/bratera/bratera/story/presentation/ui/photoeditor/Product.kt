/*
 * A product card placed as a movable graphic on the photo editor, showing a product's title,
 * picture, price and an optional discount block. The constructor attaches the multi-touch listener
 * to the root view with scaling turned off. setupView keeps references to the layout's child
 * views, and buildView fills them from a domain product. The child view fields stay null until
 * setupView runs, and buildView skips any that are still null.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.misc.Utils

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
    private var txtProductTitle: TextView? = null
    private var imageProductPicture: ImageView? = null
    private var textProductPrice: TextView? = null
    private var layoutProductOff: View? = null
    private var textProductOffPrice: TextView? = null
    private var textProductOffPercent: TextView? = null

    init {
        setupGesture()
    }

    private fun setupGesture() {
        val control = buildGestureController(mPhotoEditorView, mViewState)
        mMultiTouchListener.setOnGestureControl(control)
        // Scaling is off, so pinch gestures don't resize the card, while the gesture control still
        // reaches the shared listener.
        mMultiTouchListener.setScaleEnabled(false)
        rootView.setOnTouchListener(mMultiTouchListener)
    }

    /**
     * The parameter is fully qualified because the simple name Product refers to this class.
     */
    fun buildView(product: ir.bratera.bratera.story.domain.entity.Product) {
        txtProductTitle?.text = product.title
        textProductPrice?.text = Utils.getFormattedPrice(product.price)
        // Coil loads the image asynchronously into the view and shows the placeholder until the
        // request completes.
        imageProductPicture?.let { imageView ->
            val loader = Coil.imageLoader(imageView.context)
            val builder = ImageRequest.Builder(imageView.context)
                .data(product.imageUrl)
                .target(imageView)
            builder.placeholder(R.drawable.drawable_picture_placeholder)
            loader.enqueue(builder.build())
        }

        // A non-null discounted price shows the discount block; otherwise it is hidden.
        product.discountedPrice?.let { discountedPrice ->
            layoutProductOff?.visible()
            // OR-ing keeps the view's existing paint flags and adds strike-through.
            textProductOffPrice?.paintFlags = (textProductOffPrice?.paintFlags ?: 0) or Paint.STRIKE_THRU_TEXT_FLAG
            textProductOffPrice?.text = Utils.getFormattedPrice(discountedPrice.toLong())
            // A missing percentage is shown as 0.
            textProductOffPercent?.text = context.getString(R.string.x_percent, product.discountedPercentage?.toInt() ?: 0)
        } ?: run {
            layoutProductOff?.gone()
        }
    }

    override fun setupView(rootView: View) {
        txtProductTitle = rootView.findViewById(R.id.text_product_title)
        imageProductPicture = rootView.findViewById(R.id.image_product_picture)
        textProductPrice = rootView.findViewById(R.id.text_product_price)
        layoutProductOff = rootView.findViewById(R.id.layout_product_off)
        textProductOffPrice = rootView.findViewById(R.id.text_product_off_price)
        textProductOffPercent = rootView.findViewById(R.id.text_product_off_percent)
    }
}
