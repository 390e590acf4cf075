/*
 * Sends a list of contacts to the server's addClientContact mutation and reads back one nullable
 * Boolean, aliased as result. Callers build the operation through Builder or the constructor,
 * which wraps the list in Variables. Apollo's request composer then reads queryDocument(), name()
 * and variables().marshaller() to produce the request body. Every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper() and Data.Mapper to read the
 * single field described by Data.$responseFields into a Data.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Input;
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

import ir.bratera.graphql.type.ClientContact;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class UploadUserContactsMutation implements Mutation<UploadUserContactsMutation.Data, UploadUserContactsMutation.Data, UploadUserContactsMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer includes it when
   * composeRequestBody is asked for automatic persisted queries.
   */
  public static final String OPERATION_ID = "6e1413d1dec30ce7c37d5504c12c73f4a2f62d40918bd59bdee9dea1bdb4a032";

  /**
   * Minified once, when the class loads. The field is aliased, so responses carry the key result
   * rather than addClientContact, and $responseFields must use that same alias.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation uploadUserContacts($contacts: [ClientContact]) {\n"
        + "  result: addClientContact(contacts: $contacts)\n"
        + "}"
  );

  /**
   * Shared instance returned by name(); its string must match the operation name inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "uploadUserContacts";
    }
  };

  private final UploadUserContactsMutation.Variables variables;

  /**
   * Only the Input wrapper is checked for null. Input.absent() leaves the variable out, while an
   * Input holding a null list sends contacts as an explicit null.
   */
  public UploadUserContactsMutation(@NotNull Input<List<ClientContact>> contacts) {
    Utils.checkNotNull(contacts, "contacts == null");
    variables = new UploadUserContactsMutation.Variables(contacts);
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
  public UploadUserContactsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UploadUserContactsMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call, used by the response parser to turn the data object into Data.
    return new Data.Mapper();
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: no persisted-query hash and the full query text included, using the caller's
    // scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Same defaults as above with ScalarTypeAdapters.DEFAULT; ClientContact writes only plain
    // strings, so no custom adapter is needed for these variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UploadUserContactsMutation.Data wrapData(UploadUserContactsMutation.Data data) {
    // Data is both the raw and the wrapped type, so it is passed through unchanged.
    return data;
  }

  @NotNull
  @Override
  public Response<UploadUserContactsMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<UploadUserContactsMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<UploadUserContactsMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<UploadUserContactsMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static class Data implements Operation.Data {
    /**
     * The one response field: Boolean, response key result, schema field addClientContact,
     * argument contacts bound to the variable named contacts, nullable (true), with no skip or
     * include conditions. Both Mapper and marshaller() read slot 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("result", "addClientContact", new UnmodifiableMapBuilder<String,
          Object>(1)
        .put("contacts", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contacts")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Boolean result;

    /**
     * Built on the first toString() call and reused afterwards; volatile so other threads see it
     * once it is set.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash could itself be 0; without it, a zero hash
     * would be recomputed on every call. A race only recomputes the same value, since result is
     * final.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean result) {
      this.result = result;
    }

    public @Nullable Boolean getResult() {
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
        // Null-aware comparison, so two Data with a null result are equal.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked values: Data(null) gives 1 × 1000003 ^ 0 = 1000003, Data(true) gives 1000003 ^ 1231
      // = 1001100, and Data(false) gives 1000003 ^ 1237 = 1001110.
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
        // A JSON null comes back as null and is stored as-is, so callers of getResult() must
        // handle null.
        final Boolean result = reader.readBoolean($responseFields[0]);
        return new Data(result);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Filled only in the constructor and exposed through valueMap() as a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<List<ClientContact>> contacts;

    Variables(Input<List<ClientContact>> contacts) {
      this.contacts = contacts;
      // An absent Input leaves the map empty, so valueMap() then has no contacts key at all,
      // matching the marshaller, which writes nothing in that case.
      if (contacts.defined) {
        this.valueMap.put("contacts", contacts.value);
      }
    }

    public Input<List<ClientContact>> contacts() {
      return this.contacts;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Absent contacts write nothing, and a defined null list writes contacts: null.
          // Otherwise each element is written in order: null elements as null objects, the rest
          // through ClientContact's own marshaller. For example, [a, null] writes two entries, the
          // second of them null.
          if (contacts.defined) {
            writer.writeList("contacts", contacts.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ClientContact $item : contacts.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without contacts(...) sends no contacts variable at all.
     */
    private Input<List<ClientContact>> contacts = Input.absent();

    Builder() {
    }

    public Builder contacts(@Nullable List<ClientContact> contacts) {
      // fromNullable keeps even a null list as a defined Input, so contacts(null) sends an
      // explicit null; leaving the method uncalled omits the variable instead.
      this.contacts = Input.fromNullable(contacts);
      return this;
    }

    public Builder contactsInput(@NotNull Input<List<ClientContact>> contacts) {
      this.contacts = Utils.checkNotNull(contacts, "contacts == null");
      return this;
    }

    public UploadUserContactsMutation build() {
      return new UploadUserContactsMutation(contacts);
    }
  }
}
