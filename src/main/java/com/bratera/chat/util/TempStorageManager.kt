/*
 * Keeps a scratch directory under the app cache for temporary picture files. An instance creates
 * the directory when it is built, and each file name gets a time-stamped prefix with format as its
 * suffix. clear() deletes writable files only once the readable total reaches 5,000,000 bytes.
 */
package com.bratera.chat.util

import android.content.Context

import java.io.File
import java.io.IOException
import java.util.Objects.requireNonNull

class TempStorageManager(private val context: Context) {

    companion object {

        private const val DIRECTORY_NAME = "chat_temp"

        /**
         * Sets to 5MB
         */
        private const val TEMP_STORAGE_LIMIT_IN_BYTES = 5e6.toInt()
    }

    private val tempStoragePath: File = File(context.cacheDir, DIRECTORY_NAME)

    @Throws(IOException::class)
    fun createTempPictureFile(format: String): File? = try {
        File.createTempFile("chat_temp_${System.currentTimeMillis()}", format, tempStoragePath)
    } catch (e: IOException) {
        null
    }

    init {
        if (!tempStoragePath.exists()) {
            tempStoragePath.mkdir()
        }
    }

    private val tempStorageSize: Long
        get() {
            // listFiles returns null when the path is not a readable directory, and the size is
            // then 0.
            if (tempStoragePath.exists() && tempStoragePath.listFiles() != null) {
                return requireNonNull(tempStoragePath.listFiles())
                        .asSequence()
                        .filter { it.canRead() }
                        .sumOf { it.length() }
            }

            return 0L
        }

    fun clear() {
        // Below the limit nothing is deleted, so 3,000,000 bytes of files are kept.
        if (tempStorageSize < TEMP_STORAGE_LIMIT_IN_BYTES) return
        if (tempStoragePath.exists() && tempStoragePath.listFiles() != null) {
            requireNonNull(tempStoragePath.listFiles())
                    .asSequence()
                    .filter { it.canWrite() }
                    .forEach { it.delete() }
        }
    }
}
