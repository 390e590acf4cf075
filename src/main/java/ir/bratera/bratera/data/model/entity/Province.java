/*
 * Room entity for one row of the provinces table, keyed by a non-null id, with a title that may be
 * null.
 */
package ir.bratera.bratera.data.model.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A province; its cities point at it by provinceId.
 */
@Entity(tableName = Province.TABLE_NAME)
public class Province {

    public static final String TABLE_NAME = "provinces";

    @PrimaryKey
    @NonNull
    private String id;
    private String title;

    public Province(@NonNull String id, String title) {
        this.id = id;
        this.title = title;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
