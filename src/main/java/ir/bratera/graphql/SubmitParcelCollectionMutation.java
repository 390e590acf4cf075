/*
 * Describes one GraphQL mutation that sends an optional order ID and reads back a single nullable
 * boolean under the alias result. A caller builds an instance through Builder or the constructor,
 * and the order ID is wrapped in Variables. The networking layer then asks for the operation ID,
 * the query document and the composed request body. The Variables marshaller writes orderId into
 * that body only when its Input is defined. Replies come back through parse, which hands the bytes
 * to the library parser, and Data.Mapper turns the boolean it reads into a Data instance.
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

public final class SubmitParcelCollectionMutation implements
        Mutation<SubmitParcelCollectionMutation.Data, SubmitParcelCollectionMutation.Data, SubmitParcelCollectionMutation.Variables> {
    /**
     * Constant returned by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
     * the two are kept in step only by hand.
     */
    public static final String OPERATION_ID =
            "6c4cc1f6eb2a96d0bc7531a213ffd3ffd8eaa4f8bc360b2cb3804efb056705d1";

    /**
     * Minified once at class load. The alias result is the response key that $responseFields and
     * Data.Mapper read, so renaming the alias here means renaming it there too.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation submitParcelCollection($orderId: ID) {\n"
                    + "  result: postGatewayCreatePostReceipt(orderId: $orderId)\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "submitParcelCollection";
        }
    };

    private final SubmitParcelCollectionMutation.Variables variables;

    /**
     * Rejects a null Input wrapper but not a null value inside it. Input.absent() leaves orderId
     * out of the request, while a defined Input holding null sends it as an explicit null.
     */
    public SubmitParcelCollectionMutation(@NotNull Input<String> orderId) {
        Utils.checkNotNull(orderId, "orderId == null");
        variables = new SubmitParcelCollectionMutation.Variables(orderId);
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
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    @NotNull
    public ByteString composeRequestBody() {
        // Default body: no automatic persisted-query flag, the full query document included, and
        // the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Same defaults as the no-argument overload, but with caller-supplied scalar adapters,
        // which decide how the ID custom scalar is written.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // All three overloads end here; only this one lets the caller choose the persisted-query
        // and document flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public SubmitParcelCollectionMutation.Variables variables() {
        return variables;
    }

    @Override
    @NotNull
    public Response<SubmitParcelCollectionMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<SubmitParcelCollectionMutation.Data> parse(
            @NotNull BufferedSource source,
            @NotNull ScalarTypeAdapters scalarTypeAdapters
    ) throws IOException {
        // Passes this operation to the library parser so that the parser can use its response
        // mapper for the data part of the reply.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<SubmitParcelCollectionMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<SubmitParcelCollectionMutation.Data> parse(
            @NotNull ByteString byteString,
            @NotNull ScalarTypeAdapters scalarTypeAdapters
    ) throws IOException {
        // Copies the bytes into an okio Buffer so that the ByteString overloads share the
        // BufferedSource path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<SubmitParcelCollectionMutation.Data> responseFieldMapper() {
        return new SubmitParcelCollectionMutation.Data.Mapper();
    }

    @Override
    public SubmitParcelCollectionMutation.Data wrapData(SubmitParcelCollectionMutation.Data data) {
        // Data is both the raw and the wrapped type parameter, so no conversion is needed.
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Starts absent, so calling build() without ever calling orderId gives a mutation whose
         * request omits the variable entirely.
         */
        private Input<String> orderId = Input.absent();

        Builder() {
        }

        public Builder orderId(@Nullable String orderId) {
            // A null argument still marks the input as defined, so the variable is sent as null
            // rather than left out.
            this.orderId = Input.fromNullable(orderId);
            return this;
        }

        public Builder orderIdInput(@NotNull Input<String> orderId) {
            // Takes a ready-made Input, so the caller can choose absent or defined explicitly;
            // only the wrapper itself must be non-null.
            this.orderId = Utils.checkNotNull(orderId, "orderId == null");
            return this;
        }

        public SubmitParcelCollectionMutation build() {
            return new SubmitParcelCollectionMutation(orderId);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One boolean field, read under the response name result from the server field
         * postGatewayCreatePostReceipt. Its orderId argument is bound to the operation variable of
         * the same name. The true flag marks the field optional, which matches the nullable
         * result.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forBoolean("result", "postGatewayCreatePostReceipt", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "orderId")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable
        final Boolean result;

        /**
         * Lazily filled caches for toString and hashCode; they are transient and play no part in
         * equality.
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
                    // Writes the boolean back under the same field descriptor the Mapper reads, so
                    // the two stay symmetric.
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
            if (o instanceof SubmitParcelCollectionMutation.Data) {
                SubmitParcelCollectionMutation.Data that = (SubmitParcelCollectionMutation.Data) o;
                return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the value before either sees the flag, but result never
            // changes, so both store the same number. Worked values: null gives 1000003, TRUE
            // gives 1000003 ^ 1231 = 1001100, and FALSE gives 1000003 ^ 1237 = 1001110.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (result == null) ? 0 : result.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SubmitParcelCollectionMutation.Data> {
            @Override
            public SubmitParcelCollectionMutation.Data map(ResponseReader reader) {
                // Looks the value up through $responseFields[0]. A null field value yields a Data
                // whose result is null.
                final Boolean result = reader.readBoolean($responseFields[0]);
                return new SubmitParcelCollectionMutation.Data(result);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Holds only the variables whose Input is defined, in insertion order; valueMap() hands
         * out a read-only view of this same map.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<String> orderId;

        Variables(Input<String> orderId) {
            this.orderId = orderId;
            // An absent Input leaves the key out, so both valueMap() and the marshaller skip it.
            if (orderId.defined) {
                this.valueMap.put("orderId", orderId.value);
            }
        }

        public Input<String> orderId() {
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
                    if (orderId.defined) {
                        // Writes the value through the ID custom scalar, using the adapter from
                        // whichever ScalarTypeAdapters the body is composed with; a defined null
                        // value is written as null.
                        writer.writeCustom("orderId", CustomType.ID, orderId.value != null ? orderId.value : null);
                    }
                }
            };
        }
    }
}
