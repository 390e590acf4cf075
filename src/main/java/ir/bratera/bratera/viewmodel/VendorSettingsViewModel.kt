package ir.bratera.bratera.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.usersession.UserSessionRepository
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class VendorSettingsViewModel @Inject constructor(
    private val userSessionRepository: UserSessionRepository,
) : ViewModel() {
    /**
     * Shared by every upload call, so progress from overlapping uploads lands in the same
     * LiveData.
     */
    var pictureUploadProgress: MutableLiveData<FileUploader.Progress> =
        MutableLiveData()


    /**
     * Each call returns a fresh LiveData that gets at most one value: an error wrapper on failure,
     * or the file ids on success. postValue is used so the listener may fire off the main thread.
     */
    fun uploadPictures(files: List<File>): LiveData<DataWrapper<List<String>>> {
        val response: MutableLiveData<DataWrapper<List<String>>> = MutableLiveData()
        this.uploadLicencePictures(files, object : FileUploader.FileUploadResultListener {
            override fun onFailure(message: String) {
                response.postValue(DataWrapper(UnknownApiException(message), null))
            }

            override fun onSuccess(result: List<Pair<String, String>>) {
            }

            override fun onSuccess(fileIds: Array<String>) {
                response.postValue(DataWrapper(null, listOf(*fileIds)))
            }
        })

        return response
    }

    private fun uploadLicencePictures(
        files: List<File>,
        listener: FileUploader.FileUploadResultListener
    ) {
        val inputs: MutableList<FileUploader.Input> =
            ArrayList()
        // Every file is tagged VENDOR_LICENSES. An empty list still reaches the uploader as an
        // empty input list.
        for (file in files) {
            inputs.add(
                FileUploader.Input(
                    file,
                    FileUploader.FileType.VENDOR_LICENSES
                )
            )
        }
        // Without a session or access token nothing is uploaded and the listener is never called.
        // The LiveData returned by uploadPictures then never receives a value.
        userSessionRepository.session?.accessToken?.let {
            FileUploader(it)
                .uploadFiles(inputs, { progress: FileUploader.Progress? ->
                    pictureUploadProgress.postValue(progress)
                }, listener)
        }
    }
}
