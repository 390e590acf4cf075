/*
 * Builds a GraphQL mutation that sends an SMS invitation to a list of client contacts and reads
 * back one nullable Boolean. The contact list is passed in through the constructor or Builder and
 * kept in Variables. Variables.marshaller() writes each contact for the request body that
 * composeRequestBody produces. parse runs the reply through Data.Mapper, which reads the field
 * described at Data.$responseFields[0]. The same descriptor is used when Data is written back out.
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

public final class SendSmsToContactsMutation implements Mutation<SendSmsToContactsMutation.Data, SendSmsToContactsMutation.Data, SendSmsToContactsMutation.Variables> {
  public static final String OPERATION_ID = "6214ec835bd41fc664ff120402cc750a8c553dd908d567d2f906f94984702f88";

  /**
   * The server field is aliased to "result", so the JSON reply carries the value under that key.
   * The type argument is a fixed enum literal, not a variable, so callers cannot change it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation sendSmsToContacts($contacts: [ClientContact]!) {\n"
        + "  result: sendSmsToClientContact(contacts: $contacts, type: VENDOR_INVITE)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "sendSmsToContacts";
    }
  };

  private final SendSmsToContactsMutation.Variables variables;

  /**
   * The list must be non-null, but it may be empty. It is kept by reference, not copied.
   */
  public SendSmsToContactsMutation(@NotNull List<ClientContact> contacts) {
    Utils.checkNotNull(contacts, "contacts == null");
    variables = new SendSmsToContactsMutation.Variables(contacts);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<SendSmsToContactsMutation.Data> parse(@NotNull BufferedSource source,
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
  public Response<SendSmsToContactsMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Converts the bytes to an okio Buffer so that parsing always runs through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public SendSmsToContactsMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<SendSmsToContactsMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<SendSmsToContactsMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static SendSmsToContactsMutation.Builder builder() {
    return new SendSmsToContactsMutation.Builder();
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
  public ResponseFieldMapper<SendSmsToContactsMutation.Data> responseFieldMapper() {
    return new SendSmsToContactsMutation.Data.Mapper();
  }

  @Override
  public SendSmsToContactsMutation.Data wrapData(SendSmsToContactsMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The first name is the alias "result" that the reader looks up; the second is the real server
     * field. The type entry is a plain value, while contacts is a variable reference. The final
     * true marks the field nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("result", "sendSmsToClientContact", new UnmodifiableMapBuilder<String, Object>(2)
        .put("contacts", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "contacts")
        .build())
        .put("type", "VENDOR_INVITE")
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Boolean result;

    private volatile transient String $toString;

    private volatile transient int $hashCode;

    /**
     * This flag is set after $hashCode is stored, so any thread that reads true also reads the
     * finished hash.
     */
    private volatile transient boolean $hashCodeMemoized;

    public Data(@Nullable Boolean result) {
      this.result = result;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof SendSmsToContactsMutation.Data) {
        SendSmsToContactsMutation.Data that = (SendSmsToContactsMutation.Data) obj;
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, a FALSE result gives 1000003 ^ 1237 = 1001106, and a null result gives
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // The string is built once. Concurrent callers may each build it, but they produce equal
      // text.
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result
          + "}";
      }
      return $toString;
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

    public static final class Mapper implements ResponseFieldMapper<SendSmsToContactsMutation.Data> {
      @Override
      public SendSmsToContactsMutation.Data map(ResponseReader reader) {
        // The value is read by the alias "result". A null or missing value yields Data with a null
        // result.
        final Boolean result = reader.readBoolean($responseFields[0]);
        return new SendSmsToContactsMutation.Data(result);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    @NotNull
    private final List<ClientContact> contacts;

    /**
     * Holds the single "contacts" entry for valueMap(). It is transient, so it is not part of
     * serialized state.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull List<ClientContact> contacts) {
      this.contacts = contacts;
      this.valueMap.put("contacts", contacts);
    }

    @NotNull
    public List<ClientContact> contacts() {
      return contacts;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("contacts", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ClientContact $item : contacts) {
                // A null contact becomes a null array element. Otherwise each contact writes its
                // own fields through its marshaller.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view rather than copying it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    @NotNull
    private List<ClientContact> contacts;

    Builder() {
    }

    public Builder contacts(@NotNull List<ClientContact> contacts) {
      // This setter does not check for null. A missing list is reported only when build() runs.
      this.contacts = contacts;
      return this;
    }

    public SendSmsToContactsMutation build() {
      // Rejects a Builder whose contacts were never set, before the mutation is constructed.
      Utils.checkNotNull(contacts, "contacts == null");
      return new SendSmsToContactsMutation(contacts);
    }
  }
}
