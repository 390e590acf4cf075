/*
 * Derives one-off ViewEvents from DataErrors and records API errors to an app-private file. For
 * IOErrors, mapFromDataError applies the same connectivity checks as ViewErrorMapper. It returns
 * LogOut for refresh-token failures and null for anything else. showDataErrorsDialog appends to
 * the shared FetchDataErrorsListInDebug list and then rewrites the file from that list.
 */
package com.bratera.app.common.features

import android.content.Context
import com.bratera.app.common.DataError
import com.bratera.app.common.features.utils.NetworkUtils
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.OutputStreamWriter
import javax.inject.Inject

@Reusable
class ViewEventManager @Inject constructor(
    private val networkUtils: NetworkUtils,
    @ApplicationContext private val context: Context
) {

    /**
     * MODE_PRIVATE truncates the file, so each call rewrites the whole accumulated list as one
     * concatenated string rather than appending only the newest entry.
     */
    private fun saveFile() {
        try {
            val outputStreamWriter =
                OutputStreamWriter(context.openFileOutput("data_errors.txt", Context.MODE_PRIVATE))
            var dataErrorsPrintString = ""
            FetchDataErrorsListInDebug.fetchDataErrors.forEach { dataError ->
                dataErrorsPrintString += dataError
            }
            outputStreamWriter.write(dataErrorsPrintString)
            outputStreamWriter.close()
        } catch (e: IOException) {
            "File write failed: $e"
        }
    }

    /**
     * A null result means no event should fire. A case that ViewErrorMapper turns into
     * NoNetworkConnection yields ShowNetworkError here.
     */
    suspend fun mapFromDataError(dataError: DataError): ViewEvent? {
        return when (dataError) {
                is DataError.API.IOError -> {
                    if (!networkUtils.isConnectedToANetwork()) {
                        ViewEvent.ShowNetworkError
                    } else {
                        if (!networkUtils.isInternetAvailable()) {
                            ViewEvent.ShowNetworkError
                        } else {
                            null
                        }
                    }
                }

                is DataError.API.RefreshTokenError -> {
                    ViewEvent.LogOut
                }

                else -> {
                    null
                }
            }
    }

    fun showDataErrorsDialog(error: DataError) {
        when (error) {
            is DataError.API -> {
                val dataError = error
                // The number comes from the list size before the append. With two stored entries,
                // the new one reads "3- timeStamp=<millis> - <error>" and ends in a newline.
                FetchDataErrorsListInDebug.fetchDataErrors += "${FetchDataErrorsListInDebug.fetchDataErrors.size + 1}- timeStamp=" + System.currentTimeMillis() + " - $dataError" + " \n"
                saveFile()
            }

            is DataError.File -> {}
        }
    }
}
