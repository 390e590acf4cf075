/*
 * Packs two strings, an Instagram page and a Telegram id, into an Android Parcel and rebuilds them
 * through CREATOR, which calls the private Parcel constructor.
 */
package ir.bratera.bratera.data.model.vendorsettings;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialSettings implements Parcelable {

    private String instagramPage;

    private String telegramId;

    public String getInstagramPage() {
        return instagramPage;
    }

    public String getTelegramId() {
        return telegramId;
    }

    /**
     * Writes instagramPage first and telegramId second; the private constructor reads them back in
     * that same order, so changing the order on only one side would swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instagramPage);
        dest.writeString(telegramId);
    }

    public SocialSettings(String instagramPage, String telegramId) {
        this.instagramPage = instagramPage;
        this.telegramId = telegramId;
    }

    /**
     * Reached only through CREATOR; its read order mirrors writeToParcel.
     */
    private SocialSettings(Parcel parcel) {
        instagramPage = parcel.readString();
        telegramId = parcel.readString();
    }

    public static final Creator<SocialSettings> CREATOR = new Creator<SocialSettings>() {
        @Override
        public SocialSettings createFromParcel(Parcel parcel) {
            return new SocialSettings(parcel);
        }

        @Override
        public SocialSettings[] newArray(int size) {
            return new SocialSettings[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
