/*
 * Holds a referral summary: the SMS contract flag and limit, the referred-user count, earned and
 * pending revenue, lead and customer lists, the username and a hashed user id. It implements
 * Parcelable so it can be carried in Android Intents or Bundles: writeToParcel writes the fields
 * in a fixed order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package ir.bratera.bratera.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import ir.bratera.bratera.data.model.entity.ReferredUser;

import java.util.List;

public class ReferralData implements Parcelable {
    private boolean hasSmsContract;
    private int smsLimit;
    private int totalReferredUsersCount;
    private long referralRevenue;
    private long referralPendingRevenue;
    /**
     * Leads and customers are parceled as typed lists through ReferredUser.CREATOR, so
     * ReferredUser must itself be Parcelable.
     */
    private List<ReferredUser> leads;
    private List<ReferredUser> customers;
    private String username;
    private String hashedUserId;

    public List<ReferredUser> getCustomers() {
        return customers;
    }

    public String getHashedUserId() {
        return hashedUserId;
    }

    public List<ReferredUser> getLeads() {
        return leads;
    }

    public long getReferralPendingRevenue() {
        return referralPendingRevenue;
    }

    public long getReferralRevenue() {
        return referralRevenue;
    }

    public int getSmsLimit() {
        return smsLimit;
    }

    public int getTotalReferredUsersCount() {
        return totalReferredUsersCount;
    }

    public String getUsername() {
        return username;
    }

    public boolean hasSmsContract() {
        return hasSmsContract;
    }

    public ReferralData(boolean hasSmsContract, int smsLimit, int totalReferredUsersCount, long referralRevenue, long referralPendingRevenue, List<ReferredUser> leads, List<ReferredUser> customers, String username, String hashedUserId) {
        this.hasSmsContract = hasSmsContract;
        this.smsLimit = smsLimit;
        this.totalReferredUsersCount = totalReferredUsersCount;
        this.referralRevenue = referralRevenue;
        this.referralPendingRevenue = referralPendingRevenue;
        this.leads = leads;
        this.customers = customers;
        this.username = username;
        this.hashedUserId = hashedUserId;
    }

    /**
     * Reads must mirror writeToParcel exactly: swapping two readInt or readLong calls silently
     * assigns values to the wrong fields, and a type mismatch shifts every later read.
     */
    private ReferralData(Parcel in) {
        hasSmsContract = in.readByte() != 0;
        smsLimit = in.readInt();
        totalReferredUsersCount = in.readInt();
        referralRevenue = in.readLong();
        referralPendingRevenue = in.readLong();
        leads = in.createTypedArrayList(ReferredUser.CREATOR);
        customers = in.createTypedArrayList(ReferredUser.CREATOR);
        username = in.readString();
        hashedUserId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as a byte, 1 for true and 0 for false, which matches the != 0 check
        // on read.
        dest.writeByte((byte) (hasSmsContract ? 1 : 0));
        dest.writeInt(smsLimit);
        dest.writeInt(totalReferredUsersCount);
        dest.writeLong(referralRevenue);
        dest.writeLong(referralPendingRevenue);
        // A null list is written with a length of -1 and comes back from createTypedArrayList as
        // null rather than as an empty list.
        dest.writeTypedList(leads);
        dest.writeTypedList(customers);
        dest.writeString(username);
        dest.writeString(hashedUserId);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances; newArray
     * lets it allocate arrays of this type.
     */
    public static final Creator<ReferralData> CREATOR = new Creator<ReferralData>() {
        @Override
        public ReferralData createFromParcel(Parcel in) {
            return new ReferralData(in);
        }

        @Override
        public ReferralData[] newArray(int size) {
            return new ReferralData[size];
        }
    };
}
