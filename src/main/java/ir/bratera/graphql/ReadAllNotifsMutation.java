/*
 * Describes a GraphQL mutation, run through the Apollo client runtime, that calls the server's
 * readAllNotifications field for one message type and returns its Boolean result. The caller's
 * messageType is the only variable. entityTypeId is written as a fixed literal in the query text,
 * so it never varies per call. The runtime reads variables() and queryDocument() or operationId()
 * to compose the request, then parse feeds the reply through Data.Mapper into a Data holding that
 * Boolean.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadAllNotifsMutation implements Mutation<ReadAllNotifsMutation.Data, ReadAllNotifsMutation.Data, ReadAllNotifsMutation.Variables> {
  /**
   * Identifier returned by operationId() for this exact query document; keep it paired with
   * QUERY_DOCUMENT whenever the text changes.
   */
  public static final String OPERATION_ID = "ae28ed67bb2c48f1a92e3ee291707d615640f3bdf0ad360d2aabe5224dbf5a79";

  /**
   * entityTypeId is a literal here rather than a variable, so it is absent from Variables. It
   * appears again as a plain value in Data.$responseFields, and both places must agree.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation readAllNotifs($messageType: Int!) {\n"
        + "  readAllNotifications(messageType: $messageType, entityTypeId: 2972)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "readAllNotifs";
    }
  };

  private final ReadAllNotifsMutation.Variables variables;

  /**
   * messageType is a primitive int, so unlike ProcessOrderMutation there is nothing to null-check.
   */
  public ReadAllNotifsMutation(int messageType) {
    variables = new ReadAllNotifsMutation.Variables(messageType);
  }

  @Override
  public ReadAllNotifsMutation.Variables variables() {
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
  public Response<ReadAllNotifsMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // One-argument overloads fall back to ScalarTypeAdapters.DEFAULT and end in the streaming
    // parse below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<ReadAllNotifsMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<ReadAllNotifsMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<ReadAllNotifsMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer so the ByteString path reuses the BufferedSource parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public ReadAllNotifsMutation.Data wrapData(ReadAllNotifsMutation.Data data) {
    // Data is both the response type and the wrapped type, so nothing is converted.
    return data;
  }

  @Override
  public ResponseFieldMapper<ReadAllNotifsMutation.Data> responseFieldMapper() {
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
    private final int messageType;

    /**
     * Holds messageType boxed as an Integer under its variable name. It is filled once in the
     * constructor and exposed only as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int messageType) {
      this.messageType = messageType;

      this.valueMap.put("messageType", messageType);
    }

    public int messageType() {
      return messageType;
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
          // Written as a GraphQL Int, matching the Int! type the query declares for $messageType.
          writer.writeInt("messageType", messageType);
        }
      };
    }
  }

  /**
   * This class is mutable and therefore not thread safe.
   */
  public static final class Builder {
    /**
     * An int field defaults to 0, so calling build() without messageType() sends messageType 0
     * rather than failing.
     */
    private int messageType;

    Builder() {
    }

    public Builder messageType(int messageType) {
      this.messageType = messageType;
      return this;
    }

    public ReadAllNotifsMutation build() {
      return new ReadAllNotifsMutation(messageType);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Response key and field name are both readAllNotifications because the query uses no alias.
     * The arguments map records messageType as a variable reference and entityTypeId as the
     * literal value. The true flag marks the field optional, so a null reply is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("readAllNotifications", "readAllNotifications", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
        .put("messageType", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "messageType")
        .build())
        .put("entityTypeId", 2972)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Boolean readAllNotifications;

    /**
     * Lazily cached results of toString and hashCode; caching holds because readAllNotifications
     * is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean readAllNotifications) {
      this.readAllNotifications = readAllNotifications;
    }

    @Nullable public Boolean getReadAllNotifications() {
      return this.readAllNotifications;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the Boolean as it is, so a null value goes out as JSON null.
          writer.writeBoolean($responseFields[0], readAllNotifications);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "readAllNotifications=" + readAllNotifications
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
        return (this.readAllNotifications == null) ? (that.readAllNotifications == null) : this.readAllNotifications.equals(that.readAllNotifications);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on first call and then cached. Starting from 1 and multiplying by 1000003 gives
      // 1000003. A null value leaves 1000003, and true, whose Boolean hash is 1231, gives 1000003
      // ^ 1231 = 1001100.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (readAllNotifications == null) ? 0 : readAllNotifications.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null field stays null in Data and is not turned into false.
        final Boolean readAllNotifications = reader.readBoolean($responseFields[0]);
        return new Data(readAllNotifications);
      }
    }
  }
}
