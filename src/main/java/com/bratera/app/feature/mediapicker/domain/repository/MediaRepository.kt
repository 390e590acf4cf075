/*
 * Reads the device's shared image and video collections through the MediaStore content provider
 * and turns the rows into album and media models for a picker. getAlbums builds the album list,
 * led by a synthetic all-media entry. The public getters page through one album, newest first,
 * when the caller passes the previous page's lastMediaDate back in. Each getter moves to the
 * injected IO dispatcher, queries through the private storage helpers, and maps every cursor row
 * with getMediaFromCursor. The localized all-media name is read once at construction. It is both
 * the label of that entry and an album name that turns off bucket filtering.
 */
package com.bratera.app.feature.mediapicker.domain.repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size

import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.MediaAlbum
import com.bratera.app.feature.mediapicker.domain.model.MediaCollection

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MediaRepository @Inject constructor(
    stringUtils: StringUtils,

    @IODispatcher
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Resolved once when the repository is built. A caller passing this exact string as albumName
     * gets the same unfiltered query as passing null.
     */
    private val defaultAllMediaName = stringUtils.getStringResource(R.string.gallery_all_name)

    /**
     * Returns one album per distinct bucket name across images, then videos, or an empty list when
     * no row has a bucket name. The cover of each album is the first row seen for that name. Rows
     * come newest-modified first, so the cover is the latest item. An image bucket keeps its image
     * cover even if the same name also holds newer videos.
     */
    suspend fun getAlbums(context: Context): List<MediaAlbum> {
        return withContext(ioDispatcher) {
            val albums = mutableListOf<MediaAlbum>()
            val collections = listOf(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI to false,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI to true
            )
            // Makes the all-media entry appear exactly once, ahead of the first real album, and
            // only when at least one real album exists.
            var firstAlbum = true
            // Names already emitted. The set is shared across both collections, so a bucket
            // holding images and videos yields a single album.
            val albumSet = hashSetOf<String>()

            collections.forEach { (collection, isVideo) ->
                val projection = arrayOf(
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATE_MODIFIED
                )
                val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} IS NOT NULL"
                context.contentResolver.query(
                    collection,
                    projection,
                    selection,
                    null,
                    "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
                )?.use { cursor ->
                    val nameColumn =
                        cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    while (cursor.moveToNext()) {
                        // Skips a null name even though the selection already excludes them.
                        val name = cursor.getString(nameColumn) ?: continue
                        if (!albumSet.contains(name)) {
                            val id = cursor.getLong(idColumn)
                            val uri = ContentUris.withAppendedId(collection, id)
                            val mediaType = if (isVideo) {
                                MediaAlbum.MediaType.Video(uri)
                            } else {
                                MediaAlbum.MediaType.Image(uri)
                            }

                            if (firstAlbum) {
                                // Id -1 and a null type mark the all-media entry. Its name passed
                                // back to the getters below means no bucket filter.
                                albums.add(
                                    MediaAlbum(
                                        id = -1,
                                        name = defaultAllMediaName, // "All" album
                                        type = null
                                    )
                                )
                                firstAlbum = false
                            }
                            // The album id is derived from the bucket name, so the same folder
                            // gets the same id on every call.
                            albums.add(MediaAlbum(name.hashCode(), name, mediaType))
                            albumSet.add(name)
                        }
                    }
                }
            }
            albums
        }
    }


    /**
     * Returns up to limit images of one album, or of all albums when albumName is null or the
     * all-media name, newest first. Pass the returned lastMediaDate back to fetch the next, older
     * page. It is null when the page is empty, and passing that null back would restart from the
     * newest items.
     */
    suspend fun getImages(
        context: Context,
        albumName: String? = null,
        limit: Int = 100,
        lastMediaDate: Long? = null
    ): MediaCollection {
        return withContext(ioDispatcher) {
            // load images from the storage.
            val storageImages = getImagesFromStorage(context, albumName, limit, lastMediaDate)
            // The storage helper already returns rows newest first and capped at limit, so this
            // sort and take keep that order and size.
            val totalImages = storageImages
                .sortedByDescending { it.date }
                .take(limit)
            // return result
            MediaCollection(
                items = totalImages,
                lastMediaDate = totalImages.lastOrNull()?.date,
                albumName = albumName ?: defaultAllMediaName
            )
        }
    }

    /**
     * Same paging contract as getImages, over images and videos merged by date.
     */
    suspend fun getImagesAndVideos(
        context: Context,
        albumName: String? = null,
        limit: Int = 100,
        lastMediaDate: Long? = null
    ): MediaCollection {
        return withContext(ioDispatcher) {

            // Each source is fetched with the full limit because the newest limit items overall
            // could all be of one kind. Example with limit 3: images dated 9, 7, 2 and videos
            // dated 8, 6 merge to 9, 8, 7. The next page starts below 7, so the dropped 6 and 2
            // come back then.
            val images = getImages(
                context = context,
                albumName = albumName,
                limit = limit,
                lastMediaDate = lastMediaDate
            )
            val videos = getVideos(
                context = context,
                albumName = albumName,
                limit = limit,
                lastMediaDate = lastMediaDate
            )
            val selection = (images.items + videos.items)
                .sortedByDescending {
                    it.date
                }
                .take(limit)

            // return result
            MediaCollection(
                items = selection,
                lastMediaDate = selection.lastOrNull()?.date,
                albumName = albumName ?: defaultAllMediaName
            )
        }
    }

    /**
     * Same contract as getImages, for the video collection.
     */
    suspend fun getVideos(
        context: Context,
        albumName: String? = null,
        limit: Int = 100,
        lastMediaDate: Long? = null
    ): MediaCollection {
        return withContext(ioDispatcher) {

            // load videos from the storage.
            val storageVideos = getVideosFromStorage(context, albumName, limit, lastMediaDate)
            val totalVideos = storageVideos
                .sortedByDescending { it.date }
                .take(limit)
            // return result
            MediaCollection(
                items = totalVideos,
                lastMediaDate = totalVideos.lastOrNull()?.date,
                albumName = albumName ?: defaultAllMediaName
            )
        }
    }

    private suspend fun getImagesFromStorage(
        context: Context,
        albumName: String? = null,
        limit: Int = 100,
        lastMediaDate: Long? = null
    ): List<Media> {
        return withContext(ioDispatcher) {
            // True when a specific bucket is requested, that is, when albumName is non-null and
            // differs from the all-media name. Only then is a bucket clause added.
            val isAllAlbum = (albumName != null) && (albumName != defaultAllMediaName)
            val imageList = mutableListOf<Media>()

            // where statement
            val selection = StringBuilder()
            if (isAllAlbum) {
                selection.append("${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?")
            }
            // Paging clause. DATE_ADDED holds seconds, so lastMediaDate must be the date of the
            // last item of the previous page, as returned in MediaCollection. Example: album
            // Camera with lastMediaDate 500 gives "bucket_display_name = ? AND date_added < ?"
            // with args Camera and 500.
            if (lastMediaDate != null) {
                if (isAllAlbum) {
                    selection.append(" AND ")
                }
                selection.append("${MediaStore.Images.Media.DATE_ADDED} < ?")
            }
            // selection args
            val selectionArgs = mutableListOf<String>()
            if (isAllAlbum) {
                // Exact match on the bucket name, so "Cam" does not return items from "Camera".
                selectionArgs.add("$albumName")
            }
            // Added after the bucket argument so the args match the placeholder order above.
            if (lastMediaDate != null) {
                selectionArgs.add(lastMediaDate.toString())
            }

            // query from contentresolver
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATE_ADDED
                ),
                selection.toString(),
                selectionArgs.toTypedArray(),
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->

                var index = 0
                // Stops after limit rows. The query itself has no LIMIT clause, so the cursor may
                // hold more rows that are never read.
                while (cursor.moveToNext() && index < limit) {
                    imageList.add(getMediaFromCursor(context, cursor, isVideo = false))
                    index++
                }
            }
            imageList
        }
    }

    /**
     * Mirrors getImagesFromStorage against the video collection, with the same selection rules,
     * argument order and row limit.
     */
    private suspend fun getVideosFromStorage(
        context: Context,
        albumName: String? = null,
        limit: Int = 100,
        lastMediaDate: Long? = null
    ): List<Media> {
        return withContext(ioDispatcher) {
            val isAllAlbum = (albumName != null) && (albumName != defaultAllMediaName)
            val videoList = mutableListOf<Media>()

            // where statement
            val selection = StringBuilder()
            if (isAllAlbum) {
                selection.append("${MediaStore.Video.Media.BUCKET_DISPLAY_NAME} = ?")
            }
            if (lastMediaDate != null) {
                if (isAllAlbum) {
                    selection.append(" AND ")
                }
                selection.append("${MediaStore.Video.Media.DATE_ADDED} < ?")
            }
            // selection args
            val selectionArgs = mutableListOf<String>()
            if (isAllAlbum) {
                selectionArgs.add("$albumName")
            }
            if (lastMediaDate != null) {
                selectionArgs.add(lastMediaDate.toString())
            }

            // query from contentresolver
            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATE_ADDED
                ),
                selection.toString(),
                selectionArgs.toTypedArray(),
                "${MediaStore.Video.Media.DATE_ADDED} DESC"
            )?.use { cursor ->

                var index = 0
                while (cursor.moveToNext() && index < limit) {
                    videoList.add(getMediaFromCursor(context, cursor, isVideo = true))
                    index++
                }
            }
            videoList
        }
    }

    /**
     * Reads the current row only; the caller moves the cursor. The Images column constants are
     * used for video rows too, because _ID and DATE_ADDED are shared MediaStore column names. The
     * content uri is rebuilt from the row id against the collection that matches isVideo.
     */
    private fun getMediaFromCursor(
        context: Context,
        cursor: Cursor,
        isVideo: Boolean = false
    ): Media {

        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
        val idValue = cursor.getLong(idColumn)
        val dateValue = cursor.getLong(dateColumn)

        return if (isVideo) {
            val contentUri = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                idValue,
            )
            // Only the original uri is set here. The trim and compress fields start null.
            Media(
                id = idValue,
                type = Media.Type.Video(
                    originalUri = contentUri, trimUri = null, compressUri = null
                ),
                date = dateValue
            )
        } else {
            val contentUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                idValue,
            )
            // Rotation, crop and compress fields start null, so a freshly loaded image carries
            // only its original uri.
            Media(
                id = idValue,
                type = Media.Type.Image(
                    originalUri = contentUri, rotationDegrees = null, cropBitmap = null, compressUri = null
                ),
                date = dateValue
            )
        }
    }

    private suspend fun getThumbnailBitmap(uri: Uri, context: Context): Bitmap? {
        return withContext(ioDispatcher) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) try {
                context.contentResolver.loadThumbnail(
                    uri,
                    Size(512, 512),
                    null
                )
            } catch (e: Exception) {
                null
            } else {
                val id: Long = ContentUris.parseId(uri)
                MediaStore.Video.Thumbnails.getThumbnail(
                    context.contentResolver,
                    id,
                    MediaStore.Images.Thumbnails.MINI_KIND,
                    null
                )
            }
        }
    }

    companion object {
        const val TAG = "MediaRepository"
    }

}
