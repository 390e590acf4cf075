/*
 * Builds and decodes one GraphQL request that fetches a page of a vendor's settlements. The caller
 * gives a vendor id and optional limit and offset, either directly or through Builder, and these
 * become Variables, whose valueMap and marshaller feed the request body made by
 * composeRequestBody. A response is parsed by handing this operation to the library parser, which
 * starts at Data.Mapper and descends through the Result, Settlements and Item mappers, each
 * reading its own $responseFields table. Each marshaller method writes the same tree back out
 * field by field. Every response class is immutable and caches its toString and hashCode after the
 * first call.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
 * Query for one vendor's settlements, paged by limit and offset: each item is a settlement with
 * its id, amount in rials, and the dates it was set and paid.
 */
public final class GetSettlementListQuery implements Query {
    /**
     * Minified once when the class loads. The variable names declared here ($vendorId, $limit,
     * $offset) must match the keys that Variables puts in its value map. The aliases result and
     * totalCount are the response keys that the mappers read, in place of vendor and count, so
     * renaming an alias means changing the matching $responseFields entry as well.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getSettlementList($vendorId: ID!, $limit: Int, $offset: Int) {\n" +
            "  result: vendor(id: $vendorId) {\n" +
            "    __typename\n" +
            "    settlements(filter: {limit: $limit, offset: $offset}) {\n" +
            "      __typename\n" +
            "      totalCount: count\n" +
            "      items {\n" +
            "        __typename\n" +
            "        id\n" +
            "        amount\n" +
            "        setAt\n" +
            "        paidAt\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    /**
     * One shared name instance that name() returns, so every query object reports the same string,
     * the operation name written in the document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getSettlementList";
        }
    };
    /**
     * Set once by the constructor and only read afterwards. It holds the vendor id and the two
     * paging inputs that are sent with each request built from this object.
     */
    private final GetSettlementListQuery.Variables variables;

