/*
 * Parcelable holder for an ordered product's id, thumbnail URL and preparation day count, so it
 * can travel in a Bundle or Intent between screens.
 */
package ir.bratera.bratera.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProcessableOrderedProduct implements Parcelable {

    private String id;
    private String thumbnailUrl;
    private int preparationDays;

    public static final Creator<ProcessableOrderedProduct> CREATOR = new Creator<ProcessableOrderedProduct>() {
        @Override
        public ProcessableOrderedProduct createFromParcel(Parcel in) {
            return new ProcessableOrderedProduct(in);
        }

        @Override
        public ProcessableOrderedProduct[] newArray(int size) {
            return new ProcessableOrderedProduct[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is the right content flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write order must match the read order in the Parcel constructor; reordering or
        // adding a field on one side only would shift every later value read.
        dest.writeString(this.id);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.preparationDays);
    }

    /**
     * Private so that only CREATOR rebuilds objects from a parcel.
     */
    private ProcessableOrderedProduct(Parcel in) {
        this.id = in.readString();
        this.thumbnailUrl = in.readString();
        this.preparationDays = in.readInt();
    }

    public ProcessableOrderedProduct(String id, String thumbnailUrl, int preparationDays) {
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.preparationDays = preparationDays;
    }

    public String getId() {
        return id;
    }

    public int getPreparationDays() {
        return preparationDays;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
