/*
 * Describes a GraphQL mutation that submits a required receipt input and an optional
 * extra-information input, and reads back one nullable boolean under the alias result. A caller
 * supplies the inputs through Builder or the constructor, and both paths reject a missing info.
 * The inputs are stored in Variables, which exposes them as a value map and writes them into the
 * request body as nested input objects. The composeRequestBody overloads hand this operation to
 * the library composer. The parse overloads send reply bytes through the library parser to
 * Data.Mapper, which builds the Data result.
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

import ir.bratera.graphql.type.PostReceiptInput;
import ir.bratera.graphql.type.PostReceiptMoreInfoInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmitShippingReceiptMutation implements Mutation<SubmitShippingReceiptMutation.Data, SubmitShippingReceiptMutation.Data, SubmitShippingReceiptMutation.Variables> {
    /**
     * Constant returned by operationId(); it is not derived from QUERY_DOCUMENT here, so the two
     * are kept in step only by hand.
     */
    public static final String OPERATION_ID = "a63adfd39dad265986d5219ca14c5f12992e6963c6d0178984ec7ef058017a24";

    /**
     * Declares info as non-null and extraInfo as nullable. That is why the constructor requires
     * one but takes an Input for the other. The result alias must match the response name in
     * $responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation submitShippingReceipt($info: PostReceiptInput!, $extraInfo: PostReceiptMoreInfoInput) {\n"
                    + "  result: createPostReceipt(essential: $info, moreInfo: $extraInfo)\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "submitShippingReceipt";
        }
    };

    private final SubmitShippingReceiptMutation.Variables variables;

    /**
     * Both arguments must be non-null. For extraInfo that means the Input wrapper, whose absent or
     * null-valued state then decides whether the variable is sent and how.
     */
    public SubmitShippingReceiptMutation(@NotNull PostReceiptInput info,
                                         @NotNull Input<PostReceiptMoreInfoInput> extraInfo) {
        Utils.checkNotNull(info, "info == null");
        Utils.checkNotNull(extraInfo, "extraInfo == null");
        variables = new SubmitShippingReceiptMutation.Variables(info, extraInfo);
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
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Every composeRequestBody overload ends here; only this one lets the caller choose the
        // persisted-query and document flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public SubmitShippingReceiptMutation.Variables variables() {
        return variables;
    }

    @Override
    @NotNull
    public Response<SubmitShippingReceiptMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<SubmitShippingReceiptMutation.Data> parse(
            @NotNull BufferedSource source,
            @NotNull ScalarTypeAdapters scalarTypeAdapters
    ) throws IOException {
        // Passes this operation to the library parser so that the parser can use its response
        // mapper for the data part of the reply.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    @NotNull
    public Response<SubmitShippingReceiptMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    @NotNull
    public Response<SubmitShippingReceiptMutation.Data> parse(
            @NotNull ByteString byteString,
            @NotNull ScalarTypeAdapters scalarTypeAdapters
    ) throws IOException {
        // Copies the bytes into an okio Buffer so that the ByteString overloads reuse the
        // BufferedSource path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public ResponseFieldMapper<SubmitShippingReceiptMutation.Data> responseFieldMapper() {
        return new SubmitShippingReceiptMutation.Data.Mapper();
    }

    @Override
    public SubmitShippingReceiptMutation.Data wrapData(SubmitShippingReceiptMutation.Data data) {
        // Data is both the raw and the wrapped type parameter, so it is returned unchanged.
        return data;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Has no default, so build() fails with the message info == null until info has been
         * called with a non-null value.
         */
        @NotNull
        private PostReceiptInput info;

        /**
         * Starts absent, so leaving it unset omits extraInfo from the request rather than sending
         * null.
         */
        private Input<PostReceiptMoreInfoInput> extraInfo = Input.absent();

        Builder() {
        }

        public Builder info(@NotNull PostReceiptInput info) {
            // Not checked here; the null check is left to build(), so the setters can be called in
            // any order.
            this.info = info;
            return this;
        }

        public Builder extraInfo(@Nullable PostReceiptMoreInfoInput extraInfo) {
            // A null argument becomes a defined Input holding null, which the marshaller sends as
            // an explicit null.
            this.extraInfo = Input.fromNullable(extraInfo);
            return this;
        }

        public Builder extraInfoInput(@NotNull Input<PostReceiptMoreInfoInput> extraInfo) {
            // Takes a ready-made Input, so the caller can choose absent or defined explicitly;
            // only the wrapper itself must be non-null.
            this.extraInfo = Utils.checkNotNull(extraInfo, "extraInfo == null");
            return this;
        }

        public SubmitShippingReceiptMutation build() {
            // Checks again before the constructor does, so a builder that never received info
            // fails here with the same message.
            Utils.checkNotNull(info, "info == null");
            return new SubmitShippingReceiptMutation(info, extraInfo);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Binds the server field createPostReceipt's arguments essential and moreInfo to the
         * variables info and extraInfo. The argument names differ from the variable names, so
         * these maps must change together with QUERY_DOCUMENT. The true flag marks the boolean
         * optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forBoolean("result", "createPostReceipt", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("essential", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "info")
                                .build())
                        .put("moreInfo", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "extraInfo")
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
                    // Writes the boolean back under the same descriptor the Mapper reads, so the
                    // marshalled form matches what was parsed.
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
            if (o instanceof SubmitShippingReceiptMutation.Data) {
                SubmitShippingReceiptMutation.Data that = (SubmitShippingReceiptMutation.Data) o;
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

        public static final class Mapper implements ResponseFieldMapper<SubmitShippingReceiptMutation.Data> {
            @Override
            public SubmitShippingReceiptMutation.Data map(ResponseReader reader) {
                // Reads through $responseFields[0]; a null field value yields a Data whose result
                // is null.
                final Boolean result = reader.readBoolean($responseFields[0]);
                return new SubmitShippingReceiptMutation.Data(result);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Ordered map of the variables that will be sent: info is always present, and extraInfo
         * only when it is defined.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @NotNull
        private final PostReceiptInput info;

        private final Input<PostReceiptMoreInfoInput> extraInfo;

        Variables(@NotNull PostReceiptInput info, Input<PostReceiptMoreInfoInput> extraInfo) {
            this.info = info;
            this.extraInfo = extraInfo;
            // Added unconditionally because the document declares info as non-null.
            this.valueMap.put("info", info);
            // Example: with Input.absent() the map holds one entry, info. With a defined Input
            // holding null it holds two, and the second maps to null.
            if (extraInfo.defined) {
                this.valueMap.put("extraInfo", extraInfo.value);
            }
        }

        @NotNull
        public PostReceiptInput info() {
            return info;
        }

        public Input<PostReceiptMoreInfoInput> extraInfo() {
            return extraInfo;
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
                    // Nests the input object's own marshaller, so its fields are written inside
                    // the info object.
                    writer.writeObject("info", info.marshaller());
                    if (extraInfo.defined) {
                        // When defined, a null value writes an explicit null and a non-null value
                        // writes the nested object; an absent Input writes nothing at all.
                        writer.writeObject("extraInfo", extraInfo.value != null ? extraInfo.value.marshaller() : null);
                    }
                }
            };
        }
    }
}
