package ir.bratera.bratera.data.model.entity;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

public class ListConverter {
    // Child categories are not persisted: stored as an empty string, restored as an empty list.
    @TypeConverter
    public String outToStored(List<ProductCategory> list) {
        return "";
    }

    /**
     * Returns a new mutable list on every read, never null.
     */
    @TypeConverter
    public List<ProductCategory> storedToOut(String list) {
        return new ArrayList<>();
    }
}
