/*
 * Backs the vendor settings screens: it reads the vendor into four sections, supplies lookup lists
 * for banks, categories, provinces, cities and shipping methods, checks each tab, and saves.
 * Picture uploads go through FileUploader with the session's access token, and each upload call
 * returns its own new LiveData for the result. Validation stops at the first bad field and posts
 * it to validationMessage. A save is a chain: vendor details, then financial details, then
 * shipping methods. It shows the progress bar first, and only the last step, or the first failing
 * one, hides it and posts to saveVendorSettingsLiveData.
 */
package ir.bratera.bratera.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.bratera.Event
import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.authentication_settings.domain.AuthenticationSettingsRepository
import ir.bratera.bratera.authentication.authentication_settings.domain.FinancialSettingsInfo
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.BankUIModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.map.VendorMapper
import ir.bratera.bratera.data.model.entity.BaseShippingMethod
import ir.bratera.bratera.data.model.entity.CustomizedShippingMethodsCallback
import ir.bratera.bratera.data.model.entity.VendorCategory
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.model.vendorsettings.FinancialSettings
import ir.bratera.bratera.data.model.vendorsettings.GeneralSettings
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings
import ir.bratera.bratera.data.model.vendorsettings.SocialSettings
import ir.bratera.bratera.data.model.vendorsettings.VendorSettings
import ir.bratera.bratera.data.repository.ShippingMethodRepository
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.database.AppDatabase
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.misc.RegexValidator
import ir.bratera.bratera.misc.SingleLiveEvent
import ir.bratera.bratera.producteditor.FormValidationMessage
import ir.bratera.graphql.CustomizeShippingMethodsMutation
import ir.bratera.graphql.type.ShippingMethodEnum
import ir.bratera.graphql.type.ShippingMethodInput
import ir.bratera.graphql.type.VendorFreeShippingInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader
import ir.bratera.bratera.usersession.UserSessionRepository
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class VendorSettingsViewModel @Inject constructor(
    private val userSessionRepository: UserSessionRepository,
    private val vendorRepository: VendorRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val authenticationSettingsRepository: AuthenticationSettingsRepository,
    @ApplicationContext private val context: Context,
) : ViewModel() {
    /**
     * Shared by every uploadPictures call, so progress from uploads that overlap lands in this one
     * LiveData. Cover and logo uploads pass an empty progress callback and never feed it.
     */
    var pictureUploadProgress: MutableLiveData<FileUploader.Progress> =
        MutableLiveData()


    /**
     * Each call returns a new LiveData that is set once, by onFailure or by the array form of
     * onSuccess. The list-of-pairs form of onSuccess posts nothing.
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
                // The spread copies the array into a list and keeps the upload order of the ids.
                response.postValue(DataWrapper(null, listOf(*fileIds)))
            }
        })

        return response
    }

    private fun uploadLicencePictures(
        files: List<File>,
        listener: FileUploader.FileUploadResultListener
    ) {
        // Every file is tagged VENDOR_LICENSES, whatever its source; the list keeps the caller's
        // order.
        val inputs: MutableList<FileUploader.Input> =
            ArrayList()
        for (file in files) {
            inputs.add(
                FileUploader.Input(
                    file,
                    FileUploader.FileType.VENDOR_LICENSES
                )
            )
        }
        // Without a session or access token nothing is uploaded and the listener is told of the failure.
        // The LiveData returned by uploadPictures then receives an error.
        val token = userSessionRepository.session?.accessToken ?: return listener.onFailure("No access token")
        // postValue lets the progress callback run on any thread. Values posted in quick
        // succession can merge, so observers may skip some progress steps.
        FileUploader(token)
            .uploadFiles(inputs, { progress: FileUploader.Progress? ->
                pictureUploadProgress.postValue(progress)
            }, listener)
    }

    // ---- the older settings screen (view/settings/VendorSettingsActivity and its four tabs) ----

    /** The first invalid field of a check: the view to mark and the message; each is handled once. */
    val validationMessage: MutableLiveData<Event<FormValidationMessage>> = SingleLiveEvent()
    /**
     * Set to true when a save starts and posted false when the chain ends, whether it succeeds or
     * fails.
     */
    val toggleProgressBarEvent: MutableLiveData<Boolean> = SingleLiveEvent()
    /**
     * Receives exactly one result per save: the first failure, or true once the shipping methods
     * are stored.
     */
    val saveVendorSettingsLiveData: MutableLiveData<DataWrapper<Boolean>> = MutableLiveData()
    /** The server's notice about saved shipping methods; null data when it has none. */
    val saveShippingMethodsLiveData: MutableLiveData<DataWrapper<CustomizedShippingMethodsCallback>> = MutableLiveData()

    /** The shop's four sections, read from the vendor. */
    fun getVendorSettings(): LiveData<DataWrapper<VendorSettings>> =
        MediatorLiveData<DataWrapper<VendorSettings>>().apply {
            // A new mediator is made on each call, and its source is read only while the mediator
            // is observed. data!! assumes the repository always sends data when there is no
            // exception.
            addSource(vendorRepository.readVendor()) {
                postValue(if (it.hasException()) DataWrapper(it.exception, null) else DataWrapper(null, readVendorSettings(it.data!!)))
            }
        }

    /**
     * Starts from the mapper's sections and then overwrites many general and logistics fields
     * straight from the vendor response. Social settings are built here from Instagram and
     * Telegram alone.
     */
    private fun readVendorSettings(vendor: ReadVendorResponseModel): VendorSettings {
        val general = VendorMapper.readGeneralSettings(vendor).apply {
            aboutYourLife = vendor.aboutYourLife
            aboutYourPlace = vendor.aboutYourPlace
            nationalCode = vendor.owner?.nationalCode
            mobileNumber = vendor.owner?.mobile
            secondaryPhoneNumber = vendor.secondaryTel
            // The province comes from the city's parent: a city with id 12 and parentId 3 gives
            // provinceId "3" and cityId "12". A missing city leaves both null.
            provinceId = vendor.city?.parentId?.toString()
            cityId = vendor.city?.id?.toString()
            postalAddress = vendor.address
            postalCode = vendor.postalCode
        }
        val logistics = VendorMapper.readLogisticsSettings(vendor).apply {
            freeShippingMinimumAmountForCity = vendor.freeShippingToSameCity
            freeShippingMinimumAmountForCountry = vendor.freeShippingToIran
        }
        return VendorSettings(general, VendorMapper.readFinancialSettings(vendor), logistics,
            SocialSettings(vendor.instagram, vendor.telegramId))
    }

    /**
     * Turns each DomainData from the bank flow into a DataWrapper, keeping only each bank's id and
     * title. asLiveData collects only while it is observed.
     */
    fun getBanks(): LiveData<DataWrapper<List<BankUIModel>>> = authenticationSettingsRepository.getBanks().map {
        when (it) {
            is DomainData.Success -> DataWrapper<List<BankUIModel>>(null, it.data.map { bank -> BankUIModel(bank.id, bank.title) })
            is DomainData.Failure -> DataWrapper<List<BankUIModel>>(it.error, null)
        }
    }.asLiveData()

    /**
     * The database is reached through the application context, so this view model keeps no
     * reference to an activity.
     */
    fun getVendorCategories(): LiveData<DataWrapper<List<VendorCategory>>> =
        featureFlagsRepository.getVendorCategories(AppDatabase.getInstance(context).vendorCategoryDao())

    fun getProvinces(): LiveData<DataWrapper<List<ProvinceModel>>> = featureFlagsRepository.readProvinces()

    /**
     * A missing or non-numeric id reaches readCities as null: "12" becomes 12, and "abc" or null
     * becomes null.
     */
    fun getCities(provinceId: String?): LiveData<DataWrapper<List<CityModel>>> =
        featureFlagsRepository.readCities(provinceId?.toIntOrNull())

    /**
     * A new repository is built on each call around the shared WebApi instance.
     */
    fun getBaseShippingMethods(): LiveData<DataWrapper<List<BaseShippingMethod>>> =
        ShippingMethodRepository(WebApi.getInstance()).getBaseShippingMethods()

    /** Uploads the cover and keeps its id for the next save; the data is the file id. */
    fun setVendorCover(coverFile: File): LiveData<DataWrapper<String>> =
        uploadPicture(coverFile, FileUploader.FileType.VENDOR_COVER) { vendorRepository.setVendorCover(it) }

    /** Uploads the logo and keeps its id for the next save (and in the session); the data is the file id. */
    fun setVendorLogo(logoFile: File): LiveData<DataWrapper<String>> =
        uploadPicture(logoFile, FileUploader.FileType.VENDOR_LOGO) {
            vendorRepository.setVendorLogo(it)
            userSessionRepository.setVendorLogoUrl(it)
        }

    /**
     * With no session token, an error is posted at once and nothing is uploaded. On success,
     * onUploaded runs before the id is posted, so the repository already holds the id when
     * observers see it. Only the first returned id is used.
     */
    private fun uploadPicture(file: File, type: FileUploader.FileType, onUploaded: (String) -> Unit): LiveData<DataWrapper<String>> {
        val result = MutableLiveData<DataWrapper<String>>()
        val token = userSessionRepository.session?.accessToken
        if (token == null) {
            result.postValue(DataWrapper(UnknownApiException(), null))
            return result
        }
        FileUploader(token).uploadFiles(listOf(FileUploader.Input(file, type)), { }, object : FileUploader.FileUploadResultListener {
            override fun onSuccess(fileIds: Array<String>) {
                onUploaded(fileIds[0])
                result.postValue(DataWrapper(null, fileIds[0]))
            }

            override fun onSuccess(result: List<Pair<String, String>>) {
            }

            override fun onFailure(message: String) {
                result.postValue(DataWrapper(UnknownApiException(message), null))
            }
        })
        return result
    }

    /**
     * Sets the value synchronously, so validation must run on the main thread. Returning false
     * lets each when branch below end the check with a failed result.
     */
    private fun invalid(viewId: Int, message: Int): Boolean {
        validationMessage.value = Event(FormValidationMessage(viewId, message))
        return false
    }

    /**
     * The checks run in order and stop at the first failure. If both the name and the postal
     * address are blank, only the name message is posted. The !! on the next check cannot fail,
     * because null and blank national codes were caught just before it.
     */
    fun areGeneralSettingsValid(settings: GeneralSettings): Boolean = when {
        settings.name.isNullOrBlank() -> invalid(VENDOR_NAME_VIEW_ID, R.string.settings_vendor_name_error)
        settings.introduction.isNullOrBlank() -> invalid(VENDOR_INTRODUCTION_VIEW_ID, R.string.settings_vendor_summary_error)
        settings.nationalCode.isNullOrBlank() -> invalid(NATIONAL_CODE_VIEW_ID, R.string.user_national_code_missing)
        // Only the length is compared, so any characters of the right count pass this step.
        settings.nationalCode!!.length != RegexValidator.NATIONAL_CODE_LENGTH ->
            invalid(NATIONAL_CODE_VIEW_ID, R.string.user_national_code_invalid)
        // The secondary phone is optional: an empty or null value skips the regex, and only a
        // value that is given must match it.
        !settings.secondaryPhoneNumber.isNullOrEmpty() && !settings.secondaryPhoneNumber!!.matches(RegexValidator.PHONE_NUMBER_REGEX.toRegex()) ->
            invalid(SECONDARY_PHONE_NUMBER_VIEW_ID, R.string.phoneNumberIsNotValid)
        settings.postalAddress.isNullOrBlank() -> invalid(POSTAL_ADDRESS_VIEW_ID, R.string.invalid_address)
        else -> true
    }

    /** A Sheba number is optional; one that is given has its 24 digits. */
    fun areFinancialSettingsValid(settings: FinancialSettings): Boolean =
        if (!settings.shebaNumber.isNullOrEmpty() && settings.shebaNumber!!.length != RegexValidator.SHEBA_NUMBER_LENGTH)
            invalid(SHEBA_NUMBER_VIEW_ID, R.string.err_sheba_number_too_short)
        else true

    /** The shipping tab has no free-text field: its areas, methods and thresholds are picked from lists and dialogs. */
    fun areLogisticsSettingsValid(@Suppress("UNUSED_PARAMETER") settings: LogisticsSettings): Boolean = true

    /**
     * The Instagram page is optional; only a value that is given has to pass
     * isInstagramUsernameValid.
     */
    fun areSocialSettingsValid(settings: SocialSettings): Boolean =
        if (!settings.instagramPage.isNullOrEmpty() && !RegexValidator.isInstagramUsernameValid(settings.instagramPage))
            invalid(INSTAGRAM_PAGE_VIEW_ID, R.string.settings_instagram_page_invalid)
        else true

    /**
     * Saves the shop's details with its shipping areas and social pages, then the owner's financial details, then the
     * shipping methods; the first failure ends the save and is posted.
     */
    fun onSaveButtonClick(settings: VendorSettings) {
        // Uses value, not postValue, so the bar shows at once; the save must start on the main
        // thread.
        toggleProgressBarEvent.value = true
        val done = { result: DataWrapper<Boolean> ->
            toggleProgressBarEvent.postValue(false)
            saveVendorSettingsLiveData.postValue(result)
        }
        // If the vendor update fails, the chain stops there. Otherwise the financial details are
        // saved, and then the shipping methods, each step starting only after the previous one
        // succeeds.
        vendorRepository.updateVendorSettings(settings.generalSettings, settings.logisticsSettings, settings.socialSettings,
            object : VendorRepository.Listener<Boolean> {
                override fun onResponse(dataWrapper: DataWrapper<Boolean>) {
                    if (dataWrapper.hasException()) return done(dataWrapper)
                    // The session title changes as soon as the vendor update succeeds, and it
                    // stays changed even if a later step fails.
                    userSessionRepository.updateVendorTitle(settings.generalSettings.name)
                    saveFinancialSettings(settings) { financial ->
                        if (financial.hasException()) return@saveFinancialSettings done(financial)
                        saveShippingMethods(settings.logisticsSettings, done)
                    }
                }
            })
    }

    /**
     * Runs the repository's flow and hands only its first emission to the next step. Bank ids that
     * are missing or not numeric are sent as 0 ("15" becomes 15, null becomes 0), and a null
     * national code is sent as an empty string.
     */
    private fun saveFinancialSettings(settings: VendorSettings, then: (DataWrapper<Boolean>) -> Unit) {
        val financial = settings.financialSettings
        val updates = authenticationSettingsRepository.updateVendorFinancialSettings(FinancialSettingsInfo(
            nationalCode = settings.generalSettings.nationalCode.orEmpty(),
            bankId = financial.bankId?.toLongOrNull() ?: 0L,
            bankAccountOwnerName = financial.bankAccountOwnerName,
            shebaNumber = financial.shebaNumber,
        )).map { if (it is DomainData.Failure) DataWrapper<Boolean>(it.error, null) else DataWrapper(null, true) }
        // Launched in viewModelScope, so if the view model is cleared before the first emission,
        // the next step never runs and no result is posted.
        viewModelScope.launch { then(updates.first()) }
    }

    private fun saveShippingMethods(settings: LogisticsSettings, done: (DataWrapper<Boolean>) -> Unit) {
        // Methods whose enum is not known are dropped. A customized method that is marked deleted
        // is sent with isCustomized false, and its costs are sent as text through toString.
        val methods = settings.vendorShippingMethods.mapNotNull { method ->
            ShippingMethodEnum.safeValueOf(method.methodEnum).takeIf { it != ShippingMethodEnum.`$UNKNOWN` }?.let {
                ShippingMethodInput.builder().methodId(it).isCustomized(method.isCustomized && !method.isDeleted)
                    .baseCost(method.baseCost.toString()).additionalCost(method.additionalCost.toString()).build()
            }
        }
        // The two free-shipping minimums are passed on exactly as the logistics tab holds them,
        // including null.
        val freeShipping = VendorFreeShippingInput.builder()
            .freeShippingToSameCity(settings.freeShippingMinimumAmountForCity)
            .freeShippingToIran(settings.freeShippingMinimumAmountForCountry).build()
        vendorRepository.saveShippingMethods(methods, freeShipping, object : VendorRepository.Listener<CustomizeShippingMethodsMutation.Result> {
            override fun onResponse(dataWrapper: DataWrapper<CustomizeShippingMethodsMutation.Result>) {
                // A failure ends the chain with the error and posts no shipping notice.
                if (dataWrapper.hasException()) return done(DataWrapper(dataWrapper.exception, null))
                val custom = dataWrapper.data?.custom
                // The notice is posted before the final result. When the server sends no custom
                // part, observers get null data rather than an empty notice.
                saveShippingMethodsLiveData.postValue(DataWrapper(null, custom?.let {
                    CustomizedShippingMethodsCallback().apply { title = it.title; body = it.body }
                }))
                done(DataWrapper(null, true))
            }
        })
    }

    /** The field ids that VendorSettingsActivity's validation switch names (the older build's ids of those fields). */
    private companion object {
        /**
         * These are fixed literals carried in FormValidationMessage. They are not looked up from
         * R.id, so they stay the same across builds.
         */
        const val VENDOR_NAME_VIEW_ID = 2131363975
        const val VENDOR_INTRODUCTION_VIEW_ID = 2131363973
        const val NATIONAL_CODE_VIEW_ID = 2131362842
        const val SECONDARY_PHONE_NUMBER_VIEW_ID = 2131363291
        const val POSTAL_ADDRESS_VIEW_ID = 2131362981
        const val SHEBA_NUMBER_VIEW_ID = 2131363334
        const val INSTAGRAM_PAGE_VIEW_ID = 2131362632
    }
}
