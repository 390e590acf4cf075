/*
 * Loads images and videos from MediaStore into GalleryModel lists, groups them into AlbumModel
 * entries, and drives the picker screen's LiveData for counters, camera buttons and the confirm
 * button. The host must first set showType, the selection limits, columnsNumber and observer, then
 * call initGalleryAdapter before anything that reads the adapter's counts (updateBottomView,
 * updateTopView, initializeBottomView, checkImageStatus), because recyclerGalleryAdapter is
 * lateinit. getGalleryPhotosAndVideos rebuilds albumModels from scratch, merges photos and videos
 * newest first, and swaps in the earlier selectedItems so their selection state survives a reload.
 * Selection changes come back through the adapter's OnItemSelectedListener, which refreshes the
 * bottom and top views and forwards full-image and limit events to observer.
 */
package com.bratera.gallery.view.galleryActivity

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratera.gallery.R
import com.bratera.gallery.adapter.RecyclerGalleryAdapter
import com.bratera.gallery.model.AlbumModel
import com.bratera.gallery.model.GalleryModel
import com.bratera.gallery.observer.OnItemSelectedListener
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

class GalleryViewModel : ViewModel() {

    /**
     * Receives the events this view model forwards from the adapter; it must be assigned before
     * the adapter can fire a callback, or the lateinit access throws.
     */
    lateinit var observer: Observer
    /**
     * Fallback path for the last captured image when the queried cursor has no DATA column; see
     * getLastCapturedGalleryImage.
     */
    private var tempCapturedFile: File? = null
    /**
     * Items selected earlier; getGalleryPhotosAndVideos puts these instances back into a fresh
     * list by matching sdcardPath, and checkImageStatus uses them to choose an album filter.
     */
    private var selectedItems: ArrayList<GalleryModel> = ArrayList()
    /**
     * Rebuilt by each getGalleryPhotosAndVideos call, with the "all" entry at index 0 followed by
     * one entry per bucket name, in the order the buckets are first met.
     */
    private var albumModels: ArrayList<AlbumModel> = ArrayList()
    /**
     * Matched exactly, case-sensitively, against "Images", "Videos" and "ImagesAndVideos"; any
     * other value loads nothing and shows no camera button.
     */
    private var showType: String = ""
    /**
     * Limits passed to the adapter in initGalleryAdapter. A value of 0 or less hides that media
     * type's counter and camera button.
     */
    private var maxVideoSelectionCount = 1
    private var maxImageSelectionCount = 50
    private var selectedImageText = MutableLiveData("")
    private var selectedVideoText = MutableLiveData("")
    /**
     * Starts at the same colour that getSelectedImageTextColor returns while the limit is not
     * reached.
     */
    private var selectedImageTextColor = MutableLiveData(Color.parseColor("#252438"))
    private var selectedVideoTextColor = MutableLiveData(Color.parseColor("#252438"))
    private var selectedImageVisibility = MutableLiveData(true)
    private var selectedVideoVisibility = MutableLiveData(true)
    private var selectedAlbumName = MutableLiveData("")
    private var btnConfirmVisible = MutableLiveData(false)
    private var fromCameraContainer = MutableLiveData(false)
    private var btnCameraPhotoVisible = MutableLiveData(false)
    private var btnCameraVideoVisible = MutableLiveData(false)
    lateinit var recyclerGalleryAdapter: RecyclerGalleryAdapter
    private var isHasMedia = MutableLiveData<Boolean>(false)
    var isOpenEdit = false
    /**
     * Must hold a non-null value before initGalleryAdapter, which unwraps it with !! and divides
     * by it.
     */
    private var columnsNumber = MutableLiveData<Int>(0)

    /**
     * These three read the adapter's live selection state, so they throw while
     * recyclerGalleryAdapter is still uninitialized.
     */
    private val imageSelectedSize: Int
        get() = recyclerGalleryAdapter.imageSelectedSize
    private val videoSelectedSize: Int
        get() = recyclerGalleryAdapter.videoSelectedSize
    private val selected: ArrayList<GalleryModel>
        get() {
            return recyclerGalleryAdapter.selected
        }


