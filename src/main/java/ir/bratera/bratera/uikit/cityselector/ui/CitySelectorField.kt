/*
 * A form field that shows an optional title over a button for picking a city. Tapping the button
 * runs a callback supplied by the caller, and setSelectedCity switches the button between the
 * chosen city and a hint. The layout is inflated into this ConstraintLayout before the styled
 * attributes are read, because the title setters those attributes feed write into the bound views.
 */
package ir.bratera.bratera.uikit.cityselector.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.databinding.LayoutCitySelectorFieldBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel

class CitySelectorField @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutCitySelectorFieldBinding

    init {
        initView()
        initAttrs()
    }

    private fun initAttrs() {
        // obtainStyledAttributes() returns an array of the attribute values
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CitySelectorField,
            0, 0
        )
        // Index 1: show title flag
        setShowTitle(typedArray
            .getBoolean(1, true))
        // Index 0: required flag
        setIsFiledRequired(typedArray
            .getBoolean(0, false))
        // The array is recycled only after both values are read, since it can't be used once it is
        // handed back.
        typedArray.recycle()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = LayoutCitySelectorFieldBinding.inflate(inflater, this, true)
    }

    @SuppressLint("SetTextI18n")
    fun setIsFiledRequired(isRequired: Boolean) {
        // The asterisk is added to whatever title text is current, so each call with true adds one
        // more, and false leaves the text unchanged.
        if (isRequired) binding.textTitle.text = "${binding.textTitle.text}*"
        invalidate()
        requestLayout()
    }

    /**
     * This overloads View.setOnClickListener with a Kotlin lambda and wires it to the inner
     * button, not to this layout; passing null clears the button's listener.
     */
    fun setOnClickListener(listener: (() -> Unit)?) {
        if(listener != null) {
            binding.buttonSelect.setOnClickListener {
                listener()
            }
        } else {
            binding.buttonSelect.setOnClickListener(null)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setSelectedCity(city: CityModel?) {
        if (city != null) {
            binding.buttonSelect.apply {
                // Province and city are joined with an Arabic comma, so provinceTitle "A" and
                // title "B" give "A، B".
                text = "${city.provinceTitle}\u060c ${city.title}"
                textColor(R.color.blackP)
                typeface = ResourcesCompat.getFont(context, R.font.anjoman_bold)
            }
        } else {
            binding.buttonSelect.apply {
                setText(R.string.title_city_selector_field_hint)
                textColor(R.color.blackGrayWhite400)
                typeface = ResourcesCompat.getFont(context, R.font.anjoman_regular)
            }
        }
    }

    fun setShowTitle(isVisible: Boolean) {
        // This only hides the title; passing true does not show a title that was hidden before.
        if (!isVisible) binding.textTitle.gone()
        invalidate()
        requestLayout()
    }
}
