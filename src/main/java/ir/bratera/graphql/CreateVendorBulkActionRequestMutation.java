/*
 * Asks the server to create one bulk action request over the vendor's products, and reads back the
 * request's id and its status. Seven of the eight variables are wrapped in Input, so each can be
 * left out of the request, sent as null or sent with a value; actions alone is a plain required
 * list. The Builder starts those seven as absent, and Variables copies only the defined ones into
 * valueMap and writes only those through its marshaller. On the response side, Data.Mapper reads
 * the result object, Result.Mapper reads its id and status, and Status.Mapper reads the status
 * fields.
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
import ir.bratera.graphql.type.ProductBulkActionInput;
import ir.bratera.graphql.type.ProductRevisionStatus;
import ir.bratera.graphql.type.ProductStatus;
import ir.bratera.graphql.type.RangeInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Mutation that asks for one bulk action on the vendor's products: the products chosen by id, or else
 * by the filter (categories, statuses, review statuses, stock, preparation days and price ranges).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CreateVendorBulkActionRequestMutation implements Mutation<CreateVendorBulkActionRequestMutation.Data, CreateVendorBulkActionRequestMutation.Data, CreateVendorBulkActionRequestMutation.Variables> {
    // Six of the variables are gathered into one filter input object inside the document, while
    // products and actions are passed as separate arguments; Data.$responseFields mirrors this
    // nesting. Only $actions carries !, so it is the one variable that may be neither omitted nor
    // null.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation createVendorBulkActionRequest($categories: [Int], $statuses: [ProductStatus], $reviewStatuses: [ProductRevisionStatus], $stock: RangeInput, $preparationDays: RangeInput, $price: RangeInput, $products: [ID], $actions: [ProductBulkActionInput]!) {\n" +
            "  result: createVendorBulkActionRequest(filter: {categories: $categories, statuses: $statuses, reviewStatuses: $reviewStatuses, stock: $stock, preparationDays: $preparationDays, price: $price}, products: $products, actions: $actions) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    status {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Name reported for this operation. It matches the name after the word mutation in
    // QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "createVendorBulkActionRequest";
        }
    };
    // Built once from the constructor arguments, so every request composed from this object uses
    // the same variables.
    private final CreateVendorBulkActionRequestMutation.Variables variables;

    // Each Input wrapper must itself be non-null, even when it holds no value; pass Input.absent()
    // to leave a variable out. A null wrapper or a null actions list throws a NullPointerException
    // before any Variables are built.
    public CreateVendorBulkActionRequestMutation(Input<List<Integer>> categories, Input<List<ProductStatus>> statuses, Input<List<ProductRevisionStatus>> reviewStatuses, Input<RangeInput> stock, Input<RangeInput> preparationDays, Input<RangeInput> price, Input<List<String>> products, List<ProductBulkActionInput> actions) {
        Utils.checkNotNull(categories, "categories == null");
        Utils.checkNotNull(statuses, "statuses == null");
        Utils.checkNotNull(reviewStatuses, "reviewStatuses == null");
        Utils.checkNotNull(stock, "stock == null");
        Utils.checkNotNull(preparationDays, "preparationDays == null");
        Utils.checkNotNull(price, "price == null");
        Utils.checkNotNull(products, "products == null");
        Utils.checkNotNull(actions, "actions == null");
        this.variables = new CreateVendorBulkActionRequestMutation.Variables(categories, statuses, reviewStatuses, stock, preparationDays, price, products, actions);
    }

    public static CreateVendorBulkActionRequestMutation.Builder builder() {
        return new CreateVendorBulkActionRequestMutation.Builder();
    }

    // Lets the caller choose between auto-persisting and sending the query text. The two overloads
    // below fix these to no auto-persist and query text included.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Defaults to no auto-persist, the full query text and the built-in scalar adapters.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as ID get only the built-in
    // adapters.
    @Override
    public com.apollographql.apollo.api.Response<CreateVendorBulkActionRequestMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<CreateVendorBulkActionRequestMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Copies the bytes into a fresh Buffer, so both ByteString overloads end in the BufferedSource
    // overload below.
    @Override
    public com.apollographql.apollo.api.Response<CreateVendorBulkActionRequestMutation.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    // The parser passes the data object to responseFieldMapper, so Data.Mapper decides how the
    // response is read. GraphQL errors in the body come back on the returned Response.
    @Override
    public com.apollographql.apollo.api.Response<CreateVendorBulkActionRequestMutation.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Returns a new mapper on each call. Its child mappers are built along with it.
    public ResponseFieldMapper<CreateVendorBulkActionRequestMutation.Data> responseFieldMapper() {
        return new CreateVendorBulkActionRequestMutation.Data.Mapper();
    }

    public CreateVendorBulkActionRequestMutation.Variables variables() {
        return this.variables;
    }

    // Fixed identifier that Apollo sends for persisted-query requests in place of the document
    // text.
    public String operationId() {
        return "10303e35c4d2164147639df484a3890ecbaea762567c27743a4ce6074e2895b8";
    }

    // Data is both the raw type and the wrapped type of this operation, so nothing needs
    // converting.
    public CreateVendorBulkActionRequestMutation.Data wrapData(CreateVendorBulkActionRequestMutation.Data data) {
        return data;
    }

    // Status object nested inside the result. Only __typename is required; id and title may be
    // null.
    public static class Status {
        /**
         * Index order is shared with the marshaller and the Mapper: 0 is __typename, 1 is id
         * through the ID custom type, and 2 is title. The true flags mark id and title as
         * optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        /**
         * Caches for toString and hashCode. They are transient, so they are left out of
         * serialization, and volatile, so a value computed on one thread is visible to other
         * threads.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked, matching the single non-optional entry in $responseFields.
         */
        public Status(String __typename, String id, String title) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.title = title;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Writes the three fields in the same index order the Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CreateVendorBulkActionRequestMutation.Status.$responseFields[0], CreateVendorBulkActionRequestMutation.Status.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) CreateVendorBulkActionRequestMutation.Status.$responseFields[1], CreateVendorBulkActionRequestMutation.Status.this.id);
                    writer.writeString(CreateVendorBulkActionRequestMutation.Status.$responseFields[2], CreateVendorBulkActionRequestMutation.Status.this.title);
                }
            };
        }

        /**
         * Built on the first call only. The fields are final, so the cached text never goes stale.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Status{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is compared directly because the constructor forbids null in it. id and title
         * count as equal when both are null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof CreateVendorBulkActionRequestMutation.Status) {
                CreateVendorBulkActionRequestMutation.Status that = (CreateVendorBulkActionRequestMutation.Status) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Mixes the fields in by multiply-then-XOR with 1000003, counting null as 0. For example,
         * with id and title both null, h is ((1 * 1000003 ^ t) * 1000003 ^ 0) * 1000003 ^ 0, where
         * t is __typename's hash; int overflow wraps. The value is computed once and then reused.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                // The hash is stored before the flag is set, so a thread that sees the flag as
                // true also reads the stored hash.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CreateVendorBulkActionRequestMutation.Status> {

            public Mapper() {
            }

            /**
             * Reads the fields by index. id passes through the ID custom type adapter and is cast
             * to String. A missing __typename makes the constructor throw.
             */
            public CreateVendorBulkActionRequestMutation.Status map(ResponseReader reader) {
                String __typename = reader.readString(CreateVendorBulkActionRequestMutation.Status.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) CreateVendorBulkActionRequestMutation.Status.$responseFields[1]);
                String title = reader.readString(CreateVendorBulkActionRequestMutation.Status.$responseFields[2]);
                return new CreateVendorBulkActionRequestMutation.Status(__typename, id, title);
            }
        }
    }

    // The created bulk action request as returned under the alias result.
    public static class Result {
        /**
         * status is an optional nested object (forObject), so it is read through Status.Mapper
         * rather than as a scalar.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forObject("status", "status", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final Status status;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required. A null status is accepted as it stands.
         */
        public Result(String __typename, String id, Status status) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.status = status;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public Status getStatus() {
            return this.status;
        }

        /**
         * A null status is written as a null object; otherwise the Status marshaller writes the
         * nested fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(CreateVendorBulkActionRequestMutation.Result.$responseFields[0], CreateVendorBulkActionRequestMutation.Result.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) CreateVendorBulkActionRequestMutation.Result.$responseFields[1], CreateVendorBulkActionRequestMutation.Result.this.id);
                    writer.writeObject(CreateVendorBulkActionRequestMutation.Result.$responseFields[2], CreateVendorBulkActionRequestMutation.Result.this.status != null ? CreateVendorBulkActionRequestMutation.Result.this.status.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "status=" + this.status + "}";
            }

            return this.$toString;
        }

        /**
         * status is compared through Status.equals, so two results with equal nested statuses are
         * equal even when the Status objects are distinct.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof CreateVendorBulkActionRequestMutation.Result) {
                CreateVendorBulkActionRequestMutation.Result that = (CreateVendorBulkActionRequestMutation.Result) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.status == null ? that.status == null : this.status.equals(that.status));
            } else {
                return false;
            }
        }

        /**
         * Same multiply-then-XOR scheme as Status. status contributes its own memoized hashCode,
         * or 0 when status is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.status == null ? 0 : this.status.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CreateVendorBulkActionRequestMutation.Result> {
            /**
             * One Status.Mapper is reused for every result this mapper reads.
             */
            final CreateVendorBulkActionRequestMutation.Status.Mapper statusFieldMapper = new CreateVendorBulkActionRequestMutation.Status.Mapper();

            public Mapper() {
            }

            /**
             * status is read as a nested object through statusFieldMapper. The Result constructor
             * accepts a null status.
             */
            public CreateVendorBulkActionRequestMutation.Result map(ResponseReader reader) {
                String __typename = reader.readString(CreateVendorBulkActionRequestMutation.Result.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) CreateVendorBulkActionRequestMutation.Result.$responseFields[1]);
                CreateVendorBulkActionRequestMutation.Status status = (CreateVendorBulkActionRequestMutation.Status) reader.readObject(CreateVendorBulkActionRequestMutation.Result.$responseFields[2], new ResponseReader.ObjectReader<CreateVendorBulkActionRequestMutation.Status>() {
                    public CreateVendorBulkActionRequestMutation.Status read(ResponseReader reader) {
                        return Mapper.this.statusFieldMapper.map(reader);
                    }
                });
                return new CreateVendorBulkActionRequestMutation.Result(__typename, id, status);
            }
        }
    }

    // Top level of the response. It holds the single result object, which may be null.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Response name result, server field createVendorBulkActionRequest. The argument map nests
         * filter with six entries, each tagged with kind Variable and the variable it reads, and
         * puts products and actions at the top level, exactly as the document does.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "createVendorBulkActionRequest", new UnmodifiableMapBuilder<String, Object>(3).put("filter", new UnmodifiableMapBuilder<String, Object>(6).put("categories", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "categories").build()).put("statuses", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "statuses").build()).put("reviewStatuses", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "reviewStatuses").build()).put("stock", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "stock").build()).put("preparationDays", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "preparationDays").build()).put("price", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "price").build()).build()).put("products", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "products").build()).put("actions", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "actions").build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Accepts null, matching the optional flag in $responseFields.
         */
        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object; otherwise the Result marshaller
                    // writes it, and the Result marshaller in turn writes status.
                    writer.writeObject(CreateVendorBulkActionRequestMutation.Data.$responseFields[0], CreateVendorBulkActionRequestMutation.Data.this.result != null ? CreateVendorBulkActionRequestMutation.Data.this.result.marshaller() : null);
                }
            };
        }

        /**
         * Built on the first call and reused afterwards, since result is final.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "result=" + this.result + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when both results are null, or when they are equal through Result.equals, which
         * includes status.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof CreateVendorBulkActionRequestMutation.Data) {
                CreateVendorBulkActionRequestMutation.Data that = (CreateVendorBulkActionRequestMutation.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        /**
         * With a null result, h is 1 * 1000003 ^ 0 = 1000003. Otherwise Result.hashCode is mixed
         * in.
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

        public static final class Mapper implements ResponseFieldMapper<CreateVendorBulkActionRequestMutation.Data> {
            /**
             * One Result.Mapper is shared by every parse this Data.Mapper performs.
             */
            final CreateVendorBulkActionRequestMutation.Result.Mapper resultFieldMapper = new CreateVendorBulkActionRequestMutation.Result.Mapper();

            public Mapper() {
            }

            /**
             * Reads the single result object and lets resultFieldMapper fill in its fields. The
             * outcome is wrapped in Data even when result is null.
             */
            public CreateVendorBulkActionRequestMutation.Data map(ResponseReader reader) {
                CreateVendorBulkActionRequestMutation.Result result = (CreateVendorBulkActionRequestMutation.Result) reader.readObject(CreateVendorBulkActionRequestMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<CreateVendorBulkActionRequestMutation.Result>() {
                    public CreateVendorBulkActionRequestMutation.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new CreateVendorBulkActionRequestMutation.Data(result);
            }
        }
    }

    // Keeps every Input as given, for the getters, and builds valueMap from the defined ones only.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final Input<List<Integer>> categories;
        private final Input<List<ProductStatus>> statuses;
        private final Input<List<ProductRevisionStatus>> reviewStatuses;
        private final Input<RangeInput> stock;
        private final Input<RangeInput> preparationDays;
        private final Input<RangeInput> price;
        private final Input<List<String>> products;
        private final List<ProductBulkActionInput> actions;
        /**
         * A LinkedHashMap keeps insertion order, so entries appear in declaration order with
         * actions last. The map is transient, so it is left out of serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(Input<List<Integer>> categories, Input<List<ProductStatus>> statuses, Input<List<ProductRevisionStatus>> reviewStatuses, Input<RangeInput> stock, Input<RangeInput> preparationDays, Input<RangeInput> price, Input<List<String>> products, List<ProductBulkActionInput> actions) {
            this.categories = categories;
            this.statuses = statuses;
            this.reviewStatuses = reviewStatuses;
            this.stock = stock;
            this.preparationDays = preparationDays;
            this.price = price;
            this.products = products;
            this.actions = actions;
            // Only defined Inputs enter the map. An absent categories leaves no key at all, while
            // Input.fromNullable(null) adds a categories entry whose value is null.
            if (categories.defined) {
                this.valueMap.put("categories", categories.value);
            }
            if (statuses.defined) {
                this.valueMap.put("statuses", statuses.value);
            }
            if (reviewStatuses.defined) {
                this.valueMap.put("reviewStatuses", reviewStatuses.value);
            }
            if (stock.defined) {
                this.valueMap.put("stock", stock.value);
            }
            if (preparationDays.defined) {
                this.valueMap.put("preparationDays", preparationDays.value);
            }
            if (price.defined) {
                this.valueMap.put("price", price.value);
            }
            if (products.defined) {
                this.valueMap.put("products", products.value);
            }
            // actions is always put, because it is required and not wrapped in Input.
            this.valueMap.put("actions", actions);
        }

        public Input<List<Integer>> categories() {
            return this.categories;
        }

        public Input<List<ProductStatus>> statuses() {
            return this.statuses;
        }

        public Input<List<ProductRevisionStatus>> reviewStatuses() {
            return this.reviewStatuses;
        }

        public Input<RangeInput> stock() {
            return this.stock;
        }

        public Input<RangeInput> preparationDays() {
            return this.preparationDays;
        }

        public Input<RangeInput> price() {
            return this.price;
        }

        public Input<List<String>> products() {
            return this.products;
        }

        /**
         * A plain list, so there is no absent state; it is whatever was checked non-null in the
         * constructor.
         */
        public List<ProductBulkActionInput> actions() {
            return this.actions;
        }

        /**
         * Read-only view over the live map, so callers cannot add or remove variables.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Applies the same defined checks as the constructor, so the written request and valueMap
         * agree on which variables appear.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // For example, categories [3, 7] is written as a list of two ints, a defined
                    // null is written as a null list, and an absent categories is skipped
                    // entirely.
                    if (CreateVendorBulkActionRequestMutation.Variables.this.categories.defined) {
                        writer.writeList("categories", ((List<Integer>) CreateVendorBulkActionRequestMutation.Variables.this.categories.value) != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (Integer item : ((List<Integer>) CreateVendorBulkActionRequestMutation.Variables.this.categories.value)) {
                                    listItemWriter.writeInt(item);
                                }
                            }
                        } : null);
                    }
                    // Enum values are sent by rawValue. A null element is sent as a null string.
                    if (CreateVendorBulkActionRequestMutation.Variables.this.statuses.defined) {
                        writer.writeList("statuses", ((List<ProductStatus>) CreateVendorBulkActionRequestMutation.Variables.this.statuses.value) != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (ProductStatus item : ((List<ProductStatus>) CreateVendorBulkActionRequestMutation.Variables.this.statuses.value)) {
                                    listItemWriter.writeString(item != null ? item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    // Written the same way as statuses, one rawValue per element.
                    if (CreateVendorBulkActionRequestMutation.Variables.this.reviewStatuses.defined) {
                        writer.writeList("reviewStatuses", ((List<ProductRevisionStatus>) CreateVendorBulkActionRequestMutation.Variables.this.reviewStatuses.value) != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (ProductRevisionStatus item : ((List<ProductRevisionStatus>) CreateVendorBulkActionRequestMutation.Variables.this.reviewStatuses.value)) {
                                    listItemWriter.writeString(item != null ? item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    // The three ranges are written as nested objects through the RangeInput
                    // marshaller. A defined null range is written as a null object.
                    if (CreateVendorBulkActionRequestMutation.Variables.this.stock.defined) {
                        writer.writeObject("stock", ((RangeInput) CreateVendorBulkActionRequestMutation.Variables.this.stock.value) != null ? ((RangeInput) CreateVendorBulkActionRequestMutation.Variables.this.stock.value).marshaller() : null);
                    }
                    if (CreateVendorBulkActionRequestMutation.Variables.this.preparationDays.defined) {
                        writer.writeObject("preparationDays", ((RangeInput) CreateVendorBulkActionRequestMutation.Variables.this.preparationDays.value) != null ? ((RangeInput) CreateVendorBulkActionRequestMutation.Variables.this.preparationDays.value).marshaller() : null);
                    }
                    if (CreateVendorBulkActionRequestMutation.Variables.this.price.defined) {
                        writer.writeObject("price", ((RangeInput) CreateVendorBulkActionRequestMutation.Variables.this.price.value) != null ? ((RangeInput) CreateVendorBulkActionRequestMutation.Variables.this.price.value).marshaller() : null);
                    }
                    // Each product id is written through the adapter for the ID custom type rather
                    // than as a plain string.
                    if (CreateVendorBulkActionRequestMutation.Variables.this.products.defined) {
                        writer.writeList("products", ((List<String>) CreateVendorBulkActionRequestMutation.Variables.this.products.value) != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String item : ((List<String>) CreateVendorBulkActionRequestMutation.Variables.this.products.value)) {
                                    listItemWriter.writeCustom(CustomType.ID, item);
                                }
                            }
                        } : null);
                    }
                    // actions is written whether or not it is empty. Each ProductBulkActionInput
                    // writes itself through its own marshaller, and null elements become null
                    // objects.
                    writer.writeList("actions", CreateVendorBulkActionRequestMutation.Variables.this.actions != null ? new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (ProductBulkActionInput item : CreateVendorBulkActionRequestMutation.Variables.this.actions) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
            };
        }
    }

    // Every Input field starts as absent, so any setter the caller skips leaves that variable out
    // of the request. actions has no default, and build checks it.
    public static final class Builder {
        private Input<List<Integer>> categories = Input.absent();
        private Input<List<ProductStatus>> statuses = Input.absent();
        private Input<List<ProductRevisionStatus>> reviewStatuses = Input.absent();
        private Input<RangeInput> stock = Input.absent();
        private Input<RangeInput> preparationDays = Input.absent();
        private Input<RangeInput> price = Input.absent();
        private Input<List<String>> products = Input.absent();
        private List<ProductBulkActionInput> actions;

        Builder() {
        }

        /**
         * fromNullable marks the variable as defined even when the value is null. So
         * categories(null) sends categories as null instead of omitting it; to omit it, leave the
         * setter uncalled.
         */
        public CreateVendorBulkActionRequestMutation.Builder categories(List<Integer> categories) {
            this.categories = Input.fromNullable(categories);
            return this;
        }

        /**
         * As with categories, a null list here is sent as an explicit null.
         */
        public CreateVendorBulkActionRequestMutation.Builder statuses(List<ProductStatus> statuses) {
            this.statuses = Input.fromNullable(statuses);
            return this;
        }

        public CreateVendorBulkActionRequestMutation.Builder reviewStatuses(List<ProductRevisionStatus> reviewStatuses) {
            this.reviewStatuses = Input.fromNullable(reviewStatuses);
            return this;
        }

        /**
         * A null range is sent as an explicit null; a skipped call leaves stock absent.
         */
        public CreateVendorBulkActionRequestMutation.Builder stock(RangeInput stock) {
            this.stock = Input.fromNullable(stock);
            return this;
        }

        public CreateVendorBulkActionRequestMutation.Builder preparationDays(RangeInput preparationDays) {
            this.preparationDays = Input.fromNullable(preparationDays);
            return this;
        }

        public CreateVendorBulkActionRequestMutation.Builder price(RangeInput price) {
            this.price = Input.fromNullable(price);
            return this;
        }

        /**
         * The ids are sent as ID values. Passing null sends an explicit null rather than omitting
         * products.
         */
        public CreateVendorBulkActionRequestMutation.Builder products(List<String> products) {
            this.products = Input.fromNullable(products);
            return this;
        }

        /**
         * Stored as given. A null value here is caught only when build runs.
         */
        public CreateVendorBulkActionRequestMutation.Builder actions(List<ProductBulkActionInput> actions) {
            this.actions = actions;
            return this;
        }

        /**
         * Throws a NullPointerException if actions was never set or was set to null. The Input
         * fields cannot be null here because they start as absent and each setter wraps its value.
         */
        public CreateVendorBulkActionRequestMutation build() {
            Utils.checkNotNull(this.actions, "actions == null");
            return new CreateVendorBulkActionRequestMutation(this.categories, this.statuses, this.reviewStatuses, this.stock, this.preparationDays, this.price, this.products, this.actions);
        }
    }
}
