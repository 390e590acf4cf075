/*
 * Shows an error state in an Epoxy list, built either from resource IDs or from ready-made
 * strings. After Epoxy sets uiModel, bindView branches on its subtype to fill in the title,
 * description and image and to show or hide the retry button. The separate listener prop wires
 * that button to a callback that takes no arguments.
 */
package ir.bratera.bratera.product_search_component.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.RowErrorBinding
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.ErrorMessageUIModel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT, saveViewState = true)
class ComponentProductSearchErrorRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: ErrorMessageUIModel

    private val binding: RowErrorBinding =
        RowErrorBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    @AfterPropsSet
    fun bindView() {

        // uiModel is a mutable property, so Kotlin cannot smart-cast it inside the branches; each
        // branch casts it again with as? instead.
        when (uiModel) {
            is ErrorMessageUIModel.WithResourceID -> {
                (uiModel as? ErrorMessageUIModel.WithResourceID)?.let { model ->

                    if (model.titleId > 0) {
                        // Only positive IDs are looked up; an ID of 0 or less skips getString and
                        // leaves the title text as it already is.
                        binding.txtErrorTitle.text = context.getString(model.titleId)
                    }

                    // The same positive-ID rule applies to the description and the image, so a
                    // zero ID means that view is not touched.
                    if (model.descriptionId > 0) {
                        binding.txtErrorDescription.text = context.getString(model.descriptionId)
                    }

                    if (model.imageResourceId > 0) {
                        binding.imgError.setImageResource(model.imageResourceId)
                    }

                    // The button is explicitly shown or hidden on every bind, in both branches, so
                    // its visibility always follows the current model.
                    if (model.tryAgainIsEnabled) {
                        binding.btnTryAgain.visible()
                    } else {
                        binding.btnTryAgain.gone()
                    }
                }

            }

            is ErrorMessageUIModel.WithString -> {
                (uiModel as? ErrorMessageUIModel.WithString)?.let { model ->

                    binding.txtErrorTitle.text = model.title

                    // In this branch the title and description are assigned without any check,
                    // while the image still needs a positive resource ID.
                    binding.txtErrorDescription.text = model.description

                    if (model.imageResourceId > 0) {
                        binding.imgError.setImageResource(model.imageResourceId)
                    }

                    if (model.tryAgainIsEnabled) {
                        binding.btnTryAgain.visible()
                    } else {
                        binding.btnTryAgain.gone()
                    }
                }


            }
        }
    }

    @CallbackProp
    fun listener(listener: (() -> Unit)?) {
        // Null, which Epoxy passes when unbinding, removes the retry button's click handler.
        if (listener == null) {
            binding.btnTryAgain.setOnClickListener(null)
        } else {
            binding.btnTryAgain.setOnClickListener {
                listener.invoke()
            }
        }
    }
}
