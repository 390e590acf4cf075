/*
 * Shows a zoomable pager of product images with a horizontal thumbnail strip. onViewCreated reads
 * the bundle built by newInstance: full-size URLs feed the ViewPager2 adapter, small URLs feed the
 * thumbnail adapter, and the initial position picks the first page. Tapping a thumbnail moves the
 * pager, and each page change scrolls the strip to match. The strip hides while the current image
 * is zoomed past 1.1 and returns near the minimum scale.
 */
package ir.bratera.bratera.gallery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.databinding.FragmentProductPicturesGalleryBinding
import com.bumptech.glide.request.RequestOptions

class ProductPicturesGalleryFragment : Fragment(), GalleryIndicatorItemListener {

    private var imageUrls = ArrayList<String>()
    /**
     * The thumbnail adapter reports positions in this list to onClick, which uses them as pager
     * indexes. Entries must line up by index with imageUrls.
     */
    private var imageUrlsSmall = ArrayList<String>()
    private var initialPosition = 0
    private lateinit var binding: FragmentProductPicturesGalleryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductPicturesGalleryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, nothing is set up and the pager gets no adapter. If the bundle lacks
        // either list, the !! reads throw, but newInstance always supplies both.
        if (arguments != null) {
            imageUrls = requireArguments().getStringArrayList(KEY_IMAGES_URLS)!!
            imageUrlsSmall = requireArguments().getStringArrayList(KEY_IMAGES_URLS_SMALL)!!
            initialPosition = requireArguments().getInt(KEY_INITIAL_POSITION)
            val indicatorLayoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.activityGalleryIndicatorRecyclerview.layoutManager =
                indicatorLayoutManager
            binding.activityGalleryIndicatorRecyclerview.adapter =
                GalleryIndicatorAdapter(imageUrlsSmall, this)
            // With zero or one image, the strip starts hidden.
            if (imageUrls.size < 2) {
                binding.activityGalleryIndicatorRecyclerview.visibility =
                    View.GONE
            }
            initPager()
        }
    }

    private fun initPager() {
        val pager = GalleryPage(context!!)
        binding.viewpager.adapter = pager
        // On each selection, the strip scrolls to the same index. Visibility is then rechecked for
        // the holder most recently attached to the window.
        val listener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.activityGalleryIndicatorRecyclerview.scrollToPosition(position)
                pager.attachedViewHolder?.checkShowThumbImages()
            }
        }
        binding.viewpager.registerOnPageChangeCallback(listener)
        // Out-of-range positions are ignored. For example, initialPosition 5 with 3 images leaves
        // the pager on page 0.
        if (initialPosition <= pager.itemCount - 1) {
            binding.viewpager.setCurrentItem(initialPosition)
        }
    }


    private inner class GalleryPage(private val context: Context) :
        RecyclerView.Adapter<GalleryPage.Vh>() {
        /**
         * Set in onViewAttachedToWindow. It is null until the first page attaches, and the ?. call
         * in the page callback skips the check until then.
         */
        var attachedViewHolder: Vh? = null

        inner class Vh(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imageView: PhotoView
            fun bind(url: String?) {
                // Full-size images skip both Glide's disk and memory caches, so each bind loads
                // the image again.
                val requestOptions =
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                GlideHelper.imageWithRequestOptions(
                    url,
                    imageView,
                    requestOptions,
                    false
                )
            }


            init {
                imageView = itemView.findViewById(R.id.img_gallery)
                // With the floor at 1.0, both scale tests pass for any scale up to 1.1. For
                // example, scale 1.05 shows the strip and 1.5 hides it.
                imageView.attacher.minimumScale = 1.0f
                // Runs on every zoom change of this page. Unlike checkShowThumbImages, it also
                // keeps the strip hidden when there are fewer than two images.
                imageView.attacher.setOnScaleChangeListener { _, _, _ ->
                    if (imageUrls.size >= 2 && (imageView.attacher.scale <= imageView.attacher.minimumScale || imageView.attacher.scale <= 1.1)) {
                        binding.activityGalleryIndicatorRecyclerview.visible()
                    } else {
                        binding.activityGalleryIndicatorRecyclerview.gone()
                    }
                }
            }

            fun checkShowThumbImages() {
                if (imageView.attacher.scale <= imageView.attacher.minimumScale || imageView.attacher.scale <= 1.1) {
                    binding.activityGalleryIndicatorRecyclerview.visible()
                } else {
                    binding.activityGalleryIndicatorRecyclerview.gone()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.gallery_image_item, parent, false)
            return Vh(view)
        }

        override fun onBindViewHolder(holder: Vh, position: Int) {
            holder.bind(imageUrls[position])
        }

        override fun getItemCount(): Int {
            return imageUrls.size
        }

        /**
         * Tracks the last holder to reach the window, so onPageSelected can recheck its zoom.
         */
        override fun onViewAttachedToWindow(holder: Vh) {
            super.onViewAttachedToWindow(holder)
            attachedViewHolder = holder
        }
    }

    companion object {
        private const val KEY_IMAGES_URLS = "imagesUrls"
        private const val KEY_IMAGES_URLS_SMALL = "imagesUrlsSmall"
        private const val KEY_INITIAL_POSITION = "initialPosition"
        /**
         * Packs the lists and position under the keys that onViewCreated reads back.
         */
        fun newInstance(
            urls: ArrayList<String>,
            smallUrls: ArrayList<String>,
            initialPosition: Int
        ): ProductPicturesGalleryFragment {
            val arguments = Bundle()
            arguments.putStringArrayList(KEY_IMAGES_URLS, urls)
            arguments.putStringArrayList(KEY_IMAGES_URLS_SMALL, smallUrls)
            arguments.putInt(KEY_INITIAL_POSITION, initialPosition)
            val fragment = ProductPicturesGalleryFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Called by the thumbnail adapter. Changing the page fires onPageSelected, which scrolls the
     * strip to the same position.
     */
    override fun onClick(position: Int) {
        binding.viewpager.setCurrentItem(position)
    }
}
