/*
 * Shows one product media slot as a tile: an add-image or add-video prompt, a picture, a primary
 * picture with its label, or a video frame with a play icon. Each setType method first records the
 * MediaType in type and then redraws the tile. Every tap on the image is forwarded to the
 * registered ClickListener, so callers read type to decide what a tap means. videoFile is filled
 * only when a video with a usable path is drawn.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSimpleProductMediaBinding
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.producteditor.ProductVideo
import ir.bratera.bratera.productsimpleadd.entity.MediaType

import java.io.File

import kotlin.jvm.JvmOverloads

class SimpleProductMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var type: MediaType? = null
        private set
    /**
     * Declared above the init block so that it is inflated and attached before init() uses it;
     * moved below, init() would run against an unset binding and fail.
     */
    val binding: ViewSimpleProductMediaBinding =
        ViewSimpleProductMediaBinding.inflate(LayoutInflater.from(context), this, true)

    private var picture: ProductPicture? = null
    private var productVideo: ProductVideo? = null
    var videoFile: File? = null
        private set

    init {
        init()
    }

    interface ClickListener {
        fun click()
    }

    /**
     * Read only when the image is tapped, so a listener set after construction still receives
     * taps; with none set, a tap does nothing.
     */
    private var clickListener: ClickListener? = null

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    private fun initTypeAddVideo() {
        binding.ivPlay.gone()
        binding.tvPrimaryPicture.gone()

        Glide.with(context).load(R.drawable.ic_add_video).into(binding.ivMedia)
    }

    private fun initTypeAppImage() {
        binding.ivPlay.gone()
        binding.tvPrimaryPicture.gone()
        Glide.with(context)
            .load(R.drawable.ic_add_photo)
            .into(binding.ivMedia)
    }

    private fun initTypeImage() {
        binding.ivPlay.gone()
        binding.tvPrimaryPicture.gone()
        Glide.with(context).load(picture?.uri).placeholder(R.drawable.drawable_picture_placeholder)
            .into(binding.ivMedia)
    }

    private fun initTypePrimaryImage() {
        binding.ivPlay.gone()
        binding.tvPrimaryPicture.visible()
        Glide.with(context).load(picture?.uri).placeholder(R.drawable.drawable_picture_placeholder)
            .into(binding.ivMedia)
    }

    private fun initTypeVideo() {
        binding.ivPlay.visible()
        binding.tvPrimaryPicture.gone()
        // A missing uri or path leaves the tile and videoFile as they were. An empty thumbnail
        // string is replaced by the video path, but a null thumbnail returns before videoFile is
        // set or anything is loaded.
        productVideo?.uri?.path?.let { path ->
            // Falls back to the video itself when no thumbnail is available
            val thumbnail = productVideo?.thumbnail?.ifEmpty { path } ?: return

            videoFile = File(path)
            Glide.with(context).load(thumbnail).centerCrop()
                .placeholder(R.drawable.drawable_picture_placeholder)
                .into(binding.ivMedia)
        }
    }

    fun setTypeAddImage() {
        type = MediaType.ADD_IMAGE
        initTypeAppImage()
    }

    fun setTypeAddVideo() {
        type = MediaType.ADD_VIDEO
        initTypeAddVideo()
    }

    /**
     * type becomes IMAGE even for a null picture, but then the stored picture and the drawn tile
     * stay as they were; setTypePrimaryImage and setTypeVideo behave the same way.
     */
    fun setTypeImage(picture: ProductPicture?) {
        type = MediaType.IMAGE
        picture?.let {
            this.picture = it
            initTypeImage()
        }
    }

    fun setTypePrimaryImage(picture: ProductPicture?) {
        type = MediaType.PRIMARY_IMAGE
        picture?.let {
            this.picture = it
            initTypePrimaryImage()
        }
    }

    fun setTypeVideo(productVideo: ProductVideo?) {
        type = MediaType.VIDEO
        productVideo?.let {
            this.productVideo = it
            initTypeVideo()
        }
    }

    private fun init() {
        binding.ivMedia.setOnClickListener { clickListener?.click() }
    }
}
