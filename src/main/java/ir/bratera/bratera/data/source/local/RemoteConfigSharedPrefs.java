package ir.bratera.bratera.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.microsoft.appcenter.crashes.Crashes;

import ir.bratera.bratera.data.model.entity.RemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigSharedPrefs {

    /**
     * Created on the first getInstance call; the context passed to any later call is ignored.
     */
    private static RemoteConfigSharedPrefs INSTANCE;
    private SharedPreferences sharedPreferences;
    /**
     * Snapshot rebuilt only by makeRemoteConfigInstance, so it reflects the stored string as of
     * the last construction or save.
     */
    private RemoteConfig remoteConfig;

    private RemoteConfigSharedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("remoteConfigSharedPrefs",
                Context.MODE_PRIVATE);
        // The snapshot is built at construction so the should* methods, which dereference
        // remoteConfig, work right after getInstance.
        makeRemoteConfigInstance();
    }

    public static RemoteConfigSharedPrefs getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new RemoteConfigSharedPrefs(context);
        }

        return INSTANCE;
    }

    /**
     * A missing key gives 0, and so does non-numeric text such as "1.5" after its stack trace is
     * printed. For example, "42" gives 42.
     */
    private int getRemoteConfigValueAsInt(String key) {
        String remoteConfigVal = this.getRemoteConfigValue(key);
        if (remoteConfigVal != null) {
            try {
                return Integer.parseInt(remoteConfigVal);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return 0;
    }

    /**
     * Scans the stored array in order and returns the first matching entry's value, so with
     * duplicate keys the first one wins. Values are read with getAsString, so a JSON number 57 or
     * the string "57" both come back as "57". An object without "key" makes get return null and
     * throw, and the catch then ends the whole lookup with null.
     */
    private String getRemoteConfigValue(String key) {
        String remoteConfig = this.sharedPreferences.getString("remoteConfig", null);
        if (remoteConfig != null) {
            try {
                JsonElement jsonElement = JsonParser.parseString(remoteConfig);
                // A root that is not an array, such as a single object, makes every key resolve to
                // null.
                if (jsonElement.isJsonArray()) {
                    JsonArray remoteConfigArray = jsonElement.getAsJsonArray();
                    for (JsonElement remoteConfigObjectEl : remoteConfigArray) {
                        if (remoteConfigObjectEl.isJsonObject()) {
                            JsonObject remoteConfigObject = remoteConfigObjectEl.getAsJsonObject();
                            String keyObject = remoteConfigObject.get("key").getAsString();
                            if (keyObject.equals(key)) {
                                return remoteConfigObject.get("value").getAsString();
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Only "true", ignoring case, gives true; a missing key, "1" or "yes" all give false, so
     * absent flags default to off.
     */
    private boolean getRemoteConfigValueAsBoolean(String key) {
        String remoteConfigVal = this.getRemoteConfigValue(key);
        return Boolean.parseBoolean(remoteConfigVal);
    }

    private String getRemoteConfigValueAsString(String key){
        return this.getRemoteConfigValue(key);
    }

    /**
     * The value must itself be JSON array text inside the entry, for example "[\"12\",7]", which
     * yields ["12", "7"]. A missing key or text that is not an array is caught and yields an empty
     * list.
     */
    private List<String> getRemoteConfigValueAsArrayString(String key) {
        List<String> remoteConfigArr = new ArrayList<>();
        String remoteConfigVal = this.getRemoteConfigValue(key);
        try {
            JSONArray m_jArry = new JSONArray(remoteConfigVal);
            for (int i = 0; i < m_jArry.length(); i++) {
                remoteConfigArr.add(m_jArry.get(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return remoteConfigArr;
    }

    /**
     * Treats the value as an array of objects, looks inside each one's parent array, and returns
     * the first child string found. For example, with
     * [{"product":[{"max_video_size":"50"},{"max_video_time":"60"}]}], the parent "product" and
     * the child "max_video_time" skip the first inner object and return "60". A missing key, a
     * missing child, or any JSONException, such as a non-object item, gives "".
     */
    private String getRemoteConfigValueAsStringFromJsonArray(String key, String parent, String child){
        String remoteConfig = this.getRemoteConfigValue(key);
        if (remoteConfig != null) {
            try {
                JSONArray mainConfig = new JSONArray(remoteConfig);
                for (int configItemIndex = 0; configItemIndex < mainConfig.length(); configItemIndex++) {
                    String configItem = mainConfig.getJSONObject(configItemIndex).toString();
                    JSONObject configObject = new JSONObject(configItem);
                    if (configObject.has(parent)) {
                        JSONArray configArray = configObject.getJSONArray(parent);
                        if (configArray.length() > 0) {
                            for (int configArrayIndex = 0; configArrayIndex < configArray.length(); configArrayIndex++) {
                                String childItem = configArray.getJSONObject(configArrayIndex).toString();
                                JSONObject childItemObject = new JSONObject(childItem);
                                if (childItemObject.has(child)) {
                                    String childItemValue = childItemObject.getString(child);
                                    if (childItemValue != null) {
                                       return childItemValue;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Makes one full parse of the stored string per key read here. An absent key gives 0, false,
     * null, an empty list or "", depending on the helper used.
     */
    private void makeRemoteConfigInstance() {
        int latestVersionCode = getRemoteConfigValueAsInt("latest_version_code");
        int minimumActiveCersionCode = getRemoteConfigValueAsInt("minimum_active_version_code");
        String latestVersionDescription = getRemoteConfigValueAsString("latest_version_description");
        boolean needShowOptionalUpdate = getRemoteConfigValueAsBoolean("need_show_optional_update");
        boolean shouldVerifyPostReceipt = getRemoteConfigValueAsBoolean("should_verify_post_receipt");
        int latestProductStatusVersion = getRemoteConfigValueAsInt("product_status_version");
        String salamresanTitle = getRemoteConfigValueAsString("salamresan_title");
        String salamresanDescription = getRemoteConfigValueAsString("salamresan_description");
        String salamresanSharingText = getRemoteConfigValueAsString("salamresan_sharing_text");
        int salamresanGiftAmountForYou = getRemoteConfigValueAsInt("salamresan_gift_amount_for_you");
        int salamresanGiftAmountForYourFriend = getRemoteConfigValueAsInt("salamresan_gift_amount_for_your_friend");
        int minimumProductsForVendorActivation = getRemoteConfigValueAsInt("minimum_products_for_vendor_activation");
        // Gives the same result as getRemoteConfigValueAsString, which only delegates to this
        // method.
        String vendorWorkshopTelegramGroupUrl = getRemoteConfigValue("vendor_workshop_telegram_group_url");
        boolean showDirectLink = getRemoteConfigValueAsBoolean("show_direct_link");
        boolean showGooglePlayLink = getRemoteConfigValueAsBoolean("show_google_play_link");
        String brateraSchoolAddress = getRemoteConfigValueAsString("bratera_school_address");
        String brateraSchoolSettlementAddress = getRemoteConfigValueAsString("bratera_school_settlement_address");
        String brateraSchoolPhotographGuideAddress = getRemoteConfigValueAsString("bratera_school_photography_guide_address");
        String vendorReferralTitle = getRemoteConfigValueAsString("vendor_referral_title");
        boolean showAccountingPage = getRemoteConfigValueAsBoolean("show_accounting_page");
        // The stored key is "bratera_crisp_url" even though the value lands in
        // baseSessionFirebaseUrl; search by the key when tracing where it comes from.
        String baseSessionFirebaseUrl = getRemoteConfigValueAsString("bratera_crisp_url");
        String vendorAdsUrlLanding = getRemoteConfigValueAsString("vendor_ads_url_landing");
        boolean vendorAdsShowCafeBazaar = getRemoteConfigValueAsBoolean("vendor_ads_show_cafeBazaar");
        boolean needChangeApp = getRemoteConfigValueAsBoolean("need_change_app");
        String packageName = getRemoteConfigValueAsString("package_name");
        boolean newProductCategoryLevel = getRemoteConfigValueAsBoolean("new_category_level");
        int latestProductCategoryVersion = getRemoteConfigValueAsInt("product_category_version");
        String brateraRulesUrl = getRemoteConfigValueAsString("bratera_rules_url");
        int referralIntroVisitInterval = getRemoteConfigValueAsInt("referral_intro_visit_interval");
        boolean showNewCouponMaker = getRemoteConfigValueAsBoolean("show_new_coupon_maker");
        List<String> editableCategoryIds = getRemoteConfigValueAsArrayString("editable_category_ids");
        int latestVendorCategoryVersion = getRemoteConfigValueAsInt("vendor_category_version");
        boolean showOldDashBoard = getRemoteConfigValueAsBoolean("show_old_dashboard");
        String videoUploadUploadUrl = getRemoteConfigValueAsString("video_upload_url");
        // Both video limits come from the same "file_specifications" entry and are parsed in full
        // twice.
        String videoMaxSize = getRemoteConfigValueAsStringFromJsonArray("file_specifications", "product", "max_video_size");
        String videoMaxTime = getRemoteConfigValueAsStringFromJsonArray("file_specifications", "product", "max_video_time");
        // Arguments are matched to the RemoteConfig constructor by position only, and many
        // neighbouring arguments share a type, so a swapped pair would still compile.
        this.remoteConfig = new RemoteConfig(
                latestVersionCode,
                minimumActiveCersionCode,
                latestVersionDescription,
                needShowOptionalUpdate,
                shouldVerifyPostReceipt,
                latestProductStatusVersion,
                salamresanTitle,
                salamresanDescription,
                salamresanSharingText,
                salamresanGiftAmountForYou,
                salamresanGiftAmountForYourFriend,
                minimumProductsForVendorActivation,
                vendorWorkshopTelegramGroupUrl,
                showDirectLink,
                showGooglePlayLink,
                brateraSchoolAddress,
                brateraSchoolSettlementAddress,
                brateraSchoolPhotographGuideAddress,
                vendorReferralTitle,
                showAccountingPage,
                baseSessionFirebaseUrl,
                vendorAdsUrlLanding,
                vendorAdsShowCafeBazaar,
                needChangeApp,
                packageName,
                newProductCategoryLevel,
                latestProductCategoryVersion,
                brateraRulesUrl,
                referralIntroVisitInterval,
                showNewCouponMaker,
                editableCategoryIds,
                latestVendorCategoryVersion,
                showOldDashBoard,
                videoUploadUploadUrl,
                videoMaxSize,
                videoMaxTime
        );
    }

    /**
     * Each save replaces this field with a new object, so a caller holding an earlier reference
     * keeps the old values.
     */
    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Replaces the whole stored config and does not merge. apply updates the in-memory preferences
     * at once and writes to disk later, which is why the rebuild on the next line already sees the
     * new string.
     */
    public void saveRemoteConfig(String remoteConfig) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString("remoteConfig", remoteConfig);
        editor.apply();
        this.makeRemoteConfigInstance();
    }

    /**
     * Only overwrites an entry whose key already exists; nothing is added for an unknown key, and
     * nothing happens when no config is stored. The new value is stored as a JSON string, so
     * saving "60" for latest_version_code later parses back as 60 through the int helper.
     */
    public void saveRemoteConfigValue(String key, String value) {
        String remoteConfigString = this.sharedPreferences.getString("remoteConfig", null);
        if (remoteConfigString != null) {
            try {
                JsonElement jsonElement = JsonParser.parseString(remoteConfigString);
                if (jsonElement.isJsonArray()) {
                    JsonArray remoteConfigArray = jsonElement.getAsJsonArray();
                    for (JsonElement remoteConfigObjectEl : remoteConfigArray) {
                        if (remoteConfigObjectEl.isJsonObject()) {
                            JsonObject remoteConfigObject = remoteConfigObjectEl.getAsJsonObject();
                            String keyObject = remoteConfigObject.get("key").getAsString();
                            if (keyObject.equals(key)) {
                                remoteConfigObject.remove("value");
                                remoteConfigObject.addProperty("value", value);
                                // Writing through saveRemoteConfig also rebuilds the snapshot, so
                                // getRemoteConfig shows the change straight away.
                                this.saveRemoteConfig(jsonElement.toString());
                                // Stops after the first match, which is the same entry that
                                // getRemoteConfigValue reads.
                                break;
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // A failure is reported to both Crashlytics and App Center with the key and value
                // that were involved, and nothing is saved in that case.
                ex.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex);
                Map<String, String> exData = new HashMap<String, String>() {{
                    put("method", "saveRemoteConfigValue()");
                    put("key", key);
                    put("value", value);
                }};
                Crashes.trackError(ex, exData, null);
            }
        }
    }

    public boolean shouldUpdateProductCategory() {
        // The default -1 means that with no recorded version an update is requested, even when the
        // remote version is 0 from a missing key.
        int currentProductCategoryVersion =
                this.sharedPreferences.getInt("currentProductCategoryVersion", -1);
        // Uses != rather than >, so a remote version lower than the recorded one also requests a
        // refresh.
        return this.remoteConfig.getLatestProductCategoryVersion() != currentProductCategoryVersion;
    }

    public boolean shouldUpdateProductStatuses() {
        int currentProductStatusVersion =
                this.sharedPreferences.getInt("currentProductStatusVersion", 0);
        return this.remoteConfig.getLatestProductStatusVersion() > currentProductStatusVersion;
    }

    public boolean shouldUpdateVendorCategory() {
        int currentVendorCategoryVersion =
                this.sharedPreferences.getInt("currentVendorCategoryVersion", -1);
        // Same rules as the product category check: a default of -1 and any difference counts.
        return this.remoteConfig.getLatestVendorCategoryVersion() != currentVendorCategoryVersion;
    }


    /**
     * Call this after the category data has been refreshed. It records the snapshot's version so
     * shouldUpdateProductCategory returns false until a new config changes that version.
     */
    public void updateCurrentProductCategoryVersion() {
        int latestProductCategoryVersion =
                this.remoteConfig.getLatestProductCategoryVersion();
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putInt("currentProductCategoryVersion", latestProductCategoryVersion);
        editor.apply();
    }

    /**
     * Records the snapshot's status version, so shouldUpdateProductStatuses stays false until the
     * remote value rises above it.
     */
    public void updateCurrentProductStatusVersion() {
        int latestProductStatusVersion =
                this.remoteConfig.getLatestProductStatusVersion();
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putInt("currentProductStatusVersion", latestProductStatusVersion);
        editor.apply();
    }

    /**
     * Records the snapshot's vendor category version, which makes shouldUpdateVendorCategory false
     * for the current config.
     */
    public void updateCurrentVendorCategoryVersion() {
        int latestVendorCategoryVersion =
                this.remoteConfig.getLatestVendorCategoryVersion();
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putInt("currentVendorCategoryVersion", latestVendorCategoryVersion);
        editor.apply();
    }
}
