/*
 * Uploads video files through a FileUploader built with the stored access token and reports the
 * outcome through a LiveData created for each call. uploadVideo passes the files to the private
 * helper, which wraps them as FileUploader inputs and forwards progress into one shared progress
 * LiveData. The result listener turns a success with a list of string pairs into a Success
 * wrapper. It turns both failure callbacks into a Failure with an empty temp id, carrying either
 * the exception or a ClientError built from the status code and optional message. The success
 * callback with an array of ids posts nothing.
 */
package ir.bratera.bratera.producteditor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bratera.app.network.auth.store.AuthTokenStore
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.source.remote.fileuploader.ClientError
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.data.source.remote.fileuploader.ProgressModel
import ir.bratera.bratera.data.source.remote.fileuploader.ProgressUpdateListener
import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataWrapper
import ir.bratera.bratera.data.source.remote.fileuploader.UploadFileType
import java.io.File
import javax.inject.Inject

@HiltViewModel
class ProductVideoManagerViewModel @Inject constructor(
    private val authTokenStore: AuthTokenStore
) : ViewModel() {

    /**
     * All uploads from this view model post into this one stream, and progress values carry no
     * file identifier.
     */
    private val videoUploadProgressData = MutableLiveData<ProgressModel>()
    val videoUploadProgress: LiveData<ProgressModel> get() = videoUploadProgressData

    private fun uploadProductVideo(
        files: List<File>,
        type: UploadFileType,
        listener: FileUploader.FileUploadResultListener
    ) {
        val list = files.map { FileUploader.Input(it, type) }
        // The token may be null and is passed to FileUploader unchanged.
        val fileUploader = FileUploader(authTokenStore.getToken()?.accessToken)
        fileUploader.uploadVideoFiles(list,
            object : ProgressUpdateListener {
                override fun onProgressUpdate(progress: ProgressModel) {
                    videoUploadProgressData.postValue(progress)
                }
            },
            listener
        )
    }

    /**
     * The type defaults to PRODUCT_VIDEO; the returned LiveData gets only a result posted by the
     * listener below.
     */
    fun uploadVideo(files: List<File>, type:UploadFileType = UploadFileType.PRODUCT_VIDEO): LiveData<UploadDataWrapper<List<Pair<String, String>>>> {
        val uploadDataWrapper =
            MutableLiveData<UploadDataWrapper<List<Pair<String, String>>>>()
        uploadProductVideo(files, type,
            object : FileUploader.FileUploadResultListener {
                // If the uploader reports through this overload, the returned LiveData receives no
                // value.
                override fun onSuccess(fileIds: Array<String>) {
                    //no op
                }

                override fun onSuccess(r: List<Pair<String, String>>) {
                    uploadDataWrapper.postValue(UploadDataWrapper.Success(r))
                }

                override fun onFailure(exception: Exception?) {
                    uploadDataWrapper.postValue(
                        UploadDataWrapper.Failure(
                            tempId = "",
                            exception = exception,
                            clientError = null
                        )
                    )
                }

                // Uses the message-taking ClientError constructor only when a message is present;
                // otherwise only the status code is kept.
                override fun onFailure(statusCode: Int, message: String?) {
                    uploadDataWrapper.postValue(
                        UploadDataWrapper.Failure(
                            tempId = "",
                            exception = null,
                            clientError = (if (message != null) ClientError(
                                statusCode,
                                message
                            ) else ClientError(statusCode))
                        )
                    )
                }
            }
        )
        return uploadDataWrapper
    }
}
