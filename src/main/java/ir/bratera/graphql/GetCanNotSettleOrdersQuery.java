/*
 * Builds a GraphQL query for the Apollo client that asks for one vendor, by ID, and a page of that
 * vendor's orders filtered to the CAN_NOT_SETTLE settlement state, then turns the JSON reply into
 * a tree of immutable value classes. The outer class holds the minified query text, the operation
 * name and a Variables object that is fixed when the query is built, either directly or through
 * Builder. composeRequestBody serializes these through OperationRequestBodyComposer, and parse
 * hands the response to SimpleOperationResponseParser, which uses Data.Mapper to read Result, then
 * Orders and its list of Item, and inside each Item a User with Avatar and a list of
 * OrderedProduct carrying Product, Thumbnail, Situation and Settlement. Each response class has a
 * static $responseFields array whose index order is shared by its marshaller, which writes the
 * object out, and its Mapper, which reads it in. The array, the marshaller, the Mapper and the
 * query text therefore have to change together.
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
 * Query for one page of the vendor's orders whose items cannot be settled yet.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCanNotSettleOrdersQuery implements Query<GetCanNotSettleOrdersQuery.Data, GetCanNotSettleOrdersQuery.Data, GetCanNotSettleOrdersQuery.Variables> {
    // Minified once when the class loads. The selection set must agree with the $responseFields
    // arrays below, because the mappers read only the fields listed there. The variable names
    // $vendorId, $limit and $offset must match the keys that Variables puts in its value map. The
    // vendor field is aliased to result, so Data reads a response name of result for a schema
    // field named vendor.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getCanNotSettleOrders($vendorId: ID!, $limit: Int, $offset: Int) {\n" +
            "  result: vendor(id: $vendorId) {\n" +
            "    __typename\n" +
            "    orders(filter: {settlementState: CAN_NOT_SETTLE, limit: $limit, offset: $offset}) {\n" +
            "      __typename\n" +
            "      items {\n" +
            "        __typename\n" +
            "        id\n" +
            "        hashId\n" +
            "        date\n" +
            "        user {\n" +
            "          __typename\n" +
            "          avatar(size: SMALL) {\n" +
            "            __typename\n" +
            "            url\n" +
            "          }\n" +
            "        }\n" +
            "        orderedProducts {\n" +
            "          __typename\n" +
            "          productName\n" +
            "          quantity\n" +
            "          price\n" +
            "          totalPrice\n" +
            "          product {\n" +
            "            __typename\n" +
            "            thumbnail {\n" +
            "              __typename\n" +
            "              url\n" +
            "            }\n" +
            "          }\n" +
            "          situation {\n" +
            "            __typename\n" +
            "            id\n" +
            "            title\n" +
            "          }\n" +
            "          settlement {\n" +
            "            __typename\n" +
            "            id\n" +
            "            setAt\n" +
            "            amount\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Must return the same name as the query declared in QUERY_DOCUMENT. One shared anonymous
    // instance is created, and name() returns that instance on every call.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getCanNotSettleOrders";
        }
    };
    // Set once in the constructor and never replaced, so a query object always sends the same
    // vendor, limit and offset however many times it is executed.
    private final GetCanNotSettleOrdersQuery.Variables variables;

    // The Input wrappers must be non-null even when no value is wanted: pass Input.absent() to
    // leave limit or offset out of the request. Utils.checkNotNull throws NullPointerException for
    // a null vendorId or a null wrapper before Variables is built.
    public GetCanNotSettleOrdersQuery(String vendorId, Input<Integer> limit, Input<Integer> offset) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        this.variables = new GetCanNotSettleOrdersQuery.Variables(vendorId, limit, offset);
    }

    // Entry point for callers that hold plain Integer values instead of Input wrappers. The
    // Builder constructor is package-private, so code outside this package can reach Builder only
    // through this method.
    public static GetCanNotSettleOrdersQuery.Builder builder() {
        return new GetCanNotSettleOrdersQuery.Builder();
    }

    // Lets the caller choose automatic persisted-query mode, whether QUERY_DOCUMENT goes into the
    // body, and which scalar adapters encode the ID variable. The two overloads below fix the
    // first two choices to false and true.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Sends the full query text without persisted-query mode and encodes the vendorId custom
    // scalar with ScalarTypeAdapters.DEFAULT.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Uses the same flags as the no-argument overload, but custom scalars such as vendorId are
    // encoded with the adapter set the caller passes in.
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Uses the default adapters. A reply whose ID or date-time scalars need a registered adapter
    // must go through the two-argument BufferedSource overload instead.
    @Override
    public com.apollographql.apollo.api.Response<GetCanNotSettleOrdersQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Delegates with the default adapters to the ByteString overload below, which converts the
    // bytes into a stream.
    @Override
    public com.apollographql.apollo.api.Response<GetCanNotSettleOrdersQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCanNotSettleOrdersQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Writes the bytes into a new okio Buffer, so both input forms end at the single
      // BufferedSource overload and share one parsing path.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCanNotSettleOrdersQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Passes this query to the parser so it can obtain responseFieldMapper() and build Data. An
      // IOException raised while reading the source propagates to the caller unchanged.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Returns a new Data.Mapper on each call. That mapper builds its own chain of child mappers
    // down to Avatar and Thumbnail, and each mapper in the chain is reused for every list element
    // it reads during one parse.
    public ResponseFieldMapper<GetCanNotSettleOrdersQuery.Data> responseFieldMapper() {
        return new GetCanNotSettleOrdersQuery.Data.Mapper();
    }

    // Returns the object built in the constructor. Its value map and marshaller are what the
    // request body composer turns into the JSON variables object.
    public GetCanNotSettleOrdersQuery.Variables variables() {
        return this.variables;
    }

    // Returns the same fixed identifier string on every call. It does not depend on the variables,
    // so every instance of this query reports the same value.
    public String operationId() {
        return "4edd6136906c52d23015fdde8bbce1ad410bcdc278b66087277c4c65101da570";
    }

    // Data is already the type that callers receive, so nothing is wrapped and the parsed object
    // is returned as it is.
    public GetCanNotSettleOrdersQuery.Data wrapData(GetCanNotSettleOrdersQuery.Data data) {
        return data;
    }

    // Immutable holder for the avatar object under User. Only __typename is required; url may be
    // null when the response has no value for it.
    public static class Avatar {
        /**
         * Index 0 is __typename, marked not optional, and index 1 is url, marked optional.
         * marshaller and Mapper both use these indexes, so reordering the array without changing
         * both would read and write the wrong field.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        /**
         * Lazily filled caches for toString and hashCode. transient keeps them out of Java
         * serialization, and volatile makes a written value visible to other threads. Two threads
         * may both compute the value, and both arrive at the same result because the two fields
         * are final Strings.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws NullPointerException when __typename is null. Because of this check, equals and
         * hashCode can call methods on __typename without testing it for null.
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
         * Writes __typename and then url in array order, the same order Mapper reads them. A null
         * url is passed to the writer as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.Avatar.$responseFields[0], GetCanNotSettleOrdersQuery.Avatar.this.__typename);
                    writer.writeString(GetCanNotSettleOrdersQuery.Avatar.$responseFields[1], GetCanNotSettleOrdersQuery.Avatar.this.url);
                }
            };
        }

        public String toString() {
            // Built on the first call and reused afterwards. An absent url prints as the text
            // null.
            if (this.$toString == null) {
                this.$toString = "Avatar{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is compared directly because the constructor rejects null. url is compared
         * null-safely, so two avatars that both lack a url are equal when their type names match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.Avatar) {
                GetCanNotSettleOrdersQuery.Avatar that = (GetCanNotSettleOrdersQuery.Avatar) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
         * letting int overflow wrap around. A null url adds 0. If __typename hashes to T and url
         * is null, the result is (1000003 ^ T) * 1000003.
         */
        public int hashCode() {
            // A separate flag, not a zero check, marks the cache as filled, because 0 is a valid
            // result of the mixing below.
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

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.Avatar> {

            public Mapper() {
            }

            /**
             * Reads the two fields in array order. url comes back null when the response holds
             * null for it, and a null __typename makes the constructor throw before any Avatar is
             * returned.
             */
            public GetCanNotSettleOrdersQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetCanNotSettleOrdersQuery.Avatar.$responseFields[1]);
                return new GetCanNotSettleOrdersQuery.Avatar(__typename, url);
            }
        }
    }

    // Holder for the user who placed an order. Apart from __typename, its only content is the
    // small-size avatar.
    public static class User {
        /**
         * The avatar entry carries the argument size=SMALL, matching avatar(size: SMALL) in
         * QUERY_DOCUMENT. The arguments map must stay in step with that text if the requested size
         * ever changes.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList())};
        final String __typename;
        final Avatar avatar;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * avatar may be null, since its field is marked optional; only __typename is checked.
         */
        public User(String __typename, Avatar avatar) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.avatar = avatar;
        }

        public String __typename() {
            return this.__typename;
        }

        public Avatar getAvatar() {
            return this.avatar;
        }

        /**
         * A null avatar is written as a null object. Otherwise the Avatar's own marshaller writes
         * its fields nested under this user.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.User.$responseFields[0], GetCanNotSettleOrdersQuery.User.this.__typename);
                    writer.writeObject(GetCanNotSettleOrdersQuery.User.$responseFields[1], GetCanNotSettleOrdersQuery.User.this.avatar != null ? GetCanNotSettleOrdersQuery.User.this.avatar.marshaller() : null);
                }
            };
        }

        /**
         * Includes the avatar through Avatar.toString, which is itself cached, so the nested text
         * is built at most once per object.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{" + "__typename=" + this.__typename + ", " + "avatar=" + this.avatar + "}";
            }

            return this.$toString;
        }

        /**
         * Recurses into Avatar.equals when an avatar is present, so two users are equal only when
         * their avatar type names and urls also match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.User) {
                GetCanNotSettleOrdersQuery.User that = (GetCanNotSettleOrdersQuery.User) o;
                return this.__typename.equals(that.__typename) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
            } else {
                return false;
            }
        }

        /**
         * Mixes in avatar.hashCode(), which is cached inside the Avatar, so a repeated call here
         * does no deep work after the first.
         */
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

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.User> {
            /**
             * Created once per User.Mapper and reused for every user that mapper reads, including
             * each order's user when a page has many items.
             */
            final GetCanNotSettleOrdersQuery.Avatar.Mapper avatarFieldMapper = new GetCanNotSettleOrdersQuery.Avatar.Mapper();

            public Mapper() {
            }

            public GetCanNotSettleOrdersQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.User.$responseFields[0]);
                // readObject passes a reader scoped to the avatar object to this callback, which
                // delegates to avatarFieldMapper. avatar comes back null when the response holds
                // null for the field.
                GetCanNotSettleOrdersQuery.Avatar avatar = (GetCanNotSettleOrdersQuery.Avatar) reader.readObject(GetCanNotSettleOrdersQuery.User.$responseFields[1], new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.Avatar>() {
                    public GetCanNotSettleOrdersQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                return new GetCanNotSettleOrdersQuery.User(__typename, avatar);
            }
        }
    }

    // Same shape as Avatar, but reached through Product instead of User. It is a separate type, so
    // equals never treats a Thumbnail and an Avatar with the same url as equal, because the
    // instanceof check fails.
    public static class Thumbnail {
        /**
         * Index 0 is the required __typename and index 1 the optional url. No arguments are
         * passed, unlike the avatar field, so thumbnail is requested without a size.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename with NullPointerException. url is stored as given, including
         * null.
         */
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
         * Writes both fields in the order Mapper reads them. A missing url is written as null
         * instead of being skipped.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.Thumbnail.$responseFields[0], GetCanNotSettleOrdersQuery.Thumbnail.this.__typename);
                    writer.writeString(GetCanNotSettleOrdersQuery.Thumbnail.$responseFields[1], GetCanNotSettleOrdersQuery.Thumbnail.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Thumbnail{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * Equality depends on the type name and a null-safe url comparison. Identity
         * short-circuits first, so comparing an object with itself never reads the fields.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.Thumbnail) {
                GetCanNotSettleOrdersQuery.Thumbnail that = (GetCanNotSettleOrdersQuery.Thumbnail) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Uses the same multiply-by-1000003-then-XOR scheme as the other holders. With a null url
         * the last step XORs 0, so the result depends only on __typename.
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

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.Thumbnail> {

            public Mapper() {
            }

            /**
             * Builds a Thumbnail from the two fields in index order; the constructor check runs on
             * the __typename value that is read.
             */
            public GetCanNotSettleOrdersQuery.Thumbnail map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.Thumbnail.$responseFields[0]);
                String url = reader.readString(GetCanNotSettleOrdersQuery.Thumbnail.$responseFields[1]);
                return new GetCanNotSettleOrdersQuery.Thumbnail(__typename, url);
            }
        }
    }

    // Holder for the catalog product behind an ordered line. This query asks only for its
    // thumbnail.
    public static class Product {
        /**
         * thumbnail is an optional object field with no arguments. Index 1 is shared by the
         * marshaller's writeObject and the Mapper's readObject.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("thumbnail", "thumbnail", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Thumbnail thumbnail;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * thumbnail may be null, for example when the response holds null for it; only __typename
         * is enforced.
         */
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

        /**
         * Writes the nested thumbnail through its own marshaller, or a null object when there is
         * none, so the JSON shape mirrors the query.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.Product.$responseFields[0], GetCanNotSettleOrdersQuery.Product.this.__typename);
                    writer.writeObject(GetCanNotSettleOrdersQuery.Product.$responseFields[1], GetCanNotSettleOrdersQuery.Product.this.thumbnail != null ? GetCanNotSettleOrdersQuery.Product.this.thumbnail.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Product{" + "__typename=" + this.__typename + ", " + "thumbnail=" + this.thumbnail + "}";
            }

            return this.$toString;
        }

        /**
         * Two products are equal when their type names match and their thumbnails are both null or
         * equal by Thumbnail.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.Product) {
                GetCanNotSettleOrdersQuery.Product that = (GetCanNotSettleOrdersQuery.Product) o;
                return this.__typename.equals(that.__typename) && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail));
            } else {
                return false;
            }
        }

        /**
         * The thumbnail contributes its cached hash, or 0 when it is null, after the second
         * multiply by 1000003.
         */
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

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.Product> {
            /**
             * One Thumbnail.Mapper serves every product this Product.Mapper reads, which is every
             * product in one parsed page.
             */
            final GetCanNotSettleOrdersQuery.Thumbnail.Mapper thumbnailFieldMapper = new GetCanNotSettleOrdersQuery.Thumbnail.Mapper();

            public Mapper() {
            }

            public GetCanNotSettleOrdersQuery.Product map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.Product.$responseFields[0]);
                // Reads the thumbnail object through a callback into thumbnailFieldMapper and
                // yields null when the response holds null for it.
                GetCanNotSettleOrdersQuery.Thumbnail thumbnail = (GetCanNotSettleOrdersQuery.Thumbnail) reader.readObject(GetCanNotSettleOrdersQuery.Product.$responseFields[1], new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.Thumbnail>() {
                    public GetCanNotSettleOrdersQuery.Thumbnail read(ResponseReader reader) {
                        return Mapper.this.thumbnailFieldMapper.map(reader);
                    }
                });
                return new GetCanNotSettleOrdersQuery.Product(__typename, thumbnail);
            }
        }
    }

    // Holds the id and title of the situation object attached to an ordered product. Both fields
    // are optional.
    public static class Situation {
        /**
         * id is declared with CustomType.ID, so it is read and written through the scalar adapter
         * path; title is a plain string. Indexes 0 to 2 are used in this order by both marshaller
         * and Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is enforced; id and title may both be null.
         */
        public Situation(String __typename, String id, String title) {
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
         * Writes the fields in index order. id goes through writeCustom so the ID adapter formats
         * it, while title is a plain string.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.Situation.$responseFields[0], GetCanNotSettleOrdersQuery.Situation.this.__typename);
                    // The cast to CustomTypeField holds because index 1 was built with
                    // forCustomType. Changing that entry to forString would make this cast throw
                    // ClassCastException at run time.
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Situation.$responseFields[1], GetCanNotSettleOrdersQuery.Situation.this.id);
                    writer.writeString(GetCanNotSettleOrdersQuery.Situation.$responseFields[2], GetCanNotSettleOrdersQuery.Situation.this.title);
                }
            };
        }

        /**
         * The cached text lists all three fields in declaration order, with null for any that are
         * missing.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Situation{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        /**
         * Compares all three fields, null-safe for id and title, in the same order that hashCode
         * mixes them in.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.Situation) {
                GetCanNotSettleOrdersQuery.Situation that = (GetCanNotSettleOrdersQuery.Situation) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Runs the multiply-and-XOR step three times. A null id or title contributes 0, but the
         * multiply before it still changes h, so the field positions still matter.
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

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.Situation> {

            public Mapper() {
            }

            public GetCanNotSettleOrdersQuery.Situation map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.Situation.$responseFields[0]);
                // readCustomType returns whatever the adapter for CustomType.ID produces. The cast
                // to String holds only when that adapter yields a String; an adapter that yields
                // another type would make this line throw ClassCastException.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Situation.$responseFields[1]);
                String title = reader.readString(GetCanNotSettleOrdersQuery.Situation.$responseFields[2]);
                return new GetCanNotSettleOrdersQuery.Situation(__typename, id, title);
            }
        }
    }

    // Settlement record of an ordered product: an id, the time it was set and an amount. Each of
    // these may be null.
    public static class Settlement {
        /**
         * id uses CustomType.ID and setAt uses CustomType.DATETIMESCALAR, so both pass through
         * scalar adapters; amount is a plain Int. Indexes 0 to 3 are shared by marshaller and
         * Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("setAt", "setAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forInt("amount", "amount", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        /**
         * Kept as the String that the scalar adapter returns and not parsed into a date type, so
         * any ordering or arithmetic on it is left to callers.
         */
        final String setAt;
        /**
         * A boxed Integer, so a missing amount is null instead of 0, and callers must check for
         * null before unboxing.
         */
        final Integer amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. id, setAt and amount are stored exactly as passed.
         */
        public Settlement(String __typename, String id, String setAt, Integer amount) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.setAt = setAt;
            this.amount = amount;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getSetAt() {
            return this.setAt;
        }

        public Integer getAmount() {
            return this.amount;
        }

        /**
         * Writes __typename, then both custom scalars through writeCustom, then amount with
         * writeInt, matching indexes 0 to 3.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.Settlement.$responseFields[0], GetCanNotSettleOrdersQuery.Settlement.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Settlement.$responseFields[1], GetCanNotSettleOrdersQuery.Settlement.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Settlement.$responseFields[2], GetCanNotSettleOrdersQuery.Settlement.this.setAt);
                    writer.writeInt(GetCanNotSettleOrdersQuery.Settlement.$responseFields[3], GetCanNotSettleOrdersQuery.Settlement.this.amount);
                }
            };
        }

        /**
         * Built once, listing all four fields. Because the fields are final, the cached text keeps
         * matching the object.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Settlement{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "setAt=" + this.setAt + ", " + "amount=" + this.amount + "}";
            }

            return this.$toString;
        }

        /**
         * Null-safe for id, setAt and amount. amount is compared with Integer.equals, so the
         * values are compared, not object identity.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.Settlement) {
                GetCanNotSettleOrdersQuery.Settlement that = (GetCanNotSettleOrdersQuery.Settlement) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.setAt == null ? that.setAt == null : this.setAt.equals(that.setAt)) && (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
            } else {
                return false;
            }
        }

        /**
         * Mixes four fields. For a settlement with every optional field null, h still goes through
         * four multiplications, so the result is ((((1000003 ^ T) * 1000003) * 1000003) * 1000003)
         * with overflow wrapping, where T is the __typename hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.setAt == null ? 0 : this.setAt.hashCode();
                h *= 1000003;
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.Settlement> {

            public Mapper() {
            }

            public GetCanNotSettleOrdersQuery.Settlement map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.Settlement.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Settlement.$responseFields[1]);
                // Same cast rule as id: the adapter registered for DATETIMESCALAR must yield a
                // String, or this line throws ClassCastException.
                String setAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Settlement.$responseFields[2]);
                // readInt returns a boxed Integer, or null when the response holds null for
                // amount.
                Integer amount = reader.readInt(GetCanNotSettleOrdersQuery.Settlement.$responseFields[3]);
                return new GetCanNotSettleOrdersQuery.Settlement(__typename, id, setAt, amount);
            }
        }
    }

    // One line of an order: product name, quantity, unit price and total, plus nested product,
    // situation and settlement objects. Every field except __typename may be null.
    public static class OrderedProduct {
        /**
         * Eight entries, indexes 0 to 7: type name, product name, three Int fields, then the
         * product, situation and settlement objects. Mapper and marshaller go strictly by index,
         * so inserting an entry in the middle shifts every field after it.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("productName", "productName", (Map) null, true, Collections.emptyList()), ResponseField.forInt("quantity", "quantity", (Map) null, true, Collections.emptyList()), ResponseField.forInt("price", "price", (Map) null, true, Collections.emptyList()), ResponseField.forInt("totalPrice", "totalPrice", (Map) null, true, Collections.emptyList()), ResponseField.forObject("product", "product", (Map) null, true, Collections.emptyList()), ResponseField.forObject("situation", "situation", (Map) null, true, Collections.emptyList()), ResponseField.forObject("settlement", "settlement", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String productName;
        final Integer quantity;
        final Integer price;
        /**
         * Read as the server sends it and not computed here: for quantity 3 and price 1000 this
         * holds whatever totalPrice value arrived, not a product of the other two.
         */
        final Integer totalPrice;
        final Product product;
        final Situation situation;
        final Settlement settlement;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is enforced. Nested objects may be null independently of each other; for
         * example, a line can carry a situation without a settlement.
         */
        public OrderedProduct(String __typename, String productName, Integer quantity, Integer price, Integer totalPrice, Product product, Situation situation, Settlement settlement) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.productName = productName;
            this.quantity = quantity;
            this.price = price;
            this.totalPrice = totalPrice;
            this.product = product;
            this.situation = situation;
            this.settlement = settlement;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getProductName() {
            return this.productName;
        }

        public Integer getQuantity() {
            return this.quantity;
        }

        public Integer getPrice() {
            return this.price;
        }

        public Integer getTotalPrice() {
            return this.totalPrice;
        }

        public Product getProduct() {
            return this.product;
        }

        public Situation getSituation() {
            return this.situation;
        }

        public Settlement getSettlement() {
            return this.settlement;
        }

        /**
         * Writes the five scalar fields first and then each nested object through its own
         * marshaller. A null nested object is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[0], GetCanNotSettleOrdersQuery.OrderedProduct.this.__typename);
                    writer.writeString(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[1], GetCanNotSettleOrdersQuery.OrderedProduct.this.productName);
                    writer.writeInt(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[2], GetCanNotSettleOrdersQuery.OrderedProduct.this.quantity);
                    writer.writeInt(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[3], GetCanNotSettleOrdersQuery.OrderedProduct.this.price);
                    writer.writeInt(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[4], GetCanNotSettleOrdersQuery.OrderedProduct.this.totalPrice);
                    writer.writeObject(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[5], GetCanNotSettleOrdersQuery.OrderedProduct.this.product != null ? GetCanNotSettleOrdersQuery.OrderedProduct.this.product.marshaller() : null);
                    writer.writeObject(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[6], GetCanNotSettleOrdersQuery.OrderedProduct.this.situation != null ? GetCanNotSettleOrdersQuery.OrderedProduct.this.situation.marshaller() : null);
                    writer.writeObject(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[7], GetCanNotSettleOrdersQuery.OrderedProduct.this.settlement != null ? GetCanNotSettleOrdersQuery.OrderedProduct.this.settlement.marshaller() : null);
                }
            };
        }

        /**
         * The text embeds the cached toString of product, situation and settlement, so printing a
         * line also prints its whole subtree.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "OrderedProduct{" + "__typename=" + this.__typename + ", " + "productName=" + this.productName + ", " + "quantity=" + this.quantity + ", " + "price=" + this.price + ", " + "totalPrice=" + this.totalPrice + ", " + "product=" + this.product + ", " + "situation=" + this.situation + ", " + "settlement=" + this.settlement + "}";
            }

            return this.$toString;
        }

        /**
         * Null-safe on every field except __typename and delegates to the nested types' equals, so
         * two lines are equal only when their entire subtrees match.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.OrderedProduct) {
                GetCanNotSettleOrdersQuery.OrderedProduct that = (GetCanNotSettleOrdersQuery.OrderedProduct) o;
                return this.__typename.equals(that.__typename) && (this.productName == null ? that.productName == null : this.productName.equals(that.productName)) && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity)) && (this.price == null ? that.price == null : this.price.equals(that.price)) && (this.totalPrice == null ? that.totalPrice == null : this.totalPrice.equals(that.totalPrice)) && (this.product == null ? that.product == null : this.product.equals(that.product)) && (this.situation == null ? that.situation == null : this.situation.equals(that.situation)) && (this.settlement == null ? that.settlement == null : this.settlement.equals(that.settlement));
            } else {
                return false;
            }
        }

        /**
         * Mixes eight fields in declaration order. The nested objects contribute their own cached
         * hashes, so the first call here walks the subtree once and later calls return the stored
         * value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.productName == null ? 0 : this.productName.hashCode();
                h *= 1000003;
                h ^= this.quantity == null ? 0 : this.quantity.hashCode();
                h *= 1000003;
                h ^= this.price == null ? 0 : this.price.hashCode();
                h *= 1000003;
                h ^= this.totalPrice == null ? 0 : this.totalPrice.hashCode();
                h *= 1000003;
                h ^= this.product == null ? 0 : this.product.hashCode();
                h *= 1000003;
                h ^= this.situation == null ? 0 : this.situation.hashCode();
                h *= 1000003;
                h ^= this.settlement == null ? 0 : this.settlement.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.OrderedProduct> {
            /**
             * Three child mappers are created once per OrderedProduct.Mapper. Item.Mapper holds a
             * single OrderedProduct.Mapper, so these three are reused for every line of every item
             * in a page.
             */
            final GetCanNotSettleOrdersQuery.Product.Mapper productFieldMapper = new GetCanNotSettleOrdersQuery.Product.Mapper();
            final GetCanNotSettleOrdersQuery.Situation.Mapper situationFieldMapper = new GetCanNotSettleOrdersQuery.Situation.Mapper();
            final GetCanNotSettleOrdersQuery.Settlement.Mapper settlementFieldMapper = new GetCanNotSettleOrdersQuery.Settlement.Mapper();

            public Mapper() {
            }

            /**
             * Reads the scalars first and then the three nested objects, each through readObject
             * with a callback into its child mapper. The read order follows the indexes of
             * $responseFields.
             */
            public GetCanNotSettleOrdersQuery.OrderedProduct map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[0]);
                String productName = reader.readString(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[1]);
                Integer quantity = reader.readInt(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[2]);
                Integer price = reader.readInt(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[3]);
                Integer totalPrice = reader.readInt(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[4]);
                GetCanNotSettleOrdersQuery.Product product = (GetCanNotSettleOrdersQuery.Product) reader.readObject(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[5], new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.Product>() {
                    public GetCanNotSettleOrdersQuery.Product read(ResponseReader reader) {
                        return Mapper.this.productFieldMapper.map(reader);
                    }
                });
                GetCanNotSettleOrdersQuery.Situation situation = (GetCanNotSettleOrdersQuery.Situation) reader.readObject(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[6], new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.Situation>() {
                    public GetCanNotSettleOrdersQuery.Situation read(ResponseReader reader) {
                        return Mapper.this.situationFieldMapper.map(reader);
                    }
                });
                GetCanNotSettleOrdersQuery.Settlement settlement = (GetCanNotSettleOrdersQuery.Settlement) reader.readObject(GetCanNotSettleOrdersQuery.OrderedProduct.$responseFields[7], new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.Settlement>() {
                    public GetCanNotSettleOrdersQuery.Settlement read(ResponseReader reader) {
                        return Mapper.this.settlementFieldMapper.map(reader);
                    }
                });
                return new GetCanNotSettleOrdersQuery.OrderedProduct(__typename, productName, quantity, price, totalPrice, product, situation, settlement);
            }
        }
    }

    // One order in the page: a required id, plus hashId, date, the ordering user and the list of
    // ordered lines.
    public static class Item {
        /**
         * Unlike the id fields of the nested types, id here is marked not optional, which agrees
         * with the checkNotNull in the constructor. date uses CustomType.DATETIMESCALAR, and
         * orderedProducts is a list field read one element at a time.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("hashId", "hashId", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("date", "date", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forObject("user", "user", (Map) null, true, Collections.emptyList()), ResponseField.forList("orderedProducts", "orderedProducts", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String hashId;
        final String date;
        final User user;
        /**
         * Stored as passed, with no copy made in the constructor. A null list and an empty list
         * stay distinct, and equals treats them as unequal.
         */
        final List<OrderedProduct> orderedProducts;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws NullPointerException when __typename or id is null; every other argument may be
         * null.
         */
        public Item(String __typename, String id, String hashId, String date, User user, List<OrderedProduct> orderedProducts) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.hashId = hashId;
            this.date = date;
            this.user = user;
            this.orderedProducts = orderedProducts;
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

        public String getDate() {
            return this.date;
        }

        public User getUser() {
            return this.user;
        }

        public List<OrderedProduct> getOrderedProducts() {
            return this.orderedProducts;
        }

        /**
         * Writes the fields in index order: id and date through writeCustom, user as a nested
         * object, then the orderedProducts list.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.Item.$responseFields[0], GetCanNotSettleOrdersQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Item.$responseFields[1], GetCanNotSettleOrdersQuery.Item.this.id);
                    writer.writeString(GetCanNotSettleOrdersQuery.Item.$responseFields[2], GetCanNotSettleOrdersQuery.Item.this.hashId);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Item.$responseFields[3], GetCanNotSettleOrdersQuery.Item.this.date);
                    writer.writeObject(GetCanNotSettleOrdersQuery.Item.$responseFields[4], GetCanNotSettleOrdersQuery.Item.this.user != null ? GetCanNotSettleOrdersQuery.Item.this.user.marshaller() : null);
                    // writeList receives the list and this ListWriter callback. Each element is
                    // written as an object through its own marshaller, and a null element is
                    // written as null rather than skipped, so positions in the list are kept.
                    writer.writeList(GetCanNotSettleOrdersQuery.Item.$responseFields[5], GetCanNotSettleOrdersQuery.Item.this.orderedProducts, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCanNotSettleOrdersQuery.OrderedProduct item : (List<GetCanNotSettleOrdersQuery.OrderedProduct>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * The text includes the list's own toString, which prints each OrderedProduct's cached
         * text in list order.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "hashId=" + this.hashId + ", " + "date=" + this.date + ", " + "user=" + this.user + ", " + "orderedProducts=" + this.orderedProducts + "}";
            }

            return this.$toString;
        }

        /**
         * id is compared without a null check because the constructor guarantees it is set.
         * orderedProducts uses List.equals, which compares elements in order, so the same lines in
         * a different order make two items unequal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.Item) {
                GetCanNotSettleOrdersQuery.Item that = (GetCanNotSettleOrdersQuery.Item) o;
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.hashId == null ? that.hashId == null : this.hashId.equals(that.hashId)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.user == null ? that.user == null : this.user.equals(that.user)) && (this.orderedProducts == null ? that.orderedProducts == null : this.orderedProducts.equals(that.orderedProducts));
            } else {
                return false;
            }
        }

        /**
         * id is mixed in directly because it cannot be null. The list's hashCode walks every
         * OrderedProduct, and each of those returns its own cached hash.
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
                h ^= this.date == null ? 0 : this.date.hashCode();
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                h *= 1000003;
                h ^= this.orderedProducts == null ? 0 : this.orderedProducts.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.Item> {
            /**
             * Shared child mappers: one for the user object and one used for every element of
             * orderedProducts.
             */
            final GetCanNotSettleOrdersQuery.User.Mapper userFieldMapper = new GetCanNotSettleOrdersQuery.User.Mapper();
            final GetCanNotSettleOrdersQuery.OrderedProduct.Mapper orderedProductsFieldMapper = new GetCanNotSettleOrdersQuery.OrderedProduct.Mapper();

            public Mapper() {
            }

            public GetCanNotSettleOrdersQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.Item.$responseFields[0]);
                // The ID adapter must yield a String, or the cast throws ClassCastException. A
                // null id makes the constructor below throw NullPointerException.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Item.$responseFields[1]);
                String hashId = reader.readString(GetCanNotSettleOrdersQuery.Item.$responseFields[2]);
                // Same adapter rule as Settlement.setAt: the DATETIMESCALAR adapter must return a
                // String for this cast to hold.
                String date = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanNotSettleOrdersQuery.Item.$responseFields[3]);
                GetCanNotSettleOrdersQuery.User user = (GetCanNotSettleOrdersQuery.User) reader.readObject(GetCanNotSettleOrdersQuery.Item.$responseFields[4], new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.User>() {
                    public GetCanNotSettleOrdersQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                // readList calls this ListReader once per element. Each element is read as an
                // object and built by the shared orderedProductsFieldMapper, so a list of three
                // lines results in three map calls on that one mapper.
                List<GetCanNotSettleOrdersQuery.OrderedProduct> orderedProducts = reader.readList(GetCanNotSettleOrdersQuery.Item.$responseFields[5], new ResponseReader.ListReader<GetCanNotSettleOrdersQuery.OrderedProduct>() {
                    public GetCanNotSettleOrdersQuery.OrderedProduct read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCanNotSettleOrdersQuery.OrderedProduct) listItemReader.readObject(new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.OrderedProduct>() {
                            public GetCanNotSettleOrdersQuery.OrderedProduct read(ResponseReader reader) {
                                return Mapper.this.orderedProductsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCanNotSettleOrdersQuery.Item(__typename, id, hashId, date, user, orderedProducts);
            }
        }
    }

    // Wrapper for the filtered orders field; its only content is the items list for the requested
    // page.
    public static class Orders {
        /**
         * items is an optional list field. The filter arguments are declared on the orders entry
         * in Result, not here.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * items may be null or empty; only __typename is checked.
         */
        public Orders(String __typename, List<Item> items) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.items = items;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Item> getItems() {
            return this.items;
        }

        /**
         * Writes __typename and then the items list; each element's marshaller writes the full
         * subtree of that order.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.Orders.$responseFields[0], GetCanNotSettleOrdersQuery.Orders.this.__typename);
                    // Iterates the list in order and writes each Item through its marshaller. A
                    // null element is written as null so the list keeps its length.
                    writer.writeList(GetCanNotSettleOrdersQuery.Orders.$responseFields[1], GetCanNotSettleOrdersQuery.Orders.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCanNotSettleOrdersQuery.Item item : (List<GetCanNotSettleOrdersQuery.Item>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        /**
         * Printing an Orders object prints every item and its lines, which can produce long text
         * for a large page.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Orders{" + "__typename=" + this.__typename + ", " + "items=" + this.items + "}";
            }

            return this.$toString;
        }

        /**
         * Equal when the type names match and both item lists are null or equal element by element
         * in order.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.Orders) {
                GetCanNotSettleOrdersQuery.Orders that = (GetCanNotSettleOrdersQuery.Orders) o;
                return this.__typename.equals(that.__typename) && (this.items == null ? that.items == null : this.items.equals(that.items));
            } else {
                return false;
            }
        }

        /**
         * The list hash folds in every Item's cached hash, so the result changes if the items are
         * reordered.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.Orders> {
            /**
             * One Item.Mapper for the whole page, reused for every element of items.
             */
            final GetCanNotSettleOrdersQuery.Item.Mapper itemsFieldMapper = new GetCanNotSettleOrdersQuery.Item.Mapper();

            public Mapper() {
            }

            public GetCanNotSettleOrdersQuery.Orders map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.Orders.$responseFields[0]);
                // Builds one Item per element of the response array, in the same order. With three
                // elements, itemsFieldMapper.map runs three times.
                List<GetCanNotSettleOrdersQuery.Item> items = reader.readList(GetCanNotSettleOrdersQuery.Orders.$responseFields[1], new ResponseReader.ListReader<GetCanNotSettleOrdersQuery.Item>() {
                    public GetCanNotSettleOrdersQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCanNotSettleOrdersQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.Item>() {
                            public GetCanNotSettleOrdersQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCanNotSettleOrdersQuery.Orders(__typename, items);
            }
        }
    }

    // The vendor object, reached through the alias result. The only field selected under it is the
    // filtered orders.
    public static class Result {
        /**
         * The orders entry encodes the filter argument. settlementState holds the fixed value
         * CAN_NOT_SETTLE, while limit and offset are maps with kind Variable and a variableName
         * that point at entries of the Variables value map instead of holding numbers. Renaming a
         * variable in the query means changing the variableName here and the keys in Variables as
         * well.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("orders", "orders", new UnmodifiableMapBuilder<String, Object>(1).put("filter", new UnmodifiableMapBuilder<String, Object>(3).put("settlementState", "CAN_NOT_SETTLE").put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).put("offset", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "offset").build()).build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Orders orders;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * orders may be null; only __typename is checked.
         */
        public Result(String __typename, Orders orders) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.orders = orders;
        }

        public String __typename() {
            return this.__typename;
        }

        public Orders getOrders() {
            return this.orders;
        }

        /**
         * Writes the type name and then the nested orders object, or null when there is none.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanNotSettleOrdersQuery.Result.$responseFields[0], GetCanNotSettleOrdersQuery.Result.this.__typename);
                    writer.writeObject(GetCanNotSettleOrdersQuery.Result.$responseFields[1], GetCanNotSettleOrdersQuery.Result.this.orders != null ? GetCanNotSettleOrdersQuery.Result.this.orders.marshaller() : null);
                }
            };
        }

        /**
         * Cached text that embeds the full Orders text beneath it.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "orders=" + this.orders + "}";
            }

            return this.$toString;
        }

        /**
         * Compares the type names and, null-safely, the orders subtree through Orders.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.Result) {
                GetCanNotSettleOrdersQuery.Result that = (GetCanNotSettleOrdersQuery.Result) o;
                return this.__typename.equals(that.__typename) && (this.orders == null ? that.orders == null : this.orders.equals(that.orders));
            } else {
                return false;
            }
        }

        /**
         * Two fields are mixed: the type name hash and then the cached hash of orders, or 0 when
         * orders is null.
         */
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

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.Result> {
            /**
             * Created once per Result.Mapper; it is the link from the vendor object to the orders
             * list.
             */
            final GetCanNotSettleOrdersQuery.Orders.Mapper ordersFieldMapper = new GetCanNotSettleOrdersQuery.Orders.Mapper();

            public Mapper() {
            }

            /**
             * Reads the type name and then the orders object through its child mapper; a null
             * orders object in the response gives null here.
             */
            public GetCanNotSettleOrdersQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetCanNotSettleOrdersQuery.Result.$responseFields[0]);
                GetCanNotSettleOrdersQuery.Orders orders = (GetCanNotSettleOrdersQuery.Orders) reader.readObject(GetCanNotSettleOrdersQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.Orders>() {
                    public GetCanNotSettleOrdersQuery.Orders read(ResponseReader reader) {
                        return Mapper.this.ordersFieldMapper.map(reader);
                    }
                });
                return new GetCanNotSettleOrdersQuery.Result(__typename, orders);
            }
        }
    }

    // Root of the parsed response and the type that parse returns in its Response. It holds the
    // single top-level result object.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The response name result and field name vendor reflect the alias in the query. The id
         * argument points at the vendorId variable by name instead of holding a value.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * result is optional and may be null when the response holds null for it. There is no
         * __typename at this level, so nothing is checked.
         */
        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        /**
         * Writes the aliased result object under its response name, or null when it is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetCanNotSettleOrdersQuery.Data.$responseFields[0], GetCanNotSettleOrdersQuery.Data.this.result != null ? GetCanNotSettleOrdersQuery.Data.this.result.marshaller() : null);
                }
            };
        }

        /**
         * Cached text of the whole response tree below the root.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "result=" + this.result + "}";
            }

            return this.$toString;
        }

        /**
         * Only result is compared. With no __typename at the root, two Data objects whose results
         * are both null are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanNotSettleOrdersQuery.Data) {
                GetCanNotSettleOrdersQuery.Data that = (GetCanNotSettleOrdersQuery.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        /**
         * With a null result the hash is (1 * 1000003) ^ 0 = 1000003, the same value for every
         * Data without a result.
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

        public static final class Mapper implements ResponseFieldMapper<GetCanNotSettleOrdersQuery.Data> {
            /**
             * The top of the mapper chain. Creating it creates every child mapper below it, from
             * Result.Mapper down to Avatar.Mapper and Thumbnail.Mapper.
             */
            final GetCanNotSettleOrdersQuery.Result.Mapper resultFieldMapper = new GetCanNotSettleOrdersQuery.Result.Mapper();

            public Mapper() {
            }

            /**
             * Entry point of the read chain that parse drives. It reads the aliased result field
             * and goes down through every nested mapper beneath it.
             */
            public GetCanNotSettleOrdersQuery.Data map(ResponseReader reader) {
                GetCanNotSettleOrdersQuery.Result result = (GetCanNotSettleOrdersQuery.Result) reader.readObject(GetCanNotSettleOrdersQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetCanNotSettleOrdersQuery.Result>() {
                    public GetCanNotSettleOrdersQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetCanNotSettleOrdersQuery.Data(result);
            }
        }
    }

    // Holds the three operation variables and exposes them both as a name-to-value map and as a
    // marshaller that writes the JSON variables object.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        /**
         * LinkedHashMap keeps the insertion order vendorId, limit, offset, so iteration follows
         * the order in which the constructor adds the keys.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private; only the query constructor builds this object, after it has rejected
         * null Input wrappers, so limit.defined and offset.defined are read without a check.
         * vendorId is always added; limit and offset are added only when defined, so an absent
         * limit leaves no key while a defined limit holding null adds a null value.
         */
        Variables(String vendorId, Input<Integer> limit, Input<Integer> offset) {
            this.vendorId = vendorId;
            this.limit = limit;
            this.offset = offset;
            this.valueMap.put("vendorId", vendorId);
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

        /**
         * Returns the wrapper, not the number, so callers can tell an absent limit from one
         * explicitly set, possibly to null.
         */
        public Input<Integer> limit() {
            return this.limit;
        }

        public Input<Integer> offset() {
            return this.offset;
        }

        /**
         * A read-only view over the live map; callers cannot add or remove variables through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes vendorId through the ID scalar adapter, then limit and offset only when defined,
         * matching the keys in valueMap. With limit set to 20 and offset absent, the variables
         * written are vendorId and limit with the value 20, and there is no offset entry.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetCanNotSettleOrdersQuery.Variables.this.vendorId);
                    if (GetCanNotSettleOrdersQuery.Variables.this.limit.defined) {
                        writer.writeInt("limit", ((Integer) GetCanNotSettleOrdersQuery.Variables.this.limit.value));
                    }
                    if (GetCanNotSettleOrdersQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", ((Integer) GetCanNotSettleOrdersQuery.Variables.this.offset.value));
                    }
                }
            };
        }
    }

    // Mutable helper that collects variables before building an immutable query. limit and offset
    // start absent, so they are left out of the request unless set.
    public static final class Builder {
        private String vendorId;
        /**
         * Input.absent() marks the value as not defined, which tells both valueMap and the
         * marshaller to skip the variable.
         */
        private Input<Integer> limit = Input.absent();
        private Input<Integer> offset = Input.absent();

        Builder() {
        }

        /**
         * Not checked here; the null check happens in build.
         */
        public GetCanNotSettleOrdersQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        /**
         * Wraps the value with Input.fromNullable, which marks it as defined even when limit is
         * null, so limit(null) sends an explicit null while never calling this method leaves the
         * variable out.
         */
        public GetCanNotSettleOrdersQuery.Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        /**
         * Same rule as limit: offset(null) sends an explicit null, and omitting the call leaves
         * offset out of the request.
         */
        public GetCanNotSettleOrdersQuery.Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        /**
         * Throws NullPointerException when vendorId was never set or was set to null. Each call
         * creates a new query from the current values, so the builder can be reused after changing
         * a setting.
         */
        public GetCanNotSettleOrdersQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetCanNotSettleOrdersQuery(this.vendorId, this.limit, this.offset);
        }
    }
}
