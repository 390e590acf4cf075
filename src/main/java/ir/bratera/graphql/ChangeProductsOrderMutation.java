/*
 * Describes a GraphQL mutation that submits a list of MinimalProductInput values to
 * batchEditProducts and reads back only the __typename and id of each edited product, under the
 * alias result. The constructor or the Builder stores the list in Variables, and its marshaller
 * writes the list into the request body built by composeRequestBody. Responses go through parse,
 * which uses responseFieldMapper so that Data.Mapper reads the result list and Result.Mapper
 * builds each element. Each class's Mapper and marshaller share a static $responseFields array, so
 * reading and writing depend on the same index order.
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
import ir.bratera.graphql.type.MinimalProductInput;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeProductsOrderMutation implements Mutation {
    /**
     * Returned by operationId(); the request composer sends it as the persisted-query hash only
     * when autoPersistQueries is true.
     */
    public static final String OPERATION_ID = "68a95b31734ac66355ef11b095d1c9a2e842b7115eefdb6fd27d15e275bf9c88";

    /**
     * Selects only __typename and id, so a Result here carries no name or stock. The alias makes
     * the response key result rather than batchEditProducts.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation changeProductsOrder($products: [MinimalProductInput]!) {\n"
                    + "  result: batchEditProducts(products: $products) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * A single shared instance returned by name(); its string matches the operation name in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @NotNull
        @Override
        public String name() {
            return "changeProductsOrder";
        }
    };

    private final ChangeProductsOrderMutation.Variables variables;

    /**
     * Rejects a null list with NullPointerException. The list is kept by reference, so later
     * changes are seen when the body is composed.
     */
    public ChangeProductsOrderMutation(@NotNull List<MinimalProductInput> products) {
        Utils.checkNotNull(products, "products == null");
        variables = new ChangeProductsOrderMutation.Variables(products);
    }

    /**
     * Returns a Builder whose products are unset; build() fails until they are provided.
     */
    @NotNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The overloads without flags below pass autoPersistQueries false and withQueryDocument true,
     * so they always include the full document.
     */
    @Override
    public ByteString composeRequestBody(
            boolean autoPersistQueries,
            boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters
    ) {
        return OperationRequestBodyComposer.compose(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
        );
    }

    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<ChangeProductsOrderMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<ChangeProductsOrderMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Wraps the bytes in a new okio Buffer so that parsing continues through the BufferedSource
     * path.
     */
    @Override
    public com.apollographql.apollo.api.Response<ChangeProductsOrderMutation.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * All parse overloads converge here; the parser reads the JSON and builds Data through
     * responseFieldMapper(), and scalarTypeAdapters decodes the ID scalar.
     */
    @Override
    public com.apollographql.apollo.api.Response<ChangeProductsOrderMutation.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @NotNull
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument untouched; a null Data stays null.
     */
    public ChangeProductsOrderMutation.Data wrapData(@Nullable ChangeProductsOrderMutation.Data data) {
        return data;
    }

    /**
     * Each call yields a fresh Data.Mapper, which carries its own reusable Result.Mapper.
     */
    @NotNull
    @Override
    public ResponseFieldMapper<ChangeProductsOrderMutation.Data> responseFieldMapper() {
        return new ChangeProductsOrderMutation.Data.Mapper();
    }

    @NotNull
    @Override
    public ChangeProductsOrderMutation.Variables variables() {
        return variables;
    }

    /**
     * Holds the response payload; result is null when the server sends null for the optional
     * batchEditProducts field.
     */
    public static class Data implements Operation.Data {
        final @Nullable List<Result> result;

        /**
         * These are lazily filled caches for toString and hashCode. They are volatile so other
         * threads see them, and transient so serialisation skips them. The boolean flag exists
         * because 0 is a valid hash.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable List<Result> result) {
            this.result = result;
        }

        @Nullable
        public List<Result> getResult(){
            return this.result;
        }

        /**
         * Writes the result list back through field index 0, delegating each element to its Result
         * marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {

                    writer.writeList(Data.$responseFields[0], Data.this.result, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List $touchups, ResponseWriter.ListItemWriter listItemWriter) {
                            for(Result result : (List<Result>) $touchups) {
                                listItemWriter.writeObject(result.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString(){
            // Built on the first call, then the cached string is returned.
            if ($toString == null) {
                $toString = "Data{" +
                        "result=" + result +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Only result decides equality: two null lists are equal, otherwise List.equals
            // compares elements pairwise with Result.equals.
            if(o == this) {
                return true;
            }
            if(o instanceof Data) {
                Data that = (Data) o;
                boolean resultIsNull = this.result == null;
                List<Result> thatResult = that.result;
                boolean resultsEqual = (resultIsNull ? thatResult == null : this.result.equals(thatResult));
                return resultsEqual;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode(){
            // With result null, h = 1 * 1000003 ^ 0 = 1000003; a non-null list XORs its own hash
            // in instead. The value is computed once and reused.
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= result == null ? 0 : result.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Maps the response key result to batchEditProducts, binds its products argument to the
         * variable products, and marks the field optional (true) so null is accepted.
         */
        static final ResponseField $responseFields[] = { ResponseField.forList("result", "batchEditProducts", new UnmodifiableMapBuilder<java.lang.String, Object>(1).put("products", new UnmodifiableMapBuilder<java.lang.String, Object>(2).put("kind", "Variable").put("variableName", "products").build()).build(), true, Collections.<ResponseField.Condition> emptyList()) };

        public static final class Mapper implements ResponseFieldMapper<ChangeProductsOrderMutation.Data> {
            /**
             * One instance serves every element of the list.
             */
            final Result.Mapper resultFieldMapper = new Result.Mapper();

            @NotNull
            @Override
            public ChangeProductsOrderMutation.Data map(@NotNull ResponseReader responseReader) {
                // readList iterates the array; each item is read as a nested object and turned
                // into a Result by the shared resultFieldMapper.
                return new ChangeProductsOrderMutation.Data(responseReader.readList($responseFields[0], new ResponseReader.ListReader<Result>() {
                    @Override
                    public Result read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
                            @Override
                            public Result read(@NotNull ResponseReader reader) {
                                return resultFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Represents one edited product, reduced to its type name and id.
     */
    public static class Result {
        final @NotNull String __typename;

        final @Nullable String id;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename must be non-null or NullPointerException is thrown; id may be null since its
         * field is declared optional.
         */
        public Result(@NotNull String __typename, @Nullable String id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {

                    writer.writeString($responseFields[0], __typename);

                    // The cast holds because index 1 is created with forCustomType; the ID adapter
                    // decides the encoding.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                }
            };
        }

        @Override
        public String toString(){
            if ($toString == null) {
                $toString = "Result{" +
                        "__typename=" + __typename + ", " +
                        "id=" + id +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof Result) {
                Result that = (Result) o;
                // Compares __typename first and then id null-safely; both must match.
                if (this.__typename.equals(that.__typename)) {
                    boolean idIsNull = this.id == null;
                    String thatId = that.id;
                    boolean idsEqual = (idIsNull ? thatId == null : this.id.equals(thatId));
                    if (idsEqual) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode(){
            // Example with id null: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ 0. A non-null
            // id XORs its String hash in instead.
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id == null ? 0 : id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Index 0 is __typename and index 1 is id; the marshaller and the Mapper both rely on this
         * order. Only id is nullable (true).
         */
        static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition> emptyList()) };

        public static final class Mapper implements ResponseFieldMapper<Result> {
            @NotNull
            @Override
            public Result map(@NotNull ResponseReader responseReader) {
                // A null __typename in the response makes the constructor throw. The String cast
                // assumes the ID adapter produces a String.
                return new Result(responseReader.readString($responseFields[0]), (String)responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]));
            }
        }
    }

    /**
     * A mutable helper; products is null until products() sets it.
     */
    public static final class Builder {
        @NotNull
        private List<MinimalProductInput> products;

        Builder() {
        }

        public Builder products(@NotNull List<MinimalProductInput> products) {
            this.products = products;
            return this;
        }

        /**
         * Throws NullPointerException when products() was not called or received null.
         */
        public ChangeProductsOrderMutation build() {
            Utils.checkNotNull(products, "products == null");
            return new ChangeProductsOrderMutation(products);
        }
    }

    /**
     * Adapts the untyped interface; Data from any other operation fails the cast with
     * ClassCastException.
     */
    @Override
    public Object wrapData(Operation.Data data) {
        Data dat = (Data) data;
        return wrapData(dat);
    }

    /**
     * Stores the products variable for the marshaller and also exposes it by name through
     * valueMap.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull List<MinimalProductInput> products;

        /**
         * Insertion-ordered and transient, so it is not serialised.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull List<MinimalProductInput> products) {
            this.products = products;
            this.valueMap.put("products", products);
        }

        public @NotNull InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Emits products as a JSON list in order; null elements become JSON nulls, which
                // the [MinimalProductInput]! type permits because only the list itself is
                // required.
                public void marshal(@NotNull InputFieldWriter writer) throws java.io.IOException {
                    writer.writeList("products", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
                            for(MinimalProductInput products : Variables.this.products) {
                                listItemWriter.writeObject(products != null ? products.marshaller() : null);
                            }
                        }});
                }
            };
        }

        /**
         * Gives callers a read-only view of the live map; the products list inside is still the
         * caller's own object.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
