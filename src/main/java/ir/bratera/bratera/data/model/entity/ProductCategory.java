/*
 * Room entity for the product_category table that can also travel as a Parcelable. Room stores
 * unit_type_id as JSON through CategoryUnitTypeConverter, while ListConverter stores childes as an
 * empty string and reads it back as an empty list, so children survive neither the database nor a
 * parcel. Callers attach child lists with setChildes after loading.
 */
package ir.bratera.bratera.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = ProductCategory.TABLE_NAME)
public class ProductCategory implements Parcelable {

    public static final String TABLE_NAME = "product_category";
    @PrimaryKey
    @NonNull
    private String id;
    private String parentId;
    private String title;
    /**
     * Starts empty for objects built in code; after a parcel round trip it holds whatever was
     * written, which may be null.
     */
    private String placeHolder = "";
    @TypeConverters(ListConverter.class)
    private List<ProductCategory> childes;
    @TypeConverters(CategoryUnitTypeConverter.class)
    private CategoryUnitType unit_type_id;

    public ProductCategory(@NotNull String id, String parentId, String title, CategoryUnitType unit_type_id) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.unit_type_id = unit_type_id;
    }

    /** A category as the product category query gives it, without a unit type. */
    @Ignore
    public ProductCategory(@NotNull String id, String parentId, String title) {
        this(id, parentId, title, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int i) {
        // Only id, parentId, title and placeHolder are written; childes and unit_type_id are not,
        // so a category rebuilt from a parcel has null for both. The read order below must stay
        // the same as this write order.
        dest.writeString(this.id);
        dest.writeString(this.parentId);
        dest.writeString(this.title);
        dest.writeString(this.placeHolder);
    }

    private ProductCategory(Parcel in) {
        // Throws NullPointerException if the parcel carries a null id, which keeps the non-null
        // primary key rule.
        this.id = Objects.requireNonNull(in.readString());
        this.parentId = in.readString();
        this.title = in.readString();
        this.placeHolder = in.readString();
    }

    public static final Creator<ProductCategory> CREATOR = new Creator<ProductCategory>() {
        @Override
        public ProductCategory createFromParcel(Parcel in) {
            return new ProductCategory(in);
        }

        @Override
        public ProductCategory[] newArray(int size) {
            return new ProductCategory[size];
        }
    };

    /**
     * Null until set, and an empty list for rows read from the database.
     */
    public List<ProductCategory> getChildes() {
        return childes;
    }

    @NotNull
    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getTitle() {
        return title;
    }

    public CategoryUnitType getUnit_type_id() {
        return unit_type_id;
    }

    public void setChildes(List<ProductCategory> childes) {
        this.childes = childes;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setUnit_type_id(CategoryUnitType unit_type_id) {
        this.unit_type_id = unit_type_id;
    }
}
