/*
 * Shipping method as configured for a vendor: an id, a title, a method key, int base and
 * additional costs, and customized and deleted flags, with setters that edit costs and flags in
 * place. It implements Parcelable so instances can be passed between Android components, and
 * writeToParcel and the private Parcel constructor must keep one shared field order.
 */
package ir.bratera.bratera.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VendorShippingMethod implements Parcelable {

    private String id, title, methodEnum;
    private boolean customized, deleted;
    private int baseCost, additionalCost;

    public VendorShippingMethod(String id, String title, String methodEnum, boolean customized,
                                int baseCost, int additionalCost, boolean deleted) {
        this.id = id;
        this.title = title;
        this.baseCost = baseCost;
        this.additionalCost = additionalCost;
        this.methodEnum = methodEnum;
        this.customized = customized;
    }

    /**
     * Leaves id null and both boolean flags false.
     */
    public VendorShippingMethod(String title, String methodEnum, int baseCost, int additionalCost) {
        this.title = title;
        this.methodEnum = methodEnum;
        this.baseCost = baseCost;
        this.additionalCost = additionalCost;
    }

    /**
     * Reads id, title, methodEnum, one byte, baseCost and additionalCost in the same sequence that
     * writeToParcel writes them; adding or reordering a field on one side alone shifts every later
     * read.
     */
    private VendorShippingMethod(Parcel parcel) {
        this.id = parcel.readString();
        this.title = parcel.readString();
        this.methodEnum = parcel.readString();
        // Any nonzero byte becomes true, and writeToParcel only writes 1 or 0.
        this.customized = parcel.readByte() != 0;
        this.baseCost = parcel.readInt();
        this.additionalCost = parcel.readInt();
    }

    public int getAdditionalCost() {
        return additionalCost;
    }

    public int getBaseCost() {
        return baseCost;
    }

    public String getId() {
        return id;
    }

    public String getMethodEnum() {
        return methodEnum;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCustomized() {
        return customized;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAdditionalCost(int additionalCost) {
        this.additionalCost = additionalCost;
    }

    public void setBaseCost(int baseCost) {
        this.baseCost = baseCost;
    }

    public void setCustomized(boolean customized) {
        this.customized = customized;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * Android finds this factory by the public static final name CREATOR when unparcelling;
     * newArray only allocates an array of the requested size filled with nulls.
     */
    public static final Creator<VendorShippingMethod> CREATOR = new Creator<VendorShippingMethod>() {
        @Override
        public VendorShippingMethod createFromParcel(Parcel parcel) {
            return new VendorShippingMethod(parcel);
        }

        @Override
        public VendorShippingMethod[] newArray(int i) {
            return new VendorShippingMethod[i];
        }
    };

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(methodEnum);
        parcel.writeByte((byte) (customized ? 1 : 0));
        parcel.writeInt(baseCost);
        parcel.writeInt(additionalCost);
    }
}
