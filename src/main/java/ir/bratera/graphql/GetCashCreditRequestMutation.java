/*
 * Describes the argument-less GraphQL mutation getCashCreditRequest for the Apollo client. It
 * supplies the operation id, the minified query text and the name, composes request bodies, and
 * parses replies into Data, whose only field is a nullable Boolean. Parsing goes through
 * SimpleOperationResponseParser using this operation and its Data.Mapper, and Data.marshaller
 * writes the same field back through the same ResponseField entry. An instance holds nothing but
 * the empty variables, so Builder simply creates a new one.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetCashCreditRequestMutation implements Mutation<GetCashCreditRequestMutation.Data, GetCashCreditRequestMutation.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId() alongside the query text.
   */
  public static final String OPERATION_ID = "d90dfbd7b134d487640860d7ae1b7ee10f8c38eab89d9900605417984eb43fc9";

  /**
   * Minified once, when the class loads. The mutation selects a single scalar field with no
   * arguments and no sub-selection.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation getCashCreditRequest {\n"
        + "  getCashCreditRequest\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getCashCreditRequest";
    }
  };

  /**
   * The mutation takes no arguments, so the library's shared empty variables object is reused.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCashCreditRequestMutation.Data wrapData(GetCashCreditRequestMutation.Data data) {
    return data;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Uses the same flags as the three-argument overload would with false and true: automatic
    // persisted queries off, query document included, default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetCashCreditRequestMutation.Data> parse(
      @NotNull BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetCashCreditRequestMutation.Data> parse(
      @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<GetCashCreditRequestMutation.Data> parse(
      @NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an Okio Buffer so the byte form reuses the stream parser below.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<GetCashCreditRequestMutation.Data> parse(
      @NotNull BufferedSource bufferedSource,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCashCreditRequestMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call. The mapper holds no state.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public GetCashCreditRequestMutation build() {
      return new GetCashCreditRequestMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single field entry, with response name and field name both getCashCreditRequest, no
     * arguments, optional set to true and no conditions. Both Mapper and marshaller read it at
     * index 0.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forBoolean("getCashCreditRequest", "getCashCreditRequest", null, true, Collections.emptyList())
    };

    /**
     * Null when the server sends null, which the optional flag on the field entry permits.
     */
    @Nullable
    final Boolean getCashCreditRequest;

    /**
     * Caches for toString and hashCode. They are transient so they are not serialized, and
     * volatile so a value written by one thread is seen by others. A race between threads only
     * recomputes the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean getCashCreditRequest) {
      this.getCashCreditRequest = getCashCreditRequest;
    }

    @Nullable
    public Boolean getGetCashCreditRequest() {
      return this.getCashCreditRequest;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], getCashCreditRequest);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getCashCreditRequest=" + getCashCreditRequest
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
        // Null-aware comparison: two Data objects whose fields are both null are equal.
        return ((this.getCashCreditRequest == null) ? (that.getCashCreditRequest == null) : this.getCashCreditRequest.equals(that.getCashCreditRequest));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. Example: a null field gives 1 * 1000003 ^ 0 = 1000003, and
      // TRUE gives 1000003 ^ 1231, where 1231 is Boolean.TRUE.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCashCreditRequest == null) ? 0 : getCashCreditRequest.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through the same field entry that the marshaller writes, so a round trip keeps the
        // value, null included.
        final Boolean getCashCreditRequest = reader.readBoolean($responseFields[0]);
        return new Data(getCashCreditRequest);
      }
    }
  }
}
