/*
 * Lists the five order stages as GraphQL enum constants, each carrying its exact schema string.
 * safeValueOf scans them in declaration order and returns $UNKNOWN when no exact match exists.
 */
package ir.bratera.graphql.type;

public enum OrderStageEnum {
  PREPARATION("PREPARATION"),

  SHIPPING("SHIPPING"),

  SHIPPING_RECEIPT_SUBMISSION("SHIPPING_RECEIPT_SUBMISSION"),

  PARCEL_COLLECTION_SUBMISSION("PARCEL_COLLECTION_SUBMISSION"),

  FULFILLED("FULFILLED"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  OrderStageEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The match is case-sensitive, so "shipping" in lower case yields $UNKNOWN rather than SHIPPING.
   */
  public static OrderStageEnum safeValueOf(String rawValue) {
    for (OrderStageEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
