/*
 * Defines one GraphQL query that lists a vendor's customers, plus the plain objects that hold its
 * answer. A caller sets the arguments through Builder or the constructor, and they are kept in
 * Variables, which sends only the arguments that were set. The Apollo runtime then writes the
 * request from QUERY_DOCUMENT and those variables. It reads the reply back through the Mapper
 * chain Data → Customers → Item → ShoppingInfo, where each level fills in the next. Each response
 * class reads and writes its fields in the order of its own $responseFields array, so that array,
 * the Mapper and the marshaller must stay in step.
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
import ir.bratera.graphql.type.DateRangeInput;
import ir.bratera.graphql.type.RangeInput;
import ir.bratera.graphql.type.Sort;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Query for one vendor's customers, paged by limit and offset and narrowed by the customer filter
 * (invoice count and date ranges, bought products, same city, name search), in the given sort.
 */
public final class GetCustomerListQuery implements Query {
    /**
     * The text is minified once, when the class loads. Two aliases shape the reply:
     * vendorCustomers arrives as "customers" and count as "totalCount". The $nameSearch variable
     * feeds the filter's name field, and __typename is requested at every object level so each
     * response class can fill its required __typename.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getCustomerList($vendorId: ID!, $invoicesCount: RangeInput, $productIds: [ID], $isSameCity: Boolean, $invoicesDate: DateRangeInput, $limit: Int, $offset: Int, $nameSearch: String, $sort: Sort) {\n" +
            "  customers: vendorCustomers(vendorId: $vendorId, filter: {invoicesCount: $invoicesCount, productIds: $productIds, isSameCity: $isSameCity, invoicesDate: $invoicesDate, limit: $limit, offset: $offset, name: $nameSearch}, sort: $sort) {\n" +
            "    __typename\n" +
            "    totalCount: count\n" +
            "    items {\n" +
            "      __typename\n" +
            "      id\n" +
            "      name\n" +
            "      shoppingInfo {\n" +
            "        __typename\n" +
            "        shoppingCount\n" +
            "        lastShoppingDate\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    /**
     * A fixed name, "getCustomerList", that must match the operation name inside QUERY_DOCUMENT.
     * name() hands back this same instance on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getCustomerList";
        }
    };
    /**
     * Built once in the constructor and never replaced, so every request made from this query
     * carries the same arguments.
     */
    private final GetCustomerListQuery.Variables variables;

    /**
     * Each optional argument must be a non-null Input wrapper. "Not set" is expressed as
     * Input.absent(), not as null, and a null wrapper throws here before Variables is built.
     * vendorId is the only bare value and is also required.
     */
    public GetCustomerListQuery(String vendorId, Input<RangeInput> invoicesCount, Input<List<String>> productIds, Input<Boolean> isSameCity, Input<DateRangeInput> invoicesDate, Input<Integer> limit, Input<Integer> offset, Input<String> nameSearch, Input<Sort> sort) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(invoicesCount, "invoicesCount == null");
        Utils.checkNotNull(productIds, "productIds == null");
        Utils.checkNotNull(isSameCity, "isSameCity == null");
        Utils.checkNotNull(invoicesDate, "invoicesDate == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        Utils.checkNotNull(nameSearch, "nameSearch == null");
        Utils.checkNotNull(sort, "sort == null");
        this.variables = new GetCustomerListQuery.Variables(vendorId, invoicesCount, productIds, isSameCity, invoicesDate, limit, offset, nameSearch, sort);
    }

    /**
     * Returns a new Builder each time. Every optional argument in it starts absent and vendorId
     * starts null.
     */
    public static GetCustomerListQuery.Builder builder() {
        return new GetCustomerListQuery.Builder();
    }

