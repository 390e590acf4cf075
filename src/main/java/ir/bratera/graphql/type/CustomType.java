/*
 * Lists the custom scalars of the GraphQL schema for Apollo. Each constant gives the scalar's
 * schema name from typeName() and a Java class name from className(). Apollo uses these to pick
 * the adapter for values passed to writeCustom. typeName() must match the schema spelling exactly,
 * or the scalar will not be matched.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Maps schema scalar names to the Java class used for each. All but Long are carried as plain
 * java.lang.String, so dates are neither parsed nor checked on the client.
 */
public enum CustomType implements ScalarType {
  /**
   * Every constant body overrides both methods, so a new scalar needs its own constant that
   * supplies both names.
   */
  COUPONCODESCALAR {
      @Override public String typeName() {
        return "CouponCodeScalar";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    },
  /**
   * Used by DateRangeInput for its start and end fields.
   */
  DATESCALAR {
      @Override public String typeName() {
        return "DateScalar";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    },
  DATETIMESCALAR {
      @Override public String typeName() {
        return "DateTimeScalar";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    },
  EMAILSCALAR {
      @Override public String typeName() {
        return "EmailScalar";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    },
  /**
   * Used by ItemStatusInput for itemId and for each attachments entry.
   */
  ID {
      @Override public String typeName() {
        return "ID";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    },
  LONG {
      @Override public String typeName() {
        return "Long";
      }

      @Override public String className() {
        return "java.lang.Long";
      }
    },
  MOBILESCALAR {
      @Override public String typeName() {
        return "MobileScalar";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    },
  NATIONALCODESCALAR {
      @Override public String typeName() {
        return "NationalCodeScalar";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    },
  PRODUCTNAMESCALAR {
      @Override public String typeName() {
        return "ProductNameScalar";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    },
  USERNAMESCALAR {
      @Override public String typeName() {
        return "UsernameScalar";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    }
}