    /**
     * Returns the newest row of the given images uri (ordered by DATE_MODIFIED descending) as an
     * already-selected model with index_when_selected 1, and counts it in albumModels. Returns
     * null when the cursor is null or empty, or when any step throws; the exception is printed and
     * the finally block closes the cursor.
     */
    @SuppressLint("Range")
    fun getLastCapturedGalleryImage(context: Context, uri: Uri): GalleryModel? {
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.Media._ID,
            )
            val selectionArgs: Array<String>? = null
            val orderBy = MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"
            cursor = context.contentResolver.query(uri, projection, null, selectionArgs, orderBy)
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                // Masking with Long.MAX_VALUE clears the sign bit, so the random id is never
                // negative.
                var galleryModel = GalleryModel(UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE)
                galleryModel.index_when_selected = 1
                galleryModel.isSelected = true
                val dataColumnIndex = cursor.getColumnIndex(projection[0])
                galleryModel.type = "Images"
                // Without a DATA column the path comes from tempCapturedFile; if that is null, the
                // !! throws, the catch prints it, and the method returns null.
                if (dataColumnIndex == -1) {
                    galleryModel.video = false
                    galleryModel.sdcardPath = tempCapturedFile!!.path
                } else {
                    galleryModel.video = false
                    galleryModel.sdcardPath = cursor.getString(dataColumnIndex)!!
                }
                // Images build their url by prefixing the raw path, while the video methods go
                // through Uri.fromFile, which percent-encodes characters such as spaces.
                galleryModel.url = "file://" + galleryModel.sdcardPath
                val displayNameColumnIndex = cursor.getColumnIndex(projection[5])
                if (displayNameColumnIndex != -1) {
                    val name = cursor.getString(displayNameColumnIndex)
                    if (name != null) {
                        galleryModel.name = name
                    } else {
                        galleryModel.name = "unknown"
                    }
                }
                // With an _ID column the item gets a content uri built from the row id; without
                // one it keeps the uri that was queried.
                val idColumnIndex = cursor.getColumnIndex(projection[6])
                if (idColumnIndex == -1) {
                    galleryModel.itemUrI = uri.toString()
                } else {
                    // getInt reads the id as an Int before widening it to Long, so ids beyond the
                    // Int range would not survive.
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getInt(idColumnIndex).toLong()
                    )
                    galleryModel.itemUrI = contentUri.toString()
                }
                val dateModifiedColumnIndex = cursor.getColumnIndex(projection[1])
                // Date fallback order: DATE_MODIFIED, then DATE_ADDED, then elapsedRealtime
                // truncated to Int. If the DATE_MODIFIED column itself is missing,
                // item_date_modified is left unset.
                if (dateModifiedColumnIndex != -1) {
                    val dateModified = cursor.getString(dateModifiedColumnIndex)
                    if (dateModified != null) {
                        galleryModel.item_date_modified = dateModified.toInt()
                    } else {
                        val dateAddedColumnIndex = cursor.getColumnIndex(projection[2])
                        if (dateAddedColumnIndex != -1) {
                            val dateAdded = cursor.getString(dateAddedColumnIndex)
                            if (dateAdded != null) {
                                galleryModel.item_date_modified = dateAdded.toInt()

                            } else {
                                galleryModel.item_date_modified = SystemClock.elapsedRealtime().toInt()
                            }
                        }
                    }
                }
                val bucketDisplayNameColumnIndex = cursor.getColumnIndex(projection[4])
                // The first item seen for a bucket creates its album with that item's url as cover
                // and a count of 1; later items only raise the count.
                if (bucketDisplayNameColumnIndex != -1) {
                    galleryModel.albumName = cursor.getString(bucketDisplayNameColumnIndex)
                    val albumIndex = checkIfAlbumFound(galleryModel.albumName)
                    if (albumIndex == -1) {
                        albumModels.add(
                            AlbumModel(
                                galleryModel.albumName, galleryModel.url, 1
                            )
                        )
                    } else {
                        albumModels[albumIndex].imagesCount++
                    }
                }
                cursor.close()
                return galleryModel
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Video counterpart of getLastCapturedGalleryImage, which also returns null at once for a null
     * uri. No column index is checked for -1 here; any failure in reading the row is caught,
     * printed, and turned into a null result.
     */
    @SuppressLint("Range")
    fun getLastCapturedGalleryVideo(context: Context, uri: Uri?): GalleryModel? {
        if (uri == null)
            return null
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns.DATE_ADDED,
                MediaStore.Video.VideoColumns.BUCKET_ID,
                MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DURATION
            )
            val selectionArgs: Array<String>? = null
            val orderBy = MediaStore.Video.VideoColumns.DATE_MODIFIED + " DESC"

            cursor = context.contentResolver.query(uri, projection, null, selectionArgs, orderBy)

            if (cursor != null && cursor.count > 0) {

                cursor.moveToFirst()
                val galleryModel = GalleryModel(UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE)
                galleryModel.index_when_selected = 1
                galleryModel.isSelected = true
                // A null DATA or BUCKET_DISPLAY_NAME value makes its !! throw, which also ends in
                // a null return.
                galleryModel.sdcardPath = cursor.getString(cursor.getColumnIndex(projection[0]))!!
                val dateModified = cursor.getString(cursor.getColumnIndex(projection[1]))
                if (dateModified != null) {
                    galleryModel.item_date_modified = dateModified.toInt()
                } else {
                    val dateAdded = cursor.getString(cursor.getColumnIndex(projection[2]))
                    if (dateAdded != null) {
                        galleryModel.item_date_modified = dateAdded.toInt()
                    } else {
                        galleryModel.item_date_modified = SystemClock.elapsedRealtime().toInt()
                    }
                }

                // DURATION is read as milliseconds and shown as minutes and leftover seconds; for
                // example 125000 gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". A null
                // duration sets 0 and leaves videoDurationFormatted unset, while 0 or less gives
                // "00:00".
                val duration = cursor.getString(cursor.getColumnIndex(projection[7]))
                if (duration != null) {
                    galleryModel.videoDuration = duration.toLong()
                    if (galleryModel.videoDuration > 0) {
                        val mil = TimeUnit.MILLISECONDS
                        // Minutes are not wrapped at 60, so a 90-minute video formats as "90:00".
                        galleryModel.videoDurationFormatted = java.lang.String.format(
                            "%02d:%02d",
                            mil.toMinutes(galleryModel.videoDuration),
                            mil.toSeconds(galleryModel.videoDuration) -
                                    TimeUnit.MINUTES.toSeconds(mil.toMinutes(galleryModel.videoDuration))
                        )
                    } else {
                        galleryModel.videoDurationFormatted = "00:00"
                    }
                } else {
                    galleryModel.videoDuration = 0
                }

                val displayName = cursor.getString(cursor.getColumnIndex(projection[6]))
                if (displayName != null) {
                    galleryModel.name = displayName
                } else {
                    galleryModel.name = "unknown"
                }
                galleryModel.itemUrI = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    cursor.getInt(cursor.getColumnIndex(projection[5])).toLong()
                ).toString()
                galleryModel.type = "Videos"
                galleryModel.url = Uri.fromFile(File(galleryModel.sdcardPath)).toString()
                galleryModel.video = true
                galleryModel.albumName = cursor.getString(cursor.getColumnIndex(projection[4]))!!
                val albumIndex = checkIfAlbumFound(galleryModel.albumName)
                if (albumIndex == -1) {
                    albumModels.add(
                        AlbumModel(
                            galleryModel.albumName, galleryModel.url, 1
                        )
                    )
                } else {
                    albumModels[albumIndex].imagesCount++
                }
                cursor.close()

                return galleryModel

            }
        } catch (e: Exception) {
            e.printStackTrace()

        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Linear search that returns the index of the first album whose name equals albumName exactly
     * (case-sensitive), or -1 when none matches or the list is empty.
     */
    fun checkIfAlbumFound(albumName: String): Int {
        if (albumModels.isEmpty())
            return -1
        for (i in albumModels.indices) {
            if (albumModels[i].name.compareTo(albumName) == 0)
                return i
        }
        return -1
    }

    /**
     * When the adapter has items, this sets isHasMedia and picks which album label to show; when
     * it is empty, it only sets isHasMedia to false. With no earlier selection, or a selection
     * spanning albums, the label becomes the "all" string and no filter is applied.
     */
    fun checkImageStatus(context: Context) {
        if (recyclerGalleryAdapter.itemCount != 0) {
            isHasMedia.value = true
            if (selectedItems.isEmpty()) {
                selectedAlbumName.value = context.getString(R.string.all)
                return
            }
            // Filter by album only when every selected item comes from the same album
            val albumName = selectedItems[0].albumName
            for (i in selectedItems.indices) {
                if (selectedItems[i].albumName.compareTo(albumName) != 0) {
                    selectedAlbumName.value = context.getString(R.string.all)
                    return
                }
            }
            // For example, three selected items all from bucket "Camera" narrow the adapter to
            // "Camera" and show that name; one item from another bucket skips the filter.
            recyclerGalleryAdapter.filter(albumName)
            selectedAlbumName.value = albumName
            return
        }
        isHasMedia.value = false
    }


    /**
     * Reads every external image row, newest DATE_MODIFIED first, into new models, adding each to
     * albumModels as it goes. A null cursor, an empty cursor or an early exception gives an empty
     * or partial list, never null.
     */
    @SuppressLint("Range")
    private fun getGalleryPhotos(context: Context): ArrayList<GalleryModel> {
        val galleryItems: ArrayList<GalleryModel> = ArrayList()
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.BUCKET_ID,
                MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.Media._ID,
            )
            val selectionArgs: Array<String>? = null
            val orderBy = MediaStore.Images.ImageColumns.DATE_MODIFIED + " DESC"

            cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                selectionArgs,
                orderBy
            )

            if (cursor != null && cursor.count > 0) {

                // A new cursor starts before its first row, so moveToNext reaches every row, the
                // first one included.
                while (cursor.moveToNext()) {
                    val galleryModel = GalleryModel(UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE)
                    // A row without a path is skipped. An exception on any row still ends the loop,
                    // and the items gathered so far are returned.
                    galleryModel.sdcardPath = cursor.getString(cursor.getColumnIndex(projection[0])) ?: continue

                    val dateModified = cursor.getString(cursor.getColumnIndex(projection[1]))
                    if (dateModified != null) {
                        galleryModel.item_date_modified = dateModified.toInt()
                    } else {
                        val dateAdded = cursor.getString(cursor.getColumnIndex(projection[2]))
                        if (dateAdded != null) {
                            galleryModel.item_date_modified = dateAdded.toInt()
                        } else {
                            galleryModel.item_date_modified = SystemClock.elapsedRealtime().toInt()
                        }
                    }

                    val displayName = cursor.getString(cursor.getColumnIndex(projection[5]))
                    if (displayName != null) {
                        galleryModel.name = displayName
                    } else {
                        galleryModel.name = "unknown"
                    }
                    // Rows here are always keyed against the external images uri, whatever storage
                    // volume they came from.
                    galleryModel.itemUrI = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        cursor.getInt(cursor.getColumnIndex(projection[6])).toLong()
                    ).toString()
                    galleryModel.type = "Images"
                    galleryModel.url = "file://" + galleryModel.sdcardPath
                    galleryModel.video = false
                    // A null bucket name is grouped under the literal "unknown" album instead of
                    // failing the row.
                    galleryModel.albumName = cursor.getString(cursor.getColumnIndex(projection[4])) ?: "unknown"
                    val albumIndex = checkIfAlbumFound(galleryModel.albumName)
                    if (albumIndex == -1) {
                        albumModels.add(
                            AlbumModel(
                                galleryModel.albumName, galleryModel.url, 1
                            )
                        )
                    } else {
                        albumModels[albumIndex].imagesCount++
                    }
                    galleryItems.add(galleryModel)
                }
                cursor.close()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return galleryItems
    }

    /**
     * Same walk as getGalleryPhotos but over external video rows, also filling duration fields,
     * marking video true and typing the model "Videos".
     */
    @SuppressLint("Range")
    private fun getGalleryVideos(context: Context): ArrayList<GalleryModel> {
        val galleryItems: ArrayList<GalleryModel> = ArrayList()
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns.DATE_ADDED,
                MediaStore.Video.VideoColumns.BUCKET_ID,
                MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DURATION
            )
            val selectionArgs: Array<String>? = null
            val orderBy = MediaStore.Video.VideoColumns.DATE_MODIFIED + " DESC"

            cursor = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                selectionArgs,
                orderBy
            )

            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val galleryModel = GalleryModel(UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE)
                    // A row with a null path is skipped, as in getGalleryPhotos; any exception
                    // ends the loop and keeps the items gathered so far.
                    galleryModel.sdcardPath = cursor.getString(cursor.getColumnIndex(projection[0])) ?: continue

                    val dateModified = cursor.getString(cursor.getColumnIndex(projection[1]))
                    if (dateModified != null) {
                        galleryModel.item_date_modified = dateModified.toInt()
                    } else {
                        val dateAdded = cursor.getString(cursor.getColumnIndex(projection[2]))
                        if (dateAdded != null) {
                            galleryModel.item_date_modified = dateAdded.toInt()
                        } else {
                            galleryModel.item_date_modified = SystemClock.elapsedRealtime().toInt()
                        }
                    }

                    val duration = cursor.getString(cursor.getColumnIndex(projection[7]))
                    if (duration != null) {
                        galleryModel.videoDuration = duration.toLong()
                        if (galleryModel.videoDuration > 0) {
                            val mil = TimeUnit.MILLISECONDS
                            galleryModel.videoDurationFormatted = java.lang.String.format(
                                "%02d:%02d",
                                mil.toMinutes(galleryModel.videoDuration),
                                mil.toSeconds(galleryModel.videoDuration) -
                                        TimeUnit.MINUTES.toSeconds(mil.toMinutes(galleryModel.videoDuration))
                            )
                        } else {
                            galleryModel.videoDurationFormatted = "00:00"
                        }
                    } else {
                        galleryModel.videoDuration = 0
                    }

                    val displayName = cursor.getString(cursor.getColumnIndex(projection[6]))
                    if (displayName != null) {
                        galleryModel.name = displayName
                    } else {
                        galleryModel.name = "unknown"
                    }
                    galleryModel.itemUrI = ContentUris.withAppendedId(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        cursor.getInt(cursor.getColumnIndex(projection[5])).toLong()
                    ).toString()
                    galleryModel.type = "Videos"
                    galleryModel.url = Uri.fromFile(File(galleryModel.sdcardPath)).toString()
                    galleryModel.video = true
                    galleryModel.albumName = cursor.getString(cursor.getColumnIndex(projection[4])) ?: "unknown"
                    val albumIndex = checkIfAlbumFound(galleryModel.albumName)
                    if (albumIndex == -1) {
                        albumModels.add(
                            AlbumModel(
                                galleryModel.albumName, galleryModel.url, 1
                            )
                        )
                    } else {
                        albumModels[albumIndex].imagesCount++
                    }
                    galleryItems.add(galleryModel)
                }
                cursor.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return galleryItems
    }

    /**
     * Implemented by the screen hosting the gallery. This view model calls three of these methods,
     * all forwarded from the adapter's listener in initGalleryAdapter.
     */
    interface Observer {
        fun onBackClicked()
        fun captureImage()
        fun captureVideo()
        fun openAlbums()
        fun openFinish()
        fun maxVideoSelectionReached(max: Int)
        fun maxImageSelectionReached(max: Int)
        fun openFullImageViewer(position: Int, imageView: ImageView, galleryModels: ArrayList<GalleryModel>)
    }

    /**
     * Returns the backing list itself, so changes made by the caller show up in this view model's
     * state.
     */
    fun getAlbumModels(): ArrayList<AlbumModel> {
        return albumModels
    }

    fun getBtnCameraPhotoVisible(): MutableLiveData<Boolean> {
        return btnCameraPhotoVisible
    }

    fun getBtnCameraVideoVisible(): MutableLiveData<Boolean> {
        return btnCameraVideoVisible
    }

    fun getBtnConfirmVisible(): MutableLiveData<Boolean> {
        return btnConfirmVisible
    }

    fun getColumnsNumber(): MutableLiveData<Int> {
        return columnsNumber
    }

    fun getFromCameraContainer(): MutableLiveData<Boolean> {
        return fromCameraContainer
    }

    /**
     * Builds the full list for the grid. It first resets albumModels to a single "all" entry and
     * sets the label and fromCameraContainer, then loads according to showType. Photos are loaded
     * before videos, so an album holding both gets a photo as its cover. The confirm button is
     * enabled from selectedItems.size, counted before the merge below.
     */
    fun getGalleryPhotosAndVideos(context: Context): java.util.ArrayList<GalleryModel> {
        val galleryModels = ArrayList<GalleryModel>()
        try {
            albumModels = ArrayList()
            albumModels.add(
                AlbumModel(
                    context.getString(R.string.all)
                )
            )
            selectedAlbumName.value = albumModels[0].name
            fromCameraContainer.value = true
            if (showType.compareTo("Images") == 0) {
                galleryModels.addAll(getGalleryPhotos(context))
            } else if (showType.compareTo("Videos") == 0) {
                galleryModels.addAll(getGalleryVideos(context))
            } else if (showType.compareTo("ImagesAndVideos") == 0) {
                galleryModels.addAll(getGalleryPhotos(context))
                galleryModels.addAll(getGalleryVideos(context))
            }
            setConfirmButtonEnable(selectedItems.size > 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // sortedBy is stable and ascending, so reversing yields newest first, with items of equal
        // date in the reverse of their load order.
        val sortedModels = ArrayList(galleryModels.sortedBy {
            it.item_date_modified
        })
        sortedModels.reverse()
        // The "all" album takes the newest item as its cover and the total item count. Per-bucket
        // counts were already summed during loading.
        if (albumModels.isNotEmpty() && sortedModels.isNotEmpty()) {
            albumModels[0].mainImage = sortedModels[0].url
            albumModels[0].imagesCount = sortedModels.size
        }

        // Each fresh model whose sdcardPath equals a selected item's path is replaced by that
        // selected instance, so its selection flags and order carry over. If two selected items
        // share a path, the later one in selectedItems wins.
        if (selectedItems.isNotEmpty()) {
            for (sortedIndex in sortedModels.indices) {
                for (selectedIndex in selectedItems.indices) {
                    if (sortedModels[sortedIndex].sdcardPath.compareTo(selectedItems[selectedIndex].sdcardPath) == 0) {
                        sortedModels[sortedIndex] = selectedItems[selectedIndex]
                    }
                }
            }
        }

        return sortedModels

    }

    fun getMaxImageSelectionCount(): Int {
        return maxImageSelectionCount
    }

    fun getMaxVideoSelectionCount(): Int {
        return maxVideoSelectionCount
    }

    fun getSelectedAlbumName(): MutableLiveData<String> {
        return selectedAlbumName
    }

    fun getSelectedImageText(): MutableLiveData<String> {
        return selectedImageText
    }

    fun getSelectedImageTextColor(): MutableLiveData<Int> {
        return selectedImageTextColor
    }

    fun getSelectedImageVisibility(): MutableLiveData<Boolean> {
        return selectedImageVisibility
    }

    fun getSelectedItems(): java.util.ArrayList<GalleryModel> {
        return selectedItems
    }

    fun getSelectedVideoText(): MutableLiveData<String> {
        return selectedVideoText
    }

    fun getSelectedVideoTextColor(): MutableLiveData<Int> {
        return selectedVideoTextColor
    }

    fun getSelectedVideoVisibility(): MutableLiveData<Boolean> {
        return selectedVideoVisibility

    }

    fun getShowType(): String {
        return showType
    }

    fun getTempCapturedFile(): File? {
        return tempCapturedFile
    }

    /**
     * Column width is 352 / columns * screenWidth / 360. For example, 4 columns on a 1080-pixel
     * screen gives 88 * 1080 / 360 = 264.0. The adapter starts with an empty list, and the limits
     * are copied at this point, so later changes to them do not reach it.
     */
    fun initGalleryAdapter(screenWidth: Int) {
        val columnWidth =
            352.toDouble() / columnsNumber.value!!.toDouble() * screenWidth / 360.toDouble()
        recyclerGalleryAdapter = RecyclerGalleryAdapter(
            columnWidth,
            maxVideoSelectionCount,
            maxImageSelectionCount,
            ArrayList(),
            object : OnItemSelectedListener {
                // Each selection change recomputes the counters, their colours, the confirm button
                // and which camera buttons stay visible.
                override fun onItemSelectedListener(position: Int) {
                    updateBottomView()
                    updateTopView()
                }

                override fun onShowFullImage(
                    position: Int,
                    imageView: ImageView,
                    galleryModels: ArrayList<GalleryModel>
                ) {
                    observer.openFullImageViewer(position, imageView, galleryModels)
                }

                override fun maxImageSelectionReached(max: Int) {
                    observer.maxImageSelectionReached(max)
                }

                override fun maxVideoSelectionReached(max: Int) {
                    observer.maxVideoSelectionReached(max)
                }

            })

        // Stable ids are requested so the RecyclerView can match items by getItemId across
        // updates.
        recyclerGalleryAdapter.setHasStableIds(true)

    }

    /**
     * Needs the adapter, because updateBottomView reads its selection counts. A media type whose
     * limit is 0 or less has its counter hidden.
     */
    fun initializeBottomView() {
        updateBottomView()
        selectedImageVisibility.value = maxImageSelectionCount > 0
        selectedVideoVisibility.value = maxVideoSelectionCount > 0
    }

    /**
     * Sets the initial camera buttons from showType, then hides any whose limit is 0 or less, so a
     * limit overrides the media type. An unrecognised showType leaves both values as they were.
     */
    fun initializeTopView() {
        if (showType.compareTo("Images") == 0) {
            btnCameraPhotoVisible.value = true
            btnCameraVideoVisible.value = false
        } else if (showType.compareTo("Videos") == 0) {
            btnCameraPhotoVisible.value = false
            btnCameraVideoVisible.value = true
        } else if (showType.compareTo("ImagesAndVideos") == 0) {
            btnCameraPhotoVisible.value = true
            btnCameraVideoVisible.value = true
        }
        if (maxImageSelectionCount <= 0) {
            btnCameraPhotoVisible.value = false
        }
        if (maxVideoSelectionCount <= 0) {
            btnCameraVideoVisible.value = false
        }
    }

    fun isHasMedia(): MutableLiveData<Boolean> {
        return isHasMedia
    }

    fun setAlbumModels(albumModels: java.util.ArrayList<AlbumModel>) {
        this.albumModels = albumModels
    }

    /**
     * The LiveData setters below swap the whole instance; observers attached to the old instance
     * stop getting updates, so views must observe after any such swap.
     */
    fun setBtnCameraPhotoVisible(btnCameraPhotoVisible: MutableLiveData<Boolean>) {
        this.btnCameraPhotoVisible = btnCameraPhotoVisible
    }

    fun setBtnCameraVideoVisible(btnCameraVideoVisible: MutableLiveData<Boolean>) {
        this.btnCameraVideoVisible = btnCameraVideoVisible
    }

    fun setBtnConfirmVisible(btnConfirmVisible: MutableLiveData<Boolean>) {
        this.btnConfirmVisible = btnConfirmVisible
    }

    fun setColumnsNumber(columnsNumber: MutableLiveData<Int>) {
        this.columnsNumber = columnsNumber
    }

    fun setConfirmButtonEnable(boolean: Boolean) {
        btnConfirmVisible.value = boolean
    }

    fun setFromCameraContainer(fromCameraContainer: MutableLiveData<Boolean>) {
        this.fromCameraContainer = fromCameraContainer
    }

    fun setHasMedia(isHasMedia: MutableLiveData<Boolean>) {
        this.isHasMedia = isHasMedia
    }

    /**
     * The adapter gets these limits in initGalleryAdapter, so set them before that call to keep
     * the adapter's limits consistent with the labels and buttons.
     */
    fun setMaxImageSelectionCount(maxImageSelectionCount: Int) {
        this.maxImageSelectionCount = maxImageSelectionCount
    }

    fun setMaxVideoSelectionCount(maxVideoSelectionCount: Int) {
        this.maxVideoSelectionCount = maxVideoSelectionCount
    }

    fun setSelectedAlbumName(selectedAlbumName: MutableLiveData<String>) {
        this.selectedAlbumName = selectedAlbumName
    }

    fun setSelectedImageText(selectedImageText: MutableLiveData<String>) {
        this.selectedImageText = selectedImageText
    }

    fun setSelectedImageTextColor(selectedImageTextColor: MutableLiveData<Int>) {
        this.selectedImageTextColor = selectedImageTextColor
    }

    fun setSelectedImageVisibility(selectedImageVisibility: MutableLiveData<Boolean>) {
        this.selectedImageVisibility = selectedImageVisibility
    }

    /**
     * Keeps the caller's list itself; getGalleryPhotosAndVideos and checkImageStatus read it
     * later.
     */
    fun setSelectedItems(selectedItems: java.util.ArrayList<GalleryModel>) {
        this.selectedItems = selectedItems
    }

    fun setSelectedVideoText(selectedVideoText: MutableLiveData<String>) {
        this.selectedVideoText = selectedVideoText
    }

    fun setSelectedVideoTextColor(selectedVideoTextColor: MutableLiveData<Int>) {
        this.selectedVideoTextColor = selectedVideoTextColor
    }

    fun setSelectedVideoVisibility(selectedVideoVisibility: MutableLiveData<Boolean>) {
        this.selectedVideoVisibility = selectedVideoVisibility
    }

    fun setShowType(showType: String) {
        this.showType = showType
    }

    fun setTempCapturedFile(tempCapturedFile: File?) {
        this.tempCapturedFile = tempCapturedFile
    }

    /**
     * Text and colour come from the adapter's current image and video counts, and the confirm
     * button is enabled whenever anything is selected.
     */
    fun updateBottomView() {
        setConfirmButtonEnable(selected.size > 0)
        selectedImageText.value = getSelectedImageText(imageSelectedSize)
        selectedVideoText.value = getSelectedVideoText(videoSelectedSize)
        selectedImageTextColor.value = getSelectedImageTextColor(imageSelectedSize)
        selectedVideoTextColor.value = getSelectedVideoTextColor(videoSelectedSize)
    }

    /**
     * A camera button stays visible only while its media type is allowed by showType, its limit is
     * positive, and its count is below the limit. For example, with "ImagesAndVideos" and an image
     * limit of 50, the photo button hides once 50 images are selected.
     */
    fun updateTopView() {
        btnCameraPhotoVisible.value =
            (showType.compareTo("Images") == 0 || showType.compareTo("ImagesAndVideos") == 0) &&
                    maxImageSelectionCount > 0 && imageSelectedSize < maxImageSelectionCount
        btnCameraVideoVisible.value =
            (showType.compareTo("Videos") == 0 || showType.compareTo("ImagesAndVideos") == 0) &&
                    maxVideoSelectionCount > 0 && videoSelectedSize < maxVideoSelectionCount
    }

    /**
     * Label with the selected count followed by the image limit; the video label below follows the
     * same form.
     */
    private fun getSelectedImageText(selectedSize: Int): String {
        return "$selectedSize از $maxImageSelectionCount عکس "
    }

    private fun getSelectedImageTextColor(
        selectedSize: Int
    ): Int {
        // Colour switches only at exact equality with the limit. For example, with a video limit
        // of 1 and 1 video selected, the video label takes the alternate colour.
        return if (selectedSize == maxImageSelectionCount) Color.parseColor("#BA132E") else Color.parseColor(
            "#252438"
        )
    }

    private fun getSelectedVideoText(
        selectedSize: Int
    ): String {
        return "$selectedSize از $maxVideoSelectionCount ویدئو "
    }

    private fun getSelectedVideoTextColor(
        selectedSize: Int
    ): Int {
        return if (selectedSize == maxVideoSelectionCount) Color.parseColor("#BA132E") else Color.parseColor(
            "#252438"
        )
    }

}
