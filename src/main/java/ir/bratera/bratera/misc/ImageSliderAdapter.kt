package ir.bratera.bratera.misc

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.RequestManager

/**
 * Pages of pictures by url, each widthPx by heightPx and centred in its page, loaded through the
 * given Glide manager; a tap reports the picture's url.
 */
class ImageSliderAdapter(
    private val urls: List<String>,
    private val widthPx: Int,
    private val heightPx: Int,
    private val manager: RequestManager,
    private val listener: OnItemClickListener<String>,
) : PagerAdapter() {

    override fun getCount() = urls.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context).apply {
            layoutParams = FrameLayout.LayoutParams(widthPx, heightPx, android.view.Gravity.CENTER)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setOnClickListener { listener.onClick(urls[position]) }
        }
        manager.load(urls[position]).into(imageView)
        val page = FrameLayout(container.context).apply { addView(imageView) }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
