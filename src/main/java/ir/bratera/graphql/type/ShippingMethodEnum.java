/*
 * Maps shipping method strings to constants; safeValueOf returns the constant whose raw value
 * equals the input, or $UNKNOWN when none does, including for null.
 */
package ir.bratera.graphql.type;

public enum ShippingMethodEnum {
  SPECIAL("SPECIAL"),

  EXPRESS("EXPRESS"),

  COURIER("COURIER"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ShippingMethodEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ShippingMethodEnum safeValueOf(String rawValue) {
    for (ShippingMethodEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
