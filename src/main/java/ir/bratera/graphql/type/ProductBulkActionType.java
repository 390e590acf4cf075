/*
 * Lists the kinds of product bulk action, currently only SET. safeValueOf maps any string without
 * an exact, case-sensitive match to $UNKNOWN instead of throwing.
 */
package ir.bratera.graphql.type;

public enum ProductBulkActionType {
  SET("SET"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ProductBulkActionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static ProductBulkActionType safeValueOf(String rawValue) {
    for (ProductBulkActionType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
