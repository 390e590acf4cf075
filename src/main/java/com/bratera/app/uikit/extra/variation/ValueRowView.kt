/*
 * Displays one variation value as a row whose look depends on the value's state, and routes taps
 * to a callback. bindView picks the text colour and background from isExist and isSelected.
 * rowListener installs a click handler that reads uiModel when tapped, so it acts on whichever
 * model was bound last.
 */
package com.bratera.app.uikit.extra.variation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.ProductVariationValueRowBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ValueRowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    @ModelProp
    lateinit var uiModel: VariationUIModel.PropertyValue

    private val binding =
        ProductVariationValueRowBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    @AfterPropsSet
    fun bindView() {
        binding.apply {
            txtValue.text = uiModel.value.title
            // There are three resulting states: available and selected, available and unselected,
            // or unavailable. isSelected is ignored when the value does not exist.
            if (uiModel.value.isExist) {
                txtValue.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.blackGrayWhite_700
                    )
                )
                if (uiModel.value.isSelected) {
                    root.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.background_selected_variation_row,
                            null
                        )
                } else {
                    root.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.background_not_selected_variation_row,
                            null
                        )
                }
            } else {
                txtValue.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.blackGrayWhite_100
                    )
                )
                root.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.background_not_exist_variation_row,
                        null
                    )
            }
        }
    }

    @CallbackProp
    fun rowListener(listener: ((VariationUIModel.PropertyValue) -> Unit)?) {
        // Passing null removes any earlier handler, so the row then has no click action.
        if (listener == null) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener {
                // Availability is checked on each tap rather than when the handler is set. A
                // rebind that changes isExist therefore takes effect without the listener being
                // set again.
                if (uiModel.value.isExist) {
                    listener.invoke(uiModel)
                } else {
                    // Unavailable values never reach the listener; the user sees a short message
                    // instead.
                    Toast.makeText(
                        binding.root.context,
                        binding.root.context.getString(R.string.unavailable),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
