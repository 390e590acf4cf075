/*
 * Lets Room keep a CategoryUnitType in one text column by writing it as JSON with Gson and reading
 * it back the same way.
 */
package ir.bratera.bratera.data.model.entity;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CategoryUnitTypeConverter {

    @TypeConverter
    public CategoryUnitType StringToUnitType(String value) {
        Type listType = new TypeToken<CategoryUnitType>() {}.getType();
        // Gson gives null when the stored text is null, so a missing column value comes back as a
        // null unit type.
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public String unitTypeToString(CategoryUnitType value) {
        return new Gson().toJson(value);
    }
}
