/*
 * Persists Timber log calls to daily text files in a logs directory under the app's external files
 * area. Construction prunes files untouched for seven days. Each accepted call resolves today's
 * file path, creating the directory if needed, and appends one formatted line. The injected
 * context is the only state the methods share.
 */
package com.bratera.app.tracker.timber

import android.content.Context
import android.util.Log

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class FileLoggingTree @Inject constructor(
    @ApplicationContext private val context: Context
) : Timber.Tree() {

    companion object {
        private const val LOG_DIRECTORY = "logs"
    }

    init {
        deleteOldLogs()
    }
    private fun getCurrentTimestamp(): String {
        return DateFormat.getDateTimeInstance().format(Date()) // Current time
    }
    private fun getLogFilePath(): String {
        // Gives one file per local day, so calls after midnight append to a new file.
        val timestamp = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val logDir = File(context.getExternalFilesDir(null), LOG_DIRECTORY)
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        return File(logDir, "app_logs_$timestamp.txt").absolutePath
    }

    private fun priorityToString(priority: Int): String {
        return when (priority) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            // Other priorities, such as ASSERT, fall through to the VERBOSE label.
            Log.ERROR -> "ERROR"
            else -> "VERBOSE"
        }
    }

    private fun writeLogToFile(priority: Int, tag: String?, message: String) {
        val logFile = File(getLogFilePath())
        try {
            // Append mode keeps the day's earlier lines, and use closes the writer even if write
            // throws; a null tag prints as null.
            FileWriter(logFile, true).use { writer ->
                writer.write("${priorityToString(priority)}/$tag: $message [${getCurrentTimestamp()}]\n")
            }
        } catch (e: IOException) {
            // Ignore errors writing to the log file
        }
    }

    /**
     * Deletes only today's file; earlier days remain until deleteOldLogs removes them.
     */
    fun clearLogFile() {
        val logFile = File(getLogFilePath())
        if (logFile.exists()) {
            logFile.delete()
        }
    }

    fun deleteOldLogs() {
        val logDir = File(context.getExternalFilesDir(null), LOG_DIRECTORY)
        if (logDir.exists()) {
            // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, within Int range.
            val sevenDaysAgo = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000) // 7 days in milliseconds
            // A null listing skips deletion; age is judged by last modification time.
            logDir.listFiles()?.forEach { file ->
                if (file.lastModified() < sevenDaysAgo) {
                    file.delete()
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (isLoggable(priority)) {
            writeLogToFile(priority, tag, message)
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // You can adjust this to control which log levels are saved to the file
        return priority >= Log.DEBUG
    }
}
