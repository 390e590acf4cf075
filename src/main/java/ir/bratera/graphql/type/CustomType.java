package ir.bratera.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Maps schema scalar names to the Java class used for each. All three are carried as plain
 * java.lang.String, so dates are neither parsed nor checked on the client.
 */
public enum CustomType implements ScalarType {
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
  ID {
      @Override public String typeName() {
        return "ID";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    }
}
