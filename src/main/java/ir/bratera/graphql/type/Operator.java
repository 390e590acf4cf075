/*
 * Maps the GraphQL operator values USER and VENDOR to Java constants. safeValueOf returns $UNKNOWN
 * for any unmatched raw string, including null, because equals(null) is false for every constant.
 */
package ir.bratera.graphql.type;

public enum Operator {
  USER("USER"),

  VENDOR("VENDOR"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  Operator(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Operator safeValueOf(String rawValue) {
    for (Operator enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
