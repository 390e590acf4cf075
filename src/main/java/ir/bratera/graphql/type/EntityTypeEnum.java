package ir.bratera.graphql.type;

/**
 * Enum of Entity types
 */
public enum EntityTypeEnum {
  /**
   * Product entity type
   */
  PRODUCT("PRODUCT"),
  /**
   * Vendor entity type
   */
  VENDOR("VENDOR"),
  /**
   * User entity type
   */
  USER("USER"),
  /**
   * Social Post entity type
   */
  SOCIAL_POST("SOCIAL_POST"),
  /**
   * Review entity type
   */
  REVIEW("REVIEW"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  EntityTypeEnum(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Linear scan over all constants. Any unmatched string, null included, maps to $UNKNOWN instead
   * of throwing as valueOf would.
   */
  public static EntityTypeEnum safeValueOf(String rawValue) {
    for (EntityTypeEnum enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String rawValue() {
    return rawValue;
  }
}
