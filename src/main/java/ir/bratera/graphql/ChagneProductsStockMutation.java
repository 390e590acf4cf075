/*
 * Describes one GraphQL mutation that sends a list of MinimalProductInput values to
 * batchEditProducts and reads back each edited product's __typename, id, name and stock under the
 * alias result. A caller builds it through the constructor or the Builder, and either way the list
 * lands in Variables. The Apollo runtime calls composeRequestBody to serialise the query document
 * together with the output of Variables.marshaller, and calls parse to turn the server's JSON into
 * Data. Parsing goes through responseFieldMapper: Data.Mapper reads the list and hands each
 * element to one shared Result.Mapper. Data and Result each keep a static $responseFields array
 * that both their Mapper and their marshaller index into, so reading and writing follow the same
 * field order.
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

public final class ChagneProductsStockMutation implements Mutation {
    /**
     * Returned by operationId(); OperationRequestBodyComposer sends it as the persisted-query hash
     * when autoPersistQueries is true.
     */
    public static final String OPERATION_ID = "7e3ca9405297ff3e81eb5f9fc80a7b462656b98105370f9e32e87267525bf7c0";

    /**
     * Minified once at class load. The alias result: is why the response list is read under the
     * key result rather than batchEditProducts. The $products variable is a non-null list, and
     * Variables always writes it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation chagneProductsStock($products: [MinimalProductInput]!) {\n"
                    + "  result: batchEditProducts(products: $products) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "    name\n"
                    + "    stock\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * A single shared instance returned by name(); its string matches the operation name inside
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @NotNull
        @Override
        public String name() {
            return "chagneProductsStock";
        }
    };

    private final ChagneProductsStockMutation.Variables variables;

    /**
     * A null list fails fast with NullPointerException. The list is stored by reference in
     * Variables without a copy, so later changes to it show up when the request body is composed.
     */
    public ChagneProductsStockMutation(@NotNull List<MinimalProductInput> products) {
        Utils.checkNotNull(products, "products == null");
        variables = new ChagneProductsStockMutation.Variables(products);
    }

    /**
     * Returns an empty Builder; products must be set on it before build() succeeds.
     */
    @NotNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * This is the full-control variant. The two shorter overloads below fix autoPersistQueries to
     * false and withQueryDocument to true, so they always send the whole document.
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
    public com.apollographql.apollo.api.Response<ChagneProductsStockMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<ChagneProductsStockMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into a fresh okio Buffer so that both input forms end up in the
     * BufferedSource overload below.
     */
    @Override
    public com.apollographql.apollo.api.Response<ChagneProductsStockMutation.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Every parse overload ends here. The parser reads the JSON and uses responseFieldMapper() to
     * build Data, and scalarTypeAdapters decides how the custom ID scalar is decoded.
     */
    @Override
    public com.apollographql.apollo.api.Response<ChagneProductsStockMutation.Data> parse(okio.BufferedSource bufferedSource,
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
     * This is an identity mapping: the typed Data is handed back unchanged, and null stays null.
     */
    public ChagneProductsStockMutation.Data wrapData(@Nullable ChagneProductsStockMutation.Data data) {
        return data;
    }

    /**
     * Returns a new mapper on each call; each mapper holds one Result.Mapper that it reuses for
     * every list element.
     */
    @NotNull
    @Override
    public ResponseFieldMapper<ChagneProductsStockMutation.Data> responseFieldMapper() {
        return new ChagneProductsStockMutation.Data.Mapper();
    }

    @NotNull
    @Override
    public ChagneProductsStockMutation.Variables variables() {
        return variables;
    }

    /**
     * Holds the top-level response payload; result is null when the server returns null for the
     * optional batchEditProducts field.
     */
    public static class Data implements Operation.Data {
        final @Nullable List<Result> result;

        /**
         * These are caches for toString and hashCode. They are transient so they are not
         * serialised, and volatile so a value written by one thread is seen by others. A separate
         * memo flag is kept because 0 is a legitimate hash.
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
         * Writes result back through the same field description used for reading, delegating each
         * element of the list to that element's own Result marshaller.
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
            // Built on the first call and cached; later calls return the same string.
            if ($toString == null) {
                $toString = "Data{" +
                        "result=" + result +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // Equality depends only on result. Two Data objects with null lists are equal;
            // otherwise List.equals compares the elements in order using Result.equals.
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
            // Worked value: with result null, h = 1 * 1000003 ^ 0 = 1000003; otherwise the list's
            // hash is XORed in. The value is computed once and then cached.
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
         * This array has one entry. The response key result maps to the field batchEditProducts,
         * its products argument is bound to the operation variable named products, and true marks
         * the field as optional so a null result is accepted.
         */
        static final ResponseField $responseFields[] = { ResponseField.forList("result", "batchEditProducts", new UnmodifiableMapBuilder<java.lang.String, Object>(1).put("products", new UnmodifiableMapBuilder<java.lang.String, Object>(2).put("kind", "Variable").put("variableName", "products").build()).build(), true, Collections.<ResponseField.Condition> emptyList()) };

        public static final class Mapper implements ResponseFieldMapper<ChagneProductsStockMutation.Data> {
            /**
             * Created once per Data.Mapper and shared across all list items.
             */
            final Result.Mapper resultFieldMapper = new Result.Mapper();

            @NotNull
            @Override
            public ChagneProductsStockMutation.Data map(@NotNull ResponseReader responseReader) {
                // readList walks the result array. For each item, the ListItemReader opens a
                // nested object reader, and the shared Result.Mapper builds one Result from it.
                return new ChagneProductsStockMutation.Data(responseReader.readList($responseFields[0], new ResponseReader.ListReader<Result>() {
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
     * Represents one edited product as the server returns it; its fields are final and only the
     * caches change.
     */
    public static class Result {
        final @NotNull String __typename;

        final @Nullable String id;

        final @NotNull String name;

        final int stock;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and name must be non-null, or NullPointerException is thrown. id may be null
         * because its field is declared optional.
         */
        public Result(@NotNull String __typename, @Nullable String id, @NotNull String name, int stock) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = Utils.checkNotNull(name, "name == null");
            this.stock = stock;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {

                    writer.writeString($responseFields[0], __typename);

                    // The cast holds because index 1 is built with forCustomType; the ID adapter
                    // in use decides how the value is encoded.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);

                    writer.writeString($responseFields[2], name);

                    writer.writeInt($responseFields[3], stock);
                }
            };
        }

        @Override
        public String toString(){
            if ($toString == null) {
                $toString = "Result{" +
                        "__typename=" + __typename + ", " +
                        "id=" + id + ", " +
                        "name=" + name + ", " +
                        "stock=" + stock +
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
                // Fields are compared in declaration order: id uses a null-safe check and stock a
                // primitive comparison.
                if (this.__typename.equals(that.__typename)) {
                    boolean idIsNull = this.id == null;
                    String thatId = that.id;
                    boolean idsEqual = (idIsNull ? thatId == null : this.id.equals(thatId));
                    if ((idsEqual && this.name.equals(that.name)) && this.stock == that.stock) {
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
            // Each field is folded in by multiplying by 1000003 and XORing its hash. For stock the
            // int value itself is used, so a stock of 7 XORs 7 in the last step.
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id == null ? 0 : id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= stock;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Order matters here. Indices 0 to 3 are __typename, id, name and stock, and both
         * marshaller and Mapper address them by index. Only id is declared nullable (true).
         */
        static final ResponseField[] $responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition> emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition> emptyList()), ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition> emptyList()), ResponseField.forInt("stock", "stock", null, false, Collections.<ResponseField.Condition> emptyList()) };

        public static final class Mapper implements ResponseFieldMapper<Result> {
            @NotNull
            @Override
            public Result map(@NotNull ResponseReader responseReader) {
                // A null __typename or name in the response makes the constructor throw. stock
                // arrives as an Integer and is unboxed, so a null there throws
                // NullPointerException before construction. The String cast assumes the ID adapter
                // yields a String.
                return new Result(responseReader.readString($responseFields[0]), (String)responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]), responseReader.readString($responseFields[2]), responseReader.readInt($responseFields[3]));
            }
        }
    }

    /**
     * A mutable helper; products stays null until products() is called.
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
         * Throws NullPointerException if products() was never called or was given null.
         */
        public ChagneProductsStockMutation build() {
            Utils.checkNotNull(products, "products == null");
            return new ChagneProductsStockMutation(products);
        }
    }

    /**
     * Bridges to the untyped Operation interface; a Data from any other operation fails the cast
     * with ClassCastException.
     */
    @Override
    public Object wrapData(Operation.Data data) {
        Data dat = (Data) data;
        return wrapData(dat);
    }

    /**
     * Keeps the single products variable both as a field for the marshaller and in valueMap for
     * callers that read variables by name.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull List<MinimalProductInput> products;

        /**
         * LinkedHashMap keeps insertion order; the field is transient so it is left out of
         * serialisation.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@NotNull List<MinimalProductInput> products) {
            this.products = products;
            this.valueMap.put("products", products);
        }

        public @NotNull InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Writes products as a JSON list in list order. A null element is written as a
                // JSON null rather than skipped, which [MinimalProductInput]! allows because only
                // the list itself must be non-null.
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
         * Returns a read-only view over the live map: callers cannot add or remove variables, but
         * the list inside is still the same object the caller passed in.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
