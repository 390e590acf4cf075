/*
 * Saves models as Gson JSON strings in SharedPreferences, one entry per model class, keyed by the
 * class's simple name.
 */
package com.bratera.app.util.shareddata

import android.content.SharedPreferences
import com.bratera.app.util.shareddata.di.SharedDataSharedPrefs
import com.bratera.app.util.shareddata.model.SharedDataModel
import com.google.gson.Gson
import javax.inject.Inject

internal class SharedDataManagerImpl @Inject constructor(
    @SharedDataSharedPrefs private val sharedPrefs: SharedPreferences,
    private val gson: Gson
) : SharedDataManager {

    /**
     * Returns null when nothing has been saved under the requested class's simple name.
     */
    override fun <T: SharedDataModel> get(model: Class<T>): T? =
        sharedPrefs.getString(model.simpleName, null)?.let {
            gson.fromJson(it, model)
        }

    override fun save(model: SharedDataModel) {
        // The key comes from the runtime class, so get finds it only through a class with that
        // simple name; apply writes to disk asynchronously.
        sharedPrefs.edit().putString(model.javaClass.simpleName, gson.toJson(model)).apply()
    }

}
