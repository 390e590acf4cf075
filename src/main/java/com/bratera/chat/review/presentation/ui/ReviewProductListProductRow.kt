/*
 * An Epoxy row that shows one product's photo, title, formatted price and a tinted selection
 * checkbox. Epoxy sets the client text and the uiModel props, then calls bindView once all props
 * are set, which pushes them into the inflated views. The click callback reads uiModel when the
 * click happens, so it reports whatever model is bound at that moment.
 */
package com.bratera.chat.review.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.databinding.RowUnreviewProductBinding
import com.bratera.chat.review.presentation.model.ReviewProductItemUIModel
import com.bratera.chat.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * View state is not saved, so this row's checkbox always follows the model after it is recycled.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = false)
class ReviewProductListProductRow @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null) : LinearLayout(context, attrSet) {
    /**
     * With attachToRoot set to true, the inflated layout becomes a child of this LinearLayout, so
     * the row holds it directly.
     */
    private val binding = RowUnreviewProductBinding.inflate(LayoutInflater.from(context), this, true)

    @TextProp
    lateinit var client: CharSequence

    /**
     * It is lateinit because bindView reads it, and it must be set before bindView runs.
     */
    @ModelProp
    lateinit var uiModel: ReviewProductItemUIModel

    private fun setImage(photoUrl:String){
        // The image is first fitted with fitCenter, then its corners are rounded with a radius of
        // 10 px. The same empty-photo drawable is shown while the image loads and when loading
        // fails.
        Glide.with(context).load(photoUrl)
            .fitCenter()
            .transform(RoundedCorners(10))
            .placeholder(R.drawable.ic_photo_upload_empty)
            .error(R.drawable.ic_photo_upload_empty)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.NORMAL)
            .into(binding.imgProductPhoto)
    }

    private fun setSelection(isSelected:Boolean, client: CharSequence){
        // Only an exact match with the CUSTOMER name gets the primary colour; any other client
        // value, including an empty one, gets the vendor blue.
        val color = if (client == Client.CUSTOMER.name) R.color.primaryColor else R.color.vendorBlue

        binding.checkboxSelect.apply {
            buttonTintList = ContextCompat.getColorStateList(this@ReviewProductListProductRow.context, color)
            // The check state is set on every bind, and view state is not saved, so a recycled row
            // never keeps an old tick.
            isChecked = isSelected
        }
    }

    private fun setSpecification(title:String, price:Int){
        binding.txtTitle.text = title
        // The Int price goes through the shared formatter rather than toString, so every row shows
        // the same price format.
        binding.txtPrice.text = Utils.getCorrectPriceString(price)
    }

    @AfterPropsSet
    fun bindView(){
        setImage(uiModel.photoUrl)
        setSpecification(uiModel.title, uiModel.price)
        setSelection(uiModel.isSelected,client)
    }

    @CallbackProp
    fun listener(listener: ((ReviewProductItemUIModel) -> Unit)?){
        // A null listener clears the click handler, so a recycled row does not call back with an
        // earlier model's listener.
        if (listener == null) {
            binding.root.setOnClickListener(null)
        }else{
            binding.root.setOnClickListener {
                listener.invoke(uiModel)
            }
        }
    }

}