    /**
     * Lets the caller pick the autoPersist and withQueryDocument flags. The two overrides below
     * fix them to false and true, so the full query text is always sent.
     */
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Uses the default scalar adapters. The ID and DATETIMESCALAR values must therefore be ones
     * those adapters can write.
     */
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Delegates to the two-argument parse with the default scalar adapters. The other overloads
     * meet at the BufferedSource version below.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerListQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCustomerListQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into a fresh okio Buffer so this path shares one parsing route with the
     * stream-based overload.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerListQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * The parser walks the JSON with the mapper from responseFieldMapper(). Field values are read
     * in $responseFields order and wrapped in a Response.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerListQuery.Data> parse(okio.BufferedSource bufferedSource,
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
     * Returns a new Data.Mapper on each call. That mapper builds its own Customers → Item →
     * ShoppingInfo mappers, so no mapper state is shared between parses.
     */
    public ResponseFieldMapper<GetCustomerListQuery.Data> responseFieldMapper() {
        return new GetCustomerListQuery.Data.Mapper();
    }

    /**
     * Casts to this query's Data, so Data from any other operation throws ClassCastException. The
     * call resolves to the typed overload below, which returns its argument unchanged.
     */
    public Object wrapData(Operation.Data data) {
        GetCustomerListQuery.Data data1 = (GetCustomerListQuery.Data) data;
        this.wrapData(data1);
        return data1;
    }

    public GetCustomerListQuery.Variables variables() {
        return this.variables;
    }

    /**
     * A constant identifier string handed to the runtime as this operation's id. It is not derived
     * from QUERY_DOCUMENT anywhere in this class.
     */
    public String operationId() {
        return "9a7e4c2b0d8f6a1c3e5b7d9f0a2c4e6b8d0f1a3c5e7b9d2f4a6c8e0b1d3f5a7c";
    }

    public GetCustomerListQuery.Data wrapData(GetCustomerListQuery.Data data) {
        return data;
    }

    /**
     * One customer's purchase summary, read from the nested shoppingInfo object. It is immutable
     * once built, and equality and hashing cover all three fields.
     */
    public static class ShoppingInfo {
        /**
         * Each entry has a response name, a field name, no arguments, an optional flag and no
         * conditions. __typename is required, while shoppingCount and lastShoppingDate may be
         * null. The date uses the DATETIMESCALAR custom type but is held as a String.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("shoppingCount", "shoppingCount", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("lastShoppingDate", "lastShoppingDate", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList())};
        final String __typename;
        final Integer shoppingCount;
        final String lastShoppingDate;
        /**
         * These cached fields are transient and volatile. A race only makes two threads compute
         * the same value, because every input field is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * A null __typename throws. The other two fields accept null, matching their optional
         * flags.
         */
        public ShoppingInfo(String __typename, Integer shoppingCount, String lastShoppingDate) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.shoppingCount = shoppingCount;
            this.lastShoppingDate = lastShoppingDate;
        }

        public Integer getShoppingCount() {
            return this.shoppingCount;
        }

        public String getLastShoppingDate() {
            return this.lastShoppingDate;
        }

        /**
         * Writes the fields back in the same order as $responseFields, index 0 to 2. The date goes
         * through the custom-type writer so the scalar adapter formats it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerListQuery.ShoppingInfo.$responseFields[0], GetCustomerListQuery.ShoppingInfo.this.__typename);
                    writer.writeInt(GetCustomerListQuery.ShoppingInfo.$responseFields[1], GetCustomerListQuery.ShoppingInfo.this.shoppingCount);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCustomerListQuery.ShoppingInfo.$responseFields[2], GetCustomerListQuery.ShoppingInfo.this.lastShoppingDate);
                }
            };
        }

        /**
         * Built on first call and then reused. Any null field prints as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ShoppingInfo{__typename=" + this.__typename + ", shoppingCount=" + this.shoppingCount + ", lastShoppingDate=" + this.lastShoppingDate + "}";
            }

            return this.$toString;
        }

        /**
         * __typename can be compared directly because the constructor forbids null. The two
         * optional fields count as equal when both are null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerListQuery.ShoppingInfo) {
                GetCustomerListQuery.ShoppingInfo that = (GetCustomerListQuery.ShoppingInfo) o;
                return this.__typename.equals(that.__typename) && (this.shoppingCount == null ? that.shoppingCount == null : this.shoppingCount.equals(that.shoppingCount)) && (this.lastShoppingDate == null ? that.lastShoppingDate == null : this.lastShoppingDate.equals(that.lastShoppingDate));
            } else {
                return false;
            }
        }

        /**
         * Starts from 1, then for each field multiplies by 1000003 and XORs in that field's hash,
         * with null counting as 0. For example, __typename "S" (hash 83) with both others null
         * gives (1000003 ^ 83) * 1000003 * 1000003 in int arithmetic. Swapping the field order
         * changes the result.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.shoppingCount == null ? 0 : this.shoppingCount.hashCode();
                h *= 1000003;
                h ^= this.lastShoppingDate == null ? 0 : this.lastShoppingDate.hashCode();
                // $hashCode is written before the volatile flag is set. A thread that sees the
                // flag as true therefore also sees the finished hash.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless: it reads the three fields in array order and passes them to the constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerListQuery.ShoppingInfo> {

            public Mapper() {
            }

            public GetCustomerListQuery.ShoppingInfo map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerListQuery.ShoppingInfo.$responseFields[0]);
                Integer shoppingCount = reader.readInt(GetCustomerListQuery.ShoppingInfo.$responseFields[1]);
                // The adapter for DATETIMESCALAR has to produce a String. Any other type fails at
                // this cast.
                String lastShoppingDate = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCustomerListQuery.ShoppingInfo.$responseFields[2]);
                return new GetCustomerListQuery.ShoppingInfo(__typename, shoppingCount, lastShoppingDate);
            }
        }
    }

    /**
     * One customer entry in the list. id and __typename are required, while name and shoppingInfo
     * may be null.
     */
    public static class Item {
        /**
         * id uses the ID custom type and is non-optional. shoppingInfo is declared as an object so
         * the reader can hand its contents to ShoppingInfo.Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forObject("shoppingInfo", "shoppingInfo", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String name;
        final GetCustomerListQuery.ShoppingInfo shoppingInfo;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * A missing id throws here, so every Item built by the mapper has a non-null id.
         */
        public Item(String __typename, String id, String name, GetCustomerListQuery.ShoppingInfo shoppingInfo) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.name = name;
            this.shoppingInfo = shoppingInfo;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public GetCustomerListQuery.ShoppingInfo getShoppingInfo() {
            return this.shoppingInfo;
        }

        /**
         * A null shoppingInfo is written as a null object. Otherwise its own marshaller writes the
         * nested fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerListQuery.Item.$responseFields[0], GetCustomerListQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCustomerListQuery.Item.$responseFields[1], GetCustomerListQuery.Item.this.id);
                    writer.writeString(GetCustomerListQuery.Item.$responseFields[2], GetCustomerListQuery.Item.this.name);
                    writer.writeObject(GetCustomerListQuery.Item.$responseFields[3], GetCustomerListQuery.Item.this.shoppingInfo != null ? GetCustomerListQuery.Item.this.shoppingInfo.marshaller() : null);
                }
            };
        }

        /**
         * Nesting ShoppingInfo.toString() means the first call here also caches that inner string.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", shoppingInfo=" + this.shoppingInfo + "}";
            }

            return this.$toString;
        }

        /**
         * Compares id directly because the constructor guarantees it is non-null. shoppingInfo is
         * compared with ShoppingInfo.equals, field by field.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerListQuery.Item) {
                GetCustomerListQuery.Item that = (GetCustomerListQuery.Item) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.shoppingInfo == null ? that.shoppingInfo == null : this.shoppingInfo.equals(that.shoppingInfo));
            } else {
                return false;
            }
        }

        /**
         * Uses the same mixing as ShoppingInfo over four fields. The nested shoppingInfo adds its
         * own cached hash, or 0 when null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.shoppingInfo == null ? 0 : this.shoppingInfo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The ShoppingInfo mapper is created once per Item.Mapper and reused for every item in a
         * list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerListQuery.Item> {
            final GetCustomerListQuery.ShoppingInfo.Mapper shoppingInfoFieldMapper = new GetCustomerListQuery.ShoppingInfo.Mapper();

            public Mapper() {
            }

            /**
             * Reads in $responseFields order. The anonymous ObjectReader is the link that lets
             * readObject build the nested ShoppingInfo with the shared mapper.
             */
            public GetCustomerListQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerListQuery.Item.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCustomerListQuery.Item.$responseFields[1]);
                String name = reader.readString(GetCustomerListQuery.Item.$responseFields[2]);
                GetCustomerListQuery.ShoppingInfo shoppingInfo = (GetCustomerListQuery.ShoppingInfo) reader.readObject(GetCustomerListQuery.Item.$responseFields[3], new ResponseReader.ObjectReader<GetCustomerListQuery.ShoppingInfo>() {
                    public GetCustomerListQuery.ShoppingInfo read(ResponseReader reader) {
                        return Mapper.this.shoppingInfoFieldMapper.map(reader);
                    }
                });
                return new GetCustomerListQuery.Item(__typename, id, name, shoppingInfo);
            }
        }
    }

    /**
     * The paged result: the total count reported by the server and the items of the current page.
     * totalCount and items may each be null.
     */
    public static class Customers {
        /**
         * totalCount has response name "totalCount" but field name "count", matching the alias in
         * the query text. items is read as a list of objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "count", (Map) null, true, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer totalCount;
        final List<GetCustomerListQuery.Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * items is stored as given, with no copy, so later changes to the caller's list show
         * through this object.
         */
        public Customers(String __typename, Integer totalCount, List<GetCustomerListQuery.Item> items) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
            this.items = items;
        }

        public Integer getTotalCount() {
            return this.totalCount;
        }

        public List<GetCustomerListQuery.Item> getItems() {
            return this.items;
        }

        /**
         * Writes __typename and totalCount, then the list. The ListWriter walks the items and
         * writes each through its own marshaller, so each element must be non-null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerListQuery.Customers.$responseFields[0], GetCustomerListQuery.Customers.this.__typename);
                    writer.writeInt(GetCustomerListQuery.Customers.$responseFields[1], GetCustomerListQuery.Customers.this.totalCount);
                    writer.writeList(GetCustomerListQuery.Customers.$responseFields[2], GetCustomerListQuery.Customers.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCustomerListQuery.Item item : (List<GetCustomerListQuery.Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        /**
         * The items part uses the list's own toString, which calls Item.toString for each element.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Customers{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", items=" + this.items + "}";
            }

            return this.$toString;
        }

        /**
         * items is compared with List.equals, which needs the same length and equal Items in the
         * same order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerListQuery.Customers) {
                GetCustomerListQuery.Customers that = (GetCustomerListQuery.Customers) o;
                return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.items == null ? that.items == null : this.items.equals(that.items));
            } else {
                return false;
            }
        }

        /**
         * The list hash depends on element order and on each Item's cached hash.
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
         * One Item mapper is shared by every element in the list, and through it one ShoppingInfo
         * mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerListQuery.Customers> {
            final GetCustomerListQuery.Item.Mapper itemsFieldMapper = new GetCustomerListQuery.Item.Mapper();

            public Mapper() {
            }

            /**
             * Each list element is read as an object, and the inner ObjectReader sends its fields
             * to itemsFieldMapper. The result is a List of Items in reply order.
             */
            public GetCustomerListQuery.Customers map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerListQuery.Customers.$responseFields[0]);
                Integer totalCount = reader.readInt(GetCustomerListQuery.Customers.$responseFields[1]);
                List<GetCustomerListQuery.Item> items = reader.readList(GetCustomerListQuery.Customers.$responseFields[2], new ResponseReader.ListReader<GetCustomerListQuery.Item>() {
                    public GetCustomerListQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCustomerListQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetCustomerListQuery.Item>() {
                            public GetCustomerListQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCustomerListQuery.Customers(__typename, totalCount, items);
            }
        }
    }

    /**
     * Root of the reply, holding the single aliased customers field. customers may be null because
     * its optional flag is true.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The argument map mirrors the query text. vendorId, sort and each filter entry are
         * variable references of the form {kind: Variable, variableName}. The filter's name entry
         * points at the nameSearch variable, not at one called name.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("customers", "vendorCustomers", new UnmodifiableMapBuilder(3).put("vendorId", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "vendorId").build()).put("filter", (new UnmodifiableMapBuilder(7)).put("invoicesCount", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "invoicesCount").build()).put("productIds", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "productIds").build()).put("isSameCity", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "isSameCity").build()).put("invoicesDate", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "invoicesDate").build()).put("limit", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "limit").build()).put("offset", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "offset").build()).put("name", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "nameSearch").build()).build()).put("sort", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "sort").build()).build(), true, Collections.emptyList())};
        final GetCustomerListQuery.Customers customers;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * customers is not checked, so a null result is kept as null.
         */
        public Data(GetCustomerListQuery.Customers customers) {
            this.customers = customers;
        }

        public GetCustomerListQuery.Customers getCustomers() {
            return this.customers;
        }

        /**
         * A null customers is written as a null object. Otherwise the marshaller chain descends
         * through Customers and Item down to ShoppingInfo.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetCustomerListQuery.Data.$responseFields[0], GetCustomerListQuery.Data.this.customers != null ? GetCustomerListQuery.Data.this.customers.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{customers=" + this.customers + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerListQuery.Data) {
                GetCustomerListQuery.Data that = (GetCustomerListQuery.Data) o;
                return (this.customers == null ? that.customers == null : this.customers.equals(that.customers));
            } else {
                return false;
            }
        }

        /**
         * With customers null the hash is 1 * 1000003 ^ 0, which is 1000003. Otherwise the
         * customers hash is XORed into 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.customers == null ? 0 : this.customers.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The parser's entry point, returned by responseFieldMapper(). It owns the chain of child
         * mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerListQuery.Data> {
            final GetCustomerListQuery.Customers.Mapper customersFieldMapper = new GetCustomerListQuery.Customers.Mapper();

            public Mapper() {
            }

            /**
             * Reads the single customers object. The nested ObjectReader hands its fields to the
             * Customers mapper.
             */
            public GetCustomerListQuery.Data map(ResponseReader reader) {
                GetCustomerListQuery.Customers customers = (GetCustomerListQuery.Customers) reader.readObject(GetCustomerListQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetCustomerListQuery.Customers>() {
                    public GetCustomerListQuery.Customers read(ResponseReader reader) {
                        return Mapper.this.customersFieldMapper.map(reader);
                    }
                });
                return new GetCustomerListQuery.Data(customers);
            }
        }
    }

    /**
     * Holds the query arguments and turns them into both a name-to-value map and written request
     * variables. Both paths skip any Input that is absent.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<RangeInput> invoicesCount;
        private final Input<List<String>> productIds;
        private final Input<Boolean> isSameCity;
        private final Input<DateRangeInput> invoicesDate;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        private final Input<String> nameSearch;
        private final Input<Sort> sort;
        /**
         * A LinkedHashMap keeps insertion order: vendorId first, then each defined optional in
         * declaration order. It is transient, so it is left out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private, so it is built only from this package, here by the query constructor
         * after its null checks.
         */
        Variables(String vendorId, Input<RangeInput> invoicesCount, Input<List<String>> productIds, Input<Boolean> isSameCity, Input<DateRangeInput> invoicesDate, Input<Integer> limit, Input<Integer> offset, Input<String> nameSearch, Input<Sort> sort) {
            this.vendorId = vendorId;
            this.invoicesCount = invoicesCount;
            this.productIds = productIds;
            this.isSameCity = isSameCity;
            this.invoicesDate = invoicesDate;
            this.limit = limit;
            this.offset = offset;
            this.nameSearch = nameSearch;
            this.sort = sort;
            // vendorId is put in every time. The optional ones below go in only when defined, so
            // an absent Input leaves no key at all while a defined null leaves a key with value
            // null. For example, vendorId "v1" plus limit 20 gives {vendorId=v1, limit=20}.
            this.valueMap.put("vendorId", vendorId);
            if (invoicesCount.defined) {
                this.valueMap.put("invoicesCount", invoicesCount.value);
            }

            if (productIds.defined) {
                this.valueMap.put("productIds", productIds.value);
            }

            if (isSameCity.defined) {
                this.valueMap.put("isSameCity", isSameCity.value);
            }

            if (invoicesDate.defined) {
                this.valueMap.put("invoicesDate", invoicesDate.value);
            }

            if (limit.defined) {
                this.valueMap.put("limit", limit.value);
            }

            if (offset.defined) {
                this.valueMap.put("offset", offset.value);
            }

            if (nameSearch.defined) {
                this.valueMap.put("nameSearch", nameSearch.value);
            }

            if (sort.defined) {
                this.valueMap.put("sort", sort.value);
            }

        }

        /**
         * Returns a read-only view of the live map, not a copy.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same set of keys that valueMap holds, in the same order. vendorId is written
         * through the ID custom type.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetCustomerListQuery.Variables.this.vendorId);
                    if (GetCustomerListQuery.Variables.this.invoicesCount.defined) {
                        // A defined invoicesCount with a null value is written as a null object.
                        // Otherwise RangeInput's own marshaller writes its fields.
                        writer.writeObject("invoicesCount", (RangeInput) GetCustomerListQuery.Variables.this.invoicesCount.value != null ? ((RangeInput) GetCustomerListQuery.Variables.this.invoicesCount.value).marshaller() : null);
                    }

                    if (GetCustomerListQuery.Variables.this.productIds.defined) {
                        // A defined but null list is written as null. Otherwise each product id is
                        // written as an ID custom value, in list order.
                        writer.writeList("productIds", (List<String>) GetCustomerListQuery.Variables.this.productIds.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String productId : (List<String>) GetCustomerListQuery.Variables.this.productIds.value) {
                                    listItemWriter.writeCustom(CustomType.ID, productId);
                                }
                            }
                        } : null);
                    }

                    if (GetCustomerListQuery.Variables.this.isSameCity.defined) {
                        writer.writeBoolean("isSameCity", (Boolean) GetCustomerListQuery.Variables.this.isSameCity.value);
                    }

                    if (GetCustomerListQuery.Variables.this.invoicesDate.defined) {
                        writer.writeObject("invoicesDate", (DateRangeInput) GetCustomerListQuery.Variables.this.invoicesDate.value != null ? ((DateRangeInput) GetCustomerListQuery.Variables.this.invoicesDate.value).marshaller() : null);
                    }

                    if (GetCustomerListQuery.Variables.this.limit.defined) {
                        // limit and offset are written as boxed Integers. A defined null is passed
                        // on as null rather than skipped.
                        writer.writeInt("limit", (Integer) GetCustomerListQuery.Variables.this.limit.value);
                    }

                    if (GetCustomerListQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", (Integer) GetCustomerListQuery.Variables.this.offset.value);
                    }

                    if (GetCustomerListQuery.Variables.this.nameSearch.defined) {
                        // The name search goes out under the variable name nameSearch. The query
                        // text maps that variable to the filter's name.
                        writer.writeString("nameSearch", (String) GetCustomerListQuery.Variables.this.nameSearch.value);
                    }

                    if (GetCustomerListQuery.Variables.this.sort.defined) {
                        // Sort is written as an object through its own marshaller, or as null when
                        // set to null.
                        writer.writeObject("sort", (Sort) GetCustomerListQuery.Variables.this.sort.value != null ? ((Sort) GetCustomerListQuery.Variables.this.sort.value).marshaller() : null);
                    }

                }
            };
        }
    }

    /**
     * Collects the query arguments one by one. build() is the only place that checks them.
     */
    public static final class Builder {
        private String vendorId;
        private Input<RangeInput> invoicesCount;
        private Input<List<String>> productIds;
        private Input<Boolean> isSameCity;
        private Input<DateRangeInput> invoicesDate;
        private Input<Integer> limit;
        private Input<Integer> offset;
        private Input<String> nameSearch;
        private Input<Sort> sort;

        /**
         * Every optional argument starts absent, so a setter that is never called sends no
         * variable at all.
         */
        Builder() {
            this.invoicesCount = Input.absent();
            this.productIds = Input.absent();
            this.isSameCity = Input.absent();
            this.invoicesDate = Input.absent();
            this.limit = Input.absent();
            this.offset = Input.absent();
            this.nameSearch = Input.absent();
            this.sort = Input.absent();
        }

        /**
         * Not checked here. A null vendorId is only caught when build() runs.
         */
        public GetCustomerListQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null. Calling this with
         * null therefore sends an explicit null, which differs from never calling it.
         */
        public GetCustomerListQuery.Builder invoicesCount(RangeInput invoicesCount) {
            this.invoicesCount = Input.fromNullable(invoicesCount);
            return this;
        }

        /**
         * The list is stored as given. Changes made to it before the request is written will show
         * up in the request.
         */
        public GetCustomerListQuery.Builder productIds(List<String> productIds) {
            this.productIds = Input.fromNullable(productIds);
            return this;
        }

        public GetCustomerListQuery.Builder isSameCity(Boolean isSameCity) {
            this.isSameCity = Input.fromNullable(isSameCity);
            return this;
        }

        public GetCustomerListQuery.Builder invoicesDate(DateRangeInput invoicesDate) {
            this.invoicesDate = Input.fromNullable(invoicesDate);
            return this;
        }

        /**
         * A limit and offset left unset are simply not sent, so paging then depends on how the
         * server treats a missing filter value.
         */
        public GetCustomerListQuery.Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        public GetCustomerListQuery.Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        public GetCustomerListQuery.Builder nameSearch(String nameSearch) {
            this.nameSearch = Input.fromNullable(nameSearch);
            return this;
        }

        public GetCustomerListQuery.Builder sort(Sort sort) {
            this.sort = Input.fromNullable(sort);
            return this;
        }

        /**
         * Fails fast on a missing vendorId. The constructor it calls then checks each Input
         * wrapper, all of which are non-null because absent is the default.
         */
        public GetCustomerListQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetCustomerListQuery(this.vendorId, this.invoicesCount, this.productIds, this.isSameCity, this.invoicesDate, this.limit, this.offset, this.nameSearch, this.sort);
        }
    }
}
