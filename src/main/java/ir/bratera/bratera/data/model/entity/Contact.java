/*
 * Plain value holding a contact's name, photo, phone number and extra text; two contacts count as
 * the same when name and phone number match.
 */
package ir.bratera.bratera.data.model.entity;

import android.net.Uri;

public class Contact {

    private String name;
    private Uri photoUri;
    private String phoneNumber;
    private String extraData;

    public Contact(String name, Uri photoUri, String phoneNumber, String extraData) {
        this.name = name;
        this.photoUri = photoUri;
        this.phoneNumber = phoneNumber;
        this.extraData = extraData;
    }

    /**
     * A contact whose own name or phone number is null equals no contact, not even itself, so it
     * can't be found again in a HashSet or list search.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof Contact))
            return false;
        Contact other = (Contact) obj;
        return this.name != null && this.name.equals(other.name) &&
                this.phoneNumber != null && this.phoneNumber.equals(other.phoneNumber);
    }

    /**
     * Multiplies the two string lengths, using 1 for a null: "Sam" with "12345" gives 3 × 5 = 15.
     * Equal contacts have equal strings and so equal hashes.
     */
    @Override
    public int hashCode() {
        return (this.name != null ? this.name.length() : 1) * (this.phoneNumber != null ? this.phoneNumber.length() : 1);
    }

    public String getExtraData() {
        return extraData;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }
}
