/*
 * A custom menu row that inflates its layout into itself and, at construction, applies an icon, a
 * label, an enabled flag and a title color read from XML attributes. After that, callers can swap
 * the icon for a remote image, change the title, or toggle a badge that also resizes and moves the
 * icon. Every method looks up its child views by id on each call, so the class keeps no view
 * references.
 */
package ir.bratera.bratera.vendor

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils

class CustomMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.vendor_custom_menu_item, this, true)

        // Without XML attributes, as when built from code, nothing below runs and the inflated
        // layout's own icon, text and colors stay as they are.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomMenuItem)
            // The attributes are read by their position in the styleable array. -1 marks "no icon
            // given", so the icon is only set when a resource was supplied.
            val imageResId  = typedArray.getResourceId(1, -1)
            val textLabel = typedArray.getString(3)
            val isEnable = typedArray.getBoolean(0, true)
            val defaultColor =  ContextCompat.getColor(context, 2131099742)
            val titleTextColor = typedArray.getColor(2, defaultColor)

            if (imageResId != -1) {
                findViewById<ImageView>(R.id.imageMenuItem)?.setImageResource(imageResId)
            }

            textLabel?.let {
                findViewById<TextView>(R.id.textMenuItem)?.text = it
            }

            // SRC_IN keeps the icon's shape but paints all of its pixels in the disabled color.
            // When enabled, the filter is cleared so nothing left over from before stays on the
            // icon.
            if (!isEnable) {
                findViewById<ImageView>(R.id.imageMenuItem)?.setColorFilter(ContextCompat.getColor(context, com.bratera.chat.R.color.disableAndLightText), PorterDuff.Mode.SRC_IN)
            } else {
                findViewById<ImageView>(R.id.imageMenuItem)?.clearColorFilter()
                findViewById<ImageView>(R.id.imageMenuItem)?.colorFilter = null
            }
            findViewById<TextView>(R.id.textMenuItem).setTextColor(titleTextColor)

            // The TypedArray must be recycled once every value has been read from it.
            typedArray.recycle()
        }
    }

    /**
     * Both branches make the icon 24dp square. Only the top margin differs: 5dp while the badge is
     * shown and 0dp once it is hidden.
     */
    fun setBadge(boolean: Boolean) {
        if (boolean) {
            findViewById<AppCompatImageView>(R.id.imageBadgeIcon)?.visible()
            context?.let {
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    width = Utils.convertDpToPx(it, 24f).toInt()
                    height = Utils.convertDpToPx(it, 24f).toInt()
                    topMargin = Utils.convertDpToPx(it, 5f).toInt()
                }
                // A freshly built LayoutParams replaces the icon's existing params as a whole,
                // including any rules or margins set in the layout file.
                findViewById<ImageView>(R.id.imageMenuItem)?.layoutParams = layoutParams
            }
        } else {
            findViewById<AppCompatImageView>(R.id.imageBadgeIcon)?.gone()
            context?.let {
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    width = Utils.convertDpToPx(it, 24f).toInt()
                    height = Utils.convertDpToPx(it, 24f).toInt()
                    topMargin = Utils.convertDpToPx(context, 0f).toInt()
                }
                findViewById<ImageView>(R.id.imageMenuItem)?.layoutParams = layoutParams
            }
        }
    }

    fun setImage(imageUrl: String) {
        findViewById<ImageView>(R.id.imageMenuItem)?.apply {
            // Clearing the filter stops a disabled tint from init from recoloring the loaded
            // picture.
            this.clearColorFilter()
            this.colorFilter = null
            // CenterCrop runs first, then RoundedCorners rounds the corners with a radius of 50
            // pixels.
            Glide.with(context).load(imageUrl)
                .transform(CenterCrop(), RoundedCorners(50))
                .into(this)
        }
    }


    /**
     * A null title leaves the current text unchanged instead of clearing it.
     */
    fun setTitle(title: String?) {
        title?.let {
            findViewById<TextView>(R.id.textMenuItem)?.text = it
        }
    }
}
