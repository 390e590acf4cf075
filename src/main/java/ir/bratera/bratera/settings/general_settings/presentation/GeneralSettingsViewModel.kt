/*
 * Backs the general settings screen: it reads the vendor and maps it to GeneralSettings, saves
 * edits through VendorRepository, and uploads logo, cover and video files with FileUploader using
 * the session's access token. Picture uploads store the first returned file id in the repository
 * before reporting success, and for the logo also in the session as the logo URL. Video uploads
 * return all ids and stream progress into the shared videoProgressLiveData. Save results go to
 * saveVendorSettingsLiveData, and a successful save also updates the vendor title kept in the user
 * session.
 */
package ir.bratera.bratera.settings.general_settings.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.data.map.VendorMapper
import ir.bratera.bratera.data.model.entity.VendorCategory
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.database.dao.VendorCategoryDao
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.usersession.UserSessionRepository

import java.io.File

import javax.inject.Inject

@HiltViewModel
class GeneralSettingsViewModel @Inject constructor(
    internal val userSessionRepository: UserSessionRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    internal val vendorRepository: VendorRepository,
) : ViewModel() {

    /**
     * Shared by every video upload: it is set to 0 of 100 when an upload starts, then to each
     * progress value the uploader reports, and to null on failure, so observers must accept null.
     */
    var videoProgressLiveData: MutableLiveData<FileUploader.Progress> = MutableLiveData()
    /**
     * Every save response is posted here, failures included, before the session title is touched.
     */
    val saveVendorSettingsLiveData: MutableLiveData<DataWrapper<Boolean>> =
        MutableLiveData()

    fun getVendorSettings(): LiveData<DataWrapper<GeneralSettings>> {
        // A fresh mediator per call maps the raw vendor with readGeneralSettings; as with the
        // exception check below, data is assumed non-null whenever no exception is set.
        return MediatorLiveData<DataWrapper<GeneralSettings>>().apply {
            addSource(
                vendorRepository.readVendor()
            ) { it ->
                if (it.hasException()) {
                    postValue(DataWrapper(exception = it.exception, null))
                } else {
                    postValue(
                        DataWrapper(
                            null,
                            VendorMapper.readGeneralSettings(it.data!!)
                        )
                    )
                }

            }
        }
    }

    /**
     * Uploads one picture and reports only completion: success posts DataWrapper(null, null), and
     * failure wraps the uploader's message in UnknownApiException.
     */
    private fun uploadPicture(
        logoFile: File,
        remoteType: FileUploader.FileType
    ): LiveData<DataWrapper<Void>> {
        val mediatorLiveData = MediatorLiveData<DataWrapper<Void>>()
        val list = ArrayList<FileUploader.Input>()
        list.add(FileUploader.Input(logoFile, remoteType))
        // With no session or no access token, nothing is uploaded and the returned LiveData never
        // emits.
        userSessionRepository.session?.accessToken?.let {
            // The empty lambda passed as the progress callback means picture uploads report no
            // progress.
            FileUploader(
                it
            ).uploadFiles(list,
                { },
                object : FileUploader.FileUploadResultListener {
                    override fun onSuccess(fileIds: Array<out String>) {
                        // Only fileIds[0] is used. A logo id goes to both the repository and the
                        // session's logo URL, a cover id goes only to the repository, and any
                        // other type stores nothing but still reports success.
                        if (remoteType == FileUploader.FileType.VENDOR_LOGO) {
                            vendorRepository.setVendorLogo(fileIds[0])
                            userSessionRepository.setVendorLogoUrl(fileIds[0])
                        } else if (remoteType == FileUploader.FileType.VENDOR_COVER) {
                            vendorRepository.setVendorCover(fileIds[0])
                        }
                        mediatorLiveData.postValue(DataWrapper(null, null))

                    }

                    override fun onSuccess(result: List<Pair<String, String>>) {

                    }

                    override fun onFailure(message: String) {
                        mediatorLiveData.postValue(DataWrapper(UnknownApiException(message), null))

                    }

                })
        }
        return mediatorLiveData
    }

    fun saveSettings(generalSettings: GeneralSettings) {
        vendorRepository.updateVendorGeneralSettings(generalSettings,
            object : VendorRepository.Listener<Boolean> {
                override fun onResponse(dataWrapper: DataWrapper<Boolean>) {
                    saveVendorSettingsLiveData.postValue(dataWrapper)
                    // The session title changes only when there is no exception and data is
                    // exactly true; a null data counts as a failure.
                    if (dataWrapper.hasException() || dataWrapper.data != true)
                        return
                    userSessionRepository.updateVendorTitle(generalSettings.name)
                }
            })
    }

    /**
     * Returns a fresh LiveData that carries the uploaded file ids as a list; upload progress is
     * not reported here but through the shared videoProgressLiveData.
     */
    fun uploadVideo(files: List<File>): LiveData<DataWrapper<List<String>>> {
        val liveData = MutableLiveData<DataWrapper<List<String>>>()
        uploadVideo(files, object : FileUploader.FileUploadResultListener {
            override fun onSuccess(fileIds: Array<out String>) {
                liveData.postValue(DataWrapper(null, fileIds.toList()))
            }

            override fun onSuccess(result: List<Pair<String, String>>) {
            }

            override fun onFailure(message: String) {
                // Progress is cleared to null only on failure; on success it keeps the last value
                // the uploader posted.
                videoProgressLiveData.postValue(null)
                liveData.postValue(DataWrapper(UnknownApiException(message), null))
            }
        })
        return liveData
    }

    private fun uploadVideo(
        files: List<File>,
        listener: FileUploader.FileUploadResultListener
    ) {
        // Every file is tagged VENDOR_VIDEO, so n files become n inputs sent in a single
        // uploadVideoFiles call.
        val list = ArrayList<FileUploader.Input>()
        files.forEach {
            list.add(FileUploader.Input(it, FileUploader.FileType.VENDOR_VIDEO))
        }
        // Only the session is checked here, and its accessToken is passed on as it is; without a
        // session no progress is posted and the listener is never called.
        userSessionRepository.session?.let {
            val uploader = FileUploader(it.accessToken)
            // Posting 0 of 100 before the upload begins gives observers a starting value even
            // before the uploader's first callback.
            videoProgressLiveData.postValue(uploader.Progress(0, 100))
            uploader.uploadVideoFiles(list,
                { progress ->
                    videoProgressLiveData.postValue(progress)
                },
                listener)
        }
    }

    /**
     * The caller supplies the DAO, which is passed unchanged to the repository.
     */
    fun getVendorCategories(vendorCategoryDao: VendorCategoryDao): LiveData<DataWrapper<List<VendorCategory>>> {
        return featureFlagsRepository.getVendorCategories(vendorCategoryDao)
    }

    /**
     * Cover and logo share uploadPicture; the file type passed in decides which repository setter
     * receives the new id.
     */
    fun setVendorCover(coverFile: File): LiveData<DataWrapper<Void>> {
        return uploadPicture(
            coverFile,
            FileUploader.FileType.VENDOR_COVER
        )
    }

    fun setVendorLogo(logoFile: File): LiveData<DataWrapper<Void>> {
        return uploadPicture(
            logoFile,
            FileUploader.FileType.VENDOR_LOGO
        )
    }
}
