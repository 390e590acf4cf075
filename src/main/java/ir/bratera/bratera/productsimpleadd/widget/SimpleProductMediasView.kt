/*
 * Manages a product's media picker: a three-column grid of pictures backed by the list data and a
 * ProductImagesAdapter, plus one video slot drawn from dataVideo into spmvMedia7. Image calls
 * change data and the adapter together, so indices in data are also adapter positions, and an
 * ADD_IMAGE placeholder is put back whenever an image removal leaves room. Video changes go
 * through dataVideo, are normalized by sortData and reach the screen through the updateUI
 * LiveData, which is observed only after setLifecycleOwner. Callers must set the video view model
 * before setLifecycleOwner and set a ClickListener before adding images; upload progress and
 * errors leave through upload and error.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.Event
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.setBestPerformance
import ir.bratera.bratera.common.extension.verticalGridLayoutManager
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSimpleProductMediasBinding
import ir.bratera.bratera.product.data.model.ProductImageData
import ir.bratera.bratera.product.presenter.holder.ProductImagesAdapter
import ir.bratera.bratera.product.presenter.vm.ProductPicturesViewModel
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.producteditor.ProductVideo
import ir.bratera.bratera.producteditor.ProductVideoManagerViewModel
import ir.bratera.bratera.productsimpleadd.entity.MediaData
import ir.bratera.bratera.productsimpleadd.entity.MediaType
import ir.bratera.bratera.productsimpleadd.entity.ProgressData
import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataWrapper
import java.io.File

class SimpleProductMediasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val VIDEOS_COUNT = 1
    }

    /**
     * Backing list of the image grid, kept in the same order as the adapter's items; indices found
     * here are passed to the adapter as positions.
     */
    private lateinit var data: MutableList<MediaData>
    /**
     * Video slot entries; only entry 0 is drawn, by initData.
     */
    private lateinit var dataVideo: MutableList<MediaData>
    val binding: ViewSimpleProductMediasBinding
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Cap on grid entries, 6 unless setImagesCount says otherwise; size checks against it count
     * the ADD_IMAGE placeholder too.
     */
    private var imagesCount: Int
    /**
     * Posting to this makes the observer redraw the video slot on the lifecycle owner's main
     * thread.
     */
    private var updateUI: MutableLiveData<Event<Void?>>? = null
    private var _upload: MutableLiveData<Event<ProgressData?>>? = null
    private var _error: MutableLiveData<Event<Exception?>>? = null
    private var clickListener: ClickListener? = null
    private var adapter: ProductImagesAdapter? = null

    private lateinit var picturesViewModel: ProductPicturesViewModel
    private lateinit var productVideoManagerViewModel: ProductVideoManagerViewModel

    val error: LiveData<Event<Exception?>>?
        get() = _error

    val upload: LiveData<Event<ProgressData?>>?
        get() = _upload


    init {
        // Inflation must come before init, which configures binding.recImages.
        binding = ViewSimpleProductMediasBinding.inflate(LayoutInflater.from(context), this, true)
        imagesCount = 6
        init()
    }

    fun removePrimaryImage(picture: MediaData?) {
        removeImage(picture)
    }

    interface ClickListener {
        fun click(mediaData: MediaData)
    }

    private fun addImageAt(
        picture: ProductPicture?,
        type: MediaType = MediaType.IMAGE,
        position: Int,
    ) {
        data.add(position, MediaData(type, picture))
        // Throws if setClickListener has not been called yet.
        adapter?.addItem(ProductImageData(MediaData(type, picture),clickListener!!), position)
    }

    fun addImage(
        picture: ProductPicture?,
        type: MediaType = MediaType.IMAGE,
    ) {
        // A picture that is already listed is not added twice; its adapter item is updated in
        // place instead.
        val productImage = data.firstOrNull { it.data == picture }
        if (productImage != null && adapter != null) {
            adapter?.updateItem(data.indexOf(productImage), (productImage))
            return
        }
        data.add(MediaData(type, picture))

        // Once the entries reach imagesCount, the ADD_IMAGE placeholder is removed through
        // removeImage.
        if (data.size >= imagesCount) {
            removeImage(data.firstOrNull { getItem -> getItem.type == MediaType.ADD_IMAGE })
        }
        adapter?.addItem(ProductImageData(MediaData(type, picture),clickListener!!))

    }

    fun addImages(pictures: List<ProductPicture>?) {
        if (pictures == null) return
        pictures.forEach { pic ->
            data.add(MediaData(MediaType.IMAGE, pic))
        }

        if (data.size >= imagesCount) {
            removeImage(data.firstOrNull { getItem -> getItem.type == MediaType.ADD_IMAGE })
        }
        // The adapter receives the whole list, wrapped, not only the pictures added by this call.
        adapter?.addItems(data.map { ProductImageData(it, clickListener!!) })
    }

    fun removeImage(picture: MediaData?) {
        // Matches with MediaData equality; when nothing matches, nothing changes.
        data.firstOrNull { getItem -> getItem == picture }?.let { image ->
            adapter?.removeItem(data.indexOf(image))
            // The adapter item is removed first because its position is read from data, which must
            // still hold the entry.
            data.remove(image)
            // When there is room again and no placeholder is listed, one is inserted at index 0.
            if (data.size < imagesCount  && data.firstOrNull{it.type == MediaType.ADD_IMAGE} == null) {
                addImageAt(null, MediaType.ADD_IMAGE,0)
            }
        }
    }

    fun addPrimaryImage(picture: ProductPicture?) {
        val hasAddImage = data.firstOrNull { it.type == MediaType.ADD_IMAGE }
        // When the placeholder sits at index 0, where removeImage puts it, index 1 places the
        // primary image right after it; with no placeholder, the primary image goes first.
        if (hasAddImage != null)
                addImageAt(picture, MediaType.PRIMARY_IMAGE,1)
        else
            addImageAt(picture, MediaType.PRIMARY_IMAGE, 0)
        if (data.size >= imagesCount) {
            removeImage(data.firstOrNull { getItem -> getItem.type == MediaType.ADD_IMAGE })
        }
    }

    private fun disableError() {
        binding.tvError.gone()
    }

    private fun initData() {
        try {
            // If dataVideo is empty, or an entry's payload has the wrong type, the exception is
            // caught and the slot is hidden.
            setDataToView(dataVideo[0], binding.spmvMedia7)
            setViewClick(dataVideo[0], binding.spmvMedia7)
            binding.spmvMedia7.visible()
        } catch (e: Exception) {
            binding.spmvMedia7.gone()
        }
    }

    private fun setViewClick(data: MediaData, spmv: SimpleProductMediaView?) {
        spmv?.setClickListener(object : SimpleProductMediaView.ClickListener {
            override fun click() {
                clickListener?.click(data)
            }
        })

    }

    private fun initDefault() {
        // The add-video placeholder is the starting video entry, and posting the update draws it
        // once the observer is active.
        dataVideo.add(0, MediaData(MediaType.ADD_VIDEO, null))
        postUpdateUI()
    }

    /**
     * Calling this again swaps in new lists, LiveData objects and adapter, dropping every earlier
     * observer and item.
     */
    fun init() {
        updateUI = MutableLiveData()
        _upload = MutableLiveData()
        _error = MutableLiveData()
        data = mutableListOf()
        dataVideo = mutableListOf()
        adapter = ProductImagesAdapter()

        binding.recImages.let {
            it.verticalGridLayoutManager(it.context, 3)
            it.setBestPerformance()
            it.adapter = adapter
        }
    }

    fun setProductPicturesViewModel(picturesViewModel: ProductPicturesViewModel) {
        // The hint text is filled with the view model's allowed video time and size.
        binding.textVideoHint.text = context.getString(R.string.product_video_hint_all,
            picturesViewModel.getUploadVideoTime(),
            picturesViewModel.getUploadVideoSize())
        this.picturesViewModel = picturesViewModel
    }

    private fun initObserves() {
        updateUI?.observe(lifecycleOwner) {
            initData()
        }

        // Needs setProductVideoManagerViewModel first, or the lateinit access throws; each
        // progress value is forwarded as ProgressData.
        productVideoManagerViewModel.videoUploadProgress.observe(lifecycleOwner) {
            postUpload(ProgressData(it.progress, it.max))
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Observers are registered before initDefault posts, so the first update is delivered.
        this.lifecycleOwner = lifecycleOwner
        initObserves()
        initDefault()
    }

    fun setError(error: String) {
        binding.tvError.text = error
        binding.tvError.visible()
    }

    fun setError(@StringRes error: Int) {
        binding.tvError.text = context?.getString(error)
        binding.tvError.visible()
    }

    fun setImagesCount(imageMaxNumber: Int?) {
        // A null maximum falls back to 6.
        imagesCount = imageMaxNumber ?: 6
        binding.textImageHint.text =
            binding.root.context.getString(R.string.simple_product_pictures_image_hint, imagesCount)
    }

    fun setClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    private fun setDataToView(data: MediaData, spmv: SimpleProductMediaView?) {
        // Payloads are cast by type, so an IMAGE entry holding a non-ProductPicture throws
        // ClassCastException.
        when (data.type) {
            MediaType.ADD_IMAGE -> spmv?.setTypeAddImage()
            MediaType.IMAGE -> {
                disableError()
                spmv?.setTypeImage(data.data as ProductPicture)
            }
            MediaType.PRIMARY_IMAGE -> {
                disableError()
                spmv?.setTypePrimaryImage(data.data as ProductPicture)
            }
            MediaType.VIDEO -> spmv?.setTypeVideo(data.data as ProductVideo)
            MediaType.ADD_VIDEO -> spmv?.setTypeAddVideo()
            else -> {}
        }
    }

    private fun postUpdateUI() {
        // postValue delivers on the main thread later; several posts before delivery reach
        // observers as one.
        updateUI?.postValue(Event(null))
    }

    private fun postUpload(data: ProgressData?) {
        _upload?.postValue(Event(data))
    }

    private fun postError(ex: Exception?) {
        _error?.postValue(Event(ex))
    }

    /**
     * Keeps VIDEO entries in their order and drops placeholders; if no video is left, a single
     * ADD_VIDEO entry is added so the slot still shows one.
     */
    private fun sortData() {
        val list = mutableListOf<MediaData>()
        dataVideo.forEach {
            if (it.type == MediaType.VIDEO) {
                list.add(it)
            }
        }
        if (list.size < 1)
            list.add(MediaData(MediaType.ADD_VIDEO, null))

        dataVideo.clear()
        dataVideo.addAll(list)
    }

    fun addVideo(productVideo: ProductVideo?) {
        if (productVideo != null) {
            // An existing video is replaced in place, and set returns the old entry, so nothing is
            // appended; with no video the new one is appended. From [ADD_VIDEO], adding gives
            // [ADD_VIDEO, VIDEO], which sortData turns into [VIDEO].
            if (getVideoIndex() == null || dataVideo.set(getVideoIndex() ?: return,
                    MediaData(MediaType.VIDEO, productVideo)) == null)
                dataVideo.add(MediaData(MediaType.VIDEO, productVideo))

            sortData()
            postUpdateUI()
        }
    }

    fun getVideo(): ProductVideo? {
        // Returns null when there is no video entry or its payload is not a ProductVideo.
        return getVideoIndex()?.let { id ->
            return dataVideo[id].data as? ProductVideo
        }
    }

    fun removeVideo(productVideo: MediaData?) {
        if (productVideo != null) {
            // Removal uses equals, so a newly built MediaData removes an entry only if MediaData
            // compares by content.
            dataVideo.remove(productVideo)

            sortData()
            postUpdateUI()
        }
    }

    private fun getVideoIndex(): Int? {
        return dataVideo.indexOfFirst { it.type == MediaType.VIDEO }.takeIf { it >= 0 }
    }

    fun uploadVideo(video: File?) {
        // A progress of 0 with max -1 is posted before any upload starts.
        postUpload(ProgressData(0, -1))
        if (video != null) {
            val uploadVideo = mutableListOf(video)
            // Uses both lateinit view models and lifecycleOwner, so the setters must run first.
            val videoUpload = productVideoManagerViewModel.uploadVideo(uploadVideo)
            videoUpload.observe(lifecycleOwner) { result ->
                when (result) {
                    is UploadDataWrapper.Success -> {
                        // Each pair is (file id, url); the video keeps the id.
                        val data = result.data.map { it.first }
                        if (data.isNotEmpty()) {
                            // Only the first returned id is kept, paired with the local file's
                            // Uri.
                            addVideo(ProductVideo(data[0], Uri.fromFile(video)))
                        }
                        // A null progress is posted once the upload has finished, successful or
                        // not.
                        postUpload(null)
                    }

                    is UploadDataWrapper.Failure -> {
                        postError(result.exception)
                        // The current video is removed, so the slot goes back to the add-video
                        // placeholder.
                        removeVideo(MediaData(MediaType.VIDEO, getVideo()))
                        postUpload(null)
                    }
                }
            }
        }
    }

    fun setProductVideoManagerViewModel(productVideoManagerViewModel: ProductVideoManagerViewModel) {
        this.productVideoManagerViewModel = productVideoManagerViewModel
    }

    fun changePrimaryImage(content: MediaData){
        /**first of all , find the current primary image */
        val oldPrimary = data.firstOrNull { it.type == MediaType.PRIMARY_IMAGE }
        // Gives -1 when there is no primary image, but the position is used only inside the let
        // below, which runs only for a non-null oldPrimary.
        val imagePosition = data.indexOf(oldPrimary)

        /** turn the old primary image into a normal image */
        oldPrimary?.let { oldPrimaryImage ->
            oldPrimaryImage.type = MediaType.IMAGE
            // The old primary entry's type is changed in place, so data and the refreshed adapter
            // item show it as a normal image.
            adapter?.refreshItem(imagePosition, ProductImageData(oldPrimaryImage, clickListener!!))
        }
        // The chosen entry leaves its old position and is inserted again as primary by
        // addPrimaryImage.
        removeImage(content)

        addPrimaryImage(content.data as ProductPicture?)
        // A full redraw follows the separate item changes above.
        adapter?.notifyDataSetChanged()

    }

    fun getPrimaryImage(): ProductPicture?{
        // Returns null when no primary image is set.
        return data.firstOrNull { it.type == MediaType.PRIMARY_IMAGE && it.data is ProductPicture }?.data as? ProductPicture
    }

    fun getImages(): List<ProductPicture>?{
        // Leaves out the primary image and placeholders; getAllImages includes the primary image.
        return  data.mapNotNull { mediaData ->
            if (mediaData.type == MediaType.IMAGE && mediaData.data is ProductPicture)
                mediaData.data
            else null
        }
    }

    fun getAllImages(): List<ProductPicture>{
        return  data.mapNotNull { mediaData ->
            if ((mediaData.type == MediaType.IMAGE || mediaData.type == MediaType.PRIMARY_IMAGE) && mediaData.data is ProductPicture)
                mediaData.data
            else null
        }
    }

    fun getEmptyImagePositionCount(): Int {
        // Counts only real images, not the placeholder: with imagesCount 6 and a primary image
        // plus 3 images, 6 - 4 = 2.
        return imagesCount - data.mapNotNull { mediaData ->
            if ((mediaData.type == MediaType.PRIMARY_IMAGE || mediaData.type == MediaType.IMAGE))
                mediaData
            else null
        }.size
    }
}
