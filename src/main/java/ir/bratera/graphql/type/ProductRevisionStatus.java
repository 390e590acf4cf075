/*
 * Maps product revision status strings to constants; safeValueOf scans every constant and returns
 * $UNKNOWN for any unmatched string, including null, instead of throwing.
 */
package ir.bratera.graphql.type;

public enum ProductRevisionStatus {
  ACCEPTED("ACCEPTED"),

  PENDING("PENDING"),

  REJECTED("REJECTED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductRevisionStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ProductRevisionStatus safeValueOf(String rawValue) {
    for (ProductRevisionStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
