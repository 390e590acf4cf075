/*
 * Sends one batchEditProducts call that carries a list of MinimalProductInput, and reads back the
 * id, name, price and primaryPrice of each edited product. The caller builds the mutation through
 * the constructor or through Builder. Variables holds the list and writes it into the request
 * through its marshaller, while composeRequestBody pairs those variables with QUERY_DOCUMENT. On
 * the way back, parse passes the bytes to Apollo's parser, which runs Data.Mapper, and Data.Mapper
 * runs Result.Mapper once per list element. Result and Data are immutable and cache their toString
 * and hashCode after first use.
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
import ir.bratera.graphql.type.MinimalProductInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that sets the price (and the price before discount) of several products at once.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChangeProductsPriceMutation implements Mutation<ChangeProductsPriceMutation.Data, ChangeProductsPriceMutation.Data, ChangeProductsPriceMutation.Variables> {
    // The alias result makes the response key differ from the server field batchEditProducts, so
    // Data.$responseFields must keep both names in step with this text. The trailing ! means the
    // products variable may not be null, which the constructor checks before anything is sent.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation changeProductsPrice($products: [MinimalProductInput]!) {\n" +
            "  result: batchEditProducts(products: $products) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "    price\n" +
            "    primaryPrice\n" +
            "  }\n" +
            "}"
    );
    // Name reported for this operation. It matches the name after the word mutation in
    // QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "changeProductsPrice";
        }
    };
    // Set once in the constructor and never replaced, so every request body composed from this
    // object carries the same list.
    private final ChangeProductsPriceMutation.Variables variables;

    // A null list makes checkNotNull throw a NullPointerException. An empty list passes the check
    // and is sent as an empty list.
    public ChangeProductsPriceMutation(List<MinimalProductInput> products) {
        Utils.checkNotNull(products, "products == null");
        this.variables = new ChangeProductsPriceMutation.Variables(products);
    }

    public static ChangeProductsPriceMutation.Builder builder() {
        return new ChangeProductsPriceMutation.Builder();
    }

    // Lets the caller choose whether to send the request as an auto-persisted query and whether to
    // include the query text. The two overloads below fix these to no auto-persist and query text
    // included.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Defaults to no auto-persist, the full query text and the built-in scalar adapters.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Uses ScalarTypeAdapters.DEFAULT, so custom scalars get only the built-in adapters.
    @Override
    public com.apollographql.apollo.api.Response<ChangeProductsPriceMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<ChangeProductsPriceMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Copies the bytes into a fresh Buffer, so both ByteString overloads end in the BufferedSource
    // overload below.
    @Override
    public com.apollographql.apollo.api.Response<ChangeProductsPriceMutation.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<ChangeProductsPriceMutation.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The parser reads the response envelope and passes its data object to responseFieldMapper,
      // so Data.Mapper decides how the fields are read. GraphQL errors in the body come back on
      // the returned Response.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Returns a new mapper on each call. The mapper holds only its child Result.Mapper, so no
    // state carries over from one parse to the next.
    public ResponseFieldMapper<ChangeProductsPriceMutation.Data> responseFieldMapper() {
        return new ChangeProductsPriceMutation.Data.Mapper();
    }

    public ChangeProductsPriceMutation.Variables variables() {
        return this.variables;
    }

    // Fixed identifier that Apollo sends for persisted-query requests in place of the document
    // text.
    public String operationId() {
        return "444ad6480b9e58b6c44df27b41c0be493a732cada8f2b58ec22170bf2dec22c0";
    }

    // Data is both the raw type and the wrapped type of this operation, so nothing needs
    // converting.
    public ChangeProductsPriceMutation.Data wrapData(ChangeProductsPriceMutation.Data data) {
        return data;
    }

    public static class Result {
        /**
         * Order matters here, because the marshaller and the Mapper address fields by index: 0 is
         * __typename and 4 is primaryPrice. The boolean marks a field as optional, so only id,
         * price and primaryPrice may be null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, false, Collections.emptyList()), ResponseField.forInt("price", "price", (Map) null, true, Collections.emptyList()), ResponseField.forInt("primaryPrice", "primaryPrice", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String name;
        final Integer price;
        final Integer primaryPrice;
        /**
         * Caches for toString and hashCode. They are transient, so they are left out of
         * serialization, and volatile, so a value computed on one thread is visible to other
         * threads.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and name must be non-null, matching the non-optional entries in
         * $responseFields. A null in either throws at construction.
         */
        public Result(String __typename, String id, String name, Integer price, Integer primaryPrice) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.name = (String) Utils.checkNotNull(name, "name == null");
            this.price = price;
            this.primaryPrice = primaryPrice;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public Integer getPrice() {
            return this.price;
        }

        public Integer getPrimaryPrice() {
            return this.primaryPrice;
        }

        /**
         * Writes the fields back in the same index order that the Mapper reads them, so a Result
         * turns back into response fields of the same shape.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(ChangeProductsPriceMutation.Result.$responseFields[0], ChangeProductsPriceMutation.Result.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) ChangeProductsPriceMutation.Result.$responseFields[1], ChangeProductsPriceMutation.Result.this.id);
                    writer.writeString(ChangeProductsPriceMutation.Result.$responseFields[2], ChangeProductsPriceMutation.Result.this.name);
                    writer.writeInt(ChangeProductsPriceMutation.Result.$responseFields[3], ChangeProductsPriceMutation.Result.this.price);
                    writer.writeInt(ChangeProductsPriceMutation.Result.$responseFields[4], ChangeProductsPriceMutation.Result.this.primaryPrice);
                }
            };
        }

        /**
         * Built on the first call only. Every field is final, so the cached text never goes stale.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "name=" + this.name + ", " + "price=" + this.price + ", " + "primaryPrice=" + this.primaryPrice + "}";
            }

            return this.$toString;
        }

        /**
         * Compares all five fields and treats two nulls in a nullable field as equal. __typename
         * and name are compared directly because the constructor forbids null in them.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof ChangeProductsPriceMutation.Result) {
                ChangeProductsPriceMutation.Result that = (ChangeProductsPriceMutation.Result) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && this.name.equals(that.name) && (this.price == null ? that.price == null : this.price.equals(that.price)) && (this.primaryPrice == null ? that.primaryPrice == null : this.primaryPrice.equals(that.primaryPrice));
            } else {
                return false;
            }
        }

        /**
         * Multiplies by 1000003 and then XORs in each field's hash, in field order, counting null
         * as 0. For example, after the first multiply h is 1 * 1000003 = 1000003, and then
         * __typename's hash is mixed in; int overflow simply wraps. The value is computed once and
         * reused.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.price == null ? 0 : this.price.hashCode();
                h *= 1000003;
                h ^= this.primaryPrice == null ? 0 : this.primaryPrice.hashCode();
                // The hash is stored before the flag is set, so a thread that sees the flag as
                // true also reads the stored hash.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ChangeProductsPriceMutation.Result> {

            public Mapper() {
            }

            /**
             * Reads each field by its index in $responseFields. id arrives through the adapter for
             * the ID custom type and is cast to String. The constructor then rejects a missing
             * __typename or name.
             */
            public ChangeProductsPriceMutation.Result map(ResponseReader reader) {
                String __typename = reader.readString(ChangeProductsPriceMutation.Result.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) ChangeProductsPriceMutation.Result.$responseFields[1]);
                String name = reader.readString(ChangeProductsPriceMutation.Result.$responseFields[2]);
                Integer price = reader.readInt(ChangeProductsPriceMutation.Result.$responseFields[3]);
                Integer primaryPrice = reader.readInt(ChangeProductsPriceMutation.Result.$responseFields[4]);
                return new ChangeProductsPriceMutation.Result(__typename, id, name, price, primaryPrice);
            }
        }
    }

    // Top level of the response. It holds the list under the alias result, and that list may
    // itself be null.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Response name result, server field batchEditProducts. The argument map records that the
         * products argument takes the value of the variable named products rather than a literal.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("result", "batchEditProducts", new UnmodifiableMapBuilder<String, Object>(1).put("products", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "products").build()).build(), true, Collections.emptyList())};
        final List<Result> result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null, matching the optional flag in $responseFields. The list reference is
         * stored as given.
         */
        public Data(List<Result> result) {
            this.result = result;
        }

        public List<Result> getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Each element is written through its own Result marshaller. A null element is
                    // written as a null object, so it keeps its position in the list.
                    writer.writeList(ChangeProductsPriceMutation.Data.$responseFields[0], ChangeProductsPriceMutation.Data.this.result, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (ChangeProductsPriceMutation.Result item : (List<ChangeProductsPriceMutation.Result>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Built on the first call from the list's own toString, which lists each Result.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "result=" + this.result + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when both result lists are null, or when the lists are equal element by element
         * through Result.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof ChangeProductsPriceMutation.Data) {
                ChangeProductsPriceMutation.Data that = (ChangeProductsPriceMutation.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        /**
         * With a null result, h is 1 * 1000003 ^ 0 = 1000003. Otherwise the list's hashCode, which
         * depends on each Result.hashCode, is mixed in.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ChangeProductsPriceMutation.Data> {
            /**
             * A single Result.Mapper is shared by every element of every list this Data.Mapper
             * reads.
             */
            final ChangeProductsPriceMutation.Result.Mapper resultFieldMapper = new ChangeProductsPriceMutation.Result.Mapper();

            public Mapper() {
            }

            /**
             * readList calls the item reader once per element. Each element is read as an object
             * and passed to resultFieldMapper, so a three-element response gives a three-entry
             * list in response order.
             */
            public ChangeProductsPriceMutation.Data map(ResponseReader reader) {
                List<ChangeProductsPriceMutation.Result> result = reader.readList(ChangeProductsPriceMutation.Data.$responseFields[0], new ResponseReader.ListReader<ChangeProductsPriceMutation.Result>() {
                    public ChangeProductsPriceMutation.Result read(ResponseReader.ListItemReader listItemReader) {
                        return (ChangeProductsPriceMutation.Result) listItemReader.readObject(new ResponseReader.ObjectReader<ChangeProductsPriceMutation.Result>() {
                            public ChangeProductsPriceMutation.Result read(ResponseReader reader) {
                                return Mapper.this.resultFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new ChangeProductsPriceMutation.Data(result);
            }
        }
    }

    // Holds the one products variable, both as a field for the marshaller and in valueMap for
    // callers that look variables up by name.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final List<MinimalProductInput> products;
        /**
         * A LinkedHashMap keeps insertion order. The map is transient, so it is left out of
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(List<MinimalProductInput> products) {
            this.products = products;
            // products is always put, even when null, because it is a required variable and not an
            // Input that could be absent.
            this.valueMap.put("products", products);
        }

        public List<MinimalProductInput> products() {
            return this.products;
        }

        /**
         * Read-only view over the live map, so callers cannot add or remove variables.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // A null list is written as null. Otherwise each MinimalProductInput writes
                    // itself through its own marshaller, and null elements are written as null
                    // objects.
                    writer.writeList("products", ChangeProductsPriceMutation.Variables.this.products != null ? new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (MinimalProductInput item : ChangeProductsPriceMutation.Variables.this.products) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
            };
        }
    }

    // Mutable collector for the one required value. build repeats the constructor's null check.
    public static final class Builder {
        private List<MinimalProductInput> products;

        Builder() {
        }

        public ChangeProductsPriceMutation.Builder products(List<MinimalProductInput> products) {
            this.products = products;
            return this;
        }

        /**
         * Throws a NullPointerException if products was never set or was set to null.
         */
        public ChangeProductsPriceMutation build() {
            Utils.checkNotNull(this.products, "products == null");
            return new ChangeProductsPriceMutation(this.products);
        }
    }
}
