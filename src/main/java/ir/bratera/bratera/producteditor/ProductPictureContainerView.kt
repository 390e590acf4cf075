/*
 * A frame that inflates its own layout and shows one product picture, loaded by Glide with a
 * placeholder until loading finishes, plus an optional primary-picture label. The picture property
 * is the only state, and hasPicture reads it.
 */
package ir.bratera.bratera.producteditor

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.LayoutProductPictureContainerViewBinding

class ProductPictureContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_product_picture_container_view, this)
    }

    /**
     * getChildAt(0) only works because the init block above has already inflated the layout;
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    private val biding = LayoutProductPictureContainerViewBinding.bind(getChildAt(0))

    var picture: ProductPicture? = null
        set(value) {
            // Assigning null loads nothing, so the image already shown stays on screen and only
            // the stored picture is cleared.
            value?.let {
                Glide.with(context)
                    .load(value.uri)
                    .placeholder(R.drawable.drawable_picture_placeholder)
                    .into(biding.imageProductPicture)
            }
            field = value
        }

    /**
     * Changes only the image shown; picture and hasPicture stay as they were.
     */
    fun setPlaceholder(@DrawableRes drawable: Int) {
        biding.imageProductPicture.setImageResource(drawable)
    }

    fun removePicture() {
        picture = null
    }

    fun hasPicture() = picture != null

    fun showPrimaryPictureIndicator() {
        biding.textPrimaryProductPictureIndicator.visible()
    }

}
