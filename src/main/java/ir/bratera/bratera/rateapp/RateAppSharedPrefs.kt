package ir.bratera.bratera.rateapp

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Keeps the rate-app dialog state as one JSON object under a single key, loaded once and written
 * back whole on each change.
 */
class RateAppSharedPrefs @Inject constructor(
    @ApplicationContext context: Context
) {
    private var sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            "rateAppSharedPrefs",
            Context.MODE_PRIVATE
        )

    /**
     * Read only at construction. Later setters change this in-memory copy, and save() persists it.
     * A missing key gives default RateApp values.
     */
    private val rateApp: RateApp =
        (sharedPreferences.getString("rateApp", null)?.let {
            Gson().fromJson(
                it,
                RateApp::class.java
            )
        } ?: RateApp())

    /**
     * Clears all saved data.
     */
    @Suppress("unused")
    private fun clear() {
        sharedPreferences.edit()?.clear()?.apply()
    }

    /**
     * Saves the [rateApp] or more specifically the data in it.
     */
    private fun save() {
        // apply() writes asynchronously, so a read straight from the preferences file may still
        // see the old JSON.
        sharedPreferences.edit()?.apply {
            putString("rateApp", Gson().toJson(rateApp))
        }?.apply()
    }

    /**
     * Returns the last date the rate app dialog was displayed to the user.
     */
    fun getLastDisplayDate() = rateApp.lastDisplayDate

    /**
     * Returns the number of stars the user given the application.
     */
    fun getNumberOfStars() = rateApp.numberOfStars

    /**
     * Returns true if the dialog was displayed to the user, or null if not saved.
     */
    fun isDisplayed() = rateApp.isDisplayed

    /**
     * Returns true if the user has clicked that they don't want to see this dialog again.
     */
    fun isDontDisplayAgainClicked() = rateApp.isDontDisplayAgainClicked

    /**
     * Returns true if the user has clicked that they want to see the dialog in the future.
     */
    fun isMaybeLaterClicked() = rateApp.isMaybeLaterClicked

    /**
     * Returns the saved sent flag.
     */
    fun isSent() = rateApp.isSent

    /**
     * Returns true if the user has submitted the dialog already.
     */
    fun isSubmitted() = rateApp.isSubmitted

    /**
     * Sets whether the dialog has been displayed to the user and resets all other saved values.
     */
    fun setDisplayed(isDisplayed: Boolean) {
        // Starts a new display cycle: every other field returns to null. Call setLastDisplayDate
        // after this, because calling it before would be wiped here.
        rateApp.isDisplayed = isDisplayed
        rateApp.lastDisplayDate = null
        rateApp.isMaybeLaterClicked = null
        rateApp.isDontDisplayAgainClicked = null
        rateApp.isSubmitted = null
        rateApp.numberOfStars = null
        rateApp.isSent = null
        save()
    }

    /**
     * Sets whether the user has chosen that they don't want to see this dialog again.
     */
    fun setDontDisplayAgainClicked(isDontDisplayAgainClicked: Boolean) {
        rateApp.isDontDisplayAgainClicked = isDontDisplayAgainClicked
        save()
    }

    /**
     * Sets the last date the rate app dialog was displayed to the user.
     */
    fun setLastDisplayDate(lastDisplayDate: Long) {
        rateApp.lastDisplayDate = lastDisplayDate
        save()
    }

    /**
     * Sets whether the user has chosen that they want to see the dialog in the future.
     */
    fun setMaybeLaterClicked(isMaybeLaterClicked: Boolean) {
        rateApp.isMaybeLaterClicked = isMaybeLaterClicked
        save()
    }

    /**
     * Sets the number of stars the user has given the application.
     */
    fun setNumberOfStars(numberOfStars: Int) {
        rateApp.numberOfStars = numberOfStars
        save()
    }

    /**
     * Sets the sent flag.
     */
    fun setSent(isSent: Boolean) {
        rateApp.isSent = isSent
        save()
    }

    /**
     * Sets whether the user has submitted the dialog.
     */
    fun setSubmitted(isSubmitted: Boolean) {
        rateApp.isSubmitted = isSubmitted
        save()
    }
}
