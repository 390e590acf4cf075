package ir.bratera.bratera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide

import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewVideoBinding

import java.io.File

/**
 * Intro-video picker of the general settings: an empty box that asks for a video, or the frame of
 * the chosen video. It keeps the uploaded video's id, which the settings save.
 */
class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVideoBinding.inflate(LayoutInflater.from(context), this, true)
    private var videoId: String? = null

    init {
        showEmpty()
    }

    /**
     * Both the empty box and the shown video open the picker through onPick.
     */
    fun initial(onPick: () -> Unit) {
        binding.layoutEmpty.setOnClickListener { onPick() }
        binding.imageContent.setOnClickListener { onPick() }
    }

    fun setVideo(id: String, url: String?) {
        videoId = id
        showVideo()
        Glide.with(context).load(url).into(binding.imageContent)
    }

    fun setVideo(id: String, file: File) {
        videoId = id
        showVideo()
        Glide.with(context).load(file).into(binding.imageContent)
    }

    fun getVideoId(): String? = videoId

    private fun showEmpty() {
        binding.imageContent.gone()
        binding.imageEmpty.visible()
        binding.layoutEmpty.visible()
    }

    private fun showVideo() {
        binding.imageContent.visible()
        binding.imageEmpty.gone()
        binding.layoutEmpty.gone()
    }
}
