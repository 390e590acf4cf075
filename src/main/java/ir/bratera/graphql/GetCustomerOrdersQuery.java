/*
 * Builds a GraphQL request that fetches one customer of a vendor, filtered by a single customer
 * ID, and turns the JSON reply into a tree of immutable Java objects. Callers supply the vendor
 * ID, the customer ID and optional paging values through Builder or the constructor. These become
 * a Variables object whose map and marshaller feed OperationRequestBodyComposer when the request
 * body is composed. On the way back, parse hands the bytes to the library's response parser, which
 * calls Data.Mapper; each Mapper reads fields in the order of its class's $responseFields array
 * and hands nested objects to a child Mapper held in a field. The nested classes mirror the
 * query's selection sets from Customers down to Thumbnail, and each can write itself back out
 * through marshaller() using the same field array.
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
import ir.bratera.graphql.type.OrderExactStatusEnums;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Query for one page (limit and offset) of the orders that one customer placed with the vendor.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCustomerOrdersQuery implements Query<GetCustomerOrdersQuery.Data, GetCustomerOrdersQuery.Data, GetCustomerOrdersQuery.Variables> {
    // GraphQL text sent to the server, compacted by QueryDocumentMinifier once when the class
    // loads. Several fields use aliases, written as alias: field, such as customers:
    // vendorCustomers and totalCount: count. The response JSON is keyed by the alias, which is why
    // each $responseFields array below passes the alias as the response name and the schema field
    // as the second argument. Every selection set asks for __typename, which the nested classes
    // require to be non-null. A field added here needs a matching table entry, Java field and
    // Mapper step at its level.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getCustomerOrders($vendorId: ID!, $customerId: ID!, $limit: Int, $offset: Int) {\n" +
            "  customers: vendorCustomers(vendorId: $vendorId, filter: {ids: [$customerId]}) {\n" +
            "    __typename\n" +
            "    customer: items {\n" +
            "      __typename\n" +
            "      orders(filter: {limit: $limit, offset: $offset}) {\n" +
            "        __typename\n" +
            "        totalCount: count\n" +
            "        items {\n" +
            "          __typename\n" +
            "          id\n" +
            "          hashedOrderId: hashId\n" +
            "          customerName\n" +
            "          date\n" +
            "          due\n" +
            "          customerAddress\n" +
            "          city {\n" +
            "            __typename\n" +
            "            title\n" +
            "            parent {\n" +
            "              __typename\n" +
            "              title\n" +
            "            }\n" +
            "          }\n" +
            "          user {\n" +
            "            __typename\n" +
            "            avatar(size: SMALL) {\n" +
            "              __typename\n" +
            "              url\n" +
            "            }\n" +
            "          }\n" +
            "          orderStatus\n" +
            "          status {\n" +
            "            __typename\n" +
            "            id\n" +
            "            title\n" +
            "          }\n" +
            "          orderedProducts {\n" +
            "            __typename\n" +
            "            product {\n" +
            "              __typename\n" +
            "              thumbnail {\n" +
            "                __typename\n" +
            "                url\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Constant name handed to the library through name(); it returns the operation name declared
    // after the query keyword in QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getCustomerOrders";
        }
    };
    // Built once in the constructor and returned as-is by variables(), so a query instance cannot
    // change its inputs after creation.
    private final GetCustomerOrdersQuery.Variables variables;

    // Takes the paging values as Input wrappers so a caller can tell an absent limit or offset
    // apart from one set to null. All four references must be non-null; pass Input.absent() rather
    // than null to leave a paging value out.
    public GetCustomerOrdersQuery(String vendorId, String customerId, Input<Integer> limit, Input<Integer> offset) {
        // Each check names its parameter in the message, so a null argument fails at construction
        // rather than when the query is later composed or parsed.
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(customerId, "customerId == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        this.variables = new GetCustomerOrdersQuery.Variables(vendorId, customerId, limit, offset);
    }

    // Entry point when limit or offset may be left out: the builder starts both as absent, and its
    // build() repeats the ID checks before calling the constructor.
    public static GetCustomerOrdersQuery.Builder builder() {
        return new GetCustomerOrdersQuery.Builder();
    }

    // Delegates the whole body layout to OperationRequestBodyComposer. autoPersist and
    // withQueryDocument choose whether the body is set up for persisted queries and whether
    // QUERY_DOCUMENT text is included, and scalarTypeAdapters encodes custom scalars such as the
    // two ID variables.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Default body: auto-persist off, query text included, and the library's default scalar
    // adapters; use the three-argument overload to change any of these.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Same flags as the no-argument overload, but the caller supplies the adapters, which matters
    // when the ID, date-time or date scalars need a non-default mapping.
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Parses with default scalar adapters. The mappers cast the ID, date and due values to String,
    // so those adapters must yield strings for these types.
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerOrdersQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCustomerOrdersQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // The ByteString is copied into a fresh okio Buffer so that every parse overload ends in the
    // BufferedSource version below, which holds the only real parsing call.
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerOrdersQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    // SimpleOperationResponseParser reads the JSON envelope and uses this query's
    // responseFieldMapper() to build Data, so the mapper tree below decides how each field is
    // read.
    @Override
    public com.apollographql.apollo.api.Response<GetCustomerOrdersQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    // Returns the shared constant rather than a new object, so every instance reports the same
    // name.
    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // A new Data.Mapper is returned per call. Each mapper creates its child mappers in field
    // initialisers, so one call yields a complete mapper tree for one parse.
    public ResponseFieldMapper<GetCustomerOrdersQuery.Data> responseFieldMapper() {
        return new GetCustomerOrdersQuery.Data.Mapper();
    }

    // Returns the same Variables object on every call; the library reads both valueMap() and
    // marshaller() from it.
    public GetCustomerOrdersQuery.Variables variables() {
        return this.variables;
    }

    // Returns a constant identifier for this operation that the library can send when queries are
    // referred to by id instead of by text.
    public String operationId() {
        return "fe14a1083f1e70d56314e5e01cfde3423b79e0220ab11e8ed87ed65db3318f32";
    }

    // The query's data type and its wrapped result type are both Data, so no wrapping is needed
    // and the parsed object is returned unchanged.
    public GetCustomerOrdersQuery.Data wrapData(GetCustomerOrdersQuery.Data data) {
        return data;
    }

    // Innermost city node: the title of a city's parent, read from city { parent { title } }. Its
    // only required field is __typename; title may be null.
    public static class Parent {
        /**
         * Index order is the contract: marshaller writes and Mapper reads entry 0 as __typename
         * and entry 1 as title, so reordering this array without changing both users would swap
         * values. The false flag marks __typename as required, the true flag lets title be null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        /**
         * Cached string form, built on first use; caching is valid because every field it prints
         * is final.
         */
        private transient volatile String $toString;
        /**
         * Hash value and a separate flag saying whether it has been computed; the flag is needed
         * because a computed hash may itself be 0.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * A null __typename is rejected here, so a response with a null __typename fails while
         * being mapped instead of yielding an object without a type name.
         */
        public Parent(String __typename, String title) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Returns a new marshaller over this instance on each call; it writes fields in the same
         * table order that Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.Parent.$responseFields[0], GetCustomerOrdersQuery.Parent.this.__typename);
                    writer.writeString(GetCustomerOrdersQuery.Parent.$responseFields[1], GetCustomerOrdersQuery.Parent.this.title);
                }
            };
        }

        /**
         * Lazy and unsynchronized: two threads may both build the string, but they build identical
         * text, so the race only repeats work.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Parent{" + "__typename=" + this.__typename + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is compared directly because the constructor rules out null; title uses a
         * null-aware check, so two Parents with null titles and the same type name are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Parent) {
                GetCustomerOrdersQuery.Parent that = (GetCustomerOrdersQuery.Parent) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Mixes fields in declaration order by multiplying by 1000003 and XOR-ing each field's
         * hash, with null counting as 0. For Parent("A", null): h = 1 * 1000003 = 1000003; 1000003
         * ^ 65 = 999938; 999938 * 1000003 overflows int to -786380154; XOR with 0 for the null
         * title leaves -786380154.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless reader for Parent; City.Mapper keeps one instance and reuses it for every city
         * read through it.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Parent> {

            public Mapper() {
            }

            /**
             * Reads the two fields in table order and passes them to the constructor, which throws
             * if __typename came back null.
             */
            public GetCustomerOrdersQuery.Parent map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.Parent.$responseFields[0]);
                String title = reader.readString(GetCustomerOrdersQuery.Parent.$responseFields[1]);
                return new GetCustomerOrdersQuery.Parent(__typename, title);
            }
        }
    }

    // City of an order's address: its own title plus an optional Parent node. Parent is a nested
    // object, so equality, hashing and output all recurse into it.
    public static class City {
        /**
         * Entry 2 is an object field; forObject makes the reader and writer descend into a nested
         * JSON object instead of reading a scalar, and its true flag allows a city with no parent.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forObject("parent", "parent", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final Parent parent;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public City(String __typename, String title, Parent parent) {
            // Only __typename is checked; title and parent are stored as given, null included.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.parent = parent;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getTitle() {
            return this.title;
        }

        public Parent getParent() {
            return this.parent;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.City.$responseFields[0], GetCustomerOrdersQuery.City.this.__typename);
                    writer.writeString(GetCustomerOrdersQuery.City.$responseFields[1], GetCustomerOrdersQuery.City.this.title);
                    // A null parent is written as a null object; otherwise the Parent's own
                    // marshaller writes the nested fields, so the output nests the same way the
                    // query does.
                    writer.writeObject(GetCustomerOrdersQuery.City.$responseFields[2], GetCustomerOrdersQuery.City.this.parent != null ? GetCustomerOrdersQuery.City.this.parent.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Printing parent calls Parent.toString, which fills Parent's own string cache as
                // a side effect.
                this.$toString = "City{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "parent=" + this.parent + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.City) {
                GetCustomerOrdersQuery.City that = (GetCustomerOrdersQuery.City) o;
                // Same null-aware pattern for both optional fields; the parent comparison recurses
                // into Parent.equals.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.parent == null ? that.parent == null : this.parent.equals(that.parent));
            } else {
                return false;
            }
        }

        /**
         * Three multiply-and-XOR rounds, one per field; the parent's contribution is its own
         * memoized hash, so the first City hash also fills Parent's cache.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.parent == null ? 0 : this.parent.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.City> {
            /**
             * Child mapper created once per City.Mapper and reused for every parent read through
             * this mapper.
             */
            final GetCustomerOrdersQuery.Parent.Mapper parentFieldMapper = new GetCustomerOrdersQuery.Parent.Mapper();

            public Mapper() {
            }

            public GetCustomerOrdersQuery.City map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.City.$responseFields[0]);
                String title = reader.readString(GetCustomerOrdersQuery.City.$responseFields[1]);
                // readObject hands the anonymous ObjectReader a reader positioned inside the
                // parent JSON object, and that reader forwards to parentFieldMapper.
                GetCustomerOrdersQuery.Parent parent = (GetCustomerOrdersQuery.Parent) reader.readObject(GetCustomerOrdersQuery.City.$responseFields[2], new ResponseReader.ObjectReader<GetCustomerOrdersQuery.Parent>() {
                    public GetCustomerOrdersQuery.Parent read(ResponseReader reader) {
                        return Mapper.this.parentFieldMapper.map(reader);
                    }
                });
                return new GetCustomerOrdersQuery.City(__typename, title, parent);
            }
        }
    }

    // Small avatar picture of the order's user, holding only its URL; the size comes from the
    // SMALL argument on User's avatar field, not from anything in this class.
    public static class Avatar {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Avatar(String __typename, String url) {
            // url is optional in the field table and stored as given, so getUrl() can return null.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getUrl() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.Avatar.$responseFields[0], GetCustomerOrdersQuery.Avatar.this.__typename);
                    writer.writeString(GetCustomerOrdersQuery.Avatar.$responseFields[1], GetCustomerOrdersQuery.Avatar.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * Equal only to another Avatar with the same type name and the same URL, where two null
         * URLs count as equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Avatar) {
                GetCustomerOrdersQuery.Avatar that = (GetCustomerOrdersQuery.Avatar) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Two rounds: after the first, h = 1000003 ^ typenameHash; the second multiplies by
         * 1000003 and XORs the URL hash, or 0 when url is null.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Avatar> {

            public Mapper() {
            }

            /**
             * Reads __typename then url by index, matching the order the marshaller writes them.
             */
            public GetCustomerOrdersQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetCustomerOrdersQuery.Avatar.$responseFields[1]);
                return new GetCustomerOrdersQuery.Avatar(__typename, url);
            }
        }
    }

    // The user who placed an order, reduced to the avatar image selected for them.
    public static class User {
        /**
         * The avatar entry records the literal argument size: SMALL from QUERY_DOCUMENT. This map
         * is what the library sees as the field's arguments when it reads or writes the field, so
         * it has to match the query text.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList())};
        final String __typename;
        final Avatar avatar;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, Avatar avatar) {
            // avatar is optional and may stay null; only the type name is enforced.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.avatar = avatar;
        }

        public String __typename() {
            return this.__typename;
        }

        public Avatar getAvatar() {
            return this.avatar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.User.$responseFields[0], GetCustomerOrdersQuery.User.this.__typename);
                    // A null avatar is written as a null object; otherwise Avatar writes its own
                    // two fields under this key.
                    writer.writeObject(GetCustomerOrdersQuery.User.$responseFields[1], GetCustomerOrdersQuery.User.this.avatar != null ? GetCustomerOrdersQuery.User.this.avatar.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{" + "__typename=" + this.__typename + ", " + "avatar=" + this.avatar + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.User) {
                GetCustomerOrdersQuery.User that = (GetCustomerOrdersQuery.User) o;
                // Recurses into Avatar.equals, which compares the URL.
                return this.__typename.equals(that.__typename) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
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
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.User> {
            /**
             * Shared child mapper for the avatar object, reused across every user read through
             * this mapper.
             */
            final GetCustomerOrdersQuery.Avatar.Mapper avatarFieldMapper = new GetCustomerOrdersQuery.Avatar.Mapper();

            public Mapper() {
            }

            public GetCustomerOrdersQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.User.$responseFields[0]);
                // Same nested-object pattern as City.parent: the anonymous reader forwards to
                // avatarFieldMapper inside the avatar JSON object.
                GetCustomerOrdersQuery.Avatar avatar = (GetCustomerOrdersQuery.Avatar) reader.readObject(GetCustomerOrdersQuery.User.$responseFields[1], new ResponseReader.ObjectReader<GetCustomerOrdersQuery.Avatar>() {
                    public GetCustomerOrdersQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                return new GetCustomerOrdersQuery.User(__typename, avatar);
            }
        }
    }

    // Order status as an object with an id and a display title, held alongside the enum-valued
    // orderStatus on Item.
    public static class Status {
        /**
         * id is declared as the custom scalar ID rather than a plain string, so it passes through
         * the configured scalar adapter; unlike Item's id it is optional here.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * id and title may both be null; only __typename is validated.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.Status.$responseFields[0], GetCustomerOrdersQuery.Status.this.__typename);
                    // writeCustom needs the CustomTypeField subtype; the cast holds because entry
                    // 1 was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) GetCustomerOrdersQuery.Status.$responseFields[1], GetCustomerOrdersQuery.Status.this.id);
                    writer.writeString(GetCustomerOrdersQuery.Status.$responseFields[2], GetCustomerOrdersQuery.Status.this.title);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Status{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Status) {
                GetCustomerOrdersQuery.Status that = (GetCustomerOrdersQuery.Status) o;
                // Three-way comparison in declaration order; id and title each use the null-aware
                // check.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * With id and title both null, h = 1000003 ^ typenameHash, and the next two rounds each
         * multiply by 1000003 and XOR 0.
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
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Status> {

            public Mapper() {
            }

            public GetCustomerOrdersQuery.Status map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.Status.$responseFields[0]);
                // readCustomType converts through the adapter registered for CustomType.ID and
                // returns Object; the String cast throws ClassCastException if that adapter yields
                // another type.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCustomerOrdersQuery.Status.$responseFields[1]);
                String title = reader.readString(GetCustomerOrdersQuery.Status.$responseFields[2]);
                return new GetCustomerOrdersQuery.Status(__typename, id, title);
            }
        }
    }

    // Image URL of a product in an order, the leaf of orderedProducts { product { thumbnail { url
    // } } }.
    public static class Thumbnail {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Thumbnail(String __typename, String url) {
            // Only __typename is required; url is stored even when null.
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
         * Writes the type name and URL in table order, the same order Thumbnail.Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.Thumbnail.$responseFields[0], GetCustomerOrdersQuery.Thumbnail.this.__typename);
                    writer.writeString(GetCustomerOrdersQuery.Thumbnail.$responseFields[1], GetCustomerOrdersQuery.Thumbnail.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Thumbnail{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Thumbnail) {
                GetCustomerOrdersQuery.Thumbnail that = (GetCustomerOrdersQuery.Thumbnail) o;
                // Same rule as Avatar.equals; two Thumbnails with the same URL but different type
                // names are not equal.
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Same two-round scheme as Avatar; a null url contributes 0 in the last XOR.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Thumbnail> {

            public Mapper() {
            }

            /**
             * Reads both string fields by index and builds the Thumbnail; a null __typename makes
             * the constructor throw.
             */
            public GetCustomerOrdersQuery.Thumbnail map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.Thumbnail.$responseFields[0]);
                String url = reader.readString(GetCustomerOrdersQuery.Thumbnail.$responseFields[1]);
                return new GetCustomerOrdersQuery.Thumbnail(__typename, url);
            }
        }
    }

    // Product of one ordered line, kept only for its optional thumbnail.
    public static class Product {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("thumbnail", "thumbnail", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Thumbnail thumbnail;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Product(String __typename, Thumbnail thumbnail) {
            // Only the type name is checked; a product without a thumbnail keeps a null field.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.thumbnail = thumbnail;
        }

        public String __typename() {
            return this.__typename;
        }

        public Thumbnail getThumbnail() {
            return this.thumbnail;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.Product.$responseFields[0], GetCustomerOrdersQuery.Product.this.__typename);
                    // A null thumbnail is written as a null object; otherwise Thumbnail writes
                    // __typename and url inside it.
                    writer.writeObject(GetCustomerOrdersQuery.Product.$responseFields[1], GetCustomerOrdersQuery.Product.this.thumbnail != null ? GetCustomerOrdersQuery.Product.this.thumbnail.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Product{" + "__typename=" + this.__typename + ", " + "thumbnail=" + this.thumbnail + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Product) {
                GetCustomerOrdersQuery.Product that = (GetCustomerOrdersQuery.Product) o;
                // The thumbnail comparison recurses into Thumbnail.equals.
                return this.__typename.equals(that.__typename) && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail));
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
                // The thumbnail's memoized hash is reused here, so hashing a Product also fills
                // the Thumbnail's cache.
                h ^= this.thumbnail == null ? 0 : this.thumbnail.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Product> {
            /**
             * Shared child mapper for thumbnails, reused for every product read through this
             * mapper.
             */
            final GetCustomerOrdersQuery.Thumbnail.Mapper thumbnailFieldMapper = new GetCustomerOrdersQuery.Thumbnail.Mapper();

            public Mapper() {
            }

            public GetCustomerOrdersQuery.Product map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.Product.$responseFields[0]);
                // Nested read of the thumbnail object through thumbnailFieldMapper, in the same
                // way Avatar is read under User.
                GetCustomerOrdersQuery.Thumbnail thumbnail = (GetCustomerOrdersQuery.Thumbnail) reader.readObject(GetCustomerOrdersQuery.Product.$responseFields[1], new ResponseReader.ObjectReader<GetCustomerOrdersQuery.Thumbnail>() {
                    public GetCustomerOrdersQuery.Thumbnail read(ResponseReader reader) {
                        return Mapper.this.thumbnailFieldMapper.map(reader);
                    }
                });
                return new GetCustomerOrdersQuery.Product(__typename, thumbnail);
            }
        }
    }

    // One line of an order; it wraps the product so the query can reach the product's thumbnail.
    public static class OrderedProduct {
        /**
         * product is an optional object field, so a line whose product is null still maps, and
         * getProduct() returns null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("product", "product", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Product product;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public OrderedProduct(String __typename, Product product) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.product = product;
        }

        public String __typename() {
            return this.__typename;
        }

        public Product getProduct() {
            return this.product;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.OrderedProduct.$responseFields[0], GetCustomerOrdersQuery.OrderedProduct.this.__typename);
                    // A null product is written as a null object; otherwise Product writes its
                    // type name and thumbnail under this key.
                    writer.writeObject(GetCustomerOrdersQuery.OrderedProduct.$responseFields[1], GetCustomerOrdersQuery.OrderedProduct.this.product != null ? GetCustomerOrdersQuery.OrderedProduct.this.product.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "OrderedProduct{" + "__typename=" + this.__typename + ", " + "product=" + this.product + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.OrderedProduct) {
                GetCustomerOrdersQuery.OrderedProduct that = (GetCustomerOrdersQuery.OrderedProduct) o;
                // Recurses into Product.equals, and from there into Thumbnail.equals.
                return this.__typename.equals(that.__typename) && (this.product == null ? that.product == null : this.product.equals(that.product));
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
                h ^= this.product == null ? 0 : this.product.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.OrderedProduct> {
            /**
             * Created once per OrderedProduct.Mapper; Item.Mapper holds a single
             * OrderedProduct.Mapper, so this one instance serves every line of every order in a
             * response.
             */
            final GetCustomerOrdersQuery.Product.Mapper productFieldMapper = new GetCustomerOrdersQuery.Product.Mapper();

            public Mapper() {
            }

            public GetCustomerOrdersQuery.OrderedProduct map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.OrderedProduct.$responseFields[0]);
                // Reads the product object through productFieldMapper; a line with no product
                // yields an OrderedProduct whose product is null.
                GetCustomerOrdersQuery.Product product = (GetCustomerOrdersQuery.Product) reader.readObject(GetCustomerOrdersQuery.OrderedProduct.$responseFields[1], new ResponseReader.ObjectReader<GetCustomerOrdersQuery.Product>() {
                    public GetCustomerOrdersQuery.Product read(ResponseReader reader) {
                        return Mapper.this.productFieldMapper.map(reader);
                    }
                });
                return new GetCustomerOrdersQuery.OrderedProduct(__typename, product);
            }
        }
    }

    // One order in the page: identifiers, customer details, dates, location, user, two forms of
    // status and the ordered lines. Besides __typename, id is the only required field; everything
    // else may be null, the orderedProducts list included.
    public static class Item {
        /**
         * Twelve entries, read and written by index 0 to 11 in this order. Entry 2 maps response
         * key hashedOrderId to schema field hashId, following the alias in QUERY_DOCUMENT. Entries
         * 1, 4 and 5 are custom scalars (ID, date-time and date) and pass through scalar adapters;
         * entry 9 is a plain string that Mapper turns into an enum; entry 11 is a list of objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("hashedOrderId", "hashId", (Map) null, true, Collections.emptyList()), ResponseField.forString("customerName", "customerName", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("date", "date", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forCustomType("due", "due", (Map) null, true, CustomType.DATESCALAR, Collections.emptyList()), ResponseField.forString("customerAddress", "customerAddress", (Map) null, true, Collections.emptyList()), ResponseField.forObject("city", "city", (Map) null, true, Collections.emptyList()), ResponseField.forObject("user", "user", (Map) null, true, Collections.emptyList()), ResponseField.forString("orderStatus", "orderStatus", (Map) null, true, Collections.emptyList()), ResponseField.forObject("status", "status", (Map) null, true, Collections.emptyList()), ResponseField.forList("orderedProducts", "orderedProducts", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String hashedOrderId;
        final String customerName;
        /**
         * date and due hold the strings produced by their scalar adapters; nothing here parses
         * them into date types.
         */
        final String date;
        final String due;
        final String customerAddress;
        final City city;
        final User user;
        /**
         * Enum form of the orderStatus string; the wire format stays a string.
         */
        final OrderExactStatusEnums orderStatus;
        final Status status;
        /**
         * List of order lines as returned by the reader; elements may be null, since both the
         * writer and equality handle null entries.
         */
        final List<OrderedProduct> orderedProducts;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, String id, String hashedOrderId, String customerName, String date, String due, String customerAddress, City city, User user, OrderExactStatusEnums orderStatus, Status status, List<OrderedProduct> orderedProducts) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // id is the second required field, enforced alongside __typename; every other field is
            // stored as given.
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.hashedOrderId = hashedOrderId;
            this.customerName = customerName;
            this.date = date;
            this.due = due;
            this.customerAddress = customerAddress;
            this.city = city;
            this.user = user;
            this.orderStatus = orderStatus;
            this.status = status;
            this.orderedProducts = orderedProducts;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getHashedOrderId() {
            return this.hashedOrderId;
        }

        public String getCustomerName() {
            return this.customerName;
        }

        public String getDate() {
            return this.date;
        }

        public String getDue() {
            return this.due;
        }

        public String getCustomerAddress() {
            return this.customerAddress;
        }

        public City getCity() {
            return this.city;
        }

        public User getUser() {
            return this.user;
        }

        public OrderExactStatusEnums getOrderStatus() {
            return this.orderStatus;
        }

        public Status getStatus() {
            return this.status;
        }

        public List<OrderedProduct> getOrderedProducts() {
            return this.orderedProducts;
        }

        /**
         * Writes all twelve fields in table order. Custom scalars go through writeCustom and the
         * enum through its raw string, so the output has the same shape the Mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.Item.$responseFields[0], GetCustomerOrdersQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCustomerOrdersQuery.Item.$responseFields[1], GetCustomerOrdersQuery.Item.this.id);
                    writer.writeString(GetCustomerOrdersQuery.Item.$responseFields[2], GetCustomerOrdersQuery.Item.this.hashedOrderId);
                    writer.writeString(GetCustomerOrdersQuery.Item.$responseFields[3], GetCustomerOrdersQuery.Item.this.customerName);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCustomerOrdersQuery.Item.$responseFields[4], GetCustomerOrdersQuery.Item.this.date);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCustomerOrdersQuery.Item.$responseFields[5], GetCustomerOrdersQuery.Item.this.due);
                    writer.writeString(GetCustomerOrdersQuery.Item.$responseFields[6], GetCustomerOrdersQuery.Item.this.customerAddress);
                    writer.writeObject(GetCustomerOrdersQuery.Item.$responseFields[7], GetCustomerOrdersQuery.Item.this.city != null ? GetCustomerOrdersQuery.Item.this.city.marshaller() : null);
                    writer.writeObject(GetCustomerOrdersQuery.Item.$responseFields[8], GetCustomerOrdersQuery.Item.this.user != null ? GetCustomerOrdersQuery.Item.this.user.marshaller() : null);
                    // The enum is written back as its rawValue() string, the same form Mapper
                    // read; a null status is written as null.
                    writer.writeString(GetCustomerOrdersQuery.Item.$responseFields[9], GetCustomerOrdersQuery.Item.this.orderStatus != null ? GetCustomerOrdersQuery.Item.this.orderStatus.rawValue() : null);
                    writer.writeObject(GetCustomerOrdersQuery.Item.$responseFields[10], GetCustomerOrdersQuery.Item.this.status != null ? GetCustomerOrdersQuery.Item.this.status.marshaller() : null);
                    // The list writer receives the raw list and walks it in order; each element
                    // gets its own marshaller, and null elements are written as null objects, so
                    // positions are kept.
                    writer.writeList(GetCustomerOrdersQuery.Item.$responseFields[11], GetCustomerOrdersQuery.Item.this.orderedProducts, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCustomerOrdersQuery.OrderedProduct item : (List<GetCustomerOrdersQuery.OrderedProduct>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Prints every field, including the full nested objects and the list through their own
         * toString methods, so the first call on a large order builds and caches strings all the
         * way down the tree.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "hashedOrderId=" + this.hashedOrderId + ", " + "customerName=" + this.customerName + ", " + "date=" + this.date + ", " + "due=" + this.due + ", " + "customerAddress=" + this.customerAddress + ", " + "city=" + this.city + ", " + "user=" + this.user + ", " + "orderStatus=" + this.orderStatus + ", " + "status=" + this.status + ", " + "orderedProducts=" + this.orderedProducts + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Item) {
                GetCustomerOrdersQuery.Item that = (GetCustomerOrdersQuery.Item) o;
                // Compares fields in declaration order; __typename and id are compared directly
                // because the constructor rules out null, while each optional field uses a
                // null-aware check. orderedProducts uses List.equals, which compares elements
                // pairwise in order through OrderedProduct.equals.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.hashedOrderId == null ? that.hashedOrderId == null : this.hashedOrderId.equals(that.hashedOrderId)) && (this.customerName == null ? that.customerName == null : this.customerName.equals(that.customerName)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.due == null ? that.due == null : this.due.equals(that.due)) && (this.customerAddress == null ? that.customerAddress == null : this.customerAddress.equals(that.customerAddress)) && (this.city == null ? that.city == null : this.city.equals(that.city)) && (this.user == null ? that.user == null : this.user.equals(that.user)) && (this.orderStatus == null ? that.orderStatus == null : this.orderStatus.equals(that.orderStatus)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.orderedProducts == null ? that.orderedProducts == null : this.orderedProducts.equals(that.orderedProducts));
            } else {
                return false;
            }
        }

        /**
         * Twelve multiply-and-XOR rounds, one per field in declaration order. Nested objects and
         * the list contribute their own hashes, and List.hashCode depends on element order, so two
         * items with the same lines in a different order hash differently and are also unequal.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.hashedOrderId == null ? 0 : this.hashedOrderId.hashCode();
                h *= 1000003;
                h ^= this.customerName == null ? 0 : this.customerName.hashCode();
                h *= 1000003;
                h ^= this.date == null ? 0 : this.date.hashCode();
                h *= 1000003;
                h ^= this.due == null ? 0 : this.due.hashCode();
                h *= 1000003;
                h ^= this.customerAddress == null ? 0 : this.customerAddress.hashCode();
                h *= 1000003;
                h ^= this.city == null ? 0 : this.city.hashCode();
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                h *= 1000003;
                h ^= this.orderStatus == null ? 0 : this.orderStatus.hashCode();
                h *= 1000003;
                h ^= this.status == null ? 0 : this.status.hashCode();
                h *= 1000003;
                h ^= this.orderedProducts == null ? 0 : this.orderedProducts.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one child mapper per nested object field; they are created with this mapper and
         * reused for every item read through it, including each element of an orders list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Item> {
            final GetCustomerOrdersQuery.City.Mapper cityFieldMapper = new GetCustomerOrdersQuery.City.Mapper();
            final GetCustomerOrdersQuery.User.Mapper userFieldMapper = new GetCustomerOrdersQuery.User.Mapper();
            final GetCustomerOrdersQuery.Status.Mapper statusFieldMapper = new GetCustomerOrdersQuery.Status.Mapper();
            final GetCustomerOrdersQuery.OrderedProduct.Mapper orderedProductsFieldMapper = new GetCustomerOrdersQuery.OrderedProduct.Mapper();

            public Mapper() {
            }

            public GetCustomerOrdersQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.Item.$responseFields[0]);
                // The ID comes through the scalar adapter and is cast to String; a null here is
                // rejected by the Item constructor because id is required.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCustomerOrdersQuery.Item.$responseFields[1]);
                String hashedOrderId = reader.readString(GetCustomerOrdersQuery.Item.$responseFields[2]);
                String customerName = reader.readString(GetCustomerOrdersQuery.Item.$responseFields[3]);
                // Both dates use their own custom scalar types and become strings through the
                // cast, so the adapters registered for date-time and date must return strings.
                String date = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCustomerOrdersQuery.Item.$responseFields[4]);
                String due = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCustomerOrdersQuery.Item.$responseFields[5]);
                String customerAddress = reader.readString(GetCustomerOrdersQuery.Item.$responseFields[6]);
                GetCustomerOrdersQuery.City city = (GetCustomerOrdersQuery.City) reader.readObject(GetCustomerOrdersQuery.Item.$responseFields[7], new ResponseReader.ObjectReader<GetCustomerOrdersQuery.City>() {
                    public GetCustomerOrdersQuery.City read(ResponseReader reader) {
                        return Mapper.this.cityFieldMapper.map(reader);
                    }
                });
                GetCustomerOrdersQuery.User user = (GetCustomerOrdersQuery.User) reader.readObject(GetCustomerOrdersQuery.Item.$responseFields[8], new ResponseReader.ObjectReader<GetCustomerOrdersQuery.User>() {
                    public GetCustomerOrdersQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                // The status is read as a raw string first so that a null stays null; only a
                // non-null string reaches OrderExactStatusEnums.safeValueOf.
                String orderStatusStr = reader.readString(GetCustomerOrdersQuery.Item.$responseFields[9]);
                OrderExactStatusEnums orderStatus = orderStatusStr != null ? OrderExactStatusEnums.safeValueOf(orderStatusStr) : null;
                GetCustomerOrdersQuery.Status status = (GetCustomerOrdersQuery.Status) reader.readObject(GetCustomerOrdersQuery.Item.$responseFields[10], new ResponseReader.ObjectReader<GetCustomerOrdersQuery.Status>() {
                    public GetCustomerOrdersQuery.Status read(ResponseReader reader) {
                        return Mapper.this.statusFieldMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per element; each element is read as an
                // object through listItemReader, which forwards to the shared
                // orderedProductsFieldMapper.
                List<GetCustomerOrdersQuery.OrderedProduct> orderedProducts = reader.readList(GetCustomerOrdersQuery.Item.$responseFields[11], new ResponseReader.ListReader<GetCustomerOrdersQuery.OrderedProduct>() {
                    public GetCustomerOrdersQuery.OrderedProduct read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCustomerOrdersQuery.OrderedProduct) listItemReader.readObject(new ResponseReader.ObjectReader<GetCustomerOrdersQuery.OrderedProduct>() {
                            public GetCustomerOrdersQuery.OrderedProduct read(ResponseReader reader) {
                                return Mapper.this.orderedProductsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Arguments follow the constructor's parameter order, which is also the table
                // order.
                return new GetCustomerOrdersQuery.Item(__typename, id, hashedOrderId, customerName, date, due, customerAddress, city, user, orderStatus, status, orderedProducts);
            }
        }
    }

    // One page of a customer's orders: the total reported by the server and the items of this
    // page. totalCount is read from the aliased count field and is never computed from items, so
    // nothing here ties it to items.size().
    public static class Orders {
        /**
         * Entry 1 has response name totalCount and schema field count, as aliased in
         * QUERY_DOCUMENT; forInt reads it as a JSON number into an Integer.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "count", (Map) null, true, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        /**
         * Boxed Integer rather than int, so a null count stays null instead of becoming 0.
         */
        final Integer totalCount;
        final List<Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Orders(String __typename, Integer totalCount, List<Item> items) {
            // Only the type name is validated; a page with a null count or a null items list is
            // still accepted.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer getTotalCount() {
            return this.totalCount;
        }

        public List<Item> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.Orders.$responseFields[0], GetCustomerOrdersQuery.Orders.this.__typename);
                    // writeInt takes the boxed value, so a null count is passed through as null.
                    writer.writeInt(GetCustomerOrdersQuery.Orders.$responseFields[1], GetCustomerOrdersQuery.Orders.this.totalCount);
                    // Same list pattern as Item.orderedProducts: each Item writes itself through
                    // its own marshaller, and null entries are written as null objects.
                    writer.writeList(GetCustomerOrdersQuery.Orders.$responseFields[2], GetCustomerOrdersQuery.Orders.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCustomerOrdersQuery.Item item : (List<GetCustomerOrdersQuery.Item>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Orders{" + "__typename=" + this.__typename + ", " + "totalCount=" + this.totalCount + ", " + "items=" + this.items + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Orders) {
                GetCustomerOrdersQuery.Orders that = (GetCustomerOrdersQuery.Orders) o;
                // items uses List.equals, which compares each Item in order, so two pages are
                // equal only when they hold equal orders in the same order.
                return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.items == null ? that.items == null : this.items.equals(that.items));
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
                // Integer.hashCode is the value itself, so a count of 45 contributes 45 to the XOR
                // in this round.
                h ^= this.totalCount == null ? 0 : this.totalCount.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Orders> {
            /**
             * One Item.Mapper serves every order in the page, along with the City, User, Status
             * and OrderedProduct mappers it holds.
             */
            final GetCustomerOrdersQuery.Item.Mapper itemsFieldMapper = new GetCustomerOrdersQuery.Item.Mapper();

            public Mapper() {
            }

            public GetCustomerOrdersQuery.Orders map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.Orders.$responseFields[0]);
                // Reads the count under its alias key totalCount; a null count becomes a null
                // Integer.
                Integer totalCount = reader.readInt(GetCustomerOrdersQuery.Orders.$responseFields[1]);
                // Each list element is an Item object read through the shared itemsFieldMapper, in
                // the order the server sent them.
                List<GetCustomerOrdersQuery.Item> items = reader.readList(GetCustomerOrdersQuery.Orders.$responseFields[2], new ResponseReader.ListReader<GetCustomerOrdersQuery.Item>() {
                    public GetCustomerOrdersQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCustomerOrdersQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetCustomerOrdersQuery.Item>() {
                            public GetCustomerOrdersQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCustomerOrdersQuery.Orders(__typename, totalCount, items);
            }
        }
    }

    // One customer entry from the vendor's customer list; apart from __typename, its only data is
    // the orders page selected by limit and offset.
    public static class Customer {
        /**
         * The orders entry stores its arguments as a nested map: filter holds limit and offset,
         * each given as a {kind: Variable, variableName: ...} marker rather than a value. Those
         * markers are matched against the operation's variables by name, so the names limit and
         * offset must equal the keys put into Variables.valueMap; an absent variable has no key
         * there.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("orders", "orders", new UnmodifiableMapBuilder<String, Object>(1).put("filter", new UnmodifiableMapBuilder<String, Object>(2).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).put("offset", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "offset").build()).build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Orders orders;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Customer(String __typename, Orders orders) {
            // orders may be null, for example when the server returns null for the field; only the
            // type name is enforced.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.orders = orders;
        }

        public String __typename() {
            return this.__typename;
        }

        public Orders getOrders() {
            return this.orders;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCustomerOrdersQuery.Customer.$responseFields[0], GetCustomerOrdersQuery.Customer.this.__typename);
                    // A null orders value is written as a null object; otherwise Orders writes its
                    // count and item list under this key.
                    writer.writeObject(GetCustomerOrdersQuery.Customer.$responseFields[1], GetCustomerOrdersQuery.Customer.this.orders != null ? GetCustomerOrdersQuery.Customer.this.orders.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Customer{" + "__typename=" + this.__typename + ", " + "orders=" + this.orders + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Customer) {
                GetCustomerOrdersQuery.Customer that = (GetCustomerOrdersQuery.Customer) o;
                // The orders comparison recurses through Orders.equals into every Item of the
                // page.
                return this.__typename.equals(that.__typename) && (this.orders == null ? that.orders == null : this.orders.equals(that.orders));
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
                // The orders hash covers the count and every item, so a Customer's first hash
                // walks the whole order tree below it.
                h ^= this.orders == null ? 0 : this.orders.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Customer> {
            /**
             * A single Orders.Mapper, and through it a single Item.Mapper, is shared by every
             * customer read through this mapper.
             */
            final GetCustomerOrdersQuery.Orders.Mapper ordersFieldMapper = new GetCustomerOrdersQuery.Orders.Mapper();

            public Mapper() {
            }

            public GetCustomerOrdersQuery.Customer map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.Customer.$responseFields[0]);
                // Reads the orders object through ordersFieldMapper; the paging arguments have no
                // effect on reading, since the server applied them already.
                GetCustomerOrdersQuery.Orders orders = (GetCustomerOrdersQuery.Orders) reader.readObject(GetCustomerOrdersQuery.Customer.$responseFields[1], new ResponseReader.ObjectReader<GetCustomerOrdersQuery.Orders>() {
                    public GetCustomerOrdersQuery.Orders read(ResponseReader reader) {
                        return Mapper.this.ordersFieldMapper.map(reader);
                    }
                });
                return new GetCustomerOrdersQuery.Customer(__typename, orders);
            }
        }
    }

    // Result of the vendorCustomers field: a list of customers under the alias customer.
    // QUERY_DOCUMENT filters by a list holding just customerId, yet the code keeps every element
    // the server returns, so the list may be empty or hold several entries; nothing here picks one
    // out.
    public static class Customers {
        /**
         * Entry 1 maps response key customer to schema field items, matching customer: items in
         * the query; the response name is singular although it holds a list.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("customer", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        /**
         * Named after the alias, so the accessor is getCustomer() even though it returns a list.
         */
        final List<Customer> customer;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Customers(String __typename, List<Customer> customer) {
            // Only the type name is required; a null customer list is accepted.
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
                    writer.writeString(GetCustomerOrdersQuery.Customers.$responseFields[0], GetCustomerOrdersQuery.Customers.this.__typename);
                    // Writes each Customer through its own marshaller in list order, and null
                    // entries as null objects.
                    writer.writeList(GetCustomerOrdersQuery.Customers.$responseFields[1], GetCustomerOrdersQuery.Customers.this.customer, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCustomerOrdersQuery.Customer item : (List<GetCustomerOrdersQuery.Customer>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Customers{" + "__typename=" + this.__typename + ", " + "customer=" + this.customer + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Customers) {
                GetCustomerOrdersQuery.Customers that = (GetCustomerOrdersQuery.Customers) o;
                // The list comparison recurses into Customer.equals for each element, in order.
                return this.__typename.equals(that.__typename) && (this.customer == null ? that.customer == null : this.customer.equals(that.customer));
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
                // List.hashCode combines the Customer hashes in order, which in turn combine every
                // order below them.
                h ^= this.customer == null ? 0 : this.customer.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Customers> {
            final GetCustomerOrdersQuery.Customer.Mapper customerFieldMapper = new GetCustomerOrdersQuery.Customer.Mapper();

            public Mapper() {
            }

            public GetCustomerOrdersQuery.Customers map(ResponseReader reader) {
                String __typename = reader.readString(GetCustomerOrdersQuery.Customers.$responseFields[0]);
                // Each list element is read as a Customer object through the shared
                // customerFieldMapper, in response order.
                List<GetCustomerOrdersQuery.Customer> customer = reader.readList(GetCustomerOrdersQuery.Customers.$responseFields[1], new ResponseReader.ListReader<GetCustomerOrdersQuery.Customer>() {
                    public GetCustomerOrdersQuery.Customer read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCustomerOrdersQuery.Customer) listItemReader.readObject(new ResponseReader.ObjectReader<GetCustomerOrdersQuery.Customer>() {
                            public GetCustomerOrdersQuery.Customer read(ResponseReader reader) {
                                return Mapper.this.customerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCustomerOrdersQuery.Customers(__typename, customer);
            }
        }
    }

    // Root of the parsed result, holding the vendorCustomers field under its alias. Unlike the
    // nested classes it has no __typename and no required field, so a response whose customers
    // value is null still yields a Data.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The root field's arguments mirror vendorCustomers(vendorId: $vendorId, filter: {ids:
         * [$customerId]}): vendorId is a variable marker, and filter.ids is a one-element list,
         * built with Arrays.asList, whose element is the customerId marker.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("customers", "vendorCustomers", new UnmodifiableMapBuilder<String, Object>(2).put("vendorId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).put("filter", new UnmodifiableMapBuilder<String, Object>(1).put("ids", java.util.Arrays.asList(new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "customerId").build())).build()).build(), true, Collections.emptyList())};
        final Customers customers;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * No check at all: a null customers value is a valid root.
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
                    // The root writes a single object field; a null customers value is written as
                    // a null object.
                    writer.writeObject(GetCustomerOrdersQuery.Data.$responseFields[0], GetCustomerOrdersQuery.Data.this.customers != null ? GetCustomerOrdersQuery.Data.this.customers.marshaller() : null);
                }
            };
        }

        /**
         * Prints the whole result tree through the nested toString methods, each of which caches
         * its own text.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "customers=" + this.customers + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCustomerOrdersQuery.Data) {
                GetCustomerOrdersQuery.Data that = (GetCustomerOrdersQuery.Data) o;
                // No type name to compare, so two roots are equal exactly when their customers
                // values are equal or both null.
                return (this.customers == null ? that.customers == null : this.customers.equals(that.customers));
            } else {
                return false;
            }
        }

        /**
         * With customers null: h = 1 * 1000003 ^ 0 = 1000003, so every empty Data hashes to
         * 1000003.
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

        public static final class Mapper implements ResponseFieldMapper<GetCustomerOrdersQuery.Data> {
            /**
             * Top of the mapper tree; creating it creates every child mapper down to
             * Thumbnail.Mapper through field initialisers.
             */
            final GetCustomerOrdersQuery.Customers.Mapper customersFieldMapper = new GetCustomerOrdersQuery.Customers.Mapper();

            public Mapper() {
            }

            /**
             * Entry point of the mapper tree: reads the customers object, which in turn reads each
             * customer, their orders page and each order's nested objects.
             */
            public GetCustomerOrdersQuery.Data map(ResponseReader reader) {
                GetCustomerOrdersQuery.Customers customers = (GetCustomerOrdersQuery.Customers) reader.readObject(GetCustomerOrdersQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetCustomerOrdersQuery.Customers>() {
                    public GetCustomerOrdersQuery.Customers read(ResponseReader reader) {
                        return Mapper.this.customersFieldMapper.map(reader);
                    }
                });
                return new GetCustomerOrdersQuery.Data(customers);
            }
        }
    }

    // Carries the four operation inputs in two forms: typed accessors plus valueMap for lookups by
    // name, and a marshaller that writes them into the request body. Both forms skip limit and
    // offset when their Input is absent, so the two stay in agreement.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final String customerId;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        /**
         * Insertion-ordered, so valueMap() lists vendorId and customerId first, then limit and
         * offset when present.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private: instances come from the query constructor, which has already rejected
         * null IDs and null Input wrappers.
         */
        Variables(String vendorId, String customerId, Input<Integer> limit, Input<Integer> offset) {
            this.vendorId = vendorId;
            this.customerId = customerId;
            this.limit = limit;
            this.offset = offset;
            this.valueMap.put("vendorId", vendorId);
            this.valueMap.put("customerId", customerId);
            // A defined Input is stored even when its value is null, so a defined null puts limit
            // -> null in the map, while Input.absent() leaves the key out. Example:
            // builder().limit(null) yields {vendorId, customerId, limit=null}; never calling limit
            // yields just the two IDs.
            if (limit.defined) {
                this.valueMap.put("limit", limit.value);
            }
            if (offset.defined) {
                this.valueMap.put("offset", offset.value);
            }
        }

        public String vendorId() {
            return this.vendorId;
        }

        public String customerId() {
            return this.customerId;
        }

        public Input<Integer> limit() {
            return this.limit;
        }

        public Input<Integer> offset() {
            return this.offset;
        }

        /**
         * Read-only view over the live map; callers cannot add or remove variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the variables into the request JSON. Both IDs go through writeCustom with
         * CustomType.ID, so the adapters given to composeRequestBody decide their encoding; each
         * paging value is written only when its Input is defined, and a defined null is passed to
         * writeInt as null.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetCustomerOrdersQuery.Variables.this.vendorId);
                    writer.writeCustom("customerId", CustomType.ID, GetCustomerOrdersQuery.Variables.this.customerId);
                    // Same defined test as the constructor uses for valueMap, so the body and the
                    // map list the same variables.
                    if (GetCustomerOrdersQuery.Variables.this.limit.defined) {
                        writer.writeInt("limit", ((Integer) GetCustomerOrdersQuery.Variables.this.limit.value));
                    }
                    if (GetCustomerOrdersQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", ((Integer) GetCustomerOrdersQuery.Variables.this.offset.value));
                    }
                }
            };
        }
    }

    // Mutable collector for the query inputs; the IDs start null and must be set before build(),
    // while limit and offset start absent.
    public static final class Builder {
        private String vendorId;
        private String customerId;
        /**
         * Input.absent() keeps the variable out of both valueMap and the request body, which
         * differs from setting it to null.
         */
        private Input<Integer> limit = Input.absent();
        private Input<Integer> offset = Input.absent();

        Builder() {
        }

        /**
         * Stores the ID without checking it; null is only caught when build() runs.
         */
        public GetCustomerOrdersQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        public GetCustomerOrdersQuery.Builder customerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        /**
         * Input.fromNullable marks the value as defined even for null, so limit(null) sends an
         * explicit null instead of omitting the variable; to omit it, do not call this method.
         */
        public GetCustomerOrdersQuery.Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        /**
         * Same rule as limit: offset(null) yields a defined null input, not an absent one.
         */
        public GetCustomerOrdersQuery.Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        /**
         * Checks the two IDs with the same messages as the constructor, then passes the current
         * values. The setters replace references instead of mutating objects, so changing the
         * builder after build() leaves the built query unchanged.
         */
        public GetCustomerOrdersQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            Utils.checkNotNull(this.customerId, "customerId == null");
            return new GetCustomerOrdersQuery(this.vendorId, this.customerId, this.limit, this.offset);
        }
    }
}
