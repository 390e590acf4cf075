/*
 * Maps product status strings to constants, one per raw value; safeValueOf does a linear scan over
 * values() and falls back to $UNKNOWN for any string not listed, including null.
 */
package ir.bratera.graphql.type;

public enum ProductStatus {
  AVAILABLE("AVAILABLE"),

  COMING_SOON("COMING_SOON"),

  LAKE_OF_INVENTORY("LAKE_OF_INVENTORY"),

  NOT_PUBLISHED("NOT_PUBLISHED"),

  STOP_PRODUCTION("STOP_PRODUCTION"),

  ILLEGAL("ILLEGAL"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ProductStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ProductStatus safeValueOf(String rawValue) {
    for (ProductStatus enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
