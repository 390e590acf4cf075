/*
 * Compound view for a product attribute row with a title, an icon and either a text value or a
 * horizontal strip of image thumbnails. XML attributes seed the title, value, icon and completed
 * flag at inflation. Setting value shows the text and hides the strip, while setImages does the
 * reverse and recomputes the completed flag, so whichever runs last decides what is visible.
 * Callers switch the text styling between its two states with the changeTextStyles methods.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.LayoutCustomProductAttributeBinding
import kotlin.jvm.JvmOverloads

class CustomProductAttribute @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutCustomProductAttributeBinding
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    var lock: Boolean = false

    /**
     * Nullable so setCompleted can pass null through; isCompleted reads null as not completed.
     */
    private var completed: Boolean? = false

    /**
     * Every assignment, null included, shows the text and hides the image strip.
     */
    var value: String? = null
        set(value) {
            field = value
            binding.textValue.visible()
            binding.recyclerViewProductAttribute.gone()
            binding.textValue.text = value
        }

    init {
        binding = LayoutCustomProductAttributeBinding.inflate(LayoutInflater.from(context), this, true)

        if (null != attrs) {
            val typedArray: TypedArray = context
                .obtainStyledAttributes(attrs, R.styleable.CustomProductAttribute)

            // Styleable indices: 3 title, 4 value, 0 completed flag, 1 icon
            val title: String? = typedArray.getString(3)
            val value: String? = typedArray.getString(4)
            val isCompleted: Boolean = typedArray.getBoolean(0, false)
            val attributeIcon: Drawable? = typedArray.getDrawable(1)

            if (title != null) {
                setTitle(title)
            }

            if (value != null) {
                // Goes through the value setter, so a value from XML also switches the row to text
                // mode.
                this.value = value
            }

            if (attributeIcon != null) {
                binding.ivIcon.setImageDrawable(attributeIcon)
            }

            this.completed = isCompleted

            // Recycled only after every read, since a recycled TypedArray must not be read again.
            typedArray.recycle()
        }
    }

    fun changeTextStylesToDefaultState() {
        TextViewCompat.setTextAppearance(binding.textTitle, R.style.BodyMediumTextView)
        binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
        TextViewCompat.setTextAppearance(binding.textValue, R.style.CaptionRegularTextView)
        binding.textValue.setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite600))

    }

    fun changeTextStylesToFilledState() {
        TextViewCompat.setTextAppearance(binding.textTitle, R.style.CaptionMediumTextView)
        binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite600))
        TextViewCompat.setTextAppearance(binding.textValue, R.style.BodyRegularTextView)
        binding.textValue.setTextColor(ContextCompat.getColor(context, R.color.black))

    }

    fun setImages(imagesAddress: List<String>?) {
        binding.textValue.gone()

        if (null == imagesAddress || imagesAddress.isEmpty()) {
            binding.recyclerViewProductAttribute.gone()
        } else  {
            binding.recyclerViewProductAttribute.visible()
        }

        // A new adapter is built on each call, so the strip starts over with the given list.
        val adapter = ProductAttributeImageAdapter()
        binding.recyclerViewProductAttribute.layoutManager = linearLayoutManager
        binding.recyclerViewProductAttribute.adapter = adapter
        // While suppressed, the RecyclerView holds back layout and scroll calls, so the strip acts
        // as a static preview.
        binding.recyclerViewProductAttribute.suppressLayout(true)

        // A copy is passed because the adapter keeps the list reference it receives.
        adapter.setImages(imagesAddress?.toMutableList())

        // For example null or an empty list gives false, and one address gives true.
        completed = imagesAddress != null && imagesAddress.isNotEmpty()
    }

    /**
     * Null and empty titles both clear the text.
     */
    fun setTitle(title: String?) {
        if (TextUtils.isEmpty(title)) {
            this.binding.textTitle.text = ""
        } else {
            this.binding.textTitle.text = title
        }
    }

    fun isCompleted(): Boolean {
        return completed == true
    }

    fun setCompleted(completed: Boolean?) {
        this.completed = completed
    }
}
