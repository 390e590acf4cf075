/*
 * Holds a snapshot of dashboard values for a user and their vendor: identity, vendor name, status
 * and notice, counters, satisfaction metrics, onboarding state with its VendorOnboardingSteps, the
 * SMS contract and limit, and a warehouse flag. Values are set only in the constructor and read
 * through getters; there are no setters. Unlike VendorOnboardingSteps, this class is not
 * Parcelable or Serializable.
 */
package ir.bratera.bratera.data.model.dashboard;

import ir.bratera.bratera.data.model.VendorOnboardingSteps;

public class DashboardData {
    private String userId, userHashId, name, userAvatarUrl, vendorName,vendorIdentifier, vendorStatus, vendorNotice;
    private int vendorSalesCount, unreadNotificationsCount, unseenMessagesCount;
    private boolean onboarded, hasSmsContract;
    /**
     * These are boxed Doubles, so they may be null; callers that unbox them into double must check
     * for null first, or a NullPointerException is thrown.
     */
    private Double customerSatisfaction;
    private Double shippingResponsibility;
    private String conversationRespondTime;
    private String activatedAt;
    private VendorOnboardingSteps onboardingSteps;
    private int smsLimit;
    private boolean hasWarehouseProduct;

    /**
     * Arguments are positional and the first nine parameters, username through vendorStatus, are
     * all Strings, as are adjacent ints such as unreadNotificationsCount and vendorSalesCount. The
     * compiler cannot catch two of them being swapped at a call site.
     */
    public DashboardData(String username, String userId, String userHashId, String userStatus, String name, String userAvatarUrl,
                         String vendorName, String vendorIdentifier,String vendorStatus, int unreadNotificationsCount,
                         int vendorSalesCount, String vendorNotice,
                         int unseenMessagesCount, int vendorRank,
                         boolean isVerified, boolean isActive, boolean onboarded,
                         VendorOnboardingSteps onboardingSteps, boolean hasSmsContract, int smsLimit,
                         Double customerSatisfaction, Double shippingResponsibility,
                         String conversationRespondTime, String activatedAt,
                         boolean hasWarehouseProduct) {
        this.userId = userId;
        this.userHashId = userHashId;
        this.name = name;
        this.userAvatarUrl = userAvatarUrl;
        this.vendorName = vendorName;
        this.vendorIdentifier = vendorIdentifier;
        this.vendorStatus = vendorStatus;
        this.unreadNotificationsCount = unreadNotificationsCount;
        this.vendorSalesCount = vendorSalesCount;
        this.vendorNotice = vendorNotice;
        this.unseenMessagesCount = unseenMessagesCount;
        this.onboarded = onboarded;
        // onboardingSteps may be null, and it is stored independently of the onboarded flag;
        // nothing here ties one to the other.
        this.onboardingSteps = onboardingSteps;
        this.hasSmsContract = hasSmsContract;
        // smsLimit is stored independently of hasSmsContract, so a nonzero limit can sit beside a
        // false contract flag.
        this.smsLimit = smsLimit;
        this.customerSatisfaction = customerSatisfaction;
        this.shippingResponsibility = shippingResponsibility;
        this.conversationRespondTime = conversationRespondTime;
        this.activatedAt = activatedAt;
        this.hasWarehouseProduct = hasWarehouseProduct;
    }

    public String getConversationRespondTime() {
        return conversationRespondTime;
    }

    /**
     * Returns the activatedAt value passed to the constructor; there is no separate creation-time
     * field.
     */
    public String getCreatedAt() {
        return activatedAt;
    }

    public Double getCustomerSatisfaction() {
        return customerSatisfaction;
    }

    public String getName() {
        return name;
    }

    public VendorOnboardingSteps getOnboardingSteps() {
        return onboardingSteps;
    }

    public Double getShippingResponsibility() {
        return shippingResponsibility;
    }

    public int getSmsLimit() {
        return smsLimit;
    }

    public int getUnreadNotificationsCount() {
        return unreadNotificationsCount;
    }

    public int getUnseenMessagesCount() {
        return unseenMessagesCount;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserHashId() {
        return userHashId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVendorIdentifier() {
        return vendorIdentifier;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorNotice() {
        return vendorNotice;
    }

    public int getVendorSalesCount() {
        return vendorSalesCount;
    }

    public String getVendorStatus() {
        return vendorStatus;
    }

    public boolean hasSmsContract() {
        return hasSmsContract;
    }

    public boolean hasWarehouseProduct() {
        return hasWarehouseProduct;
    }

    public boolean isOnboarded() {
        return onboarded;
    }
}
