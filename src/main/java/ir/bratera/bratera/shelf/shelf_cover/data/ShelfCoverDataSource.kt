/*
 * Parses a JSON array string into a list of shelf cover UI models using one shared Gson instance;
 * if parsing throws, it prints the stack trace and returns an empty list.
 */
package ir.bratera.bratera.shelf.shelf_cover.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverUIModel

class ShelfCoverDataSource {
    val gson = Gson()

    fun getCoverPhotos(jsonString: String): List<ShelfCoverUIModel> {
        return try {
            // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
            // builds ShelfCoverUIModel objects.
            val type = object : TypeToken<List<ShelfCoverUIModel>>() {}.type
            val list = gson.fromJson<List<ShelfCoverUIModel>>(jsonString, type)
            "getCoverPhotos : list = $list"
            list
        } catch (e: Exception){
            "getCoverPhotos : error = $e"
            e.printStackTrace()
            emptyList()
        }
    }


}
