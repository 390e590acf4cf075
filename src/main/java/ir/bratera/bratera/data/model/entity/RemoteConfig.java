/*
 * Carries settings delivered as one configuration: app version codes and update text, referral
 * texts and gift amounts, several links, feature flags, category and status version numbers, a
 * list of editable category ids and video upload values. The constructor takes its values
 * positionally, and the rest of the class is plain getters. Nothing is validated or derived, so
 * each getter returns exactly what was passed in, null included.
 */
package ir.bratera.bratera.data.model.entity;

import java.util.List;

public class RemoteConfig {

    /**
     * Version numbers and referral gift amounts are plain ints; no range or sign is checked.
     */
    private int latestVersionCode, minimumActiveVersionCode, latestProductStatusVersion, referralGiftAmountForReferrer, referralGiftAmountForReferee;
    private String latestVersionDescription, referralTitle, referralSharingText, schoolLink, schoolSettlementLink,
            schoolPhotographyGuideLink, vendorReferralTitle, brateraCrispUrl, vendorAdsUrlLanding, packageName, brateraRulesURL;
    /**
     * Feature switches, each read through its own accessor, whose prefix varies between get, is,
     * need and should.
     */
    private boolean needShowOptionalUpdate, shouldVerifyPostReceipt, showAccountingPage, vendorAdsShowCafeBazaar,
            needRemoveLastApp, newCategoryLevel, showNewCouponMaker, showOldDashboard;
    private int latestProductCategoryVersion, referralIntroVisitInterval;
    /**
     * Kept as the exact List passed to the constructor, not a copy, so a change made through that
     * list or through getEditableCategoryIds is seen by every holder of it.
     */
    private List<String> editableCategoryIds;
    private int latestVendorCategoryVersion;

    /**
     * The empty-string initializers run before the constructor body, which then replaces both
     * fields with whatever was passed, so a null argument still leaves null here.
     */
    private String videoUploadSize = "";
    private String videoUploadTime =  "";

    /**
     * Many neighbouring parameters share a type (runs of ints, Strings and booleans), so a caller
     * that swaps two of them still compiles and silently stores values in the wrong fields.
     * Arguments must follow this exact order, which differs from the order in which the fields are
     * declared.
     */
    public RemoteConfig(int latestVersionCode, int minimumActiveVersionCode, String latestVersionDescription,
                        boolean needShowOptionalUpdate, boolean shouldVerifyPostReceipt, int latestProductStatusVersion,
                        String referralTitle, String signInSMSSource, String referralSharingText,
                        int referralGiftAmountForReferrer, int referralGiftAmountForReferee,
                        int latestUpdatedVendorId, String signInPassCodeSMSSource, boolean unusedFlag,
                        boolean needShowNotificationUpdate, String schoolLink, String schoolSettlementLink,
                        String schoolPhotographyGuideLink, String vendorReferralTitle, boolean showAccountingPage,
                        String brateraCrispUrl, String vendorAdsUrlLanding, boolean vendorAdsShowCafeBazaar,
                        boolean needRemoveLastApp, String packageName, boolean newCategoryLevel,
                        int latestProductCategoryVersion, String brateraRulesURL, int referralIntroVisitInterval,
                        boolean showNewCouponMaker, List<String> editableCategoryIds, int latestVendorCategoryVersion,
                        boolean showOldDashboard, String packageName_, String videoUploadSize, String videoUploadTime) {
        this.latestVersionCode = latestVersionCode;
        this.minimumActiveVersionCode = minimumActiveVersionCode;
        this.latestVersionDescription = latestVersionDescription;
        this.needShowOptionalUpdate = needShowOptionalUpdate;
        this.shouldVerifyPostReceipt = shouldVerifyPostReceipt;
        this.latestProductStatusVersion = latestProductStatusVersion;
        this.referralTitle = referralTitle;
        this.referralSharingText = referralSharingText;
        this.referralGiftAmountForReferrer = referralGiftAmountForReferrer;
        this.referralGiftAmountForReferee = referralGiftAmountForReferee;
        this.schoolLink = schoolLink;
        this.schoolSettlementLink = schoolSettlementLink;
        this.schoolPhotographyGuideLink = schoolPhotographyGuideLink;
        this.vendorReferralTitle = vendorReferralTitle;
        this.showAccountingPage = showAccountingPage;
        this.brateraCrispUrl = brateraCrispUrl;
        this.vendorAdsUrlLanding = vendorAdsUrlLanding;
        this.vendorAdsShowCafeBazaar = vendorAdsShowCafeBazaar;
        this.needRemoveLastApp = needRemoveLastApp;
        this.packageName = packageName;
        this.newCategoryLevel = newCategoryLevel;
        this.latestProductCategoryVersion = latestProductCategoryVersion;
        this.brateraRulesURL = brateraRulesURL;
        this.referralIntroVisitInterval = referralIntroVisitInterval;
        this.showNewCouponMaker = showNewCouponMaker;
        this.editableCategoryIds = editableCategoryIds;
        this.latestVendorCategoryVersion = latestVendorCategoryVersion;
        this.showOldDashboard = showOldDashboard;
        this.videoUploadTime = videoUploadTime;
        this.videoUploadSize = videoUploadSize;
    }

