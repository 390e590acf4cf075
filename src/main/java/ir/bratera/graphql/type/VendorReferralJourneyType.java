/*
 * Lists referral journey types with their GraphQL raw strings and maps incoming strings back to
 * constants, falling back to $UNKNOWN.
 */
package ir.bratera.graphql.type;

public enum VendorReferralJourneyType {
  DEFAULT(
      "DEFAULT"
  ),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN(
      "$UNKNOWN"
  );

  private final String rawValue;

  VendorReferralJourneyType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan; any string that matches no constant, including null, yields $UNKNOWN.
   */
  public static VendorReferralJourneyType safeValueOf(String rawValue) {
    for (VendorReferralJourneyType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
