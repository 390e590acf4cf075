/*
 * Turns the nullable values in RateAppSharedPrefs into plain answers for the rate-app flow and
 * posts ratings through FeedbackApiDataSource. Getters map unset values to false or 0. Setters
 * only ever store true, so a flag can't be cleared through this class. Sending a rating doesn't
 * mark it as sent; callers must call setAppRateSent themselves.
 */
package ir.bratera.bratera.rateapp

import com.bratera.app.api.feedback.source.FeedbackApiDataSource
import com.bratera.app.api.feedback.v1.model.request.PostAppRateRequestModel
import com.bratera.app.common.DataWrapper
import ir.bratera.bratera.common.utils.other.DateUtilsKt
import javax.inject.Inject

class RateAppRepository @Inject constructor(
    private val sharedPrefs: RateAppSharedPrefs,
    private val dataSource: FeedbackApiDataSource
) {
    fun getNumberOfStars(): Int {
        return sharedPrefs.getNumberOfStars() ?: 0
    }

    /**
     * Only ratings of 1, 2 or 3 stars count. Zero, four, five or an unset rating return false.
     */
    fun isDetractive(): Boolean {
        val numberOfStars = sharedPrefs.getNumberOfStars()
        numberOfStars?.let { return numberOfStars in 1..3 }
        return false
    }

    fun isDisplayed(): Boolean {
        return sharedPrefs.isDisplayed() ?: false
    }

    fun isDontDisplayAgainClicked(): Boolean {
        return sharedPrefs.isDontDisplayAgainClicked() ?: false
    }

    /**
     * For example, with expireDays 30 and a last display at time T, this returns true only once
     * now passes T plus 30 days in milliseconds. If no display date is stored, it returns false.
     */
    fun isExpired(expireDays: Int): Boolean {
        return sharedPrefs.getLastDisplayDate()?.let { lastDisplayDate ->
            DateUtilsKt.now() > lastDisplayDate + DateUtilsKt.daysToMillis(expireDays)
        } ?: false
    }

    fun isMaybeLaterClicked(): Boolean {
        return sharedPrefs.isMaybeLaterClicked() ?: false
    }

    fun isSent(): Boolean {
        return sharedPrefs.isSent() ?: false
    }

    fun isSubmitted(): Boolean {
        return sharedPrefs.isSubmitted() ?: false
    }

    /**
     * This builds the same request as sendSavedAppRate, with the same fixed values, and differs
     * only in its parameter name. It returns the data source's DataWrapper without inspecting it.
     */
    suspend fun sendAppRate(numberOfStars: Int): DataWrapper<Unit> {
        return dataSource.postAppRate(
            PostAppRateRequestModel(
                268,
                "android.vendor",
                "",
                numberOfStars
            )
        )
    }

    suspend fun sendSavedAppRate(savedNumberOfStars: Int): DataWrapper<Unit> {
        return dataSource.postAppRate(
            PostAppRateRequestModel(
                268,
                "android.vendor",
                "",
                savedNumberOfStars
            )
        )
    }

    fun setAppRateSent() {
        sharedPrefs.setSent(true)
    }

    fun setDisplayed() {
        sharedPrefs.setDisplayed(true)
    }

    fun setDontDisplayAgainClicked() {
        sharedPrefs.setDontDisplayAgainClicked(true)
    }

    fun setLastDisplayed(lastDisplayDate: Long) {
        sharedPrefs.setLastDisplayDate(lastDisplayDate)
    }

    fun setMaybeLaterClicked() {
        sharedPrefs.setMaybeLaterClicked(true)
    }

    fun setNumberOfStars(numberOfStars: Int) {
        sharedPrefs.setNumberOfStars(numberOfStars)
    }

    fun setSubmitted() {
        sharedPrefs.setSubmitted(true)
    }
}
