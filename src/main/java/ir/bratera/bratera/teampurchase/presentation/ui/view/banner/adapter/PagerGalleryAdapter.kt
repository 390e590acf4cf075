/*
 * A builder-style ViewPager adapter that shows image URLs loaded with Glide and can advance them
 * as a timed slideshow. Callers get an instance from setPager and chain the setters. setRtl must
 * come before setImageUrls, where the reversal happens, and the URL list must be set before
 * setAdapter, setSlideShow or paging. A Timer task posts a page-change Runnable to a main-thread
 * Handler, and cancelSlideShow tears all three down.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.banner.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import io.sentry.Sentry
import ir.bratera.bratera.R
import java.util.Timer
import java.util.TimerTask

class PagerGalleryAdapter private constructor(
    private val activity: FragmentActivity?,
    private val viewPager: ViewPager,
) : PagerAdapter() {

    private var context: Context? = null
    private var imageUrls: ArrayList<String>? = null
    private var clickListeners: ClickListeners? = null
    private var isRtl: Boolean = false
    private var timer: Timer? = null
    private var mHandler: Handler? = null
    private var timerTask: TimerTask? = null
    /**
     * The slideshow's initial delay and repeat period, in seconds; they are kept so the touch
     * listener can restart with the same timing.
     */
    private var delays: Int = 5
    private var periods: Int = 5
    private var isStopByTouch: Boolean = false
    private var workRunnable: Runnable? = null
    private var countPager = 0

    companion object {
        fun setPager(viewPager: ViewPager): PagerGalleryAdapter {
            return PagerGalleryAdapter(null, viewPager)
        }

        fun setPager(activity: FragmentActivity?, viewPager: ViewPager): PagerGalleryAdapter {
            return PagerGalleryAdapter(activity, viewPager)
        }
    }

    fun getImageUrls(): ArrayList<String>? = imageUrls

    fun isRtl(): Boolean = isRtl

    /**
     * Each part is released only if it is present, so repeated calls do nothing; the handler
     * callback is removed only while both the handler and the runnable exist.
     */
    fun cancelSlideShow() {
        if (timerTask != null) {
            timerTask?.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer?.cancel()
            timer?.purge()
            timer = null
        }
        if (mHandler != null && workRunnable != null) {
            workRunnable?.let {
                mHandler?.removeCallbacks(it)
                mHandler = null
                workRunnable = null
            }
        }
    }

    /**
     * Inflates a fresh page for each position; the view itself is the key object, which matches
     * isViewFromObject.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        context = container.context
        val v = LayoutInflater.from(context).inflate(R.layout.item_tp_vendor_slider, container, false)
        val image = v.findViewById<ImageView>(R.id.imageItemFeedGallery)
        Glide.with(context!!).load(imageUrls!![position]).into(image)
        // Reports the index within the stored list, which is reversed in RTL mode.
        image.setOnClickListener { clickListeners?.onClick(position, isRtl) }

        container.addView(v)
        return v
    }

    fun setAdapter(): PagerGalleryAdapter {
        viewPager.adapter = this
        // The RTL list is reversed, so starting at the last index shows the first original image;
        // for example, three URLs start at item 2.
        if (isRtl) viewPager.currentItem = imageUrls!!.size - 1
        return this
    }

    fun setImageUrls(imageUrls: ArrayList<String>): PagerGalleryAdapter {
        if (isRtl) {
            // Reverses a copy so the caller's list keeps its order.
            val temp = ArrayList(imageUrls)
            temp.reverse()
            this.imageUrls = temp
        } else {
            this.imageUrls = imageUrls
        }
        return this
    }

    fun setSlideShow(delays: Int, periods: Int): PagerGalleryAdapter {
        this.delays = delays
        this.periods = periods
        cancelSlideShow()
        // A single image, or none, gets no slideshow.
        if (imageUrls!!.size > 1) {
            timer = Timer()
            mHandler = Handler(Looper.getMainLooper())
            timerTask = object : TimerTask() {
                // Runs on the timer's background thread, so it only builds the Runnable and posts
                // it to the main-thread Handler.
                override fun run() {
                    // Page changes must happen on the main thread
                    workRunnable = Runnable {
                        try {
                            if (!this@PagerGalleryAdapter.isRtl) {
                                // Forward mode wraps from the last page to 0 without animation;
                                // for example, with four images page 3 jumps to 0, and any other
                                // page scrolls one page on.
                                if (this@PagerGalleryAdapter.viewPager.currentItem == this@PagerGalleryAdapter.imageUrls!!.size - 1) {
                                    this@PagerGalleryAdapter.viewPager.currentItem = 0
                                } else {
                                    this@PagerGalleryAdapter.viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                                }
                            } else {
                                // RTL mode walks backwards and wraps from page 0 to the last page.
                                if (this@PagerGalleryAdapter.viewPager.currentItem != 0) {
                                    this@PagerGalleryAdapter.viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                                } else {
                                    this@PagerGalleryAdapter.viewPager.currentItem = this@PagerGalleryAdapter.imageUrls!!.size - 1
                                }
                            }
                        } catch (e: Exception) {
                            Sentry.captureException(e)
                        }
                    }

                    val runnable = workRunnable
                    if (runnable != null) {
                        mHandler?.post(runnable)
                    }
                }
            }
            // Seconds become milliseconds at a fixed rate; for example, delays 5 and periods 5
            // give a first step after 5000 ms and then one every 5000 ms.
            timer!!.scheduleAtFixedRate(timerTask!!, (delays * 1000).toLong(), (periods * 1000).toLong())
        }
        return this
    }

    @SuppressLint("ClickableViewAccessibility")
    fun stopSlideShowByTouch(): PagerGalleryAdapter {

        try {
            // Move and scroll events cancel the slideshow; any other event, such as the finger
            // lifting, restarts it with the stored timing.
            viewPager.setOnTouchListener { v, event ->

                try {
                    // Pause the slideshow while the user drags, restart it otherwise
                    if (event.action == MotionEvent.ACTION_SCROLL || event.action == MotionEvent.ACTION_MOVE) {
                        cancelSlideShow()
                    } else {
                        setSlideShow(delays, periods)
                    }
                } catch (e: Exception) {
                    Sentry.captureException(e)
                }

                // Returning false leaves the touch to the ViewPager, so swiping still works.
                return@setOnTouchListener false
            }

        } catch (e: Exception) {
            Sentry.captureException(e)
        }


        return this
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Throws until setImageUrls has been called.
     */
    override fun getCount() = imageUrls!!.size

    override fun isViewFromObject(view: View, obj: Any) = (view == obj)

    fun setOnClickListener(clickListeners: ClickListeners?): PagerGalleryAdapter {
        this.clickListeners = clickListeners
        return this
    }

    fun setRtl(rtl: Boolean): PagerGalleryAdapter {
        this.isRtl = rtl
        return this
    }

    interface ClickListeners {
        fun onClick(position: Int, isRtl: Boolean)
    }

}
