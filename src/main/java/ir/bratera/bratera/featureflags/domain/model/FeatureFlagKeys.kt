/*
 * Ties each flag constant to the string key it is known by outside the code, kept in stringValue.
 * The constant name and the key can differ: CreateVendorHints maps to
 * "vendor_modification_config", and ChatRemoteConfig maps to "chat_client_configs". Blank lines
 * split the constants into groups but do not change them.
 */
package ir.bratera.bratera.featureflags.domain.model

/**
 * Kotlin's valueOf matches constant names, not stringValue, so finding a constant from a key means
 * searching entries for an equal stringValue. Keys should stay unique, or such a search returns
 * the first match.
 */
enum class FeatureFlagKeys(val stringValue: String) {
    UpdateAppConfig("update_config"),
    AccountingConfig("vendor_accounting_configs"),
    RateAppConfig("rate_app_config"),
    MinNumberOfProductsForEnablingBulkAction("min_number_of_products_for_enabling_bulk_action"),
    VendorAdsShowCafebazaar("vendor_ads_show_cafebazaar"),
    SchoolPhotographyGuideLink("bratera_school_photography_guide_address"),
    DaysOfShowingLiveChatFab("days_of_showing_live_chat_fab_after_creating_vendor"),
    DaysOfRecordingSession("days_of_recording_session_after_creating_vendor"),
    FileSpecifications("file_specifications"),
    UseCategorySuggestion("use_category_suggestion"),

    UnitCast("unit_cast"),
    ShouldVerifyPostReceipt("should_verify_post_receipt"),
    VerifyPostReceiptUrl("verify_post_receipt_url"),
    SignUpJourneyState("sign_up_journey_state"),
    InfoVerification("info_verification"),

    HeapRemoteConfig("heap_vendor-configs"),
    WebViewConfig("web_view_config"),
    VendorProductFlags("vendor_product_flags"),
    VendorMenuFlags("vendor_menu_flags"),
    VendorDashboardFlags("vendor_dashboard_flags"),
    VendorCreationFlags("vendor_creation_flags"),
    CreateVendorHints("vendor_modification_config"),
    ChatRemoteConfig("chat_client_configs"),
    UxCamConfig("uxcam_vendor_configs"),
    CreateProductConfigs("create_product_configs"),
    ChargeCreditMinimumAndMaximumAmount("charge_credit_minimum_and_maximum_amount"),
    BankGatewayList("bank_gateway_list_for_charge_credit"),
    Announcements("notifications_notification_tabs"),
    AutomationConfigs("automation_configs_vendor"),
    StoryCustomer("story_customer"),
    AskForSubmittingSatisfaction("order_tracking_ask_for_submitting_satisfaction"),
    BatchUpdateSettings("vendor_setting_batch_update"),
    ProductListConfigs("product_list_configs"),
    ShippingMethodsList("changeable_vendor_shipping_methods"),
    NumberOfProductsMustAddedToActiveVendor("number_of_products_must_added_to_active_vendor"),
    NumberOfProductsMustAddedInSignup("number_of_products_must_added_in_signup"),
    /**
     * The semicolon closes the constant list, so new constants go before it.
     */
    UserBanConfig("user_ban_config");

}
