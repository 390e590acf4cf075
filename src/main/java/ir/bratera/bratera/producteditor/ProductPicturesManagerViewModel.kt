/*
 * Uploads a batch of images through the upload data source, starting one flow per image in the
 * view model scope, and gathers every emitted result into one list that is published once as many
 * results as images have arrived. Per-image progress goes into one shared LiveData, tagged with
 * the image's temp id so observers can tell images apart. If no access token is stored, no upload
 * starts and the returned LiveData never gets a value.
 */
package ir.bratera.bratera.producteditor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.app.network.auth.store.AuthTokenStore
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploadedSuccessModel
import ir.bratera.bratera.data.source.remote.fileuploader.ProgressModel
import ir.bratera.bratera.data.source.remote.fileuploader.ProgressUpdateListener
import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataSource
import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataWrapper
import ir.bratera.bratera.data.source.remote.fileuploader.UploadFileType
import ir.bratera.bratera.producteditor.pictureuploader.ImagesToUpload
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class ProductPicturesManagerViewModel @Inject constructor(
    private val uploadDataSource: UploadDataSource,
    private val authTokenStore: AuthTokenStore
) : ViewModel() {

    /**
     * Shared by every call to uploadImages; postValue lets listener callbacks update it from any
     * thread, and rapid posts may merge into the latest value.
     */
    private val pictureUploadProgressWithIDData = MutableLiveData<ProgressWithIDModel>()
    val pictureUploadProgressWithID: LiveData<ProgressWithIDModel>
        get() = pictureUploadProgressWithIDData

    fun uploadImages(
        imagesToUpload: List<ImagesToUpload>,
        type: UploadFileType
    ): LiveData<List<UploadDataWrapper<FileUploadedSuccessModel>>> {
        // A null token skips the whole upload loop below.
        val accessToken = authTokenStore.getToken()?.accessToken
        val resultList = mutableListOf<UploadDataWrapper<FileUploadedSuccessModel>>()
        val result = MutableLiveData<List<UploadDataWrapper<FileUploadedSuccessModel>>>()
        if (accessToken != null) {
            imagesToUpload.forEach { imageToUpload ->
                uploadDataSource.uploadFile(
                    accessToken,
                    imageToUpload.tempId,
                    imageToUpload.imageUri,
                    type,
                    object : ProgressUpdateListener {
                        override fun onProgressUpdate(progress: ProgressModel) {
                            pictureUploadProgressWithIDData.postValue(
                                ProgressWithIDModel(imageToUpload.tempId, progress)
                            )
                        }
                    }
                ).onEach {
                    resultList.add(it)
                    // Counts emissions, not distinct images: with 3 images the third collected
                    // result posts the list. toList posts a snapshot, so the posted list is not
                    // changed by later adds. An empty image list never reaches here, so nothing is
                    // posted.
                    if (resultList.size == imagesToUpload.size) result.postValue(resultList.toList())
                }.launchIn(this.viewModelScope)
            }
        }
        return result
    }
}
