/*
 * Parcelable pair of a referred user's name and avatar URL, so it can be passed between screens in
 * a Bundle.
 */
package ir.bratera.bratera.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReferredUser implements Parcelable {

    private String name;
    private String avatarUrl;

    public static final Parcelable.Creator<ReferredUser> CREATOR = new Parcelable.Creator<ReferredUser>() {
        @Override
        public ReferredUser createFromParcel(Parcel in) {
            return new ReferredUser(in);
        }

        @Override
        public ReferredUser[] newArray(int size) {
            return new ReferredUser[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the same two strings in the same order; either side
        // changing alone would swap or shift the values.
        dest.writeString(name);
        dest.writeString(avatarUrl);
    }

    public ReferredUser(String name, String avatarUrl) {
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    private ReferredUser(Parcel in) {
        this.name = in.readString();
        this.avatarUrl = in.readString();
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }
}
