/*
 * Describes one GraphQL mutation, run through the Apollo client runtime, that sets an order to a
 * given stage: it holds the query text and its identifier, builds the request from two required
 * variables, and turns the server's JSON reply back into a typed Data. A caller gets an instance
 * from the constructor or the Builder. The runtime then reads variables() and queryDocument() or
 * operationId() to compose the request, and calls parse, which reaches Data.Mapper through
 * responseFieldMapper(). The one response field is aliased as result and holds an order stage,
 * which Data.marshaller can write back out through the same field definition.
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
import ir.bratera.graphql.type.OrderStageEnum;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessOrderMutation implements Mutation<ProcessOrderMutation.Data, ProcessOrderMutation.Data, ProcessOrderMutation.Variables> {
  /**
   * Identifier returned by operationId() for this exact query document; keep it paired with
   * QUERY_DOCUMENT whenever the text changes.
   */
  public static final String OPERATION_ID = "fe0f46e5e9927ed3e0df2f697091b02ae19dd3ee2712b8dcd9c1446fdbff4f37";

  /**
   * Minified once at class load. The alias result is the key the reader looks up, so it must match
   * the first entry of Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation processOrder($orderId: ID!, $orderStage: OrderStageEnum!) {\n"
        + "  result: processOrder(orderId: $orderId, orderStage: $orderStage)\n"
        + "}"
  );

  /**
   * Name the runtime reports for this operation; it matches the operation name written in the
   * query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "processOrder";
    }
  };

  private final ProcessOrderMutation.Variables variables;

  /**
   * Rejects null arguments up front through Utils.checkNotNull, so Variables never holds a null
   * and the marshaller can call orderStage.rawValue() without a check.
   */
  public ProcessOrderMutation(@NotNull String orderId, @NotNull OrderStageEnum orderStage) {
    Utils.checkNotNull(orderId, "orderId == null");
    Utils.checkNotNull(orderStage, "orderStage == null");
    variables = new ProcessOrderMutation.Variables(orderId, orderStage);
  }

  @Override
  public ProcessOrderMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Asks for a body with no automatic persisted queries and with the full query document, using
    // the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public Response<ProcessOrderMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Both one-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT. The ByteString
    // path copies the bytes into an Okio Buffer and then follows the same streaming parse.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<ProcessOrderMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<ProcessOrderMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands this operation to the runtime parser, which is how it reaches Data.Mapper through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<ProcessOrderMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public ProcessOrderMutation.Data wrapData(ProcessOrderMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<ProcessOrderMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String orderId;

    @NotNull
    private final OrderStageEnum orderStage;

    /**
     * Insertion-ordered map of variable names to values. It is filled once in the constructor and
     * handed out only as an unmodifiable view, and being transient it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String orderId, @NotNull OrderStageEnum orderStage) {
      this.orderId = orderId;
      this.orderStage = orderStage;

      this.valueMap.put("orderId", orderId);
      this.valueMap.put("orderStage", orderStage);
    }

    @NotNull
    public String orderId() {
      return orderId;
    }

    @NotNull
    public OrderStageEnum orderStage() {
      return orderStage;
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
          // orderId goes through the custom ID scalar adapter and orderStage goes as its raw enum
          // string, matching the ID! and OrderStageEnum! types declared in the query.
          writer.writeCustom("orderId", CustomType.ID, orderId);
          writer.writeString("orderStage", orderStage.rawValue());
        }
      };
    }
  }

  /**
   * Mutable holder whose fields start null. build() repeats the null checks, so it fails if either
   * setter was never called.
   */
  public static final class Builder {
    @NotNull
    private String orderId;

    @NotNull
    private OrderStageEnum orderStage;

    Builder() {
    }

    public Builder orderId(@NotNull String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder orderStage(@NotNull OrderStageEnum orderStage) {
      this.orderStage = orderStage;
      return this;
    }

    public ProcessOrderMutation build() {
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(orderStage, "orderStage == null");
      return new ProcessOrderMutation(orderId, orderStage);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry: response key result, schema field processOrder, with both arguments bound to
     * the query's variables. The true flag marks the field optional. Mapper and marshaller both
     * index entry 0, so the array order must stay as it is.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("result", "processOrder", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
        .put("orderId", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
        .put("orderStage", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderStage")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final OrderStageEnum result;

    /**
     * Lazily cached results of toString and hashCode; caching holds because result is final and
     * never changes after construction.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable OrderStageEnum result) {
      this.result = result;
    }

    @Nullable public OrderStageEnum getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null stage is written as JSON null and anything else as its raw string, giving the
          // same shape the mapper reads.
          writer.writeString($responseFields[0], result != null ? result.rawValue() : null);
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
        return (this.result == null) ? (that.result == null) : this.result.equals(that.result);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call and then cached. h starts at 1, multiplying by 1000003 gives
      // 1000003, and that is XORed with the result's hash, so a null result always yields 1000003.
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
      public Data map(ResponseReader reader) {
        // The field is read as a plain string and only then turned into the enum through
        // OrderStageEnum.safeValueOf. A null field skips that call and leaves result null.
        final String resultValue = reader.readString($responseFields[0]);
        OrderStageEnum result = resultValue != null ? OrderStageEnum.safeValueOf(resultValue) : null;
        return new Data(result);
      }
    }
  }
}
