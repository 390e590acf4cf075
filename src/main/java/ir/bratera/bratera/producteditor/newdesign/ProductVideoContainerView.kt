/*
 * Compound view for a product's video slot, showing an add-video placeholder when empty and a
 * thumbnail with a player icon once a video is set. setVideo records the ProductVideo and derives
 * a File from its URI path. It then uses Glide to load either the stored thumbnail string or a
 * bitmap generated from the file. removeVideo clears the video and file and restores the
 * placeholder, and hasVideo reports whether a file is held.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.LayoutProductVideoContainerViewBinding
import ir.bratera.bratera.producteditor.ProductVideo
import ir.bratera.bratera.producteditor.UploadProgressDialogFragment
import java.io.File

class ProductVideoContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: LayoutProductVideoContainerViewBinding
    var productVideo: ProductVideo? = null
    var videoFile: File? = null
    /**
     * Holds the last non-null generated bitmap; removeVideo leaves it set.
     */
    var thumbnail: Bitmap? = null

    init {
        val rootView = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            rootView, R.layout.layout_product_video_container_view, this, true
        )
        binding.primaryProductPictureIndicatorTextview.gone()
        setPlaceholder()
    }

    private fun setPlaceholder() {
        binding.primaryProductPictureIndicatorTextview.gone()
        binding.playerImageView.gone()
        binding.productPictureImageview.setImageResource(R.drawable.ic_drawable_add_media_video)
    }

    fun removeVideo() {
        productVideo = null
        videoFile = null
        setPlaceholder()
    }

    /**
     * A null bitmap, which createVideoThumbnail can return, is ignored and leaves the current
     * image shown.
     */
    private fun setThumbnailVideo(thumbnail: Bitmap?) {
        if (thumbnail != null) {
            this.thumbnail = thumbnail
            Glide.with(context)
                .load(thumbnail)
                .placeholder(R.drawable.drawable_picture_placeholder)
                .into(binding.productPictureImageview)
        }
    }

    private fun setThumbnailVideo(thumbnail: String) {
        Glide.with(context)
            .load(thumbnail)
            .placeholder(R.drawable.drawable_picture_placeholder)
            .into(binding.productPictureImageview)
    }


    fun setVideo(productVideo: ProductVideo): ProductVideoContainerView {
        this.productVideo = productVideo
        // When the URI or its path is null, nothing is loaded and videoFile keeps its previous
        // value, yet the player icon is still shown.
        productVideo.uri?.path?.let {
            videoFile = File(it)
            // The bitmap is generated even when a stored thumbnail string is used.
            val createVideoThumbnail =
                ThumbnailUtils.createVideoThumbnail(it, MediaStore.Video.Thumbnails.MICRO_KIND)

            if (productVideo.thumbnail.isNotBlank()) setThumbnailVideo(productVideo.thumbnail) else setThumbnailVideo(
                createVideoThumbnail
            )

        }
        showPrimaryPictureIndicator()
        return this
    }

    private fun showPrimaryPictureIndicator() {
        binding.playerImageView.visible()
    }

    /**
     * Based on videoFile rather than productVideo, so a video set with a path-less URI counts as
     * absent.
     */
    fun hasVideo() = videoFile != null

    val uploadProgressDialogFragment = UploadProgressDialogFragment()
}
