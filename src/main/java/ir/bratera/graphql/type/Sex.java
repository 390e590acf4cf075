/*
 * Maps the server's sex strings to constants. safeValueOf checks each constant in order and
 * returns $UNKNOWN for a null or unmatched string, so reading an unexpected value never throws.
 */
package ir.bratera.graphql.type;

public enum Sex {
  FEMALE("FEMALE"),

  MALE("MALE"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Sex(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static Sex safeValueOf(String rawValue) {
    for (Sex enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
