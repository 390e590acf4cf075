/*
 * Builds the GraphQL mutation that sets a product's publish flag, and decodes the server's boolean
 * reply, through the Apollo runtime. A caller creates an instance with the constructor or the
 * Builder, and both wrap the product id and flag in a Variables object. Apollo's request composer
 * pairs the minified document, or its operation id, with the marshalled variables.
 * SimpleOperationResponseParser parses the reply and uses the Mapper to read the single aliased
 * "result" boolean into a Data value.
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
import com.apollographql.apollo.api.internal.Utils;

import ir.bratera.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Sets the product's publish status
 */
public final class SetProductPublishStatusMutation implements Mutation<SetProductPublishStatusMutation.Data, SetProductPublishStatusMutation.Data, SetProductPublishStatusMutation.Variables> {
  /**
   * The server field is aliased as "result", so the response JSON carries the value under that key
   * and not under the field's own name. Data's response descriptor uses the same alias.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation setProductPublishStatus($productId: ID!, $publish: Boolean!) {\n"
        + "  result: setProductPublishStatus(id: $productId, publish: $publish)\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "setProductPublishStatus";
    }
  };

  private final SetProductPublishStatusMutation.Variables variables;

  /**
   * A null productId is rejected with the "productId == null" message before any Variables object
   * exists. The publish flag is a primitive, so it cannot be null.
   */
  public SetProductPublishStatusMutation(String productId, boolean publish) {
    Utils.checkNotNull(productId, "productId == null");
    variables = new SetProductPublishStatusMutation.Variables(productId, publish);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this document text, which the request composer uses when persisted
    // queries are requested instead of, or alongside, the full document.
    return "0defe2dc35cd6626f3e483b40cd5e20d71bc91683fab6dfbe471524b3dd0b3ea";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetProductPublishStatusMutation.Data wrapData(SetProductPublishStatusMutation.Data data) {
    return data;
  }

  @Override
  public SetProductPublishStatusMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetProductPublishStatusMutation.Data> responseFieldMapper() {
    // Each call creates a new mapper, and the mapper holds no state.
    return new SetProductPublishStatusMutation.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The caller supplies both flags here. The overloads below fix them to no persisted-query mode
    // with the document text included.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // This is the same as compose(this, false, true, DEFAULT): the full document is sent and
    // scalars use the default adapters.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SetProductPublishStatusMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
    // Delegates to the two-argument overload with the default scalar adapters.
    return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SetProductPublishStatusMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SetProductPublishStatusMutation.Data> parse(okio.ByteString byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into an in-memory okio Buffer so that every parse path ends in the
    // BufferedSource overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SetProductPublishStatusMutation.Data> parse(okio.BufferedSource bufferedSource,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser reads data and errors from the stream and uses responseFieldMapper() for the data
    // part.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder's fields start as null and false. build() fails if productId was never set, while
   * an unset publish stays false.
   */
  public static final class Builder {
    private String productId;

    private boolean publish;

    Builder() {
    }

    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder publish(boolean publish) {
      this.publish = publish;
      return this;
    }

    /**
     * Repeats the constructor's null check so that a missing productId fails at build time.
     */
    public SetProductPublishStatusMutation build() {
      Utils.checkNotNull(productId, "productId == null");
      return new SetProductPublishStatusMutation(productId, publish);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single descriptor for the aliased field. Its argument map records that id and publish
     * take the productId and publish variables. The true flag marks the field as nullable, so
     * result is a boxed Boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("result", "setProductPublishStatus", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "productId")
        .build())
        .put("publish", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "publish")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field.
     */
    final Boolean result;

    /**
     * The string and the hash are cached lazily. volatile makes a cached value visible across
     * threads, and transient keeps these caches out of Java serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean result) {
      this.result = result;
    }

    public Boolean getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same descriptor the Mapper reads, so marshalling and then mapping
          // gives an equal Data.
          writer.writeBoolean($responseFields[0], result);
        }
      };
    }

    @Override
    public String toString() {
      // A race only builds the same string twice, so no lock is needed.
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
      if (o instanceof SetProductPublishStatusMutation.Data) {
        SetProductPublishStatusMutation.Data that = (SetProductPublishStatusMutation.Data) o;
        // The comparison is null-safe: two Data objects whose results are both null are equal.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag, not a zero value, shows whether the hash is cached, because any int can
      // be a computed hash. For example, a null result gives h = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetProductPublishStatusMutation.Data> {
      @Override
      public SetProductPublishStatusMutation.Data map(ResponseReader reader) {
        // Reads the value by the alias in $responseFields[0]; a JSON null gives a null result.
        Boolean result = reader.readBoolean($responseFields[0]);
        return new SetProductPublishStatusMutation.Data(result);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * The map keeps insertion order, so valueMap() lists productId before publish.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String productId;

    private final boolean publish;

    Variables(String productId, boolean publish) {
      this.productId = productId;
      this.publish = publish;
      this.valueMap.put("productId", productId);
      this.valueMap.put("publish", publish);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // productId goes through the ID custom scalar, so any adapter registered for ID controls
          // how it is encoded.
          writer.writeCustom("productId", CustomType.ID, productId);
          writer.writeBoolean("publish", publish);
        }
      };
    }
  }
}
