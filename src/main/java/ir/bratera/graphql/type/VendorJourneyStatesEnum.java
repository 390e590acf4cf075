/*
 * Lists the vendor journey states with their wire strings; safeValueOf maps a server string to a
 * constant and returns $UNKNOWN for null or unmatched input.
 */
package ir.bratera.graphql.type;

public enum VendorJourneyStatesEnum {
   REGISTER("REGISTER"),
   USER_VERIFY("USER_VERIFY"),
   SURVEY("SURVEY"),
   ADD_PRODUCT("ADD_PRODUCT"),
   $UNKNOWN("$UNKNOWN");

   private final String rawValue;

   VendorJourneyStatesEnum(String rawValue) {
      this.rawValue = rawValue;
   }

   public String rawValue() {
      return this.rawValue;
   }

   public static VendorJourneyStatesEnum safeValueOf(String rawValue) {
      for (VendorJourneyStatesEnum enumValue : values()) {
         if (enumValue.rawValue.equals(rawValue)) return enumValue;
      }
      return $UNKNOWN;
   }
}
