/*
 * Holds the state of the signup journey for its screens: a count of added products kept in memory
 * and product thresholds read from feature flags. productAddedMode compares the count with both
 * thresholds to choose a ProductAddedFragment mode. Vendor settings and journey-state updates go
 * to VendorRepository, and results come back as LiveData of DataWrapper.
 */
package ir.bratera.bratera.signupjourney.presention.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.map.VendorMapper
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.signupjourney.presention.ui.ProductAddedFragment
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.viewmodel.MainVendorSettingsModel
import ir.bratera.graphql.type.VendorJourneyStatesEnum
import javax.inject.Inject

@HiltViewModel
class SignupJourneyViewModel @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val userSessionRepository: UserSessionRepository,
    private val vendorRepository: VendorRepository
) :
    ViewModel() {

    var vendorCreated: Boolean = false
    /**
     * Raised only by addProduct. It starts at zero and is not saved anywhere.
     */
    var addedProduct: Int = 0

    /**
     * The checks run in order, and the first match wins. With activate=2, signup=5: added=2 gives
     * EQUAL_TO_ACTIVE, added=1 gives LESS_THAN_ACTIVE, added=4 gives LESS_THAN_SIGNUP, and added=6
     * falls through to UNKNOWN. With both thresholds at 3 and added=3, the combined mode is
     * chosen.
     */
    val productAddedMode: ProductAddedFragment.Mode
        get() {
            return if (addedProduct == numberOfProductsMustAddedToActiveVendor &&
                addedProduct == numberOfProductsMustAddedInSignup
            ) {
                ProductAddedFragment.Mode.COUNT_OF_PRODUCTS_ADDED_IS_EQUAL_TO_COUNT_OF_PRODUCTS_TO_ACTIVE_VENDOR_AND_MUST_BE_ADD_IN_SIGNUP
            } else if (addedProduct == numberOfProductsMustAddedInSignup) {
                ProductAddedFragment.Mode.COUNT_OF_PRODUCTS_ADDED_IS_EQUAL_TO_COUNT_OF_PRODUCTS_MUST_BE_ADD_IN_SIGNUP
            } else if (addedProduct < numberOfProductsMustAddedToActiveVendor) {
                ProductAddedFragment.Mode.COUNT_OF_PRODUCTS_ADDED_IS_LESS_THAN_COUNT_OF_PRODUCTS_TO_ACTIVE_VENDOR
            } else if (addedProduct == numberOfProductsMustAddedToActiveVendor) {
                ProductAddedFragment.Mode.COUNT_OF_PRODUCTS_ADDED_IS_EQUAL_TO_COUNT_OF_PRODUCTS_TO_ACTIVE_VENDOR
            } else if (addedProduct < numberOfProductsMustAddedInSignup) {
                ProductAddedFragment.Mode.COUNT_OF_PRODUCTS_ADDED_IS_LESS_THAN_COUNT_OF_PRODUCTS_MUST_BE_ADD_IN_SIGNUP
            } else {
                ProductAddedFragment.Mode.UNKNOWN
            }
        }



    /**
     * Each call builds a new MediatorLiveData over readVendor(). When data is present, it is
     * mapped through VendorMapper with no exception. Otherwise the source's exception is forwarded
     * with null data. postValue means delivery happens on the main thread later.
     */
    fun readVendorSettings(): LiveData<DataWrapper<MainVendorSettingsModel>> {
        val data =
            MediatorLiveData<DataWrapper<MainVendorSettingsModel>>()
        data.addSource(vendorRepository.readVendor(), {
            it.data?.apply {
                data.postValue(
                    DataWrapper(
                        null,
                        VendorMapper().readMainVendorSettings(this)
                    )
                )
            } ?: run {
                data.postValue(
                    DataWrapper(
                        it.exception,
                        null
                    )
                )
            }
        })
        return data
    }

    fun addProduct(){
        addedProduct++
    }

    /**
     * These getters read from feature flags or the session on every access, so the values can
     * change between two reads.
     */
    val numberOfProductsMustAddedInSignup: Int
        get() = featureFlagsRepository.getNumberOfProductsMustAddedInSignup()
    val numberOfProductsMustAddedToActiveVendor: Int
        get() = featureFlagsRepository.getNumberOfProductsMustAddedToActiveVendor()
    val vendorId: String?
        get() = userSessionRepository.vendorId


    fun isCreationFlagVendorCreateActive(): Boolean {
        return featureFlagsRepository.vendorCreationFlags.vendorCreate
    }

    /** The survey step (QuestionsActivity) is passed, whether the seller answered or skipped it. */
    fun setVendorSignUpJourneyStateQuestions(): LiveData<DataWrapper<Boolean>> =
        vendorRepository.setVendorSignUpJourneyState(VendorJourneyStatesEnum.SURVEY, null)
}
