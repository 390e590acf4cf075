/*
 * Room entity for rows of the cities table, each tied to a province through its provinceId column;
 * the public setters let Room and callers change fields after construction.
 */
package ir.bratera.bratera.data.model.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Room enforces the foreign key, so a city whose non-null provinceId names no Province row cannot
 * be stored. With the default action, a province that still has cities cannot be deleted. The
 * index on provinceId keeps lookups of a province's cities fast and avoids Room's missing-index
 * warning for foreign key columns.
 */
@Entity(tableName = City.TABLE_NAME,
        indices = {@Index("provinceId")},
        foreignKeys = @ForeignKey(entity = Province.class, parentColumns = "id", childColumns = "provinceId"))
public class City {

    public static final String TABLE_NAME = "cities";

    @PrimaryKey
    @NonNull
    private String id;
    private String provinceId;
    private String title;

    public City(@NonNull String id, String provinceId, String title) {
        this.id = id;
        this.provinceId = provinceId;
        this.title = title;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getTitle() {
        return title;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
