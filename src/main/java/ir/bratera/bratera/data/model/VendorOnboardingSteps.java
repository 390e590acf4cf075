/*
 * Holds six onboarding flags plus a reward type, a coupon title and a coupon code, all fixed at
 * construction; the flags are read through getters named after the steps themselves. DashboardData
 * holds one instance. It is Parcelable: writeToParcel writes the six flags as bytes, then the
 * reward int and the two strings, and the private Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package ir.bratera.bratera.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VendorOnboardingSteps  implements Parcelable {
    private boolean addYourFirstProduct;
    private boolean completeShippingSetting;
    private boolean completeVendorInfo;
    private boolean completeProfile;
    private boolean publishSocialPost;
    private boolean inviteFriends;
    /**
     * A plain int with no range check; any value passes through construction and parceling
     * unchanged.
     */
    private int rewardType;
    private String rewardCouponTitle;
    private String rewardCouponCode;

    public boolean addYourFirstProduct() {
        return addYourFirstProduct;
    }

    public boolean completeProfile() {
        return completeProfile;
    }

    public boolean completeShippingSetting() {
        return completeShippingSetting;
    }

    public boolean completeVendorInfo() {
        return completeVendorInfo;
    }

    public String getRewardCouponCode() {
        return rewardCouponCode;
    }

    public String getRewardCouponTitle() {
        return rewardCouponTitle;
    }

    public int getRewardType() {
        return rewardType;
    }

    public boolean inviteFriends() {
        return inviteFriends;
    }

    public boolean publishSocialPost() {
        return publishSocialPost;
    }

    public VendorOnboardingSteps(boolean addYourFirstProduct, boolean completeShippingSetting,
                                 boolean completeVendorInfo, boolean completeProfile,
                                 boolean publishSocialPost, boolean inviteFriends, int rewardType, String rewardCouponTitle, String rewardCouponCode) {
        this.addYourFirstProduct = addYourFirstProduct;
        this.completeShippingSetting = completeShippingSetting;
        this.completeVendorInfo = completeVendorInfo;
        this.completeProfile = completeProfile;
        this.publishSocialPost = publishSocialPost;
        this.inviteFriends = inviteFriends;
        this.rewardType = rewardType;
        this.rewardCouponTitle = rewardCouponTitle;
        this.rewardCouponCode = rewardCouponCode;
    }

    /**
     * The six readByte calls map back to the flags in write order, and any nonzero byte reads as
     * true. Reordering them would swap which step appears done without any error, because all six
     * share one type.
     */
    private VendorOnboardingSteps(Parcel in) {
        addYourFirstProduct = in.readByte() != 0;
        completeShippingSetting = in.readByte() != 0;
        completeVendorInfo = in.readByte() != 0;
        completeProfile = in.readByte() != 0;
        publishSocialPost = in.readByte() != 0;
        inviteFriends = in.readByte() != 0;
        rewardType = in.readInt();
        rewardCouponTitle = in.readString();
        rewardCouponCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (addYourFirstProduct ? 1 : 0));
        dest.writeByte((byte) (completeShippingSetting ? 1 : 0));
        dest.writeByte((byte) (completeVendorInfo ? 1 : 0));
        dest.writeByte((byte) (completeProfile ? 1 : 0));
        dest.writeByte((byte) (publishSocialPost ? 1 : 0));
        dest.writeByte((byte) (inviteFriends ? 1 : 0));
        // The reward fields follow the flags; null strings round-trip as null through writeString
        // and readString.
        dest.writeInt(rewardType);
        dest.writeString(rewardCouponTitle);
        dest.writeString(rewardCouponCode);
    }

    /**
     * Android rebuilds instances through this public static CREATOR field; newArray allocates
     * arrays of this type.
     */
    public static final Creator<VendorOnboardingSteps> CREATOR = new Creator<VendorOnboardingSteps>() {
        @Override
        public VendorOnboardingSteps createFromParcel(Parcel in) {
            return new VendorOnboardingSteps(in);
        }

        @Override
        public VendorOnboardingSteps[] newArray(int size) {
            return new VendorOnboardingSteps[size];
        }
    };
}
