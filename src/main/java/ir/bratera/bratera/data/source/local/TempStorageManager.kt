/*
 * Owns a "temp" folder under the app cache where picture and video files are created, and empties
 * it once its files reach 5,000,000 bytes. Each construction creates the folder if needed and
 * records itself in the companion. The static accessors therefore return the most recently built
 * instance to code outside injection.
 */
package ir.bratera.bratera.data.source.local

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject

class TempStorageManager @Inject constructor(@ApplicationContext val context: Context){
    private var tempStorageFile: File? = null

    /**
     * mkdir() just returns false when the folder already exists, so building a second instance
     * leaves existing files in place.
     */
    init {
        if (tempStorageFile == null || !tempStorageFile!!.exists()) {
            tempStorageFile = File(context.cacheDir, DIRECTORY_NAME)
            tempStorageFile!!.mkdir()
        }
        instance = this
    }

    /**
     * Sums the lengths of the readable entries directly in the folder; nothing below them is
     * walked.
     */
    private val tempStorageSize: Long
        get() {
            var size: Long = 0
            if (tempStorageFile != null && tempStorageFile!!.exists() && tempStorageFile!!.listFiles() != null) {
                for (file in tempStorageFile!!.listFiles()!!) {
                    if (file.canRead())
                        size += file.length()
                }
            }
            return size
        }

    fun clear() {
        // Below the limit nothing is deleted. At or above it, every writable file is removed, not
        // just enough to get back under the limit. For example, 4 MB of files stays, while
        // 5,000,000 bytes or more empties the folder.
        if (tempStorageSize >= TEMP_STORAGE_LIMIT_IN_BYTES) {
            if (tempStorageFile != null && tempStorageFile!!.exists() && tempStorageFile!!.listFiles() != null) {
                for (file in tempStorageFile!!.listFiles()!!) {
                    if (file.canWrite())
                        file.delete()
                }
            }
        }
    }

    @Throws(IOException::class)
    fun createTempPictureFile(): File {
        // createTempFile adds its own unique part to the prefix, so two calls in the same
        // millisecond still get different names.
        return File.createTempFile("pic_" + System.currentTimeMillis(), ".jpg", tempStorageFile) //TODO: can crash
    }

    @Throws(IOException::class)
    fun createTempVideoFile(): File {
        return File.createTempFile("vid_" + System.currentTimeMillis(), ".mp4", tempStorageFile) //TODO: can crash
    }

    companion object {
        private const val TEMP_STORAGE_LIMIT_IN_BYTES = 5000000
        private const val DIRECTORY_NAME = "temp"

        /** The last one made (the app injects one at start), for code outside injection. */
        private var instance: TempStorageManager? = null

        /**
         * Throws a NullPointerException if no instance has been built yet.
         */
        @JvmStatic
        fun getTempStorageManagerInstance(): TempStorageManager = instance!!

        /** The older screens ask with their context: the one made at start, or a new one. */
        @JvmStatic
        fun getInstance(context: Context): TempStorageManager = instance ?: TempStorageManager(context.applicationContext)

        val tempStorageManagerInstance: TempStorageManager
            @JvmName("tempStorageManagerInstance") get() = getTempStorageManagerInstance()

    }
}
