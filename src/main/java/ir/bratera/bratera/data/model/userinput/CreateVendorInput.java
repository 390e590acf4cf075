/*
 * Holds the fields of a new-vendor form as given to its constructors and reads them back through
 * getters only, so an instance can't change once built.
 */
package ir.bratera.bratera.data.model.userinput;

public class CreateVendorInput {
    private String name;

    private String identifier;

    private String cityId;

    private String nationalCode;

    private String referrerUser;

    private boolean allRulesAccepted;

    /**
     * The short form leaves the national code and the referrer user null, for callers that don't
     * collect them.
     */
    public CreateVendorInput(String name, String identifier, String cityId, boolean allRulesAccepted) {
        this(name, identifier, cityId, null, null, allRulesAccepted);
    }

    public CreateVendorInput(String name, String identifier, String cityId, String nationalCode, String referrerUser, boolean allRulesAccepted) {
        this.name = name;
        this.identifier = identifier;
        this.cityId = cityId;
        this.nationalCode = nationalCode;
        this.referrerUser = referrerUser;
        this.allRulesAccepted = allRulesAccepted;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getCityId() {
        return cityId;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getReferrerUser() {
        return referrerUser;
    }

    /**
     * True only if the caller passed true for accepting all rules; nothing here checks the other
     * fields.
     */
    public boolean areAllRulesAccepted() {
        return allRulesAccepted;
    }
}
