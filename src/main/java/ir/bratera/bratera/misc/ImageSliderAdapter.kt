package ir.bratera.bratera.misc

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager

/**
 * Pages of pictures by url for a (CardSlider) ViewPager2, each widthPx by heightPx and centred in its page, loaded
 * through the given Glide manager; a tap reports the picture's url.
 */
class ImageSliderAdapter(
    private val urls: List<String>,
    private val widthPx: Int,
    private val heightPx: Int,
    private val manager: RequestManager,
    private val listener: OnItemClickListener<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = urls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(widthPx, heightPx, android.view.Gravity.CENTER)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        val page = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(imageView)
        }
        return object : RecyclerView.ViewHolder(page) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageView = (holder.itemView as FrameLayout).getChildAt(0) as ImageView
        imageView.setOnClickListener { listener.onClick(urls[position]) }
        manager.load(urls[position]).into(imageView)
    }
}
