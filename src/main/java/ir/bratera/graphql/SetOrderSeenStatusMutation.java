/*
 * Builds and decodes one GraphQL mutation that sends a single order ID and gets back a nullable
 * boolean under the alias result. A caller creates the operation directly or through Builder, and
 * either way the ID ends up in a Variables object. The Apollo runtime then asks for a request
 * body, which OperationRequestBodyComposer assembles from the query text, the operation name and
 * the Variables marshaller. The reply goes through SimpleOperationResponseParser, which uses
 * Data.Mapper and the shared $responseFields descriptor to build a Data instance. Data and
 * Variables never change after construction, so cached text and hash values stay valid.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import ir.bratera.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetOrderSeenStatusMutation implements Mutation<SetOrderSeenStatusMutation.Data, SetOrderSeenStatusMutation.Data, SetOrderSeenStatusMutation.Variables> {
  /**
   * Returned by operationId(). It is only put in the request when a caller passes true for
   * withOperationId, because the shorter composeRequestBody overloads pass false.
   */
  public static final String OPERATION_ID = "880cd228c8aa818b81376104b5e1e4a3300dda2fdb741dbf1f594165766c41c9";

  /**
   * The alias result renames vendorSeenOrderItems in the reply, which is why Data reads and writes
   * the key result. Changing the alias here means changing $responseFields to match.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation setOrderSeenStatus($orderId: ID!) {\n"
        + "  result: vendorSeenOrderItems(orderId: $orderId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "setOrderSeenStatus";
    }
  };

  private final SetOrderSeenStatusMutation.Variables variables;

  /**
   * Rejects a null ID at once, so Variables and its marshaller never hold null.
   */
  public SetOrderSeenStatusMutation(@NotNull String orderId) {
    Utils.checkNotNull(orderId, "orderId == null");
    variables = new SetOrderSeenStatusMutation.Variables(orderId);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the query text but not the operation ID. Use the three-argument overload to choose
    // both flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so every parse overload ends in the BufferedSource
    // version above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public SetOrderSeenStatusMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withOperationId, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withOperationId, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static SetOrderSeenStatusMutation.Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetOrderSeenStatusMutation.Data wrapData(SetOrderSeenStatusMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<SetOrderSeenStatusMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static class Data implements Operation.Data {
    /**
     * The one descriptor shared by Mapper and marshaller: response key result, schema field
     * vendorSeenOrderItems, argument orderId bound to the variable of that name, and true marking
     * the value as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("result", "vendorSeenOrderItems", new UnmodifiableMapBuilder<String, Object>(1)
      .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "orderId")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Boolean result;

    /**
     * Filled in lazily by toString(). It is volatile so other threads see the stored text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean result) {
      this.result = result;
    }

    @Nullable
    public Boolean getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison, so two Data objects whose result is null are equal.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: result TRUE gives 1 * 1000003 ^ 1231 = 1001100, and null gives 1000003. $hashCode
      // is written before the volatile flag, so a thread that sees the flag set also sees the
      // value. Threads that race here simply compute the same number.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader responseReader) {
        // Yields null when the server returns null for the field, which the nullable descriptor
        // allows.
        final Boolean result = responseReader.readBoolean($responseFields[0]);
        return new Data(result);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String orderId;

    /**
     * Insertion-ordered and only exposed through the read-only view from valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String orderId) {
      this.orderId = orderId;
      this.valueMap.put("orderId", orderId);
    }

    @NotNull
    public String orderId() {
      return orderId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar, so the adapters handed to composeRequestBody decide
          // how the string is encoded.
          writer.writeCustom("orderId", CustomType.ID, orderId);
        }
      };
    }
  }

  public static final class Builder {
    @NotNull
    private String orderId;

    Builder() {
    }

    /**
     * Not checked here; a missing or null ID is only rejected when build() runs.
     */
    public Builder orderId(@NotNull String orderId) {
      this.orderId = orderId;
      return this;
    }

    public SetOrderSeenStatusMutation build() {
      Utils.checkNotNull(orderId, "orderId == null");
      return new SetOrderSeenStatusMutation(orderId);
    }
  }
}
