/*
 * Fetches a vendor's customers filtered to a single customer id and turns the JSON reply into
 * immutable value objects. A GetCustomerQuery is built from two ids, either directly or through
 * Builder, and those ids become its Variables. The Apollo runtime asks the query for its document,
 * variables and request body, then parses the reply by passing the stream to
 * SimpleOperationResponseParser along with Data.Mapper. That mapper walks down from Data to
 * Customers to Customer, then to Avatar and ShoppingInfo, and each nested Mapper reads the fields
 * listed in its class's $responseFields table by position. Each value class can also write itself
 * back out through marshaller() using the same table in the same order, and it caches its toString
 * and hashCode after first use.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Query;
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
 * Query for one customer of the vendor: name, avatar and shopping summary (count, last date, total
 * amount in rials).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCustomerQuery implements Query<GetCustomerQuery.Data, GetCustomerQuery.Data, GetCustomerQuery.Variables> {
    // The text sent to the server, minified once at class load. The aliases matter: the reply uses
    // "customers" and "customer" as keys rather than vendorCustomers and items, and the
    // $responseFields tables below look fields up by those alias names. Because the filter wraps
    // $customerId in a one-element ids list, the reply is still a list of customers, which can
    // hold however many entries the server returns.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getCustomer($vendorId: ID!, $customerId: ID!) {\n" +
            "  customers: vendorCustomers(vendorId: $vendorId, filter: {ids: [$customerId]}) {\n" +
            "    __typename\n" +
            "    customer: items {\n" +
            "      __typename\n" +
            "      id\n" +
            "      hashId\n" +
            "      name\n" +
            "      avatar(size: SMALL) {\n" +
            "        __typename\n" +
            "        url\n" +
            "      }\n" +
            "      shoppingInfo {\n" +
            "        __typename\n" +
            "        shoppingCount\n" +
            "        lastShoppingDate\n" +
            "        totalAmountOfShopping\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Fixed name matching the operation name in the document above; name() returns this one shared
    // instance.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getCustomer";
        }
    };
    // Set once in the constructor and never replaced, so every request body built from this query
    // carries the same two ids.
    private final GetCustomerQuery.Variables variables;

    // Both ids are required, as ID! in the document; Utils.checkNotNull throws
    // NullPointerException with the given message before any Variables are built, so a query never
    // exists with a missing id.
    public GetCustomerQuery(String vendorId, String customerId) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(customerId, "customerId == null");
        this.variables = new GetCustomerQuery.Variables(vendorId, customerId);
    }

    // Alternative to the constructor; the Builder defers the null checks until build().
    public static GetCustomerQuery.Builder builder() {
        return new GetCustomerQuery.Builder();
    }

    // Lets the caller choose whether to use automatic persisted queries and whether to include the
    // full document text; the composer reads the document, variables and operationId from this
    // query.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Default form: no auto-persist, full document included, and default scalar adapters, so the
    // ID variables are encoded by whatever DEFAULT provides.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Same flags as the no-argument form but with caller-supplied adapters, which decide how the
    // ID variables are written as custom scalars.
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Uses the default adapters, so the DATETIMESCALAR and ID fields in the reply are read with
    // whatever those defaults do.
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Routes through the ByteString-plus-adapters overload with the default adapters.
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Copies the bytes into a fresh okio Buffer so that all parsing funnels through the
    // BufferedSource overload below.
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    // The one place parsing actually happens: the parser reads the reply envelope and builds Data
    // using this query's responseFieldMapper().
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Returns a new Data.Mapper on each call, and each mapper builds its own child mappers, so no
    // mapper objects are shared between parses.
    public ResponseFieldMapper<GetCustomerQuery.Data> responseFieldMapper() {
        return new GetCustomerQuery.Data.Mapper();
    }

    // Returns the same Variables object on every call; its valueMap is what the Variable
    // references in Data.$responseFields resolve against.
    public GetCustomerQuery.Variables variables() {
        return this.variables;
    }

    // Constant identifier passed to the request composer along with the document, so a body
    // composed with autoPersist can name the operation by this value.
    public String operationId() {
        return "1cd699945e7290dd2a80871cb268a6af9eba77b58359ea97ed736a16541acb3d";
    }

    // Data is both the raw and the wrapped type of this query, so the parsed object is returned
    // unchanged.
    public GetCustomerQuery.Data wrapData(GetCustomerQuery.Data data) {
        return data;
    }

    // Avatar of one customer, requested at the SMALL size. Only __typename is required; url may be
    // null when the server sends none.
    public static class Avatar {
        /**
         * Positional table shared by marshaller() and Mapper.map: index 0 is __typename and index
         * 1 is url, so reordering the entries breaks both. The boolean marks __typename as
         * non-optional and url as optional, matching the nullability the constructor enforces.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        /**
         * Lazily built caches. volatile makes a computed value visible to other threads, and
         * because every field they derive from is final, a race between two threads only
         * recomputes the same result.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename with NullPointerException; url is stored as given, including
         * null.
         */
        public Avatar(String __typename, String url) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getUrl() {
            return this.url;
        }

        /**
         * Writes the fields in table order. A new marshaller is created on each call and reads
         * this object's final fields, so it can be used at any time after construction.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerQuery.Avatar.$responseFields[0], GetCustomerQuery.Avatar.this.__typename);
                    writer.writeString(GetCustomerQuery.Avatar.$responseFields[1], GetCustomerQuery.Avatar.this.url);
                }
            };
        }

        /**
         * Built on the first call and reused afterwards; a null url prints as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is compared with equals directly because the constructor never lets it be
         * null. url is compared null-aware, so two avatars that both have a null url are equal
         * when their typenames match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerQuery.Avatar) {
                GetCustomerQuery.Avatar that = (GetCustomerQuery.Avatar) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Multiply-then-XOR over each field with 1000003, in int arithmetic that wraps on
         * overflow. Starting from h = 1, h becomes 1000003, then 1000003 ^ T for a typename hash
         * T, then that value times 1000003, then XOR with the url hash, or with 0 when url is
         * null. The result is cached behind a separate flag rather than using 0 as a sentinel, so
         * a hash that really is 0 is still cached.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                // Written after $hashCode, so a thread that reads the volatile flag as true also
                // sees the stored hash.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless reader that pulls the fields from the positions the table defines.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerQuery.Avatar> {

            public Mapper() {
            }

            /**
             * Reads __typename and then url by response name; if the reader yields null for
             * __typename, the constructor throws.
             */
            public GetCustomerQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetCustomerQuery.Avatar.$responseFields[1]);
                return new GetCustomerQuery.Avatar(__typename, url);
            }
        }
    }

    // Purchase summary for one customer. Every field except __typename is nullable, so callers
    // must handle a null count, date or total.
    public static class ShoppingInfo {
        /**
         * Indices: 0 is __typename, 1 is shoppingCount, 2 is lastShoppingDate and 3 is
         * totalAmountOfShopping. Index 2 is a custom-type field bound to DATETIMESCALAR, which is
         * why both the marshaller and the mapper cast it to ResponseField.CustomTypeField; moving
         * it to another index breaks those casts.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("shoppingCount", "shoppingCount", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("lastShoppingDate", "lastShoppingDate", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forInt("totalAmountOfShopping", "totalAmountOfShopping", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer shoppingCount;
        /**
         * Held as a String: the mapper casts whatever the DATETIMESCALAR adapter returns to
         * String, so an adapter that yields another type fails there with ClassCastException.
         */
        final String lastShoppingDate;
        /**
         * Read with readInt, so it is limited to the int range.
         */
        final Integer totalAmountOfShopping;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the other three values are stored as given, including null.
         */
        public ShoppingInfo(String __typename, Integer shoppingCount, String lastShoppingDate, Integer totalAmountOfShopping) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.shoppingCount = shoppingCount;
            this.lastShoppingDate = lastShoppingDate;
            this.totalAmountOfShopping = totalAmountOfShopping;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer getShoppingCount() {
            return this.shoppingCount;
        }

        public String getLastShoppingDate() {
            return this.lastShoppingDate;
        }

        public Integer getTotalAmountOfShopping() {
            return this.totalAmountOfShopping;
        }

        /**
         * writeCustom hands the date string back through the DATETIMESCALAR scalar adapter; the
         * two int fields are written as they are, including nulls.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerQuery.ShoppingInfo.$responseFields[0], GetCustomerQuery.ShoppingInfo.this.__typename);
                    writer.writeInt(GetCustomerQuery.ShoppingInfo.$responseFields[1], GetCustomerQuery.ShoppingInfo.this.shoppingCount);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCustomerQuery.ShoppingInfo.$responseFields[2], GetCustomerQuery.ShoppingInfo.this.lastShoppingDate);
                    writer.writeInt(GetCustomerQuery.ShoppingInfo.$responseFields[3], GetCustomerQuery.ShoppingInfo.this.totalAmountOfShopping);
                }
            };
        }

        /**
         * Computed once; null fields print as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ShoppingInfo{" + "__typename=" + this.__typename + ", " + "shoppingCount=" + this.shoppingCount + ", " + "lastShoppingDate=" + this.lastShoppingDate + ", " + "totalAmountOfShopping=" + this.totalAmountOfShopping + "}";
            }

            return this.$toString;
        }

        /**
         * Each nullable field is compared null-aware; only __typename is compared directly.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerQuery.ShoppingInfo) {
                GetCustomerQuery.ShoppingInfo that = (GetCustomerQuery.ShoppingInfo) o;
                return this.__typename.equals(that.__typename) && (this.shoppingCount == null ? that.shoppingCount == null : this.shoppingCount.equals(that.shoppingCount)) && (this.lastShoppingDate == null ? that.lastShoppingDate == null : this.lastShoppingDate.equals(that.lastShoppingDate)) && (this.totalAmountOfShopping == null ? that.totalAmountOfShopping == null : this.totalAmountOfShopping.equals(that.totalAmountOfShopping));
            } else {
                return false;
            }
        }

        /**
         * Same 1000003 scheme as Avatar, extended over four fields. A null field contributes 0 at
         * its step, so a null count and a count of 0 (whose Integer hash is 0) hash alike while
         * still being unequal.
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
                h *= 1000003;
                h ^= this.totalAmountOfShopping == null ? 0 : this.totalAmountOfShopping.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerQuery.ShoppingInfo> {

            public Mapper() {
            }

            /**
             * Reads the four fields in table order; the date comes through the custom-type adapter
             * and is cast to String.
             */
            public GetCustomerQuery.ShoppingInfo map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerQuery.ShoppingInfo.$responseFields[0]);
                Integer shoppingCount = reader.readInt(GetCustomerQuery.ShoppingInfo.$responseFields[1]);
                String lastShoppingDate = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCustomerQuery.ShoppingInfo.$responseFields[2]);
                Integer totalAmountOfShopping = reader.readInt(GetCustomerQuery.ShoppingInfo.$responseFields[3]);
                return new GetCustomerQuery.ShoppingInfo(__typename, shoppingCount, lastShoppingDate, totalAmountOfShopping);
            }
        }
    }

    // One entry of the customer list. __typename and id are required; hashId, name, avatar and
    // shoppingInfo may each be null.
    public static class Customer {
        /**
         * Indices 0 to 5 are __typename, id, hashId, name, avatar and shoppingInfo. id at index 1
         * is a custom ID scalar, and avatar at index 4 carries the size: SMALL argument so that
         * this field's arguments match the document's avatar(size: SMALL).
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("hashId", "hashId", (Map) null, true, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList()), ResponseField.forObject("shoppingInfo", "shoppingInfo", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String hashId;
        final String name;
        final Avatar avatar;
        final ShoppingInfo shoppingInfo;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks id as well as __typename. The nested avatar and shoppingInfo objects are kept by
         * reference.
         */
        public Customer(String __typename, String id, String hashId, String name, Avatar avatar, ShoppingInfo shoppingInfo) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.hashId = hashId;
            this.name = name;
            this.avatar = avatar;
            this.shoppingInfo = shoppingInfo;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getHashId() {
            return this.hashId;
        }

        public String getName() {
            return this.name;
        }

        public Avatar getAvatar() {
            return this.avatar;
        }

        public ShoppingInfo getShoppingInfo() {
            return this.shoppingInfo;
        }

        /**
         * Nested objects are written through their own marshallers; a null avatar or shoppingInfo
         * is written as a null object rather than skipped.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerQuery.Customer.$responseFields[0], GetCustomerQuery.Customer.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCustomerQuery.Customer.$responseFields[1], GetCustomerQuery.Customer.this.id);
                    writer.writeString(GetCustomerQuery.Customer.$responseFields[2], GetCustomerQuery.Customer.this.hashId);
                    writer.writeString(GetCustomerQuery.Customer.$responseFields[3], GetCustomerQuery.Customer.this.name);
                    writer.writeObject(GetCustomerQuery.Customer.$responseFields[4], GetCustomerQuery.Customer.this.avatar != null ? GetCustomerQuery.Customer.this.avatar.marshaller() : null);
                    writer.writeObject(GetCustomerQuery.Customer.$responseFields[5], GetCustomerQuery.Customer.this.shoppingInfo != null ? GetCustomerQuery.Customer.this.shoppingInfo.marshaller() : null);
                }
            };
        }

        /**
         * Embeds the nested objects' own cached strings, so the first call here may also build
         * theirs.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Customer{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "hashId=" + this.hashId + ", " + "name=" + this.name + ", " + "avatar=" + this.avatar + ", " + "shoppingInfo=" + this.shoppingInfo + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerQuery.Customer) {
                GetCustomerQuery.Customer that = (GetCustomerQuery.Customer) o;
                // Deep comparison: the nested Avatar and ShoppingInfo equals methods decide those
                // two fields, and nulls are matched only with nulls.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.hashId == null ? that.hashId == null : this.hashId.equals(that.hashId)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar)) && (this.shoppingInfo == null ? that.shoppingInfo == null : this.shoppingInfo.equals(that.shoppingInfo));
            } else {
                return false;
            }
        }

        /**
         * Six-field form of the same scheme; the nested objects contribute their own memoized
         * hashes.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.hashId == null ? 0 : this.hashId.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                h *= 1000003;
                h ^= this.shoppingInfo == null ? 0 : this.shoppingInfo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one Avatar mapper and one ShoppingInfo mapper per Customer mapper, and reuses them
         * for every customer in a list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerQuery.Customer> {
            final GetCustomerQuery.Avatar.Mapper avatarFieldMapper = new GetCustomerQuery.Avatar.Mapper();
            final GetCustomerQuery.ShoppingInfo.Mapper shoppingInfoFieldMapper = new GetCustomerQuery.ShoppingInfo.Mapper();

            public Mapper() {
            }

            public GetCustomerQuery.Customer map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerQuery.Customer.$responseFields[0]);
                // The ID scalar is decoded by its adapter and cast to String; a non-String result
                // fails here.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCustomerQuery.Customer.$responseFields[1]);
                String hashId = reader.readString(GetCustomerQuery.Customer.$responseFields[2]);
                String name = reader.readString(GetCustomerQuery.Customer.$responseFields[3]);
                // The nested reader delegates the avatar sub-object to the shared
                // avatarFieldMapper.
                GetCustomerQuery.Avatar avatar = (GetCustomerQuery.Avatar) reader.readObject(GetCustomerQuery.Customer.$responseFields[4], new ResponseReader.ObjectReader<GetCustomerQuery.Avatar>() {
                    public GetCustomerQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                // Same pattern for shoppingInfo, through the shared shoppingInfoFieldMapper.
                GetCustomerQuery.ShoppingInfo shoppingInfo = (GetCustomerQuery.ShoppingInfo) reader.readObject(GetCustomerQuery.Customer.$responseFields[5], new ResponseReader.ObjectReader<GetCustomerQuery.ShoppingInfo>() {
                    public GetCustomerQuery.ShoppingInfo read(ResponseReader reader) {
                        return Mapper.this.shoppingInfoFieldMapper.map(reader);
                    }
                });
                return new GetCustomerQuery.Customer(__typename, id, hashId, name, avatar, shoppingInfo);
            }
        }
    }

    // Wrapper returned under the customers alias; its list holds the entries that matched the id
    // filter.
    public static class Customers {
        /**
         * Index 1 has the response name "customer" but the field name "items", which is the alias
         * from the document. The reader looks up the response name in the reply, so renaming the
         * alias on only one side breaks parsing.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("customer", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<Customer> customer;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The list is stored by reference and may be null. An empty list stays distinct from null:
         * equals treats the two as unequal.
         */
        public Customers(String __typename, List<Customer> customer) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.customer = customer;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Customer> getCustomer() {
            return this.customer;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerQuery.Customers.$responseFields[0], GetCustomerQuery.Customers.this.__typename);
                    // Each list item is written with its own marshaller, and a null element is
                    // written as a null object, which keeps the list's length and positions.
                    writer.writeList(GetCustomerQuery.Customers.$responseFields[1], GetCustomerQuery.Customers.this.customer, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCustomerQuery.Customer item : (List<GetCustomerQuery.Customer>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Uses the list's own toString, which calls each Customer's cached toString.
                this.$toString = "Customers{" + "__typename=" + this.__typename + ", " + "customer=" + this.customer + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerQuery.Customers) {
                GetCustomerQuery.Customers that = (GetCustomerQuery.Customers) o;
                return this.__typename.equals(that.__typename) && (this.customer == null ? that.customer == null : this.customer.equals(that.customer));
            } else {
                return false;
            }
        }

        /**
         * Same scheme; the list's hashCode combines each Customer's memoized hash in order, so the
         * same customers in a different order hash differently.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.customer == null ? 0 : this.customer.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerQuery.Customers> {
            /**
             * One Customer mapper, reused for every list item.
             */
            final GetCustomerQuery.Customer.Mapper customerFieldMapper = new GetCustomerQuery.Customer.Mapper();

            public Mapper() {
            }

            public GetCustomerQuery.Customers map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerQuery.Customers.$responseFields[0]);
                // Each list item is read as an object and handed to customerFieldMapper, and the
                // items come back in the order they appear in the reply.
                List<GetCustomerQuery.Customer> customer = reader.readList(GetCustomerQuery.Customers.$responseFields[1], new ResponseReader.ListReader<GetCustomerQuery.Customer>() {
                    public GetCustomerQuery.Customer read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCustomerQuery.Customer) listItemReader.readObject(new ResponseReader.ObjectReader<GetCustomerQuery.Customer>() {
                            public GetCustomerQuery.Customer read(ResponseReader reader) {
                                return Mapper.this.customerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCustomerQuery.Customers(__typename, customer);
            }
        }
    }

    // Root of a parsed reply, holding only the customers field, which may be null.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The single root field, with response name customers and field name vendorCustomers. Its
         * arguments use {kind: Variable, variableName: ...} entries that are resolved against
         * Variables.valueMap: vendorId maps directly, and filter.ids is a one-element list holding
         * the customerId reference, matching the document's filter: {ids: [$customerId]}.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("customers", "vendorCustomers", new UnmodifiableMapBuilder<String, Object>(2).put("vendorId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).put("filter", new UnmodifiableMapBuilder<String, Object>(1).put("ids", java.util.Arrays.asList(new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "customerId").build())).build()).build(), true, Collections.emptyList())};
        final Customers customers;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check, so a reply without customers still yields a Data object.
         */
        public Data(Customers customers) {
            this.customers = customers;
        }

        public Customers getCustomers() {
            return this.customers;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes customers through its marshaller, or writes a null object when
                    // customers is absent.
                    writer.writeObject(GetCustomerQuery.Data.$responseFields[0], GetCustomerQuery.Data.this.customers != null ? GetCustomerQuery.Data.this.customers.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "customers=" + this.customers + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerQuery.Data) {
                GetCustomerQuery.Data that = (GetCustomerQuery.Data) o;
                // Two Data objects are equal when both lack customers or when their Customers are
                // equal, compared down through every nested level.
                return (this.customers == null ? that.customers == null : this.customers.equals(that.customers));
            } else {
                return false;
            }
        }

        /**
         * Single field: h = 1000003 ^ the hash of customers, or just 1000003 when customers is
         * null.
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
         * Entry point of the mapper chain, returned by responseFieldMapper(). It owns the
         * Customers mapper, which owns the Customer mapper, and so on down the tree.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerQuery.Data> {
            final GetCustomerQuery.Customers.Mapper customersFieldMapper = new GetCustomerQuery.Customers.Mapper();

            public Mapper() {
            }

            public GetCustomerQuery.Data map(ResponseReader reader) {
                GetCustomerQuery.Customers customers = (GetCustomerQuery.Customers) reader.readObject(GetCustomerQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetCustomerQuery.Customers>() {
                    public GetCustomerQuery.Customers read(ResponseReader reader) {
                        return Mapper.this.customersFieldMapper.map(reader);
                    }
                });
                return new GetCustomerQuery.Data(customers);
            }
        }
    }

    // Holds the two ids both as fields and in an insertion-ordered map. The map is what argument
    // references resolve against, and the marshaller is what writes the ids into the request body.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final String customerId;
        /**
         * LinkedHashMap keeps vendorId before customerId, so valueMap iterates in the order the
         * document declares them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private and performs no checks; the null checks live in the query constructor
         * and in Builder.build, which are its only callers here.
         */
        Variables(String vendorId, String customerId) {
            this.vendorId = vendorId;
            this.customerId = customerId;
            this.valueMap.put("vendorId", vendorId);
            this.valueMap.put("customerId", customerId);
        }

        public String vendorId() {
            return this.vendorId;
        }

        public String customerId() {
            return this.customerId;
        }

        /**
         * Returns a read-only view over the live map, so callers cannot change the variables but
         * always see the current entries.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes both ids as the ID custom scalar, vendorId first; the scalar adapters given to
         * composeRequestBody decide how each id is encoded.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetCustomerQuery.Variables.this.vendorId);
                    writer.writeCustom("customerId", CustomType.ID, GetCustomerQuery.Variables.this.customerId);
                }
            };
        }
    }

    // Collects the two ids in any order; nothing is validated until build().
    public static final class Builder {
        private String vendorId;
        private String customerId;

        Builder() {
        }

        /**
         * Accepts null and returns this for chaining; a later call overwrites an earlier one.
         */
        public GetCustomerQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        public GetCustomerQuery.Builder customerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        /**
         * Throws NullPointerException naming the first missing id, checking vendorId before
         * customerId; the constructor then repeats the same checks.
         */
        public GetCustomerQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            Utils.checkNotNull(this.customerId, "customerId == null");
            return new GetCustomerQuery(this.vendorId, this.customerId);
        }
    }
}
