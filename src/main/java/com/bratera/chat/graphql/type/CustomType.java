package com.bratera.chat.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Maps the schema scalars that the chat module's operations use to their Java class.
 */
public enum CustomType implements ScalarType {
  ID {
      @Override public String typeName() {
        return "ID";
      }

      @Override public String className() {
        return "java.lang.String";
      }
    }
}
