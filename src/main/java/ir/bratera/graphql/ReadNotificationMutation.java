/*
 * Builds the GraphQL request for the readNotification mutation and turns the server's reply into a
 * typed result for the Apollo client runtime. The caller supplies one id, through either the
 * constructor or Builder, and Variables holds it, exposing it as a map and writing it as an ID
 * scalar into the request body. composeRequestBody pairs those variables with QUERY_DOCUMENT and
 * OPERATION_NAME. Every parse overload ends in SimpleOperationResponseParser, which reads the
 * reply with Data.Mapper. Data holds the single nullable Boolean returned and shares one field
 * descriptor between its mapper and its marshaller, so reading and writing use the same key.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Input;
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
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that marks one notification of the vendor as read.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReadNotificationMutation implements Mutation<ReadNotificationMutation.Data, ReadNotificationMutation.Data, ReadNotificationMutation.Variables> {
    // Minified once when the class loads. Only $id is a variable, while entityTypeId is written
    // into the text as the literal 2972, so every request carries that same value, and
    // Data.$responseFields repeats it when describing the field.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation readNotification($id: ID!) {\n" +
            "  readNotification(id: $id, entityTypeId: 2972)\n" +
            "}"
    );
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "readNotification";
        }
    };
    private final ReadNotificationMutation.Variables variables;

    // Rejects a null id before Variables is built, so every request composed from this instance
    // carries a non-null id.
    public ReadNotificationMutation(String id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new ReadNotificationMutation.Variables(id);
    }

    public static ReadNotificationMutation.Builder builder() {
        return new ReadNotificationMutation.Builder();
    }

    // Lets the caller choose automatic persisting and whether the document text is included,
    // whereas the overrides below fix these to false and true.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Sends the full document text without persisting, with the default scalar adapters, so the
      // ID variable is encoded by the default adapter.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<ReadNotificationMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<ReadNotificationMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<ReadNotificationMutation.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into an okio Buffer so that byte-string input follows the same path as
      // streamed input.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<ReadNotificationMutation.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Reads the JSON reply and builds Data through responseFieldMapper, using the given adapters
      // for custom scalars.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // A fresh Mapper is returned on each call, and since it holds no state any instance gives the
    // same result.
    public ResponseFieldMapper<ReadNotificationMutation.Data> responseFieldMapper() {
        return new ReadNotificationMutation.Data.Mapper();
    }

    public ReadNotificationMutation.Variables variables() {
        return this.variables;
    }

    // Fixed identifier used by the request composer when autoPersist is set. It is a literal, not
    // derived from QUERY_DOCUMENT at runtime, so editing the document does not change it.
    public String operationId() {
        return "a27fd4279ca5e0e003908dd594b5c6b65ad5d79e2223dd6c6cc4169b90093e7e";
    }

    // Data is both the raw and the wrapped result type, so no conversion happens.
    public ReadNotificationMutation.Data wrapData(ReadNotificationMutation.Data data) {
        return data;
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Describes the one response field: response key readNotification, marked optional, with
         * arguments id (a reference to variable id) and entityTypeId 2972. The mapper and the
         * marshaller both index entry 0, so adding a field means updating both.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forBoolean("readNotification", "readNotification", new UnmodifiableMapBuilder<String, Object>(2).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).put("entityTypeId", 2972).build(), true, Collections.emptyList())};
        /**
         * Null when the server returns null for the optional field, so callers must check it
         * before unboxing.
         */
        final Boolean readNotification;
        /**
         * Caches for toString and hashCode. Transient keeps them out of serialized form, and
         * volatile makes a value written by one thread visible to others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * A separate flag is needed because any int, including 0, is a valid hash, so the cached
         * value alone cannot show whether it was computed.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Boolean readNotification) {
            this.readNotification = readNotification;
        }

        public Boolean getReadNotification() {
            return this.readNotification;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the value under the same descriptor the Mapper reads, so marshalling
                    // and mapping round-trip.
                    writer.writeBoolean(ReadNotificationMutation.Data.$responseFields[0], ReadNotificationMutation.Data.this.readNotification);
                }
            };
        }

        public String toString() {
            // Built on the first call and reused, which holds because readNotification is final
            // and cannot change after construction.
            if (this.$toString == null) {
                this.$toString = "Data{" + "readNotification=" + this.readNotification + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof ReadNotificationMutation.Data) {
                ReadNotificationMutation.Data that = (ReadNotificationMutation.Data) o;
                // The comparison checks for null first: two Data with null values are equal, and
                // null never equals TRUE or FALSE.
                return (this.readNotification == null ? that.readNotification == null : this.readNotification.equals(that.readNotification));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts from 1 times 1000003 and XORs in the value's hash. Null gives 1000003,
                // TRUE gives 1000003 XOR 1231, and FALSE gives 1000003 XOR 1237.
                int h = 1;
                h *= 1000003;
                h ^= this.readNotification == null ? 0 : this.readNotification.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ReadNotificationMutation.Data> {

            public Mapper() {
            }

            public ReadNotificationMutation.Data map(ResponseReader reader) {
                // Looks up the value by the descriptor's response key, and because the field is
                // optional a null value is passed through as null.
                Boolean readNotification = reader.readBoolean(ReadNotificationMutation.Data.$responseFields[0]);
                return new ReadNotificationMutation.Data(readNotification);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String id;
        /**
         * Filled once in the constructor and only ever exposed through a read-only view.
         * LinkedHashMap keeps the insertion order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        public String id() {
            return this.id;
        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as the ID custom scalar, so the adapter registered for ID in the
                    // ScalarTypeAdapters passed to composeRequestBody decides how the string is
                    // encoded.
                    writer.writeCustom("id", CustomType.ID, ReadNotificationMutation.Variables.this.id);
                }
            };
        }
    }

    public static final class Builder {
        private String id;

        Builder() {
        }

        /**
         * Can be called repeatedly, and the last value wins.
         */
        public ReadNotificationMutation.Builder id(String id) {
            this.id = id;
            return this;
        }

        public ReadNotificationMutation build() {
            // Fails before construction if id was never set or was set to null, and the
            // constructor repeats the same check.
            Utils.checkNotNull(this.id, "id == null");
            return new ReadNotificationMutation(this.id);
        }
    }
}
