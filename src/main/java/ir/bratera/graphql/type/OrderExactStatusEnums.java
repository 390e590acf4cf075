package ir.bratera.graphql.type;

/**
 * Exact activity status of order
 */
public enum OrderExactStatusEnums {
  /**
   * A newly created order by the customer until vendor's first response
   */
  NEW_ORDER("NEW_ORDER"),
  /**
   * Vendor has accepted the order after the first response but still under preparation
   */
  PREPARATION_IN_PROGRESS("PREPARATION_IN_PROGRESS"),
  /**
   * Vendor didn't accept the order before the given deadline
   */
  DEADLINE_IS_REACHED("DEADLINE_IS_REACHED"),
  /**
   * Vendor first response has reached the given time limit
   */
  DEADLINE_IS_MISSED("DEADLINE_IS_MISSED"),
  /**
   * Vendor has already prepared the product(s) but not sent to postman yet
   */
  WAITING_FOR_POSTMAN("WAITING_FOR_POSTMAN"),
  /**
   * Order has been sent by postman to the customer
   */
  POSTED("POSTED"),
  /**
   * Order has been cancelled by someone before posting
   */
  CANCELED_BEFORE_POSTING("CANCELED_BEFORE_POSTING"),
  /**
   * Customer has reported at least one problem with the order
   */
  PROBLEM_IS_REPORTED("PROBLEM_IS_REPORTED"),
  /**
   * Resolution of a reported problem has been advanced to "dissatisfaction"
   */
  DEFINITIVE_DISSATISFACTION("DEFINITIVE_DISSATISFACTION"),
  /**
   * Something wrong has happened and order is not resettled yet
   */
  IS_NOT_SETTLED("IS_NOT_SETTLED"),
  /**
   * Something wrong has happened and order is resettled
   */
  IS_SETTLED("IS_SETTLED"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * rawValue is the string exchanged with the server. Each matches its constant's name, and
   * lookups use it, not name().
   */
  private final String rawValue;

  OrderExactStatusEnums(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Lookup is exact and case-sensitive. Null, or a status this enum lacks, becomes $UNKNOWN, so
   * switches over this enum need a branch for it.
   */
  public static OrderExactStatusEnums safeValueOf(String rawValue) {
    for (OrderExactStatusEnums enumValue : values()) {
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
