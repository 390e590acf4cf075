/*
 * Tests RecyclerGalleryAdapter in a real RecyclerView under Robolectric, and tests
 * GalleryViewModel's labels and buttons when it is built on that adapter. The first test clicks
 * grid items and reads the pick counters and the adapter's selected list. The second test presets
 * picks on the models and reads the view model's LiveData after its update calls. The shared
 * listener records each limit it is told was reached.
 */
package com.bratera.gallery.adapter

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bratera.gallery.model.GalleryModel
import com.bratera.gallery.observer.OnItemSelectedListener
import com.bratera.gallery.view.galleryActivity.GalleryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecyclerGalleryAdapterTest {

    /**
     * Collects the max passed to either limit callback, so a test can see both that a refusal
     * happened and which limit it reported.
     */
    private val maxReached = mutableListOf<Int>()
    private val listener = object : OnItemSelectedListener {
        override fun onItemSelectedListener(position: Int) {}
        override fun maxImageSelectionReached(max: Int) { maxReached += max }
        override fun maxVideoSelectionReached(max: Int) { maxReached += max }
        override fun onShowFullImage(position: Int, imageView: ImageView, galleryModels: ArrayList<GalleryModel>) {}
    }

    private fun image(id: Long) =
        GalleryModel(id, type = "Images", url = "file:///sdcard/DCIM/$id.jpg", albumName = "Camera")

    @Test
    fun gridShowsGivenImagesAndNumbersPicksUpToTheLimit() {
        val models = arrayListOf(image(1), image(2), image(3))
        val adapter = RecyclerGalleryAdapter(120.0, 1, 2, models, listener)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        activity.setContentView(list)
        list.adapter = adapter
        // Three columns across 360 px of width, so all three items are laid out and attached.
        com.bratera.gallery.CustomViewBindings.spanCount(list, 3)
        // Runs the looper, then measures and lays out the list again before each lookup, so the
        // holders reflect the latest clicks. The cast fails if the position has no holder.
        fun holder(position: Int): RecyclerGalleryAdapter.ViewHolder {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 360, 640)
            return list.findViewHolderForAdapterPosition(position) as RecyclerGalleryAdapter.ViewHolder
        }

        assertEquals("file:///sdcard/DCIM/2.jpg", holder(1).binding.model!!.url)
        assertEquals(3, list.childCount)

        // Counters show the order of picks, not the position. Position 2 is picked first and reads
        // 1, and position 0 is picked second and reads 2.
        holder(2).itemView.performClick()
        holder(0).itemView.performClick()
        assertEquals("1", holder(2).binding.tvCounter.text.toString())
        assertEquals("2", holder(0).binding.tvCounter.text.toString())
        assertEquals(Color.WHITE, holder(0).binding.tvCounter.currentTextColor)

        // a third picture is over the limit of two: refused and reported
        holder(1).itemView.performClick()
        assertFalse(models[1].isSelected)
        // Only the refused click reports, exactly once, with the limit 2. The earlier picks
        // reported nothing.
        assertEquals(listOf(2), maxReached)

        // unpicking the first pick moves the later one up to number 1
        holder(2).itemView.performClick()
        assertEquals("1", holder(0).binding.tvCounter.text.toString())
        assertEquals(listOf(models[0]), adapter.selected)
    }

    @Test
    fun viewModelCountsPicksAgainstTheLimit() {
        // One image and one video are preset as picked, with pick indexes 1 and 2, while image 3
        // is left unpicked.
        val picked = image(1).apply { isSelected = true; index_when_selected = 1 }
        val video = GalleryModel(2, type = "Videos", video = true, isSelected = true, index_when_selected = 2)
        val viewModel = GalleryViewModel()
        viewModel.setShowType("ImagesAndVideos")
        viewModel.setMaxImageSelectionCount(1)
        viewModel.setMaxVideoSelectionCount(3)
        viewModel.recyclerGalleryAdapter = RecyclerGalleryAdapter(120.0, 3, 1, arrayListOf(picked, video, image(3)), listener)

        // Both updates run before any of the LiveData values below are read.
        viewModel.updateBottomView()
        viewModel.updateTopView()

        assertEquals("1 از 1 عکس ", viewModel.getSelectedImageText().value)
        assertEquals(Color.parseColor("#BA132E"), viewModel.getSelectedImageTextColor().value)
        assertEquals("1 از 3 ویدئو ", viewModel.getSelectedVideoText().value)
        assertTrue(viewModel.getBtnConfirmVisible().value!!)
        // With 1 of 1 images and 1 of 3 videos picked, the photo camera button is expected to be
        // hidden and the video camera button shown.
        assertFalse(viewModel.getBtnCameraPhotoVisible().value!!)
        assertTrue(viewModel.getBtnCameraVideoVisible().value!!)
    }
}