    public String getBrateraCrispUrl() {
        return brateraCrispUrl;
    }

    public String getBrateraRulesURL() {
        return brateraRulesURL;
    }

    /**
     * Returns the stored list itself, which is null if null was passed in.
     */
    public List<String> getEditableCategoryIds() {
        return editableCategoryIds;
    }

    public int getLatestProductCategoryVersion() {
        return latestProductCategoryVersion;
    }

    public int getLatestProductStatusVersion() {
        return latestProductStatusVersion;
    }

    public int getLatestVendorCategoryVersion() {
        return latestVendorCategoryVersion;
    }

    public int getLatestVersionCode() {
        return latestVersionCode;
    }

    public String getLatestVersionDescription() {
        return latestVersionDescription;
    }

    public int getMinimumActiveVersionCode() {
        return minimumActiveVersionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getReferralGiftAmountForReferee() {
        return referralGiftAmountForReferee;
    }

    public int getReferralGiftAmountForReferrer() {
        return referralGiftAmountForReferrer;
    }

    public int getReferralIntroVisitInterval() {
        return referralIntroVisitInterval;
    }

    public String getReferralSharingText() {
        return referralSharingText;
    }

    public String getReferralTitle() {
        return referralTitle;
    }

    public String getSchoolLink() {
        return schoolLink;
    }

    public String getSchoolPhotographyGuideLink() {
        return schoolPhotographyGuideLink;
    }

    public String getSchoolSettlementLink() {
        return schoolSettlementLink;
    }

    public boolean getShowAccountingPage() {
        return showAccountingPage;
    }

    public String getVendorAdsUrlLanding() {
        return vendorAdsUrlLanding;
    }

    public String getVendorReferralTitle() {
        return vendorReferralTitle;
    }

    /**
     * Returned as the raw String; any parsing into a number or a duration is left to the caller.
     */
    public String getVideoUploadSize() {
        return videoUploadSize;
    }

    public String getVideoUploadTime() {
        return videoUploadTime;
    }

    public boolean isNeedRemoveLastApp() {
        return needRemoveLastApp;
    }

    public boolean isNeedShowOptionalUpdate() {
        return needShowOptionalUpdate;
    }

    public boolean isNewCategoryLevel() {
        return newCategoryLevel;
    }

    public boolean needShowNewCouponMaker() {
        return showNewCouponMaker;
    }

    public boolean needShowOldDashboard() {
        return showOldDashboard;
    }

    public boolean needVendorAdsShowCafeBazaar() {
        return vendorAdsShowCafeBazaar;
    }

    /**
     * Named as a question, with no get or is prefix, like the need accessors above it.
     */
    public boolean shouldVerifyPostReceipt() {
        return shouldVerifyPostReceipt;
    }
}
