/*
 * Groups four settings objects, general, social, financial and logistics, into one value that is
 * set once by the constructor and read back through one getter each.
 */
package ir.bratera.bratera.data.model.vendorsettings;

public class VendorSettings {

    private GeneralSettings generalSettings;

    private SocialSettings socialSettings;

    private FinancialSettings financialSettings;

    private LogisticsSettings logisticsSettings;

    /**
     * The parameter order is general, financial, logistics, social, which differs from the field
     * order, so callers must follow this signature rather than the field list.
     */
    public VendorSettings(GeneralSettings generalSettings, FinancialSettings financialSettings, LogisticsSettings logisticsSettings, SocialSettings socialSettings) {
        this.generalSettings = generalSettings;
        this.financialSettings = financialSettings;
        this.logisticsSettings = logisticsSettings;
        this.socialSettings = socialSettings;
    }

    public FinancialSettings getFinancialSettings() {
        return financialSettings;
    }

    public GeneralSettings getGeneralSettings() {
        return generalSettings;
    }

    public LogisticsSettings getLogisticsSettings() {
        return logisticsSettings;
    }

    public SocialSettings getSocialSettings() {
        return socialSettings;
    }
}