    /**
     * Public route that skips Builder. All three arguments must be non-null, and checkNotNull
     * throws NullPointerException otherwise, but limit and offset may be absent Input values,
     * which leaves them out of the request. Example: new GetSettlementListQuery("v1",
     * Input.fromNullable(20), Input.absent()) sends vendorId and limit and omits offset.
     */
    public GetSettlementListQuery(String vendorId, Input<Integer> limit, Input<Integer> offset) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        this.variables = new GetSettlementListQuery.Variables(vendorId, limit, offset);
    }

    /**
     * Starts a Builder with limit and offset absent and no vendor id; build() throws until
     * vendorId has been set.
     */
    public static GetSettlementListQuery.Builder builder() {
        return new GetSettlementListQuery.Builder();
    }

    /**
     * Lets the caller choose both flags and the scalar adapters, which are passed straight to the
     * composer. The two overloads below fix autoPersist to false and withQueryDocument to true, so
     * they always send the full query text.
     */
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Both single-argument parse overloads use ScalarTypeAdapters.DEFAULT. If the app registers
     * its own adapters for the ID or date-time scalars, call the two-argument forms so those
     * adapters apply.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetSettlementListQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetSettlementListQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into a fresh okio Buffer so that the ByteString route and the stream route
     * end in the same parsing call below.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetSettlementListQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * The library parser reads the JSON envelope and maps the data object with
     * responseFieldMapper(), so whatever Data.Mapper builds is the typed result of every parse.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetSettlementListQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns a new Data.Mapper on each call. Its construction creates the Result, Settlements and
     * Item mappers once, and they are then reused for every list element read during that parse.
     */
    public ResponseFieldMapper<GetSettlementListQuery.Data> responseFieldMapper() {
        return new GetSettlementListQuery.Data.Mapper();
    }

    /**
     * Untyped bridge for the Operation interface. The cast throws ClassCastException if the data
     * belongs to another operation. The typed overload returns its argument unchanged, so the
     * object returned is the same one that was passed in.
     */
    public Object wrapData(Operation.Data data) {
        GetSettlementListQuery.Data data1 = (GetSettlementListQuery.Data) data;
        this.wrapData(data1);
        return data1;
    }

    public GetSettlementListQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Fixed identifier string returned as is. It does not depend on the variables, so paging with
     * a different limit or offset keeps the same value.
     */
    public String operationId() {
        return "3c5d0f7b2a1e9d84c6b0f2e7a9d13c58b4e6f0a2d7c9b1e3f5a8d0c2e4b6f8a1";
    }

    public GetSettlementListQuery.Data wrapData(GetSettlementListQuery.Data data) {
        return data;
    }

    /**
     * One settlement row. __typename and id are required, and the constructor enforces this, so a
     * response missing either makes parsing throw NullPointerException; amount, setAt and paidAt
     * may be null. setAt and paidAt are cast to String after custom-scalar reading, so the adapter
     * for the date-time type must return strings or the cast in Mapper fails.
     */
    public static class Item {
        /**
         * Positions matter: the marshaller and Mapper refer to these entries by index 0 to 4, so
         * inserting or reordering a field means updating every index below. The fourth argument of
         * each entry marks whether the field may be null, false for __typename and id, true for
         * the rest.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forInt("amount", "amount", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("setAt", "setAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forCustomType("paidAt", "paidAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList())};
        final String __typename;
        final String id;
        final Integer amount;
        final String setAt;
        final String paidAt;
        /**
         * Lazily filled caches. transient keeps them out of Java serialization, and volatile makes
         * a value written by one thread visible to others; a race between two threads only
         * computes the same result twice.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, String id, Integer amount, String setAt, String paidAt) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.amount = amount;
            this.setAt = setAt;
            this.paidAt = paidAt;
        }

        public String getId() {
            return this.id;
        }

        public Integer getAmount() {
            return this.amount;
        }

        public String getSetAt() {
            return this.setAt;
        }

        public String getPaidAt() {
            return this.paidAt;
        }

        /**
         * Writes the fields back in $responseFields order. id, setAt and paidAt go through
         * writeCustom so that the ID and date-time adapters also apply on the way out.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementListQuery.Item.$responseFields[0], GetSettlementListQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettlementListQuery.Item.$responseFields[1], GetSettlementListQuery.Item.this.id);
                    writer.writeInt(GetSettlementListQuery.Item.$responseFields[2], GetSettlementListQuery.Item.this.amount);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettlementListQuery.Item.$responseFields[3], GetSettlementListQuery.Item.this.setAt);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettlementListQuery.Item.$responseFields[4], GetSettlementListQuery.Item.this.paidAt);
                }
            };
        }

        /**
         * Built on the first call and then reused; all fields are final, so the cached string
         * cannot go out of date. Null optional fields print as null.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", id=" + this.id + ", amount=" + this.amount + ", setAt=" + this.setAt + ", paidAt=" + this.paidAt + "}";
            }

            return this.$toString;
        }

        /**
         * Compares every field, with null-safe checks only for the nullable ones; __typename and
         * id are dereferenced directly because the constructor guarantees they are non-null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementListQuery.Item) {
                GetSettlementListQuery.Item that = (GetSettlementListQuery.Item) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.amount == null ? that.amount == null : this.amount.equals(that.amount)) && (this.setAt == null ? that.setAt == null : this.setAt.equals(that.setAt)) && (this.paidAt == null ? that.paidAt == null : this.paidAt.equals(that.paidAt));
            } else {
                return false;
            }
        }

        /**
         * Each step multiplies by 1000003 and XORs in the next field's hash, with 0 for a null
         * field, and int overflow simply wraps. The flag is written after the value, and both are
         * volatile, so a thread that sees the flag true also sees the finished hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                h *= 1000003;
                h ^= this.setAt == null ? 0 : this.setAt.hashCode();
                h *= 1000003;
                h ^= this.paidAt == null ? 0 : this.paidAt.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementListQuery.Item> {

            public Mapper() {
            }

            /**
             * Reads each field through its $responseFields entry and passes the values to the
             * constructor, which is where a missing __typename or id turns into an exception.
             */
            public GetSettlementListQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementListQuery.Item.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettlementListQuery.Item.$responseFields[1]);
                Integer amount = reader.readInt(GetSettlementListQuery.Item.$responseFields[2]);
                String setAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettlementListQuery.Item.$responseFields[3]);
                String paidAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettlementListQuery.Item.$responseFields[4]);
                return new GetSettlementListQuery.Item(__typename, id, amount, setAt, paidAt);
            }
        }
    }

    /**
     * The page wrapper: totalCount comes from the count field under its alias, and items holds
     * only the rows of the current page. Neither is required, so both may be null; only __typename
     * is checked.
     */
    public static class Settlements {
        /**
         * The second entry has response name totalCount but field name count, matching the alias
         * in the query document; the reader looks up the response name in the JSON, so the alias
         * is the key that must be present.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "count", (Map) null, true, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer totalCount;
        final List<GetSettlementListQuery.Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Settlements(String __typename, Integer totalCount, List<GetSettlementListQuery.Item> items) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
            this.items = items;
        }

        public Integer getTotalCount() {
            return this.totalCount;
        }

        public List<GetSettlementListQuery.Item> getItems() {
            return this.items;
        }

        /**
         * Items are written through a list writer that calls marshaller() on each element with no
         * null check, so the list must contain no null entries when it is marshalled.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementListQuery.Settlements.$responseFields[0], GetSettlementListQuery.Settlements.this.__typename);
                    writer.writeInt(GetSettlementListQuery.Settlements.$responseFields[1], GetSettlementListQuery.Settlements.this.totalCount);
                    writer.writeList(GetSettlementListQuery.Settlements.$responseFields[2], GetSettlementListQuery.Settlements.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSettlementListQuery.Item item : (List<GetSettlementListQuery.Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Settlements{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", items=" + this.items + "}";
            }

            return this.$toString;
        }

        /**
         * Lists are compared with List.equals, so two pages are equal only when their items match
         * element by element, in the same order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementListQuery.Settlements) {
                GetSettlementListQuery.Settlements that = (GetSettlementListQuery.Settlements) o;
                return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.items == null ? that.items == null : this.items.equals(that.items));
            } else {
                return false;
            }
        }

        /**
         * Same scheme as Item.hashCode over three fields; items contributes List.hashCode, which
         * combines each Item's own cached hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount == null ? 0 : this.totalCount.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Item.Mapper, created with this mapper and reused for every element of the
         * items list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSettlementListQuery.Settlements> {
            final GetSettlementListQuery.Item.Mapper itemsFieldMapper = new GetSettlementListQuery.Item.Mapper();

            public Mapper() {
            }

            /**
             * The callbacks nest list, then element, then object: readList hands each element to
             * listItemReader.readObject, which gives Item.Mapper a reader scoped to that element.
             */
            public GetSettlementListQuery.Settlements map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementListQuery.Settlements.$responseFields[0]);
                Integer totalCount = reader.readInt(GetSettlementListQuery.Settlements.$responseFields[1]);
                List<GetSettlementListQuery.Item> items = reader.readList(GetSettlementListQuery.Settlements.$responseFields[2], new ResponseReader.ListReader<GetSettlementListQuery.Item>() {
                    public GetSettlementListQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSettlementListQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetSettlementListQuery.Item>() {
                            public GetSettlementListQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSettlementListQuery.Settlements(__typename, totalCount, items);
            }
        }
    }

    /**
     * The vendor object, read under the alias result. Its settlements field carries the filter
     * argument built from the limit and offset variables.
     */
    public static class Result {
        /**
         * The argument map mirrors settlements(filter: {limit: $limit, offset: $offset}). Entries
         * of kind Variable name keys in Variables.valueMap rather than holding values, so this map
         * must change together with the query document and Variables.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("settlements", "settlements", new UnmodifiableMapBuilder(1).put("filter", (new UnmodifiableMapBuilder(2)).put("limit", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "limit").build()).put("offset", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "offset").build()).build()).build(), true, Collections.emptyList())};
        final String __typename;
        final GetSettlementListQuery.Settlements settlements;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, GetSettlementListQuery.Settlements settlements) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.settlements = settlements;
        }

        public GetSettlementListQuery.Settlements getSettlements() {
            return this.settlements;
        }

        /**
         * A null settlements object is written as null instead of calling its marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettlementListQuery.Result.$responseFields[0], GetSettlementListQuery.Result.this.__typename);
                    writer.writeObject(GetSettlementListQuery.Result.$responseFields[1], GetSettlementListQuery.Result.this.settlements != null ? GetSettlementListQuery.Result.this.settlements.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{__typename=" + this.__typename + ", settlements=" + this.settlements + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementListQuery.Result) {
                GetSettlementListQuery.Result that = (GetSettlementListQuery.Result) o;
                return this.__typename.equals(that.__typename) && (this.settlements == null ? that.settlements == null : this.settlements.equals(that.settlements));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.settlements == null ? 0 : this.settlements.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettlementListQuery.Result> {
            final GetSettlementListQuery.Settlements.Mapper settlementsFieldMapper = new GetSettlementListQuery.Settlements.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, then delegates the nested settlements object to the shared
             * Settlements.Mapper; the constructor accepts a null settlements, so callers check
             * getSettlements() before use.
             */
            public GetSettlementListQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetSettlementListQuery.Result.$responseFields[0]);
                GetSettlementListQuery.Settlements settlements = (GetSettlementListQuery.Settlements) reader.readObject(GetSettlementListQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetSettlementListQuery.Settlements>() {
                    public GetSettlementListQuery.Settlements read(ResponseReader reader) {
                        return Mapper.this.settlementsFieldMapper.map(reader);
                    }
                });
                return new GetSettlementListQuery.Result(__typename, settlements);
            }
        }
    }

    /**
     * Root of the parsed response. result is its only field and may be null, so callers check
     * getResult() before reading settlements.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Maps the response key result to the vendor field, with the id argument bound by name to
         * the vendorId variable.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder(1).put("id", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final GetSettlementListQuery.Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(GetSettlementListQuery.Result result) {
            this.result = result;
        }

        public GetSettlementListQuery.Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetSettlementListQuery.Data.$responseFields[0], GetSettlementListQuery.Data.this.result != null ? GetSettlementListQuery.Data.this.result.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{result=" + this.result + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettlementListQuery.Data) {
                GetSettlementListQuery.Data that = (GetSettlementListQuery.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        /**
         * Example: with result null, h starts at 1, becomes 1000003 after the multiply, and XOR
         * with 0 leaves 1000003, which is cached and returned on every later call.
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

        public static final class Mapper implements ResponseFieldMapper<GetSettlementListQuery.Data> {
            final GetSettlementListQuery.Result.Mapper resultFieldMapper = new GetSettlementListQuery.Result.Mapper();

            public Mapper() {
            }

            /**
             * Entry point that the parser calls for the data object; it builds the whole tree
             * through the child mappers.
             */
            public GetSettlementListQuery.Data map(ResponseReader reader) {
                GetSettlementListQuery.Result result = (GetSettlementListQuery.Result) reader.readObject(GetSettlementListQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetSettlementListQuery.Result>() {
                    public GetSettlementListQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetSettlementListQuery.Data(result);
            }
        }
    }

    /**
     * Holds the request variables in two forms: valueMap for lookup by name and marshaller for
     * writing JSON. Both always include vendorId and include limit or offset only when their Input
     * is defined.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        /**
         * LinkedHashMap keeps insertion order, so the map lists vendorId, then limit, then offset
         * when they are present.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String vendorId, Input<Integer> limit, Input<Integer> offset) {
            this.vendorId = vendorId;
            this.limit = limit;
            this.offset = offset;
            this.valueMap.put("vendorId", vendorId);
            // An absent Input leaves the key out entirely; a defined Input is stored even when its
            // value is null, which sends an explicit null. Example: Builder.limit(null) goes
            // through Input.fromNullable, which marks the input defined, so limit appears with a
            // null value.
            if (limit.defined) {
                this.valueMap.put("limit", limit.value);
            }

            if (offset.defined) {
                this.valueMap.put("offset", offset.value);
            }

        }

        /**
         * Read-only view of the map; the map is filled only in the constructor, so the view's
         * content does not change after construction.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same keys as valueMap in the same order. vendorId goes through the ID
         * custom-scalar adapter, while limit and offset are written as plain ints.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetSettlementListQuery.Variables.this.vendorId);
                    if (GetSettlementListQuery.Variables.this.limit.defined) {
                        writer.writeInt("limit", (Integer) GetSettlementListQuery.Variables.this.limit.value);
                    }

                    if (GetSettlementListQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", (Integer) GetSettlementListQuery.Variables.this.offset.value);
                    }

                }
            };
        }
    }

    /**
     * Mutable helper for assembling a query. Each setter returns the builder for chaining, and
     * build() can be called more than once to make separate queries from the current settings.
     */
    public static final class Builder {
        private String vendorId;
        private Input<Integer> limit;
        private Input<Integer> offset;

        Builder() {
            this.limit = Input.absent();
            this.offset = Input.absent();
        }

        public GetSettlementListQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        /**
         * Wraps the value with Input.fromNullable, so calling this at all marks limit as defined,
         * even with null; leaving it uncalled keeps limit absent and out of the request. offset
         * behaves the same way.
         */
        public GetSettlementListQuery.Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        public GetSettlementListQuery.Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        /**
         * vendorId is the only value checked here; limit and offset are non-null Inputs because
         * the Builder constructor and the setters always assign them.
         */
        public GetSettlementListQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetSettlementListQuery(this.vendorId, this.limit, this.offset);
        }
    }
}
