/*
 * Builds a card-shaped top bar from an inflated layout with a logo, a search box, an image-search
 * icon and a download-app icon. The download icon is hidden at construction and appears only
 * through setUpdateIconVisibility. Callers load the logo from a URL, set or clear the search text,
 * which also switches the logo, and attach click callbacks to each element.
 */
package com.bratera.app.uikit.component.core.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsMainToolbarBinding
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BSMainToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var binding: BsMainToolbarBinding =
        BsMainToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setUpdateIconVisibility(false)
    }

    @SuppressLint("SetTextI18n")
    fun setHint() {
        binding.searchTextView.text = ""
        binding.logoImageView.visible()
    }

    fun setLogo(url: String) {
        // The bundled icon shows while loading and on failure. RGB_565 drops alpha to cut bitmap
        // memory, and only the decoded result is cached on disk.
        Glide.with(context).asBitmap().load(url).placeholder(R.drawable.icon_bratera).error(R.drawable.icon_bratera)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.logoImageView)
    }

    fun setOnClickListener(
        onSearchBoxClicked: (() -> Unit)? = null,
        onImageSearchClicked: (() -> Unit)? = null,
        onDownloadAppClicked: (() -> Unit)? = null
    ) {
        // A null callback leaves any listener already on that view in place rather than clearing
        // it.
        onSearchBoxClicked?.let {
            binding.searchBoxLinearLayout.setOnClickListener { onSearchBoxClicked.invoke() }
        }
        onImageSearchClicked?.let {
            binding.imageSearchImageView.setOnClickListener { onImageSearchClicked.invoke() }
        }
        onDownloadAppClicked?.let {
            binding.downloadAppImageView.setOnClickListener { onDownloadAppClicked.invoke() }
        }
    }

    // The logo is shown only while the search box has no text
    fun setSearchText(text: String) {
        binding.searchTextView.text = text
        // For example, "shoes" hides the logo and frees its space, while "" brings it back.
        binding.logoImageView.visibility = if (text.length > 0) GONE else VISIBLE
    }

    fun setUpdateIconVisibility(visibility: Boolean) {
        binding.downloadAppImageView.visibility = if (visibility) VISIBLE else GONE
    }

}
