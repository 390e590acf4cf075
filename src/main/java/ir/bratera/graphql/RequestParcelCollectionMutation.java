/*
 * Packages the requestParcelCollection mutation for the Apollo runtime: an order id goes in and
 * one nullable Boolean comes out. Variables holds the order id, reached through either the
 * constructor or Builder, and writes it as an ID scalar whenever composeRequestBody serializes the
 * request together with QUERY_DOCUMENT. Each parse overload funnels into
 * SimpleOperationResponseParser, which hands the reply to Data.Mapper. The document aliases the
 * server field postGatewayRequestParcelCollection to result, and Data's field descriptor uses that
 * alias as its response key, so the two must stay in step.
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
 * Mutation that asks the post gateway to send a postman to collect the order's parcel.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RequestParcelCollectionMutation implements Mutation<RequestParcelCollectionMutation.Data, RequestParcelCollectionMutation.Data, RequestParcelCollectionMutation.Variables> {
    // Minified once at class load. The alias result renames the server field in the reply JSON,
    // and orderId is the only argument, passed as the variable $orderId.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation requestParcelCollection($orderId: ID!) {\n" +
            "  result: postGatewayRequestParcelCollection(orderId: $orderId)\n" +
            "}"
    );
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "requestParcelCollection";
        }
    };
    private final RequestParcelCollectionMutation.Variables variables;

    // Refuses a null order id here, so Variables never holds null.
    public RequestParcelCollectionMutation(String orderId) {
        Utils.checkNotNull(orderId, "orderId == null");
        this.variables = new RequestParcelCollectionMutation.Variables(orderId);
    }

    public static RequestParcelCollectionMutation.Builder builder() {
        return new RequestParcelCollectionMutation.Builder();
    }

    // Exposes both composing flags, whereas the no-argument and adapter-only overloads below
    // always pass autoPersist false and withQueryDocument true.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Includes the document text and uses the default adapters, so the order id is encoded by
      // the runtime's default adapter for ID.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<RequestParcelCollectionMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<RequestParcelCollectionMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<RequestParcelCollectionMutation.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Wraps the bytes in an okio Buffer to reuse the BufferedSource overload.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<RequestParcelCollectionMutation.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // All parse paths end here: the parser reads the JSON reply and calls responseFieldMapper to
      // build Data.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<RequestParcelCollectionMutation.Data> responseFieldMapper() {
        // Mapper has no fields, so creating a new one on each call changes nothing but the
        // allocation.
        return new RequestParcelCollectionMutation.Data.Mapper();
    }

    public RequestParcelCollectionMutation.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        // Constant identifier reported for persisted-query requests. It is a literal, not computed
        // from QUERY_DOCUMENT, so changing the document leaves it unchanged.
        return "f14dbedf9596430dd34f754406f6b18ce32307e89e35a6ad0fafca3ae59d9077";
    }

    public RequestParcelCollectionMutation.Data wrapData(RequestParcelCollectionMutation.Data data) {
        // Returns its input unchanged, because the operation's result type is Data itself.
        return data;
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The response key is the alias result, while the field name is
         * postGatewayRequestParcelCollection. The argument map has one entry, orderId, which
         * points at the variable orderId. The field is optional, and index 0 is shared by the
         * mapper and the marshaller.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forBoolean("result", "postGatewayRequestParcelCollection", new UnmodifiableMapBuilder<String, Object>(1).put("orderId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "orderId").build()).build(), true, Collections.emptyList())};
        /**
         * Null when the server sends null for the optional field, and otherwise the Boolean the
         * server returned.
         */
        final Boolean result;
        /**
         * Lazily filled caches. They are transient, so they are skipped in serialized form, and
         * volatile, so a value written by one thread is visible to others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Needed because the cached int cannot itself show whether hashCode has already run.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(Boolean result) {
            this.result = result;
        }

        public Boolean getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Uses the same descriptor as Mapper, so the value is written under the key
                    // result.
                    writer.writeBoolean(RequestParcelCollectionMutation.Data.$responseFields[0], RequestParcelCollectionMutation.Data.this.result);
                }
            };
        }

        public String toString() {
            // Built once and reused, and because result is final the text cannot go stale.
            if (this.$toString == null) {
                this.$toString = "Data{" + "result=" + this.result + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof RequestParcelCollectionMutation.Data) {
                RequestParcelCollectionMutation.Data that = (RequestParcelCollectionMutation.Data) o;
                // Checks for null first: null equals only null, and otherwise Boolean.equals
                // decides.
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With result null the hash is 1000003, with true it is 1000003 XOR 1231, and with
                // false it is 1000003 XOR 1237.
                int h = 1;
                h *= 1000003;
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RequestParcelCollectionMutation.Data> {

            public Mapper() {
            }

            public RequestParcelCollectionMutation.Data map(ResponseReader reader) {
                // Reads the value under the response key result, not the server field name, so
                // renaming the alias in QUERY_DOCUMENT without updating the descriptor would break
                // this lookup.
                Boolean result = reader.readBoolean(RequestParcelCollectionMutation.Data.$responseFields[0]);
                return new RequestParcelCollectionMutation.Data(result);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String orderId;
        /**
         * Holds orderId under the variable name the document declares. It is set only in the
         * constructor and handed out read-only.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String orderId) {
            this.orderId = orderId;
            this.valueMap.put("orderId", orderId);
        }

        public String orderId() {
            return this.orderId;
        }

        public Map<String, Object> valueMap() {
            // An unmodifiable view over the internal map, so callers can read it but cannot change
            // it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the order id through the ID custom scalar, so the ID adapter in the
                    // supplied ScalarTypeAdapters governs its encoding.
                    writer.writeCustom("orderId", CustomType.ID, RequestParcelCollectionMutation.Variables.this.orderId);
                }
            };
        }
    }

    public static final class Builder {
        private String orderId;

        Builder() {
        }

        /**
         * Overwrites any earlier value and returns this for chaining.
         */
        public RequestParcelCollectionMutation.Builder orderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public RequestParcelCollectionMutation build() {
            // Fails fast if orderId was never set, and the constructor then checks it again.
            Utils.checkNotNull(this.orderId, "orderId == null");
            return new RequestParcelCollectionMutation(this.orderId);
        }
    }
}
