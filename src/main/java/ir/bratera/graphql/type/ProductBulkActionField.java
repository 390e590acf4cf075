/*
 * Lists the product fields a bulk action can target, currently only PREPARATION_DAYS. safeValueOf
 * returns $UNKNOWN for any raw string, including null, that matches no constant exactly.
 */
package ir.bratera.graphql.type;

public enum ProductBulkActionField {
  PREPARATION_DAYS("PREPARATION_DAYS"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ProductBulkActionField(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ProductBulkActionField safeValueOf(String rawValue) {
    for (ProductBulkActionField enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
