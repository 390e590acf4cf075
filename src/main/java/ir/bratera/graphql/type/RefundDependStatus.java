/*
 * Pairs each refund dependency status with its wire string; safeValueOf maps a server string back
 * to a constant.
 */
package ir.bratera.graphql.type;

public enum RefundDependStatus {
   CANCEL_BEFORE_POSTING("CANCEL_BEFORE_POSTING"),
   DEFINITIVE_DISSATISFACTION("DEFINITIVE_DISSATISFACTION"),
   PARTIAL_REFUND_REQUEST("PARTIAL_REFUND_REQUEST"),
   RECLAIMING_CUSTOMER_CANCEL_REQUEST("RECLAIMING_CUSTOMER_CANCEL_REQUEST"),
   $UNKNOWN("$UNKNOWN");

   private final String rawValue;

   RefundDependStatus(String rawValue) {
      this.rawValue = rawValue;
   }

   public String rawValue() {
      return this.rawValue;
   }

   /**
    * Scans values() in order; a null or unmatched string gives $UNKNOWN instead of the exception
    * that valueOf would throw.
    */
   public static RefundDependStatus safeValueOf(String rawValue) {
      for (RefundDependStatus enumValue : values()) {
         if (enumValue.rawValue.equals(rawValue)) return enumValue;
      }
      return $UNKNOWN;
   }
}
