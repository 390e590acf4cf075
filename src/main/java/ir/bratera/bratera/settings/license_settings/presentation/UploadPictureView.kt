/*
 * Shows up to ten picture slots backed by an ordered list of MediaData, normally holding pictures
 * plus one ADD_IMAGE placeholder. Every change to the list (addImage, addImages, removeImage,
 * setData) posts a signal on updateUI. The observer registered in setLifecycleOwner answers it by
 * rebinding all slots through initData. init runs at construction, and setLifecycleOwner must
 * follow before redraws happen. Each slot forwards its bound MediaData to the external
 * ClickListener when clicked, and setError text stays visible until a picture is bound.
 */
package ir.bratera.bratera.settings.license_settings.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.Event
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewUploadPictureBinding
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.productsimpleadd.entity.MediaData
import ir.bratera.bratera.productsimpleadd.entity.MediaType
import ir.bratera.bratera.productsimpleadd.entity.ProgressData
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediaView

class UploadPictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Number of slots in the layout, and the index below which addImage and addImages insert
         * before the placeholder.
         */
        const val IMAGES_COUNT = 10
    }

    /**
     * Signal-only LiveData, because each list change posts to it and its observer redraws every
     * slot.
     */
    private var updateUI: MutableLiveData<Event<Void>>? = null
    private var upload: MutableLiveData<Event<ProgressData>>? = null
    private var error: MutableLiveData<Event<Exception>>? = null
    private val binding =
        ViewUploadPictureBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Backing list in display order, where index i feeds slot i+1 and items at index 10 or beyond
     * are kept but never shown.
     */
    private lateinit var data: MutableList<MediaData>
    private lateinit var lifecycleOwner: LifecycleOwner
    private var clickListener: ClickListener? = null

    /**
     * Runs after the field initializers above, so init replaces their null values instead of being
     * overwritten by them.
     */
    init {
        this.init()
    }

    // Each media slot is shown when there is an item for it and hidden otherwise.
    private fun initData() {
        // Any exception hides the slot, not only a short list, so a picture item whose data is not
        // a ProductPicture fails the cast and is hidden too. For [IMAGE a, ADD_IMAGE], slots 1 and
        // 2 show and slots 3 to 10 are gone.
        try {
            setDataToView(data[0], binding.spmvMedia1)
            setViewClick(data[0], binding.spmvMedia1)
            binding.spmvMedia1.visible()
        } catch (e: Exception) {
            binding.spmvMedia1.gone()
        }
        try {
            setDataToView(data[1], binding.spmvMedia2)
            setViewClick(data[1], binding.spmvMedia2)
            binding.spmvMedia2.visible()
        } catch (e: Exception) {
            binding.spmvMedia2.gone()
        }
        try {
            setDataToView(data[2], binding.spmvMedia3)
            setViewClick(data[2], binding.spmvMedia3)
            binding.spmvMedia3.visible()
        } catch (e: Exception) {
            binding.spmvMedia3.gone()
        }
        try {
            setDataToView(data[3], binding.spmvMedia4)
            setViewClick(data[3], binding.spmvMedia4)
            binding.spmvMedia4.visible()
        } catch (e: Exception) {
            binding.spmvMedia4.gone()
        }
        try {
            setDataToView(data[4], binding.spmvMedia5)
            setViewClick(data[4], binding.spmvMedia5)
            binding.spmvMedia5.visible()
        } catch (e: Exception) {
            binding.spmvMedia5.gone()
        }
        try {
            setDataToView(data[5], binding.spmvMedia6)
            setViewClick(data[5], binding.spmvMedia6)
            binding.spmvMedia6.visible()
        } catch (e: Exception) {
            binding.spmvMedia6.gone()
        }
        try {
            setDataToView(data[6], binding.spmvMedia7)
            setViewClick(data[6], binding.spmvMedia7)
            binding.spmvMedia7.visible()
        } catch (e: Exception) {
            binding.spmvMedia7.gone()
        }
        try {
            setDataToView(data[7], binding.spmvMedia8)
            setViewClick(data[7], binding.spmvMedia8)
            binding.spmvMedia8.visible()
        } catch (e: Exception) {
            binding.spmvMedia8.gone()
        }
        try {
            setDataToView(data[8], binding.spmvMedia9)
            setViewClick(data[8], binding.spmvMedia9)
            binding.spmvMedia9.visible()
        } catch (e: Exception) {
            binding.spmvMedia9.gone()
        }
        try {
            setDataToView(data[9], binding.spmvMedia10)
            setViewClick(data[9], binding.spmvMedia10)
            binding.spmvMedia10.visible()
        } catch (e: Exception) {
            binding.spmvMedia10.gone()
        }
    }

    private fun initDefault() {
        // Puts the placeholder at index 0 of the current list. A later setData replaces the list
        // and drops it, while an earlier setData leaves it in front of the given items.
        data.add(0, MediaData(MediaType.ADD_IMAGE, null))
        postUpdateUI()
    }

    private fun initObserves() {
        // Observes the updateUI instance present now. LiveData delivers the latest posted value
        // once the owner is active, so changes posted earlier still render. A second call adds a
        // second observer.
        updateUI?.observe(lifecycleOwner) {
            initData()
        }
    }

    private fun setDataToView(data: MediaData, spmv: SimpleProductMediaView?) {
        // Other types leave the slot content unchanged, though initData still shows the slot and
        // attaches the click.
        when (data.type) {
            MediaType.ADD_IMAGE -> {
                spmv?.setTypeAddImage()
            }
            MediaType.IMAGE -> {
                // Binding any picture hides the error text, so a setError message lasts only until
                // a redraw that includes a picture.
                disableError()
                spmv?.setTypeImage(data.data as ProductPicture)
            }
            MediaType.PRIMARY_IMAGE -> {
                disableError()
                spmv?.setTypePrimaryImage(data.data as ProductPicture)
            }
            else -> {
            }
        }
    }

    // Inserts the picture at the position of the "add image" item, or replaces it once the limit is reached.
    fun addImage(picture: ProductPicture?) {
        if (picture != null) {
            // Holds the last ADD_IMAGE index, and stays 0 without a placeholder so the picture
            // goes to the front.
            var addImage = 0
            data.forEachIndexed { index, mediaData ->
                if (mediaData.type == MediaType.ADD_IMAGE) addImage = index
            }
            // With nine pictures the placeholder sits at 9, and insertion pushes it to 10 where it
            // is hidden. The next call finds it at 10 and overwrites it with the picture.
            if (addImage < IMAGES_COUNT) data.add(addImage, MediaData(MediaType.IMAGE, picture))
            else data[addImage] = MediaData(MediaType.IMAGE, picture)
            postUpdateUI()
        }
    }

    fun addImages(pictures: List<ProductPicture>?) {
        if (pictures != null) {
            pictures.forEach { picture ->
                var addImage = 0
                data.forEachIndexed { index, mediaData ->
                    if (mediaData.type == MediaType.ADD_IMAGE) addImage = index
                }
                // Skips only this picture. The test is true when the list has ten or more items
                // and no placeholder, because addImage stays 0 and data[0] is then a picture.
                if (data.size >= IMAGES_COUNT && data[addImage].type != MediaType.ADD_IMAGE) return@forEach
                // Inserts at the ADD_IMAGE index: [IMAGE a, ADD_IMAGE] gives
                // [IMAGE a, IMAGE new, ADD_IMAGE]. With ten pictures ADD_IMAGE sits unseen at index
                // 10, where removeImage expects it, and further pictures are skipped.
                if (addImage < IMAGES_COUNT) data.add(addImage, MediaData(MediaType.IMAGE, picture))
            }
            postUpdateUI()
        }
    }

    fun getAllImages(): List<ProductPicture> {
        val images: MutableList<ProductPicture> = mutableListOf()
        data.forEach {
            // Takes IMAGE and PRIMARY_IMAGE items in list order, whereas getImages below leaves
            // out PRIMARY_IMAGE.
            if ((it.type == MediaType.IMAGE || it.type == MediaType.PRIMARY_IMAGE) && (it.data is ProductPicture)) {
                images.add(it.data)
            }
        }
        return images
    }

    fun getImages(): List<ProductPicture> {
        val images: MutableList<ProductPicture> = mutableListOf()
        data.forEach {
            if (it.type == MediaType.IMAGE && (it.data is ProductPicture)) {
                images.add(it.data)
            }
        }
        return images
    }

    /**
     * Also called from the constructor. Calling it again creates new LiveData objects and an empty
     * list, and the earlier observer stays on the old updateUI until setLifecycleOwner runs again.
     */
    fun init() {
        updateUI = MutableLiveData()
        upload = MutableLiveData()
        error = MutableLiveData()
        data = mutableListOf()
    }

    fun removeImage(picture: MediaData?) {
        if (picture != null) {
            // Removes the first element equal to the argument, as judged by MediaData equality.
            data.remove(picture)
            var addImage = 0
            data.forEachIndexed { index, mediaData ->
                if (mediaData.type == MediaType.IMAGE) addImage = index
            }
            // Only IMAGE items count in the scan. With eleven pictures and no placeholder,
            // removing one leaves the last picture at 9, so ADD_IMAGE returns at 10, hidden. With
            // ten pictures and the placeholder at 10, removing one moves the placeholder to 9,
            // into slot ten.
            if (addImage == 9) data.add(addImage + 1, MediaData(MediaType.ADD_IMAGE, null))
            postUpdateUI()
        }
    }

    fun setData(data: MutableList<MediaData>?) {
        if (data != null) {
            // Keeps the caller's list object itself, so later adds and removes change that same
            // list. The list needs its own ADD_IMAGE item for the add slot to appear.
            this.data = data
            postUpdateUI()
        }
    }

    fun setError(error: String) {
        binding.tvError.text = error
        binding.tvError.visible()
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Set before initObserves, which reads it.
        this.lifecycleOwner = lifecycleOwner
        initObserves()
        initDefault()
    }

    fun setError(@StringRes error: Int) {
        binding.tvError.text = context?.getString(error)
        binding.tvError.visible()
    }

    private fun disableError() {
        binding.tvError.gone()
    }

    private fun postUpdateUI() {
        // postValue hands the value to the main thread, and posts made before it runs arrive as
        // one, so a burst of changes causes a single redraw.
        this.updateUI?.postValue(Event(null))
    }

    private fun setViewClick(mediaData: MediaData, spmv: SimpleProductMediaView?) {
        spmv?.setClickListener(object : SimpleProductMediaView.ClickListener {
            override fun click() {
                // Reports the item bound during this redraw, and the next redraw installs a new
                // listener.
                clickListener?.click(mediaData)
            }
        })
    }

    fun getError(): LiveData<Event<Exception>>? = error

    fun getUpload(): LiveData<Event<ProgressData>>? = upload

    fun removeImages() {
        // Drops every item carrying a ProductPicture and keeps the placeholder, whose data is
        // null. Nothing is posted, so the slots change only on the next posted update.
        data.removeAll { it.data is ProductPicture }
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    interface ClickListener {
        fun click(mediaData: MediaData)
    }
}
