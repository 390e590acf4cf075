/*
 * Sends a GraphQL mutation that deletes one vendor shipping method by its integer ID, and reads
 * back a single Boolean. The required ID goes in through the constructor or Builder and is held by
 * Variables, which always writes it. composeRequestBody serializes the request with the query
 * text, the operation ID or both. parse runs the reply through Data.Mapper, which reads the
 * aliased "result" field directly, because the reply has no nested object.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteCustomizedShippingMethodMutation implements Mutation<DeleteCustomizedShippingMethodMutation.Data, DeleteCustomizedShippingMethodMutation.Data, DeleteCustomizedShippingMethodMutation.Variables> {
  /**
   * Passed through operationId() to the request composer. It must stay in step with QUERY_DOCUMENT
   * when the query text changes.
   */
  public static final String OPERATION_ID = "c321437c3f77d36e654281fe91062b839713041ebc82c5a327f5d8a4c958fe67";

  /**
   * The field returns a scalar, so it has no selection set. The alias "result" is the key
   * Data.Mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation deleteCustomizedShippingMethod($shippingMethodId: Int!) {\n"
        + "  result: deleteVendorShippingMethod(id: $shippingMethodId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "deleteCustomizedShippingMethod";
    }
  };

  private final DeleteCustomizedShippingMethodMutation.Variables variables;

  /**
   * The ID is a primitive int, so it can never be absent or null, and it is sent on every request.
   */
  public DeleteCustomizedShippingMethodMutation(@NotNull int shippingMethodId) {
    variables = new DeleteCustomizedShippingMethodMutation.Variables(shippingMethodId);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Defaults: no automatic persisted queries, query text included, default scalar adapters.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeleteCustomizedShippingMethodMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
    return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeleteCustomizedShippingMethodMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeleteCustomizedShippingMethodMutation.Data> parse(okio.ByteString byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a Buffer so that every parse overload ends in the BufferedSource version.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<DeleteCustomizedShippingMethodMutation.Data> parse(okio.BufferedSource bufferedSource,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The library parser builds Data through the mapper returned by responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<DeleteCustomizedShippingMethodMutation.Data> responseFieldMapper() {
    return new DeleteCustomizedShippingMethodMutation.Data.Mapper();
  }

  @Override
  @NotNull
  public DeleteCustomizedShippingMethodMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped type, so it is returned unchanged.
   */
  @NotNull
  public DeleteCustomizedShippingMethodMutation.Data wrapData(
      @NotNull DeleteCustomizedShippingMethodMutation.Data data) {
    return data;
  }

  /**
   * shippingMethodId defaults to 0, so calling build() without the setter still succeeds and sends
   * an ID of 0.
   */
  public static final class Builder {
    private int shippingMethodId;

    Builder() {
    }

    public @NotNull Builder shippingMethodId(@NotNull int shippingMethodId) {
      this.shippingMethodId = shippingMethodId;
      return this;
    }

    public DeleteCustomizedShippingMethodMutation build() {
      return new DeleteCustomizedShippingMethodMutation(shippingMethodId);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The schema field deleteVendorShippingMethod takes an argument named "id", bound here to the
     * variable "shippingMethodId". The reply key is the alias "result", and the field may be null
     * (the true flag).
     */
    static final @NotNull ResponseField[] $responseFields = {
      ResponseField.forBoolean("result", "deleteVendorShippingMethod", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "shippingMethodId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field or leaves it out.
     */
    final @Nullable Boolean result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean result) {
      this.result = result;
    }

    public @Nullable Boolean getResult() {
      return this.result;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null result is written as null.
          writer.writeBoolean($responseFields[0], result);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteCustomizedShippingMethodMutation.Data) {
        DeleteCustomizedShippingMethodMutation.Data that = (DeleteCustomizedShippingMethodMutation.Data) o;
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. Example: for result TRUE, Boolean.TRUE.hashCode() is 1231,
      // so h = 1000003 ^ 1231 = 1001100; for a null result, h stays 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteCustomizedShippingMethodMutation.Data> {
      @Override
      public DeleteCustomizedShippingMethodMutation.Data map(@NotNull ResponseReader reader) {
        // Reads the Boolean from the reply key "result" at index 0 of $responseFields.
        final @Nullable Boolean result = reader.readBoolean($responseFields[0]);
        return new DeleteCustomizedShippingMethodMutation.Data(result);
      }
    }
  }

  /**
   * valueMap always holds exactly one entry, because the ID is required.
   */
  public static final class Variables extends Operation.Variables {
    private final int shippingMethodId;

    private final transient @NotNull Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull int shippingMethodId) {
      this.shippingMethodId = shippingMethodId;
      // The int is boxed into the map under the same name the query document declares,
      // $shippingMethodId.
      this.valueMap.put("shippingMethodId", shippingMethodId);
    }

    @Override
    public @NotNull Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public @NotNull InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Always written; there is no defined check, because the primitive has no absent state.
          writer.writeInt("shippingMethodId", Variables.this.shippingMethodId);
        }
      };
    }
  }
}
