/*
 * Robolectric test that a text file written by FileUtils.writeTextToFile is found again by
 * getFilePathInLocalStorage, from its name without extension and the TXT type, at the same
 * absolute path.
 */
package com.bratera.app.common.features.old.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileUtilsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val fileUtils = FileUtils(context)

    @Test
    fun aWrittenTextFileIsFoundByItsNameAndType() {
        // If writing returns anything other than Successful, the cast throws and the test fails.
        val written = fileUtils.writeTextToFile("hello", FileUtils.WritableFile.TXT, "notes")
            as FileUtils.FileOperationResult.Successful

        val path = fileUtils.getFilePathInLocalStorage(
            context, written.file.nameWithoutExtension, FileUtils.WritableFile.TXT
        )

        assertEquals(written.file.absolutePath, path)
    }
}
