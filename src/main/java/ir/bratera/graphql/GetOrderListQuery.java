/*
 * Defines one GraphQL query operation for the Apollo client: the request text, the variables that
 * go with it, and the typed object tree its response is read into. A caller builds it with Builder
 * or the constructor. The Input-wrapped arguments land in Variables, whose valueMap and marshaller
 * decide which variables are sent. composeRequestBody hands the operation to the library's body
 * composer, and the parse methods pass the response bytes to the library parser, which starts at
 * Data.Mapper and descends through Vendor, Orders, Item and their nested classes. Each Mapper
 * reads, and each marshaller writes, fields in the order of its class's $responseFields array.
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
import ir.bratera.graphql.type.DateRangeInput;
import ir.bratera.graphql.type.Filters;
import ir.bratera.graphql.type.OrderExactStatusEnums;
import ir.bratera.graphql.type.Sort;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Query for one page of the vendor's orders (limit and offset), narrowed by filters, exact statuses
 * and a date range, in the given sort: the total count and, for each order, what its list row shows.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetOrderListQuery implements Query<GetOrderListQuery.Data, GetOrderListQuery.Data, GetOrderListQuery.Variables> {
    // Request text sent to the server, minified once when the class loads. The aliases in it
    // (totalCount for count, hashedOrderId for hashId, vendorParcels for vendorParcel) are the
    // response keys the $responseFields arrays below read by. Renaming an alias here without
    // changing the matching first argument of ResponseField, or the reverse, makes that field come
    // back null or fail its null check. The variable names declared in the header must match the
    // keys Variables puts in valueMap and writes in its marshaller.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getOrderList($vendorId: ID!, $limit: Int, $offset: Int, $filters: [Filters], $orderStatuses: [OrderExactStatusEnums], $sort: Sort, $dateRange: DateRangeInput) {\n" +
            "  vendor(id: $vendorId) {\n" +
            "    __typename\n" +
            "    orders(filter: {limit: $limit, offset: $offset, filters: $filters, statuses: $orderStatuses, dateRange: $dateRange}, sort: $sort) {\n" +
            "      __typename\n" +
            "      totalCount: count\n" +
            "      items {\n" +
            "        __typename\n" +
            "        id\n" +
            "        hashedOrderId: hashId\n" +
            "        customerName\n" +
            "        date\n" +
            "        due\n" +
            "        customerAddress\n" +
            "        city {\n" +
            "          __typename\n" +
            "          title\n" +
            "          parent {\n" +
            "            __typename\n" +
            "            title\n" +
            "          }\n" +
            "        }\n" +
            "        user {\n" +
            "          __typename\n" +
            "          id\n" +
            "          hashId\n" +
            "          avatar(size: SMALL) {\n" +
            "            __typename\n" +
            "            url\n" +
            "          }\n" +
            "        }\n" +
            "        orderStatus\n" +
            "        status {\n" +
            "          __typename\n" +
            "          id\n" +
            "          title\n" +
            "        }\n" +
            "        orderedProducts {\n" +
            "          __typename\n" +
            "          product {\n" +
            "            __typename\n" +
            "            thumbnail {\n" +
            "              __typename\n" +
            "              url\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        vendorParcels: vendorParcel {\n" +
            "          __typename\n" +
            "          id\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Fixed operation name returned by name(); it matches the name after the query keyword in
    // QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getOrderList";
        }
    };
    // Set once in the constructor and never replaced, so every request body composed from this
    // instance carries the same variable values.
    private final GetOrderListQuery.Variables variables;

    // Takes each optional variable as an Input so that a caller can tell an omitted variable apart
    // from one that is present; only vendorId is a bare String, because the document declares it
    // as ID!.
    public GetOrderListQuery(String vendorId, Input<Integer> limit, Input<Integer> offset, Input<List<Filters>> filters, Input<List<OrderExactStatusEnums>> orderStatuses, Input<Sort> sort, Input<DateRangeInput> dateRange) {
        // Rejects a null reference to any argument, including the Input wrappers themselves; an
        // absent variable must be passed as an absent Input, never as null. The first null found
        // throws, so later arguments are not checked.
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        Utils.checkNotNull(filters, "filters == null");
        Utils.checkNotNull(orderStatuses, "orderStatuses == null");
        Utils.checkNotNull(sort, "sort == null");
        Utils.checkNotNull(dateRange, "dateRange == null");
        // All variable bookkeeping happens inside Variables, which builds its valueMap right here
        // in its own constructor.
        this.variables = new GetOrderListQuery.Variables(vendorId, limit, offset, filters, orderStatuses, sort, dateRange);
    }

    // Entry point for the fluent setup; Builder starts every optional variable as absent, so only
    // vendorId has to be set before build().
    public static GetOrderListQuery.Builder builder() {
        return new GetOrderListQuery.Builder();
    }

    // Lets the caller choose both flags and the scalar adapters; the two overrides below are fixed
    // shortcuts to this same composer call.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Composes with autoPersist false and withQueryDocument true using the default scalar
    // adapters, so the full QUERY_DOCUMENT text is part of the body.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Same fixed flags as the no-argument form, but with caller-supplied adapters, which matter
    // for the ID custom type written by Variables.marshaller.
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Uses the default scalar adapters; date, due and the id fields are custom types, so the
    // adapters decide what object readCustomType returns for them.
    @Override
    public com.apollographql.apollo.api.Response<GetOrderListQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Delegates to the ByteString overload with default adapters, which in turn copies the bytes
    // into a buffer.
    @Override
    public com.apollographql.apollo.api.Response<GetOrderListQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Converts to a BufferedSource so that all parsing goes through the single BufferedSource
    // overload below.
    @Override
    public com.apollographql.apollo.api.Response<GetOrderListQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The new okio Buffer takes a copy of the bytes, so the caller's ByteString is left
      // untouched by reading.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    // Every parse overload ends here; the library parser receives this operation and gets the root
    // Data.Mapper from responseFieldMapper().
    @Override
    public com.apollographql.apollo.api.Response<GetOrderListQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    // Returns the shared constant rather than a new object, so every instance reports the same
    // name.
    public OperationName name() {
        return OPERATION_NAME;
    }

    // Returns the minified text held in QUERY_DOCUMENT; it is the same for every instance whatever
    // the variables.
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // A new Data.Mapper per call; its constructor builds the whole chain of child mappers down to
    // Thumbnail and VendorParcel.
    public ResponseFieldMapper<GetOrderListQuery.Data> responseFieldMapper() {
        return new GetOrderListQuery.Data.Mapper();
    }

    // Returns the instance built in the constructor; its valueMap is exposed read-only.
    public GetOrderListQuery.Variables variables() {
        return this.variables;
    }

    // Returns a fixed identifier string that does not depend on the variables, so every instance
    // of this query reports the same value.
    public String operationId() {
        return "b39582f02547f6ede93a4f9aac714ffbd31a97c8dc09c8e150500aaaa9f285c6";
    }

    // Response data and wrapped data are the same type for this query, so no conversion is done.
    public GetOrderListQuery.Data wrapData(GetOrderListQuery.Data data) {
        return data;
    }

    // Holds the title of a city's parent as read from city.parent in the response. Like the other
    // response classes its fields are final; the cached string and hash below are the only state
    // written after construction.
    public static class Parent {
        /**
         * Index 0 is __typename, marked not optional (false), which is why the constructor checks
         * it for null; index 1, title, is optional. The marshaller and Mapper address these by
         * index, so the order here must stay as is.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        /**
         * Lazily filled caches for toString and hashCode; transient keeps them out of Java
         * serialization, and volatile makes a value written by one thread visible to the others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required; a null title is kept as null and handled by the null-aware
         * checks in equals and hashCode.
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
         * Writes the fields back through the response writer in $responseFields order, the reverse
         * of what Mapper.map does.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderListQuery.Parent.$responseFields[0], GetOrderListQuery.Parent.this.__typename);
                    writer.writeString(GetOrderListQuery.Parent.$responseFields[1], GetOrderListQuery.Parent.this.title);
                }
            };
        }

        /**
         * Built on first call and reused; since the fields are final, a rebuilt string would be
         * the same, so a race between two threads only costs one extra build.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Parent{" + "__typename=" + this.__typename + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is never null (the constructor checks it), so it is compared directly; title
         * is compared null-safely, so two parents both without a title are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderListQuery.Parent) {
                GetOrderListQuery.Parent that = (GetOrderListQuery.Parent) o;
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Rolls each field into h by multiplying by 1000003 and then XOR-ing in the field's hash,
         * with null contributing 0. For __typename "A" (hash 65), the first step gives 1000003 ^
         * 65 = 999938; the next multiply wraps around in int arithmetic, which Java defines, so no
         * overflow error is raised.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                this.$hashCode = h;
                // The flag is set after the value is stored; because both are volatile, a thread
                // that sees the flag as true also sees the stored hash, never the default 0.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless reader for a parent object; City.Mapper keeps one instance and reuses it for
         * every city.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.Parent> {

            public Mapper() {
            }

            /**
             * Reads in $responseFields order; a missing __typename reaches the constructor as null
             * and throws there.
             */
            public GetOrderListQuery.Parent map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.Parent.$responseFields[0]);
                String title = reader.readString(GetOrderListQuery.Parent.$responseFields[1]);
                return new GetOrderListQuery.Parent(__typename, title);
            }
        }
    }

    // Holds a city's title and its optional parent, read from item.city; the parent is nested one
    // level deeper in the same shape.
    public static class City {
        /**
         * Index 2 is an object field; the reader hands its nested values to Parent.Mapper through
         * the ObjectReader in Mapper.map.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forObject("parent", "parent", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String title;
        final Parent parent;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public City(String __typename, String title, Parent parent) {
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
                    writer.writeString(GetOrderListQuery.City.$responseFields[0], GetOrderListQuery.City.this.__typename);
                    writer.writeString(GetOrderListQuery.City.$responseFields[1], GetOrderListQuery.City.this.title);
                    // A null parent is written as a null object rather than skipped, so the field
                    // keeps its place in the output.
                    writer.writeObject(GetOrderListQuery.City.$responseFields[2], GetOrderListQuery.City.this.parent != null ? GetOrderListQuery.City.this.parent.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "City{" + "__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "parent=" + this.parent + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderListQuery.City) {
                GetOrderListQuery.City that = (GetOrderListQuery.City) o;
                // Comparing parent calls Parent.equals, so equality holds only when the whole
                // nested structure matches.
                return this.__typename.equals(that.__typename) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.parent == null ? that.parent == null : this.parent.equals(that.parent));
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
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                // The parent's contribution comes from its own memoized hashCode, so hashing a
                // City also fills the Parent's cache.
                h ^= this.parent == null ? 0 : this.parent.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Created once per City.Mapper and shared by every call to map, so nested parsing does not
         * allocate a new child mapper per city.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.City> {
            final GetOrderListQuery.Parent.Mapper parentFieldMapper = new GetOrderListQuery.Parent.Mapper();

            public Mapper() {
            }

            public GetOrderListQuery.City map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.City.$responseFields[0]);
                String title = reader.readString(GetOrderListQuery.City.$responseFields[1]);
                // The ObjectReader is called only when the parent object is present; when it is
                // null in the response, readObject returns null and the city keeps a null parent.
                GetOrderListQuery.Parent parent = (GetOrderListQuery.Parent) reader.readObject(GetOrderListQuery.City.$responseFields[2], new ResponseReader.ObjectReader<GetOrderListQuery.Parent>() {
                    public GetOrderListQuery.Parent read(ResponseReader reader) {
                        return Mapper.this.parentFieldMapper.map(reader);
                    }
                });
                return new GetOrderListQuery.City(__typename, title, parent);
            }
        }
    }

    // Holds the URL of a user's avatar as read from user.avatar; the url may be null.
    public static class Avatar {
        /**
         * Same two-field layout as Thumbnail; the two classes are kept apart because they stand
         * for different paths in the response.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderListQuery.Avatar.$responseFields[0], GetOrderListQuery.Avatar.this.__typename);
                    writer.writeString(GetOrderListQuery.Avatar.$responseFields[1], GetOrderListQuery.Avatar.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderListQuery.Avatar) {
                GetOrderListQuery.Avatar that = (GetOrderListQuery.Avatar) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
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
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.Avatar> {

            public Mapper() {
            }

            public GetOrderListQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetOrderListQuery.Avatar.$responseFields[1]);
                return new GetOrderListQuery.Avatar(__typename, url);
            }
        }
    }

    // Holds the user attached to an order: required id, optional hashId and an optional avatar.
    public static class User {
        /**
         * The avatar field carries the fixed argument size SMALL as a plain value, not a variable
         * reference, mirroring avatar(size: SMALL) in QUERY_DOCUMENT; changing one without the
         * other puts the request and the field description out of step. id is a custom ID type
         * marked not optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("hashId", "hashId", (Map) null, true, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String hashId;
        final Avatar avatar;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, String id, String hashId, Avatar avatar) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // id is required here, unlike Status.id and VendorParcel.id, which may be null.
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.hashId = hashId;
            this.avatar = avatar;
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

        public Avatar getAvatar() {
            return this.avatar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderListQuery.User.$responseFields[0], GetOrderListQuery.User.this.__typename);
                    // id goes through writeCustom with its CustomTypeField so the scalar adapter
                    // for ID decides how it is written.
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderListQuery.User.$responseFields[1], GetOrderListQuery.User.this.id);
                    writer.writeString(GetOrderListQuery.User.$responseFields[2], GetOrderListQuery.User.this.hashId);
                    writer.writeObject(GetOrderListQuery.User.$responseFields[3], GetOrderListQuery.User.this.avatar != null ? GetOrderListQuery.User.this.avatar.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "hashId=" + this.hashId + ", " + "avatar=" + this.avatar + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderListQuery.User) {
                GetOrderListQuery.User that = (GetOrderListQuery.User) o;
                // id is compared directly because the constructor forbids null; hashId and avatar
                // use the null-safe form.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.hashId == null ? that.hashId == null : this.hashId.equals(that.hashId)) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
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
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.hashId == null ? 0 : this.hashId.hashCode();
                h *= 1000003;
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.User> {
            final GetOrderListQuery.Avatar.Mapper avatarFieldMapper = new GetOrderListQuery.Avatar.Mapper();

            public Mapper() {
            }

            public GetOrderListQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.User.$responseFields[0]);
                // The cast to String assumes the scalar adapter in use turns ID values into
                // String; an adapter that yields another type would make this cast throw
                // ClassCastException.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderListQuery.User.$responseFields[1]);
                String hashId = reader.readString(GetOrderListQuery.User.$responseFields[2]);
                GetOrderListQuery.Avatar avatar = (GetOrderListQuery.Avatar) reader.readObject(GetOrderListQuery.User.$responseFields[3], new ResponseReader.ObjectReader<GetOrderListQuery.Avatar>() {
                    public GetOrderListQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                return new GetOrderListQuery.User(__typename, id, hashId, avatar);
            }
        }
    }

    // Holds the status object of an order, with an optional id and title; it is read separately
    // from the orderStatus enum on Item.
    public static class Status {
        /**
         * Here id is marked optional (true), so a status without an id is accepted and stored as
         * null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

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
                    writer.writeString(GetOrderListQuery.Status.$responseFields[0], GetOrderListQuery.Status.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderListQuery.Status.$responseFields[1], GetOrderListQuery.Status.this.id);
                    writer.writeString(GetOrderListQuery.Status.$responseFields[2], GetOrderListQuery.Status.this.title);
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
            } else if (o instanceof GetOrderListQuery.Status) {
                GetOrderListQuery.Status that = (GetOrderListQuery.Status) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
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
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.Status> {

            public Mapper() {
            }

            public GetOrderListQuery.Status map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.Status.$responseFields[0]);
                // Same String cast as in User.Mapper, but a null id is allowed through because the
                // constructor does not check it.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderListQuery.Status.$responseFields[1]);
                String title = reader.readString(GetOrderListQuery.Status.$responseFields[2]);
                return new GetOrderListQuery.Status(__typename, id, title);
            }
        }
    }

    // Holds the URL of a product's thumbnail, read from orderedProducts.product.thumbnail.
    public static class Thumbnail {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Thumbnail(String __typename, String url) {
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
         * A null url is passed on to writeString as null; the writer, not this code, decides how
         * null is written.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderListQuery.Thumbnail.$responseFields[0], GetOrderListQuery.Thumbnail.this.__typename);
                    writer.writeString(GetOrderListQuery.Thumbnail.$responseFields[1], GetOrderListQuery.Thumbnail.this.url);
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
            } else if (o instanceof GetOrderListQuery.Thumbnail) {
                GetOrderListQuery.Thumbnail that = (GetOrderListQuery.Thumbnail) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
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
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.Thumbnail> {

            public Mapper() {
            }

            public GetOrderListQuery.Thumbnail map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.Thumbnail.$responseFields[0]);
                String url = reader.readString(GetOrderListQuery.Thumbnail.$responseFields[1]);
                return new GetOrderListQuery.Thumbnail(__typename, url);
            }
        }
    }

    // Wraps a thumbnail for one ordered product; the query asks for nothing else about the
    // product.
    public static class Product {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("thumbnail", "thumbnail", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Thumbnail thumbnail;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Product(String __typename, Thumbnail thumbnail) {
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
                    writer.writeString(GetOrderListQuery.Product.$responseFields[0], GetOrderListQuery.Product.this.__typename);
                    // Writes a null object when there is no thumbnail, mirroring the null the
                    // Mapper produced on read.
                    writer.writeObject(GetOrderListQuery.Product.$responseFields[1], GetOrderListQuery.Product.this.thumbnail != null ? GetOrderListQuery.Product.this.thumbnail.marshaller() : null);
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
            } else if (o instanceof GetOrderListQuery.Product) {
                GetOrderListQuery.Product that = (GetOrderListQuery.Product) o;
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
                h ^= this.thumbnail == null ? 0 : this.thumbnail.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Owns one Thumbnail.Mapper that is reused for every product read through this mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.Product> {
            final GetOrderListQuery.Thumbnail.Mapper thumbnailFieldMapper = new GetOrderListQuery.Thumbnail.Mapper();

            public Mapper() {
            }

            public GetOrderListQuery.Product map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.Product.$responseFields[0]);
                GetOrderListQuery.Thumbnail thumbnail = (GetOrderListQuery.Thumbnail) reader.readObject(GetOrderListQuery.Product.$responseFields[1], new ResponseReader.ObjectReader<GetOrderListQuery.Thumbnail>() {
                    public GetOrderListQuery.Thumbnail read(ResponseReader reader) {
                        return Mapper.this.thumbnailFieldMapper.map(reader);
                    }
                });
                return new GetOrderListQuery.Product(__typename, thumbnail);
            }
        }
    }

    // One entry of an order's orderedProducts list; it holds only the product, which in turn holds
    // the thumbnail.
    public static class OrderedProduct {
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
                    writer.writeString(GetOrderListQuery.OrderedProduct.$responseFields[0], GetOrderListQuery.OrderedProduct.this.__typename);
                    writer.writeObject(GetOrderListQuery.OrderedProduct.$responseFields[1], GetOrderListQuery.OrderedProduct.this.product != null ? GetOrderListQuery.OrderedProduct.this.product.marshaller() : null);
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
            } else if (o instanceof GetOrderListQuery.OrderedProduct) {
                GetOrderListQuery.OrderedProduct that = (GetOrderListQuery.OrderedProduct) o;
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

        /**
         * Keeps a single Product.Mapper, so the whole OrderedProduct, Product and Thumbnail chain
         * is set up once per Item.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.OrderedProduct> {
            final GetOrderListQuery.Product.Mapper productFieldMapper = new GetOrderListQuery.Product.Mapper();

            public Mapper() {
            }

            public GetOrderListQuery.OrderedProduct map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.OrderedProduct.$responseFields[0]);
                GetOrderListQuery.Product product = (GetOrderListQuery.Product) reader.readObject(GetOrderListQuery.OrderedProduct.$responseFields[1], new ResponseReader.ObjectReader<GetOrderListQuery.Product>() {
                    public GetOrderListQuery.Product read(ResponseReader reader) {
                        return Mapper.this.productFieldMapper.map(reader);
                    }
                });
                return new GetOrderListQuery.OrderedProduct(__typename, product);
            }
        }
    }

    // One entry of an order's vendorParcels list, which the query aliases from the server field
    // vendorParcel; only its optional id is read.
    public static class VendorParcel {
        /**
         * Only __typename and an optional ID; a parcel without an id is kept with a null id rather
         * than rejected.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList())};
        final String __typename;
        final String id;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public VendorParcel(String __typename, String id) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderListQuery.VendorParcel.$responseFields[0], GetOrderListQuery.VendorParcel.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderListQuery.VendorParcel.$responseFields[1], GetOrderListQuery.VendorParcel.this.id);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "VendorParcel{" + "__typename=" + this.__typename + ", " + "id=" + this.id + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderListQuery.VendorParcel) {
                GetOrderListQuery.VendorParcel that = (GetOrderListQuery.VendorParcel) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id));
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
                h ^= this.id == null ? 0 : this.id.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.VendorParcel> {

            public Mapper() {
            }

            public GetOrderListQuery.VendorParcel map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.VendorParcel.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderListQuery.VendorParcel.$responseFields[1]);
                return new GetOrderListQuery.VendorParcel(__typename, id);
            }
        }
    }

    // One row of the order list: identifiers, customer details, dates, city, user, both status
    // forms, the products and the parcels. Only __typename and id are required; every other field
    // may be null.
    public static class Item {
        /**
         * Thirteen fields in a fixed order that the marshaller and Mapper both index into. Index 2
         * reads the alias hashedOrderId for server field hashId, and index 12 the alias
         * vendorParcels for vendorParcel. date and due are custom scalars (DATETIMESCALAR and
         * DATESCALAR), and indices 11 and 12 are lists.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("hashedOrderId", "hashId", (Map) null, true, Collections.emptyList()), ResponseField.forString("customerName", "customerName", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("date", "date", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forCustomType("due", "due", (Map) null, true, CustomType.DATESCALAR, Collections.emptyList()), ResponseField.forString("customerAddress", "customerAddress", (Map) null, true, Collections.emptyList()), ResponseField.forObject("city", "city", (Map) null, true, Collections.emptyList()), ResponseField.forObject("user", "user", (Map) null, true, Collections.emptyList()), ResponseField.forString("orderStatus", "orderStatus", (Map) null, true, Collections.emptyList()), ResponseField.forObject("status", "status", (Map) null, true, Collections.emptyList()), ResponseField.forList("orderedProducts", "orderedProducts", (Map) null, true, Collections.emptyList()), ResponseField.forList("vendorParcels", "vendorParcel", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String hashedOrderId;
        final String customerName;
        final String date;
        final String due;
        final String customerAddress;
        final City city;
        final User user;
        /**
         * Held as the enum type, while the response carries a string; the conversion happens in
         * Mapper.map and is undone in the marshaller through rawValue().
         */
        final OrderExactStatusEnums orderStatus;
        final Status status;
        final List<OrderedProduct> orderedProducts;
        final List<VendorParcel> vendorParcels;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Stores the two lists as given, without copying them; since toString and hashCode are
         * cached, later changes inside those lists would not show in either.
         */
        public Item(String __typename, String id, String hashedOrderId, String customerName, String date, String due, String customerAddress, City city, User user, OrderExactStatusEnums orderStatus, Status status, List<OrderedProduct> orderedProducts, List<VendorParcel> vendorParcels) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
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
            this.vendorParcels = vendorParcels;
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

        public List<VendorParcel> getVendorParcels() {
            return this.vendorParcels;
        }

        /**
         * Writes all thirteen fields in $responseFields order; objects become nested marshallers
         * and the enum becomes its raw string, so what is written has the same shape as what was
         * read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetOrderListQuery.Item.$responseFields[0], GetOrderListQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderListQuery.Item.$responseFields[1], GetOrderListQuery.Item.this.id);
                    writer.writeString(GetOrderListQuery.Item.$responseFields[2], GetOrderListQuery.Item.this.hashedOrderId);
                    writer.writeString(GetOrderListQuery.Item.$responseFields[3], GetOrderListQuery.Item.this.customerName);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderListQuery.Item.$responseFields[4], GetOrderListQuery.Item.this.date);
                    writer.writeCustom((ResponseField.CustomTypeField) GetOrderListQuery.Item.$responseFields[5], GetOrderListQuery.Item.this.due);
                    writer.writeString(GetOrderListQuery.Item.$responseFields[6], GetOrderListQuery.Item.this.customerAddress);
                    writer.writeObject(GetOrderListQuery.Item.$responseFields[7], GetOrderListQuery.Item.this.city != null ? GetOrderListQuery.Item.this.city.marshaller() : null);
                    writer.writeObject(GetOrderListQuery.Item.$responseFields[8], GetOrderListQuery.Item.this.user != null ? GetOrderListQuery.Item.this.user.marshaller() : null);
                    // A null orderStatus is written as a null string; otherwise the enum's
                    // rawValue() is written, which is what Mapper.map passes to safeValueOf on the
                    // way back.
                    writer.writeString(GetOrderListQuery.Item.$responseFields[9], GetOrderListQuery.Item.this.orderStatus != null ? GetOrderListQuery.Item.this.orderStatus.rawValue() : null);
                    writer.writeObject(GetOrderListQuery.Item.$responseFields[10], GetOrderListQuery.Item.this.status != null ? GetOrderListQuery.Item.this.status.marshaller() : null);
                    // The ListWriter is handed the list and writes each element as an object; a
                    // null element becomes a null object rather than being dropped, so list
                    // positions are kept.
                    writer.writeList(GetOrderListQuery.Item.$responseFields[11], GetOrderListQuery.Item.this.orderedProducts, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderListQuery.OrderedProduct item : (List<GetOrderListQuery.OrderedProduct>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    // Same per-element writing as for orderedProducts, one parcel marshaller per
                    // non-null entry.
                    writer.writeList(GetOrderListQuery.Item.$responseFields[12], GetOrderListQuery.Item.this.vendorParcels, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderListQuery.VendorParcel item : (List<GetOrderListQuery.VendorParcel>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Includes the nested objects and lists through their own toString methods, so the first
         * call also builds and caches those strings.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "hashedOrderId=" + this.hashedOrderId + ", " + "customerName=" + this.customerName + ", " + "date=" + this.date + ", " + "due=" + this.due + ", " + "customerAddress=" + this.customerAddress + ", " + "city=" + this.city + ", " + "user=" + this.user + ", " + "orderStatus=" + this.orderStatus + ", " + "status=" + this.status + ", " + "orderedProducts=" + this.orderedProducts + ", " + "vendorParcels=" + this.vendorParcels + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderListQuery.Item) {
                GetOrderListQuery.Item that = (GetOrderListQuery.Item) o;
                // Lists are compared with List.equals, so two items with the same products in a
                // different order are not equal. Every nested object is compared through its own
                // equals.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.hashedOrderId == null ? that.hashedOrderId == null : this.hashedOrderId.equals(that.hashedOrderId)) && (this.customerName == null ? that.customerName == null : this.customerName.equals(that.customerName)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.due == null ? that.due == null : this.due.equals(that.due)) && (this.customerAddress == null ? that.customerAddress == null : this.customerAddress.equals(that.customerAddress)) && (this.city == null ? that.city == null : this.city.equals(that.city)) && (this.user == null ? that.user == null : this.user.equals(that.user)) && (this.orderStatus == null ? that.orderStatus == null : this.orderStatus.equals(that.orderStatus)) && (this.status == null ? that.status == null : this.status.equals(that.status)) && (this.orderedProducts == null ? that.orderedProducts == null : this.orderedProducts.equals(that.orderedProducts)) && (this.vendorParcels == null ? that.vendorParcels == null : this.vendorParcels.equals(that.vendorParcels));
            } else {
                return false;
            }
        }

        /**
         * Same multiply-then-XOR scheme over all thirteen fields in declaration order; swapping
         * the order of two steps changes the resulting value, though equals stays consistent as
         * long as every field is included.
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
                h *= 1000003;
                h ^= this.vendorParcels == null ? 0 : this.vendorParcels.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one child mapper for each nested object or list type, all built together with this
         * mapper and shared by every item it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.Item> {
            final GetOrderListQuery.City.Mapper cityFieldMapper = new GetOrderListQuery.City.Mapper();
            final GetOrderListQuery.User.Mapper userFieldMapper = new GetOrderListQuery.User.Mapper();
            final GetOrderListQuery.Status.Mapper statusFieldMapper = new GetOrderListQuery.Status.Mapper();
            final GetOrderListQuery.OrderedProduct.Mapper orderedProductsFieldMapper = new GetOrderListQuery.OrderedProduct.Mapper();
            final GetOrderListQuery.VendorParcel.Mapper vendorParcelsFieldMapper = new GetOrderListQuery.VendorParcel.Mapper();

            public Mapper() {
            }

            /**
             * Reads fields strictly in $responseFields order and passes them to the constructor,
             * which rejects a missing __typename or id with a NullPointerException.
             */
            public GetOrderListQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.Item.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderListQuery.Item.$responseFields[1]);
                String hashedOrderId = reader.readString(GetOrderListQuery.Item.$responseFields[2]);
                String customerName = reader.readString(GetOrderListQuery.Item.$responseFields[3]);
                // date and due come from the DATETIMESCALAR and DATESCALAR adapters and are cast
                // to String; an adapter returning another type would make these casts throw.
                String date = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderListQuery.Item.$responseFields[4]);
                String due = (String) reader.readCustomType((ResponseField.CustomTypeField) GetOrderListQuery.Item.$responseFields[5]);
                String customerAddress = reader.readString(GetOrderListQuery.Item.$responseFields[6]);
                GetOrderListQuery.City city = (GetOrderListQuery.City) reader.readObject(GetOrderListQuery.Item.$responseFields[7], new ResponseReader.ObjectReader<GetOrderListQuery.City>() {
                    public GetOrderListQuery.City read(ResponseReader reader) {
                        return Mapper.this.cityFieldMapper.map(reader);
                    }
                });
                GetOrderListQuery.User user = (GetOrderListQuery.User) reader.readObject(GetOrderListQuery.Item.$responseFields[8], new ResponseReader.ObjectReader<GetOrderListQuery.User>() {
                    public GetOrderListQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                // The status arrives as a string; a null string stays null and safeValueOf is not
                // called, so only non-null values are converted.
                String orderStatusStr = reader.readString(GetOrderListQuery.Item.$responseFields[9]);
                OrderExactStatusEnums orderStatus = orderStatusStr != null ? OrderExactStatusEnums.safeValueOf(orderStatusStr) : null;
                GetOrderListQuery.Status status = (GetOrderListQuery.Status) reader.readObject(GetOrderListQuery.Item.$responseFields[10], new ResponseReader.ObjectReader<GetOrderListQuery.Status>() {
                    public GetOrderListQuery.Status read(ResponseReader reader) {
                        return Mapper.this.statusFieldMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per element, and each call reads one nested
                // object through the shared OrderedProduct mapper; a null list field gives a null
                // list.
                List<GetOrderListQuery.OrderedProduct> orderedProducts = reader.readList(GetOrderListQuery.Item.$responseFields[11], new ResponseReader.ListReader<GetOrderListQuery.OrderedProduct>() {
                    public GetOrderListQuery.OrderedProduct read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderListQuery.OrderedProduct) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderListQuery.OrderedProduct>() {
                            public GetOrderListQuery.OrderedProduct read(ResponseReader reader) {
                                return Mapper.this.orderedProductsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Same per-element pattern as orderedProducts, here reading the aliased
                // vendorParcels list into VendorParcel objects.
                List<GetOrderListQuery.VendorParcel> vendorParcels = reader.readList(GetOrderListQuery.Item.$responseFields[12], new ResponseReader.ListReader<GetOrderListQuery.VendorParcel>() {
                    public GetOrderListQuery.VendorParcel read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderListQuery.VendorParcel) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderListQuery.VendorParcel>() {
                            public GetOrderListQuery.VendorParcel read(ResponseReader reader) {
                                return Mapper.this.vendorParcelsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetOrderListQuery.Item(__typename, id, hashedOrderId, customerName, date, due, customerAddress, city, user, orderStatus, status, orderedProducts, vendorParcels);
            }
        }
    }

    // The page container: the total number of matching orders and the items of the requested page.
    public static class Orders {
        /**
         * totalCount is the alias for the server field count, as in QUERY_DOCUMENT; it is read as
         * a nullable Integer, so a missing count stays null rather than becoming 0.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "count", (Map) null, true, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer totalCount;
        final List<Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Orders(String __typename, Integer totalCount, List<Item> items) {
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
                    writer.writeString(GetOrderListQuery.Orders.$responseFields[0], GetOrderListQuery.Orders.this.__typename);
                    // writeInt receives the Integer as is, null included; the writer decides how
                    // to emit a null.
                    writer.writeInt(GetOrderListQuery.Orders.$responseFields[1], GetOrderListQuery.Orders.this.totalCount);
                    // Each item is written through its own marshaller, with null entries written
                    // as null objects.
                    writer.writeList(GetOrderListQuery.Orders.$responseFields[2], GetOrderListQuery.Orders.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetOrderListQuery.Item item : (List<GetOrderListQuery.Item>) items) {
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
            } else if (o instanceof GetOrderListQuery.Orders) {
                GetOrderListQuery.Orders that = (GetOrderListQuery.Orders) o;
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
                h ^= this.totalCount == null ? 0 : this.totalCount.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.Orders> {
            final GetOrderListQuery.Item.Mapper itemsFieldMapper = new GetOrderListQuery.Item.Mapper();

            public Mapper() {
            }

            /**
             * Reads the count, then the item list element by element through the shared
             * Item.Mapper; an absent items list yields null, not an empty list.
             */
            public GetOrderListQuery.Orders map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.Orders.$responseFields[0]);
                Integer totalCount = reader.readInt(GetOrderListQuery.Orders.$responseFields[1]);
                List<GetOrderListQuery.Item> items = reader.readList(GetOrderListQuery.Orders.$responseFields[2], new ResponseReader.ListReader<GetOrderListQuery.Item>() {
                    public GetOrderListQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetOrderListQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetOrderListQuery.Item>() {
                            public GetOrderListQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetOrderListQuery.Orders(__typename, totalCount, items);
            }
        }
    }

    // The vendor selected by the vendorId variable; it carries only the orders page.
    public static class Vendor {
        /**
         * The orders field records its arguments as nested maps that mirror orders(filter: {...},
         * sort: $sort) in QUERY_DOCUMENT. Each leaf with kind Variable names the variable whose
         * value fills that argument. The statuses argument takes the variable orderStatuses, and
         * limit, offset, filters and dateRange sit inside filter while sort stands beside it. A
         * name changed here must match the keys in Variables.valueMap.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("orders", "orders", new UnmodifiableMapBuilder<String, Object>(2).put("filter", new UnmodifiableMapBuilder<String, Object>(5).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).put("offset", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "offset").build()).put("filters", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "filters").build()).put("statuses", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "orderStatuses").build()).put("dateRange", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "dateRange").build()).build()).put("sort", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "sort").build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Orders orders;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * orders may be null, for example when the response has no orders object; only __typename
         * is checked.
         */
        public Vendor(String __typename, Orders orders) {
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
                    writer.writeString(GetOrderListQuery.Vendor.$responseFields[0], GetOrderListQuery.Vendor.this.__typename);
                    writer.writeObject(GetOrderListQuery.Vendor.$responseFields[1], GetOrderListQuery.Vendor.this.orders != null ? GetOrderListQuery.Vendor.this.orders.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Vendor{" + "__typename=" + this.__typename + ", " + "orders=" + this.orders + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderListQuery.Vendor) {
                GetOrderListQuery.Vendor that = (GetOrderListQuery.Vendor) o;
                // Compares orders through Orders.equals, which in turn compares every Item, so
                // this may walk the whole page.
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
                h ^= this.orders == null ? 0 : this.orders.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Owns the Orders mapper, which owns the Item mapper, so creating Data.Mapper builds the
         * whole mapper tree once.
         */
        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.Vendor> {
            final GetOrderListQuery.Orders.Mapper ordersFieldMapper = new GetOrderListQuery.Orders.Mapper();

            public Mapper() {
            }

            public GetOrderListQuery.Vendor map(ResponseReader reader) {
                String __typename = reader.readString(GetOrderListQuery.Vendor.$responseFields[0]);
                GetOrderListQuery.Orders orders = (GetOrderListQuery.Orders) reader.readObject(GetOrderListQuery.Vendor.$responseFields[1], new ResponseReader.ObjectReader<GetOrderListQuery.Orders>() {
                    public GetOrderListQuery.Orders read(ResponseReader reader) {
                        return Mapper.this.ordersFieldMapper.map(reader);
                    }
                });
                return new GetOrderListQuery.Vendor(__typename, orders);
            }
        }
    }

    // Root of the response tree; unlike every nested class it has no __typename, since the root
    // selection in QUERY_DOCUMENT does not ask for one.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The single vendor field takes its id argument from the vendorId variable, matching
         * vendor(id: $vendorId) in QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("vendor", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final Vendor vendor;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check: a response without a vendor gives a Data whose getVendor() returns null,
         * so callers must check before reading orders.
         */
        public Data(Vendor vendor) {
            this.vendor = vendor;
        }

        public Vendor getVendor() {
            return this.vendor;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Starts the write-back from the root: the vendor marshaller writes orders,
                    // which writes the items, and so on down the tree.
                    writer.writeObject(GetOrderListQuery.Data.$responseFields[0], GetOrderListQuery.Data.this.vendor != null ? GetOrderListQuery.Data.this.vendor.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "vendor=" + this.vendor + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetOrderListQuery.Data) {
                GetOrderListQuery.Data that = (GetOrderListQuery.Data) o;
                return (this.vendor == null ? that.vendor == null : this.vendor.equals(that.vendor));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null vendor the result is 1 * 1000003 ^ 0 = 1000003, the same for every
                // vendor-less Data.
                h ^= this.vendor == null ? 0 : this.vendor.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetOrderListQuery.Data> {
            final GetOrderListQuery.Vendor.Mapper vendorFieldMapper = new GetOrderListQuery.Vendor.Mapper();

            public Mapper() {
            }

            /**
             * The parse entry point handed out by responseFieldMapper(); it reads the one root
             * field and lets Vendor.Mapper handle everything below it.
             */
            public GetOrderListQuery.Data map(ResponseReader reader) {
                GetOrderListQuery.Vendor vendor = (GetOrderListQuery.Vendor) reader.readObject(GetOrderListQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetOrderListQuery.Vendor>() {
                    public GetOrderListQuery.Vendor read(ResponseReader reader) {
                        return Mapper.this.vendorFieldMapper.map(reader);
                    }
                });
                return new GetOrderListQuery.Data(vendor);
            }
        }
    }

    // Holds the variable values and turns them into the variables map and the marshalled JSON for
    // the request. Only variables whose Input is defined are included, so leaving a builder setter
    // uncalled drops that variable from both.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        private final Input<List<Filters>> filters;
        private final Input<List<OrderExactStatusEnums>> orderStatuses;
        private final Input<Sort> sort;
        private final Input<DateRangeInput> dateRange;
        /**
         * LinkedHashMap keeps insertion order, so valueMap lists vendorId first and then the
         * defined variables in declaration order. Marked transient, it is left out of Java
         * serialization, and after deserialization it would not hold these entries.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private, so instances come from GetOrderListQuery's constructor, which has
         * already rejected null arguments; the defined checks below would throw on a null Input.
         */
        Variables(String vendorId, Input<Integer> limit, Input<Integer> offset, Input<List<Filters>> filters, Input<List<OrderExactStatusEnums>> orderStatuses, Input<Sort> sort, Input<DateRangeInput> dateRange) {
            this.vendorId = vendorId;
            this.limit = limit;
            this.offset = offset;
            this.filters = filters;
            this.orderStatuses = orderStatuses;
            this.sort = sort;
            this.dateRange = dateRange;
            // vendorId is put unconditionally because it is a required variable; a null here is
            // only possible if the outer constructor's check is bypassed.
            this.valueMap.put("vendorId", vendorId);
            // Each optional variable is added only when its Input is defined. For example,
            // vendorId "v1" with limit 20 and nothing else gives valueMap {vendorId=v1, limit=20},
            // with offset, filters, orderStatuses, sort and dateRange left out.
            if (limit.defined) {
                this.valueMap.put("limit", limit.value);
            }
            if (offset.defined) {
                this.valueMap.put("offset", offset.value);
            }
            if (filters.defined) {
                this.valueMap.put("filters", filters.value);
            }
            if (orderStatuses.defined) {
                this.valueMap.put("orderStatuses", orderStatuses.value);
            }
            if (sort.defined) {
                this.valueMap.put("sort", sort.value);
            }
            if (dateRange.defined) {
                this.valueMap.put("dateRange", dateRange.value);
            }
        }

        public String vendorId() {
            return this.vendorId;
        }

        public Input<Integer> limit() {
            return this.limit;
        }

        public Input<Integer> offset() {
            return this.offset;
        }

        public Input<List<Filters>> filters() {
            return this.filters;
        }

        public Input<List<OrderExactStatusEnums>> orderStatuses() {
            return this.orderStatuses;
        }

        public Input<Sort> sort() {
            return this.sort;
        }

        public Input<DateRangeInput> dateRange() {
            return this.dateRange;
        }

        /**
         * Returns a read-only view of the live map, so callers cannot add or remove variables
         * through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same set of variables as valueMap, guarded by the same defined checks, so the
         * map and the request body stay in step. Each list or object variable delegates to its
         * items' marshallers or raw values.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as the ID custom type, so the scalar adapters passed to
                    // composeRequestBody decide its JSON form.
                    writer.writeCustom("vendorId", CustomType.ID, GetOrderListQuery.Variables.this.vendorId);
                    if (GetOrderListQuery.Variables.this.limit.defined) {
                        // A defined Input whose value is null passes null to writeInt, so the
                        // variable appears in the body with a null value instead of being left
                        // out.
                        writer.writeInt("limit", ((Integer) GetOrderListQuery.Variables.this.limit.value));
                    }
                    if (GetOrderListQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", ((Integer) GetOrderListQuery.Variables.this.offset.value));
                    }
                    if (GetOrderListQuery.Variables.this.filters.defined) {
                        // When the defined list is null, writeList gets a null ListWriter and the
                        // variable is written as null; otherwise each Filters item is written
                        // through its own marshaller, with null items written as null objects.
                        writer.writeList("filters", ((List<Filters>) GetOrderListQuery.Variables.this.filters.value) != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (Filters item : ((List<Filters>) GetOrderListQuery.Variables.this.filters.value)) {
                                    listItemWriter.writeObject(item != null ? item.marshaller() : null);
                                }
                            }
                        } : null);
                    }
                    if (GetOrderListQuery.Variables.this.orderStatuses.defined) {
                        // Statuses go out as strings through rawValue(); the variable name written
                        // here is orderStatuses, which the arguments map on Vendor ties to the
                        // statuses argument of orders.
                        writer.writeList("orderStatuses", ((List<OrderExactStatusEnums>) GetOrderListQuery.Variables.this.orderStatuses.value) != null ? new InputFieldWriter.ListWriter() {
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (OrderExactStatusEnums item : ((List<OrderExactStatusEnums>) GetOrderListQuery.Variables.this.orderStatuses.value)) {
                                    listItemWriter.writeString(item != null ? item.rawValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (GetOrderListQuery.Variables.this.sort.defined) {
                        // A null Sort inside a defined Input is written as a null object;
                        // otherwise Sort's own marshaller writes its fields.
                        writer.writeObject("sort", ((Sort) GetOrderListQuery.Variables.this.sort.value) != null ? ((Sort) GetOrderListQuery.Variables.this.sort.value).marshaller() : null);
                    }
                    if (GetOrderListQuery.Variables.this.dateRange.defined) {
                        // Same pattern as sort: a defined dateRange is written through its own
                        // marshaller, or as null when the wrapped value is null.
                        writer.writeObject("dateRange", ((DateRangeInput) GetOrderListQuery.Variables.this.dateRange.value) != null ? ((DateRangeInput) GetOrderListQuery.Variables.this.dateRange.value).marshaller() : null);
                    }
                }
            };
        }
    }

    // Collects the arguments for a query one setter at a time; every setter returns this builder
    // so calls can be chained, and build() checks vendorId before constructing the query.
    public static final class Builder {
        private String vendorId;
        /**
         * Starting as absent keeps an unset variable out of valueMap and the request body, and
         * also satisfies the constructor's null checks on the Input wrappers.
         */
        private Input<Integer> limit = Input.absent();
        private Input<Integer> offset = Input.absent();
        private Input<List<Filters>> filters = Input.absent();
        private Input<List<OrderExactStatusEnums>> orderStatuses = Input.absent();
        private Input<Sort> sort = Input.absent();
        private Input<DateRangeInput> dateRange = Input.absent();

        /**
         * Package-private; callers reach it through GetOrderListQuery.builder().
         */
        Builder() {
        }

        /**
         * Stored as given; a null is only caught when build() runs.
         */
        public GetOrderListQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        /**
         * Replaces the absent default with Input.fromNullable(limit); from then on the variable is
         * sent or left out according to the defined flag of that Input, and a defined null is sent
         * as an explicit null.
         */
        public GetOrderListQuery.Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        /**
         * Same wrapping as limit; offset and limit together select the page, for example limit 20
         * and offset 40 for the third page of twenty.
         */
        public GetOrderListQuery.Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        /**
         * The list is wrapped as given and not copied, so changing it before the request is
         * marshalled changes what is sent.
         */
        public GetOrderListQuery.Builder filters(List<Filters> filters) {
            this.filters = Input.fromNullable(filters);
            return this;
        }

        /**
         * Fills the orderStatuses variable, which the query passes to the statuses argument of
         * orders.
         */
        public GetOrderListQuery.Builder orderStatuses(List<OrderExactStatusEnums> orderStatuses) {
            this.orderStatuses = Input.fromNullable(orderStatuses);
            return this;
        }

        /**
         * Wraps the sort object in an Input; its content is written later by Sort's own
         * marshaller.
         */
        public GetOrderListQuery.Builder sort(Sort sort) {
            this.sort = Input.fromNullable(sort);
            return this;
        }

        /**
         * Wraps the date range the same way; DateRangeInput's marshaller writes its content.
         */
        public GetOrderListQuery.Builder dateRange(DateRangeInput dateRange) {
            this.dateRange = Input.fromNullable(dateRange);
            return this;
        }

        /**
         * Builds the query with whatever Inputs are set; those never set are still absent and stay
         * out of the request.
         */
        public GetOrderListQuery build() {
            // Fails early with a clear message when vendorId was never set, before the constructor
            // runs its own checks.
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetOrderListQuery(this.vendorId, this.limit, this.offset, this.filters, this.orderStatuses, this.sort, this.dateRange);
        }
    }
}
