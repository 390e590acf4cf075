/*
 * Defines a GraphQL query that fetches one page of a vendor's orders filtered to settlementState
 * CAN_SETTLE, plus typed, immutable response classes for every level of its selection. A caller
 * builds the operation through Builder or the constructor, which pack vendorId, limit and offset
 * into Variables. composeRequestBody serializes the document and variables, and parse hands the
 * reply to SimpleOperationResponseParser, which walks Data.Mapper down through Result, Orders,
 * Item, User, Avatar, OrderedProduct, Product, Thumbnail, Situation and Settlement. Each response
 * class keeps a $responseFields array whose positions its Mapper (reading) and marshaller
 * (writing) both index, so the three must stay in the same order. Each response class also caches
 * its toString and hashCode after the first call.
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
 * Query for one page of the vendor's orders whose items can be settled now.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCanSettleOrdersQuery implements Query<GetCanSettleOrdersQuery.Data, GetCanSettleOrdersQuery.Data, GetCanSettleOrdersQuery.Variables> {
    // Minified once, when the class loads, into the text sent as the query. The alias "result",
    // the literal CAN_SETTLE and the variable names here must match the ResponseField arguments
    // declared in Result and Data. They must also match the keys Variables writes; otherwise the
    // reply's shape and the field descriptors disagree.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getCanSettleOrders($vendorId: ID!, $limit: Int, $offset: Int) {\n" +
            "  result: vendor(id: $vendorId) {\n" +
            "    __typename\n" +
            "    orders(filter: {settlementState: CAN_SETTLE, limit: $limit, offset: $offset}) {\n" +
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
    // Anonymous OperationName whose name() is the operation name declared inside QUERY_DOCUMENT.
    // The two must match, because the request body can carry both the document and this name.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getCanSettleOrders";
        }
    };
    // Built once in the constructor and never replaced, so each query instance is tied to exactly
    // one vendorId/limit/offset combination.
    private final GetCanSettleOrdersQuery.Variables variables;

    // Callers who want to leave limit or offset out must pass Input.absent(), not null. The null
    // checks reject a missing wrapper, while the wrapper itself carries whether the value is
    // defined.
    public GetCanSettleOrdersQuery(String vendorId, Input<Integer> limit, Input<Integer> offset) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        // Variables derives its value map from these arguments right away, so later reads of
        // variables() see a fixed snapshot.
        this.variables = new GetCanSettleOrdersQuery.Variables(vendorId, limit, offset);
    }

    // Entry point for the fluent path. The builder starts with limit and offset absent, so only
    // vendorId has to be set before build().
    public static GetCanSettleOrdersQuery.Builder builder() {
        return new GetCanSettleOrdersQuery.Builder();
    }

    // Lets the caller choose whether to send a persisted-query id (autoPersist) and whether to
    // include QUERY_DOCUMENT. The adapters decide how the ID and DATETIMESCALAR custom scalars are
    // encoded.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Always sends the full document without persisted-query behaviour, using the default scalar
      // adapters. It is equivalent to the three-argument overload called with (false, true,
      // DEFAULT).
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      // Same fixed flags as the no-argument overload, but with caller-supplied adapters so custom
      // scalars can be encoded differently.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Convenience overload: reads from the stream with the default scalar adapters and delegates
    // to the two-argument form.
    @Override
    public com.apollographql.apollo.api.Response<GetCanSettleOrdersQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCanSettleOrdersQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      // ByteString input with default adapters; goes through the ByteString-and-adapters overload,
      // which then reaches the stream-based parser.
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCanSettleOrdersQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into a fresh okio Buffer so that every parse path ends in the single
      // BufferedSource implementation below.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCanSettleOrdersQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The parser receives this operation itself, from which it can take responseFieldMapper() to
      // build Data and variables() to resolve the argument maps in the $responseFields arrays.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        // Returns the shared constant, so every instance reports the same name.
        return OPERATION_NAME;
    }

    public String queryDocument() {
        // Returns the minified text, not the multi-line literal written above.
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetCanSettleOrdersQuery.Data> responseFieldMapper() {
        // A new Data.Mapper per call. Its constructor eagerly builds the whole chain of child
        // mappers, one instance per nested type, and that chain is reused for every object and
        // list element in a single response.
        return new GetCanSettleOrdersQuery.Data.Mapper();
    }

    public GetCanSettleOrdersQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        // Fixed identifier of this operation. When composeRequestBody is called with autoPersist
        // true, the composer can send it as the persisted-query identifier.
        return "d7bb2c749744bcad041bcd4c9bf4d3d27ff5ad86ff5be8ead17af30fd41dee53";
    }

    public GetCanSettleOrdersQuery.Data wrapData(GetCanSettleOrdersQuery.Data data) {
        // Identity mapping: the operation's data type and its wrapped type are both Data, so
        // nothing needs converting.
        return data;
    }

    // Avatar image of the ordering user, requested with size SMALL. Only url is selected, and it
    // may be null.
    public static class Avatar {
        /**
         * Position 0 is __typename, marked non-optional (false), and position 1 is url, marked
         * optional (true). Mapper.map reads and marshal writes by these indexes, so reordering
         * this array means updating both.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        /**
         * toString cache. It is transient so it never travels with serialized state, and volatile
         * so a value stored by one thread is seen by others.
         */
        private transient volatile String $toString;
        /**
         * Holds the memoized hash only once $hashCodeMemoized is true. Until then its 0 means
         * nothing, because 0 can also be a real hash.
         */
        private transient volatile int $hashCode;
        /**
         * Set after $hashCode is written. Two threads racing here both compute the same value from
         * the final fields, so the worst case is repeated work.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Avatar(String __typename, String url) {
            // __typename is the only required field. A null here throws immediately, so equals and
            // hashCode can call __typename methods without a null guard.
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
         * Writes this object back in response form, in the same field order as $responseFields.
         * That lets an Avatar be stored or re-emitted in the shape Mapper.map expects.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanSettleOrdersQuery.Avatar.$responseFields[0], GetCanSettleOrdersQuery.Avatar.this.__typename);
                    writer.writeString(GetCanSettleOrdersQuery.Avatar.$responseFields[1], GetCanSettleOrdersQuery.Avatar.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Built lazily on first call. Because all fields are final, the cached string
                // stays valid for the object's lifetime.
                this.$toString = "Avatar{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleOrdersQuery.Avatar) {
                GetCanSettleOrdersQuery.Avatar that = (GetCanSettleOrdersQuery.Avatar) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null. url uses a null-safe comparison, so two avatars with null url and the
                // same typename are equal.
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow
                // wrapping. For example, with url null: h = 1, then 1000003, then 1000003 ^
                // typenameHash, then that times 1000003, XOR 0 for the null url.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url == null ? 0 : this.url.hashCode();
                // The hash is stored before the flag is raised, so a thread that sees the flag set
                // also reads the finished value.
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Stateless mapper for the innermost avatar object. User.Mapper holds one instance and
         * reuses it for every user in the reply.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.Avatar> {

            public Mapper() {
            }

            public GetCanSettleOrdersQuery.Avatar map(ResponseReader reader) {
                // Reads follow $responseFields order. The values are handed straight to the
                // constructor, so a missing __typename in the reply surfaces as the constructor's
                // NullPointerException.
                String __typename = reader.readString(GetCanSettleOrdersQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetCanSettleOrdersQuery.Avatar.$responseFields[1]);
                return new GetCanSettleOrdersQuery.Avatar(__typename, url);
            }
        }
    }

    // The ordering user of an Item. Only the nested avatar is selected, and it may be null, for
    // example when the reply has no avatar.
    public static class User {
        /**
         * The avatar descriptor carries the argument map {size: SMALL}, the same literal written
         * in QUERY_DOCUMENT. Changing one without the other makes the descriptor disagree with the
         * query that was sent.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList())};
        final String __typename;
        final Avatar avatar;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, Avatar avatar) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // Stored as given; a null avatar is allowed and is handled by the null branches of
            // marshaller, equals and hashCode.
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
                    writer.writeString(GetCanSettleOrdersQuery.User.$responseFields[0], GetCanSettleOrdersQuery.User.this.__typename);
                    // A null avatar is written as a null object field instead of calling
                    // marshaller() on it, which keeps the written shape identical to what was
                    // read.
                    writer.writeObject(GetCanSettleOrdersQuery.User.$responseFields[1], GetCanSettleOrdersQuery.User.this.avatar != null ? GetCanSettleOrdersQuery.User.this.avatar.marshaller() : null);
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
            } else if (o instanceof GetCanSettleOrdersQuery.User) {
                GetCanSettleOrdersQuery.User that = (GetCanSettleOrdersQuery.User) o;
                // Delegates to Avatar.equals, so users compare by value all the way down the
                // nested selection.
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
                // Includes the nested Avatar's own memoized hash, so the first call here may also
                // compute and cache the avatar's hash.
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Reads a User and delegates the nested object to its own Avatar.Mapper field, built once
         * with this mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.User> {
            final GetCanSettleOrdersQuery.Avatar.Mapper avatarFieldMapper = new GetCanSettleOrdersQuery.Avatar.Mapper();

            public Mapper() {
            }

            public GetCanSettleOrdersQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleOrdersQuery.User.$responseFields[0]);
                // readObject calls the anonymous ObjectReader only when the reply holds an object
                // for this field, and the cast restores the Avatar type lost through the raw
                // reader API.
                GetCanSettleOrdersQuery.Avatar avatar = (GetCanSettleOrdersQuery.Avatar) reader.readObject(GetCanSettleOrdersQuery.User.$responseFields[1], new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.Avatar>() {
                    public GetCanSettleOrdersQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                return new GetCanSettleOrdersQuery.User(__typename, avatar);
            }
        }
    }

    // Product image with a nullable url, shaped exactly like Avatar; unlike Avatar, its selection
    // in QUERY_DOCUMENT passes no size argument.
    public static class Thumbnail {
        /**
         * Two positions shared with Mapper.map and marshal: 0 for the required __typename and 1
         * for the optional url.
         */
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanSettleOrdersQuery.Thumbnail.$responseFields[0], GetCanSettleOrdersQuery.Thumbnail.this.__typename);
                    // A null url is passed to writeString as is, so it is written as a null value.
                    writer.writeString(GetCanSettleOrdersQuery.Thumbnail.$responseFields[1], GetCanSettleOrdersQuery.Thumbnail.this.url);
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
            } else if (o instanceof GetCanSettleOrdersQuery.Thumbnail) {
                GetCanSettleOrdersQuery.Thumbnail that = (GetCanSettleOrdersQuery.Thumbnail) o;
                // Null-safe on url only; __typename is guaranteed non-null by the constructor.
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
                // A null url contributes 0, so two thumbnails with the same typename and null url
                // hash alike, which matches equals treating them as equal.
                h ^= this.url == null ? 0 : this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.Thumbnail> {

            public Mapper() {
            }

            /**
             * Builds a Thumbnail from the two reads in array order. It keeps no state, so one
             * instance can be reused for every product.
             */
            public GetCanSettleOrdersQuery.Thumbnail map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleOrdersQuery.Thumbnail.$responseFields[0]);
                String url = reader.readString(GetCanSettleOrdersQuery.Thumbnail.$responseFields[1]);
                return new GetCanSettleOrdersQuery.Thumbnail(__typename, url);
            }
        }
    }

    // Wraps the catalog product behind an ordered line so its thumbnail can be reached; thumbnail
    // may be null.
    public static class Product {
        /**
         * The thumbnail descriptor takes no arguments (null map) and is optional, so a reply
         * without a thumbnail yields a Product whose thumbnail is null.
         */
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
                    writer.writeString(GetCanSettleOrdersQuery.Product.$responseFields[0], GetCanSettleOrdersQuery.Product.this.__typename);
                    // Nested marshalling: a present thumbnail hands over its own marshaller, and
                    // an absent one is written as null.
                    writer.writeObject(GetCanSettleOrdersQuery.Product.$responseFields[1], GetCanSettleOrdersQuery.Product.this.thumbnail != null ? GetCanSettleOrdersQuery.Product.this.thumbnail.marshaller() : null);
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
            } else if (o instanceof GetCanSettleOrdersQuery.Product) {
                GetCanSettleOrdersQuery.Product that = (GetCanSettleOrdersQuery.Product) o;
                // Equality reaches into Thumbnail.equals, so two products differing only in
                // thumbnail url are unequal.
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
                // Uses the thumbnail's cached hash, or 0 when there is no thumbnail.
                h ^= this.thumbnail == null ? 0 : this.thumbnail.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.Product> {
            /**
             * Created once per Product.Mapper and reused for each thumbnail read through it.
             */
            final GetCanSettleOrdersQuery.Thumbnail.Mapper thumbnailFieldMapper = new GetCanSettleOrdersQuery.Thumbnail.Mapper();

            public Mapper() {
            }

            public GetCanSettleOrdersQuery.Product map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleOrdersQuery.Product.$responseFields[0]);
                // The anonymous ObjectReader defers to the shared thumbnail mapper; the reader
                // supplies a sub-reader scoped to the thumbnail object.
                GetCanSettleOrdersQuery.Thumbnail thumbnail = (GetCanSettleOrdersQuery.Thumbnail) reader.readObject(GetCanSettleOrdersQuery.Product.$responseFields[1], new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.Thumbnail>() {
                    public GetCanSettleOrdersQuery.Thumbnail read(ResponseReader reader) {
                        return Mapper.this.thumbnailFieldMapper.map(reader);
                    }
                });
                return new GetCanSettleOrdersQuery.Product(__typename, thumbnail);
            }
        }
    }

    // State of an ordered line, with a nullable id and title. Both are selected in QUERY_DOCUMENT
    // as situation { id title }.
    public static class Situation {
        /**
         * id is declared through forCustomType with CustomType.ID, so reading and writing it go
         * through the scalar adapters instead of plain string handling.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Situation(String __typename, String id, String title) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // id and title are optional and may stay null, unlike __typename.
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
                    writer.writeString(GetCanSettleOrdersQuery.Situation.$responseFields[0], GetCanSettleOrdersQuery.Situation.this.__typename);
                    // The cast is needed because writeCustom takes a CustomTypeField;
                    // forCustomType built position 1, so the cast holds as long as the array order
                    // is kept.
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Situation.$responseFields[1], GetCanSettleOrdersQuery.Situation.this.id);
                    writer.writeString(GetCanSettleOrdersQuery.Situation.$responseFields[2], GetCanSettleOrdersQuery.Situation.this.title);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Situation{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleOrdersQuery.Situation) {
                GetCanSettleOrdersQuery.Situation that = (GetCanSettleOrdersQuery.Situation) o;
                // All three fields take part; id and title are compared null-safely.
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
                // Three rounds of multiply-then-XOR, one per field in declaration order. Swapping
                // the order of these lines changes every stored hash value.
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.Situation> {

            public Mapper() {
            }

            public GetCanSettleOrdersQuery.Situation map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleOrdersQuery.Situation.$responseFields[0]);
                // readCustomType returns Object; casting to String requires the scalar adapters in
                // use to turn an ID into a String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Situation.$responseFields[1]);
                String title = reader.readString(GetCanSettleOrdersQuery.Situation.$responseFields[2]);
                return new GetCanSettleOrdersQuery.Situation(__typename, id, title);
            }
        }
    }

    // Settlement record for an ordered line: id, the time it was set and an amount, all nullable.
    public static class Settlement {
        /**
         * Four positions: __typename, id (ID scalar), setAt (DATETIMESCALAR) and amount (plain
         * Int). marshal and Mapper.map index all four by position.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("setAt", "setAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forInt("amount", "amount", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        /**
         * Kept as the String the date-time scalar was read into; nothing here parses it into a
         * date type.
         */
        final String setAt;
        /**
         * A boxed Integer so that an absent amount stays null instead of defaulting to 0.
         */
        final Integer amount;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanSettleOrdersQuery.Settlement.$responseFields[0], GetCanSettleOrdersQuery.Settlement.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Settlement.$responseFields[1], GetCanSettleOrdersQuery.Settlement.this.id);
                    // setAt goes through the adapter for DATETIMESCALAR, the same scalar used when
                    // reading it, so the written form matches the read form.
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Settlement.$responseFields[2], GetCanSettleOrdersQuery.Settlement.this.setAt);
                    // writeInt receives the boxed amount, so a null amount stays null instead of
                    // being unboxed.
                    writer.writeInt(GetCanSettleOrdersQuery.Settlement.$responseFields[3], GetCanSettleOrdersQuery.Settlement.this.amount);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Settlement{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "setAt=" + this.setAt + ", " + "amount=" + this.amount + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleOrdersQuery.Settlement) {
                GetCanSettleOrdersQuery.Settlement that = (GetCanSettleOrdersQuery.Settlement) o;
                // Each of the three nullable fields uses the same null-safe pattern, so a
                // settlement with all of them null equals another with the same typename.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.setAt == null ? that.setAt == null : this.setAt.equals(that.setAt)) && (this.amount == null ? that.amount == null : this.amount.equals(that.amount));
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
                h ^= this.setAt == null ? 0 : this.setAt.hashCode();
                h *= 1000003;
                // Integer.hashCode is the int value itself; an amount of 5 XORs 5 into the running
                // hash, and a null amount XORs 0.
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.Settlement> {

            public Mapper() {
            }

            public GetCanSettleOrdersQuery.Settlement map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleOrdersQuery.Settlement.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Settlement.$responseFields[1]);
                // Like id, setAt arrives as Object from readCustomType and is cast to String,
                // which holds only while the date-time adapter yields strings.
                String setAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Settlement.$responseFields[2]);
                // readInt yields a boxed Integer, keeping null for a missing amount.
                Integer amount = reader.readInt(GetCanSettleOrdersQuery.Settlement.$responseFields[3]);
                return new GetCanSettleOrdersQuery.Settlement(__typename, id, setAt, amount);
            }
        }
    }

    // One product line within an order: name, quantity, unit price, total price, and the nested
    // product, situation and settlement objects.
    public static class OrderedProduct {
        /**
         * Eight descriptors in the order marshal and Mapper.map use: __typename, productName,
         * quantity, price, totalPrice, product, situation, settlement. All except __typename are
         * optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("productName", "productName", (Map) null, true, Collections.emptyList()), ResponseField.forInt("quantity", "quantity", (Map) null, true, Collections.emptyList()), ResponseField.forInt("price", "price", (Map) null, true, Collections.emptyList()), ResponseField.forInt("totalPrice", "totalPrice", (Map) null, true, Collections.emptyList()), ResponseField.forObject("product", "product", (Map) null, true, Collections.emptyList()), ResponseField.forObject("situation", "situation", (Map) null, true, Collections.emptyList()), ResponseField.forObject("settlement", "settlement", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String productName;
        /**
         * quantity, price and totalPrice are boxed so that null survives; all three are stored as
         * received, with nothing derived or checked between them.
         */
        final Integer quantity;
        final Integer price;
        final Integer totalPrice;
        final Product product;
        final Situation situation;
        final Settlement settlement;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public OrderedProduct(String __typename, String productName, Integer quantity, Integer price, Integer totalPrice, Product product, Situation situation, Settlement settlement) {
            // Only __typename is enforced; every other argument, including the three nested
            // objects, may be null.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // The eight writes follow the $responseFields positions 0 to 7. Adding a field
                    // means extending the array, this method, the Mapper and the constructor
                    // together.
                    writer.writeString(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[0], GetCanSettleOrdersQuery.OrderedProduct.this.__typename);
                    writer.writeString(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[1], GetCanSettleOrdersQuery.OrderedProduct.this.productName);
                    writer.writeInt(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[2], GetCanSettleOrdersQuery.OrderedProduct.this.quantity);
                    writer.writeInt(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[3], GetCanSettleOrdersQuery.OrderedProduct.this.price);
                    writer.writeInt(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[4], GetCanSettleOrdersQuery.OrderedProduct.this.totalPrice);
                    // Each nested object is written through its own marshaller when present, or as
                    // null, in the same order the Mapper reads them.
                    writer.writeObject(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[5], GetCanSettleOrdersQuery.OrderedProduct.this.product != null ? GetCanSettleOrdersQuery.OrderedProduct.this.product.marshaller() : null);
                    writer.writeObject(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[6], GetCanSettleOrdersQuery.OrderedProduct.this.situation != null ? GetCanSettleOrdersQuery.OrderedProduct.this.situation.marshaller() : null);
                    writer.writeObject(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[7], GetCanSettleOrdersQuery.OrderedProduct.this.settlement != null ? GetCanSettleOrdersQuery.OrderedProduct.this.settlement.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "OrderedProduct{" + "__typename=" + this.__typename + ", " + "productName=" + this.productName + ", " + "quantity=" + this.quantity + ", " + "price=" + this.price + ", " + "totalPrice=" + this.totalPrice + ", " + "product=" + this.product + ", " + "situation=" + this.situation + ", " + "settlement=" + this.settlement + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleOrdersQuery.OrderedProduct) {
                GetCanSettleOrdersQuery.OrderedProduct that = (GetCanSettleOrdersQuery.OrderedProduct) o;
                // Value equality across all eight fields, with nested objects compared through
                // their own equals. Only __typename skips the null check, because the constructor
                // forbids null there.
                return this.__typename.equals(that.__typename) && (this.productName == null ? that.productName == null : this.productName.equals(that.productName)) && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity)) && (this.price == null ? that.price == null : this.price.equals(that.price)) && (this.totalPrice == null ? that.totalPrice == null : this.totalPrice.equals(that.totalPrice)) && (this.product == null ? that.product == null : this.product.equals(that.product)) && (this.situation == null ? that.situation == null : this.situation.equals(that.situation)) && (this.settlement == null ? that.settlement == null : this.settlement.equals(that.settlement));
            } else {
                return false;
            }
        }

        /**
         * Eight rounds of h = (h * 1000003) ^ fieldHash in declaration order; the three nested
         * objects add their own cached hashes.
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

        /**
         * Holds one child mapper for each nested object type, built once per instance and shared
         * across every line this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.OrderedProduct> {
            /**
             * Used by the product ObjectReader below; it holds no per-object state, so reusing it
             * across many lines is fine.
             */
            final GetCanSettleOrdersQuery.Product.Mapper productFieldMapper = new GetCanSettleOrdersQuery.Product.Mapper();
            final GetCanSettleOrdersQuery.Situation.Mapper situationFieldMapper = new GetCanSettleOrdersQuery.Situation.Mapper();
            final GetCanSettleOrdersQuery.Settlement.Mapper settlementFieldMapper = new GetCanSettleOrdersQuery.Settlement.Mapper();

            public Mapper() {
            }

            /**
             * Scalars are read first, then the three nested objects, all in array order, before a
             * single constructor call assembles the line.
             */
            public GetCanSettleOrdersQuery.OrderedProduct map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[0]);
                String productName = reader.readString(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[1]);
                Integer quantity = reader.readInt(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[2]);
                Integer price = reader.readInt(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[3]);
                Integer totalPrice = reader.readInt(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[4]);
                // Each readObject passes an anonymous ObjectReader that forwards to the matching
                // child mapper, so nesting depth is handled by the mappers calling each other.
                GetCanSettleOrdersQuery.Product product = (GetCanSettleOrdersQuery.Product) reader.readObject(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[5], new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.Product>() {
                    public GetCanSettleOrdersQuery.Product read(ResponseReader reader) {
                        return Mapper.this.productFieldMapper.map(reader);
                    }
                });
                GetCanSettleOrdersQuery.Situation situation = (GetCanSettleOrdersQuery.Situation) reader.readObject(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[6], new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.Situation>() {
                    public GetCanSettleOrdersQuery.Situation read(ResponseReader reader) {
                        return Mapper.this.situationFieldMapper.map(reader);
                    }
                });
                GetCanSettleOrdersQuery.Settlement settlement = (GetCanSettleOrdersQuery.Settlement) reader.readObject(GetCanSettleOrdersQuery.OrderedProduct.$responseFields[7], new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.Settlement>() {
                    public GetCanSettleOrdersQuery.Settlement read(ResponseReader reader) {
                        return Mapper.this.settlementFieldMapper.map(reader);
                    }
                });
                // The argument order must match the constructor's parameter order; productName,
                // quantity, price and totalPrice are all boxed or String, so a swap between
                // same-typed ones would compile silently.
                return new GetCanSettleOrdersQuery.OrderedProduct(__typename, productName, quantity, price, totalPrice, product, situation, settlement);
            }
        }
    }

    // One order in the returned page: identifiers, date, ordering user and the list of ordered
    // products.
    public static class Item {
        /**
         * id is the one custom-typed field declared non-optional (false) besides __typename;
         * hashId is a plain String, date is DATETIMESCALAR and orderedProducts is a list.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("hashId", "hashId", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("date", "date", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forObject("user", "user", (Map) null, true, Collections.emptyList()), ResponseField.forList("orderedProducts", "orderedProducts", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String hashId;
        final String date;
        final User user;
        final List<OrderedProduct> orderedProducts;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, String id, String hashId, String date, User user, List<OrderedProduct> orderedProducts) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // Rejecting a null id here is what allows equals and hashCode to call id.equals and
            // id.hashCode without guards.
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.hashId = hashId;
            this.date = date;
            this.user = user;
            // The list reference is stored as given, with no copy, so equality and hashing follow
            // whatever that list contains.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanSettleOrdersQuery.Item.$responseFields[0], GetCanSettleOrdersQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Item.$responseFields[1], GetCanSettleOrdersQuery.Item.this.id);
                    writer.writeString(GetCanSettleOrdersQuery.Item.$responseFields[2], GetCanSettleOrdersQuery.Item.this.hashId);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Item.$responseFields[3], GetCanSettleOrdersQuery.Item.this.date);
                    writer.writeObject(GetCanSettleOrdersQuery.Item.$responseFields[4], GetCanSettleOrdersQuery.Item.this.user != null ? GetCanSettleOrdersQuery.Item.this.user.marshaller() : null);
                    // writeList receives the whole list plus a ListWriter that emits each element;
                    // the loop writes every element in order through its own marshaller.
                    writer.writeList(GetCanSettleOrdersQuery.Item.$responseFields[5], GetCanSettleOrdersQuery.Item.this.orderedProducts, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCanSettleOrdersQuery.OrderedProduct item : (List<GetCanSettleOrdersQuery.OrderedProduct>) items) {
                                // A null element is written as a null list entry, so positions in
                                // the written list match the original list.
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "hashId=" + this.hashId + ", " + "date=" + this.date + ", " + "user=" + this.user + ", " + "orderedProducts=" + this.orderedProducts + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleOrdersQuery.Item) {
                GetCanSettleOrdersQuery.Item that = (GetCanSettleOrdersQuery.Item) o;
                // id is compared without a null check because the constructor made it mandatory;
                // the list comparison uses List.equals, which is order-sensitive.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.hashId == null ? that.hashId == null : this.hashId.equals(that.hashId)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.user == null ? that.user == null : this.user.equals(that.user)) && (this.orderedProducts == null ? that.orderedProducts == null : this.orderedProducts.equals(that.orderedProducts));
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
                // id joins the hash unguarded for the same reason equals compares it unguarded:
                // the constructor has already rejected null.
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.hashId == null ? 0 : this.hashId.hashCode();
                h *= 1000003;
                h ^= this.date == null ? 0 : this.date.hashCode();
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                h *= 1000003;
                // List.hashCode combines the element hashes in order, so each OrderedProduct's
                // memoized hash is computed here on first use.
                h ^= this.orderedProducts == null ? 0 : this.orderedProducts.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.Item> {
            /**
             * Shared across every Item this mapper reads, for the user sub-object.
             */
            final GetCanSettleOrdersQuery.User.Mapper userFieldMapper = new GetCanSettleOrdersQuery.User.Mapper();
            /**
             * Applied to each element of orderedProducts; one instance serves the whole list.
             */
            final GetCanSettleOrdersQuery.OrderedProduct.Mapper orderedProductsFieldMapper = new GetCanSettleOrdersQuery.OrderedProduct.Mapper();

            public Mapper() {
            }

            public GetCanSettleOrdersQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleOrdersQuery.Item.$responseFields[0]);
                // The required id is read as a custom scalar and cast to String; if it is missing,
                // the Item constructor throws.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Item.$responseFields[1]);
                String hashId = reader.readString(GetCanSettleOrdersQuery.Item.$responseFields[2]);
                String date = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCanSettleOrdersQuery.Item.$responseFields[3]);
                GetCanSettleOrdersQuery.User user = (GetCanSettleOrdersQuery.User) reader.readObject(GetCanSettleOrdersQuery.Item.$responseFields[4], new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.User>() {
                    public GetCanSettleOrdersQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per element, and each element is read as an
                // object through the shared OrderedProduct mapper.
                List<GetCanSettleOrdersQuery.OrderedProduct> orderedProducts = reader.readList(GetCanSettleOrdersQuery.Item.$responseFields[5], new ResponseReader.ListReader<GetCanSettleOrdersQuery.OrderedProduct>() {
                    public GetCanSettleOrdersQuery.OrderedProduct read(ResponseReader.ListItemReader listItemReader) {
                        // listItemReader.readObject scopes a reader to the current element, so the
                        // nested mapper sees only that element's fields.
                        return (GetCanSettleOrdersQuery.OrderedProduct) listItemReader.readObject(new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.OrderedProduct>() {
                            public GetCanSettleOrdersQuery.OrderedProduct read(ResponseReader reader) {
                                return Mapper.this.orderedProductsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list returned by readList is stored directly as the Item's orderedProducts.
                return new GetCanSettleOrdersQuery.Item(__typename, id, hashId, date, user, orderedProducts);
            }
        }
    }

    // The filtered order page returned under the vendor: only the items list is selected.
    public static class Orders {
        /**
         * items is declared as an optional list, so a reply without items leaves the field null
         * rather than empty.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename must be non-null; a null or empty items list is accepted as is.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCanSettleOrdersQuery.Orders.$responseFields[0], GetCanSettleOrdersQuery.Orders.this.__typename);
                    // Items are written in list order, each through its own marshaller, with null
                    // elements written as null entries.
                    writer.writeList(GetCanSettleOrdersQuery.Orders.$responseFields[1], GetCanSettleOrdersQuery.Orders.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCanSettleOrdersQuery.Item item : (List<GetCanSettleOrdersQuery.Item>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Orders{" + "__typename=" + this.__typename + ", " + "items=" + this.items + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleOrdersQuery.Orders) {
                GetCanSettleOrdersQuery.Orders that = (GetCanSettleOrdersQuery.Orders) o;
                // Pages compare equal only when their item lists are equal element by element and
                // in the same order.
                return this.__typename.equals(that.__typename) && (this.items == null ? that.items == null : this.items.equals(that.items));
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
                // A null items list adds 0, and an empty list adds List.hashCode of empty, which
                // is 1, so null and empty pages hash differently.
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.Orders> {
            /**
             * Shared by every element read from items; each call maps one Item with its nested
             * user and products.
             */
            final GetCanSettleOrdersQuery.Item.Mapper itemsFieldMapper = new GetCanSettleOrdersQuery.Item.Mapper();

            public Mapper() {
            }

            public GetCanSettleOrdersQuery.Orders map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleOrdersQuery.Orders.$responseFields[0]);
                // The outer ListReader reads every page entry as an object, handing each to the
                // Item mapper.
                List<GetCanSettleOrdersQuery.Item> items = reader.readList(GetCanSettleOrdersQuery.Orders.$responseFields[1], new ResponseReader.ListReader<GetCanSettleOrdersQuery.Item>() {
                    public GetCanSettleOrdersQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCanSettleOrdersQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.Item>() {
                            public GetCanSettleOrdersQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCanSettleOrdersQuery.Orders(__typename, items);
            }
        }
    }

    // The vendor object returned under the alias result; its only selection is the filtered orders
    // page.
    public static class Result {
        /**
         * The orders descriptor records the filter argument: settlementState is the literal
         * CAN_SETTLE, while limit and offset are references, each a map of kind Variable and
         * variableName, resolved against Variables at runtime and not fixed values.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("orders", "orders", new UnmodifiableMapBuilder<String, Object>(1).put("filter", new UnmodifiableMapBuilder<String, Object>(3).put("settlementState", "CAN_SETTLE").put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).put("offset", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "offset").build()).build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Orders orders;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, Orders orders) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // orders may be null, for example when the reply has no orders object.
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
                    writer.writeString(GetCanSettleOrdersQuery.Result.$responseFields[0], GetCanSettleOrdersQuery.Result.this.__typename);
                    // Writes the orders page through its marshaller, or null when there is no
                    // page.
                    writer.writeObject(GetCanSettleOrdersQuery.Result.$responseFields[1], GetCanSettleOrdersQuery.Result.this.orders != null ? GetCanSettleOrdersQuery.Result.this.orders.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "orders=" + this.orders + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleOrdersQuery.Result) {
                GetCanSettleOrdersQuery.Result that = (GetCanSettleOrdersQuery.Result) o;
                // Equal when typenames match and both orders pages are equal (or both null).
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
                // Two rounds: typename, then the orders page's cached hash or 0.
                h ^= this.orders == null ? 0 : this.orders.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.Result> {
            /**
             * Built once when Data.Mapper creates its Result.Mapper, and reused for the single
             * orders object in each reply.
             */
            final GetCanSettleOrdersQuery.Orders.Mapper ordersFieldMapper = new GetCanSettleOrdersQuery.Orders.Mapper();

            public Mapper() {
            }

            public GetCanSettleOrdersQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetCanSettleOrdersQuery.Result.$responseFields[0]);
                // Reads the page as an object under the orders field and hands it to the Orders
                // mapper.
                GetCanSettleOrdersQuery.Orders orders = (GetCanSettleOrdersQuery.Orders) reader.readObject(GetCanSettleOrdersQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.Orders>() {
                    public GetCanSettleOrdersQuery.Orders read(ResponseReader reader) {
                        return Mapper.this.ordersFieldMapper.map(reader);
                    }
                });
                return new GetCanSettleOrdersQuery.Result(__typename, orders);
            }
        }
    }

    // Root of the reply and the type parse returns inside a Response. It holds only the aliased
    // vendor result.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Response name "result" and field name "vendor" mirror the alias in QUERY_DOCUMENT. The
         * id argument is a variable reference to vendorId, so the reader sees the field under
         * result while the descriptor still names the real vendor field.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Result result) {
            // result is nullable, so Data can exist even when no vendor object comes back.
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // The root writes a single object field, delegating all nested output to
                    // Result's marshaller.
                    writer.writeObject(GetCanSettleOrdersQuery.Data.$responseFields[0], GetCanSettleOrdersQuery.Data.this.result != null ? GetCanSettleOrdersQuery.Data.this.result.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "result=" + this.result + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCanSettleOrdersQuery.Data) {
                GetCanSettleOrdersQuery.Data that = (GetCanSettleOrdersQuery.Data) o;
                // Root equality is result equality; two Data objects with null results are equal.
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null result: h = 1, then 1 * 1000003 = 1000003, then 1000003 ^ 0 =
                // 1000003, which is the hash every empty Data shares.
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCanSettleOrdersQuery.Data> {
            /**
             * The top of the mapper chain: constructing it builds Result, Orders, Item, User,
             * Avatar, OrderedProduct, Product, Situation, Settlement and Thumbnail mappers in
             * turn.
             */
            final GetCanSettleOrdersQuery.Result.Mapper resultFieldMapper = new GetCanSettleOrdersQuery.Result.Mapper();

            public Mapper() {
            }

            public GetCanSettleOrdersQuery.Data map(ResponseReader reader) {
                // Reads the single root field; everything below is mapped recursively through
                // resultFieldMapper.
                GetCanSettleOrdersQuery.Result result = (GetCanSettleOrdersQuery.Result) reader.readObject(GetCanSettleOrdersQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetCanSettleOrdersQuery.Result>() {
                    public GetCanSettleOrdersQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetCanSettleOrdersQuery.Data(result);
            }
        }
    }

    // Holds the three operation variables and exposes them both as a map (valueMap) and as a
    // marshaller that writes the request's variables.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        /**
         * LinkedHashMap keeps insertion order, so vendorId always comes first, followed by limit
         * and offset when present. Being transient, it is excluded from default Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private: callers reach it only through the query constructor, which has already
         * rejected null arguments.
         */
        Variables(String vendorId, Input<Integer> limit, Input<Integer> offset) {
            this.vendorId = vendorId;
            this.limit = limit;
            this.offset = offset;
            // vendorId is always recorded, even though only the builder and the query constructor
            // check it for null.
            this.valueMap.put("vendorId", vendorId);
            // Only a defined Input enters the map. For example, limit=20 with offset absent yields
            // {vendorId=..., limit=20} and no offset key at all.
            if (limit.defined) {
                // A defined Input whose value is null adds the key with a null value, which
                // differs from leaving the key out.
                this.valueMap.put("limit", limit.value);
            }
            if (offset.defined) {
                this.valueMap.put("offset", offset.value);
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

        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables after
            // construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the variables in the same order as valueMap and with the same rule for skipping
         * undefined ones, so the request body and valueMap agree.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // vendorId is written through the ID scalar adapter, matching the ID! type
                    // declared for $vendorId in QUERY_DOCUMENT.
                    writer.writeCustom("vendorId", CustomType.ID, GetCanSettleOrdersQuery.Variables.this.vendorId);
                    // Checked per call, so an absent limit is omitted from the written variables
                    // instead of being sent as null.
                    if (GetCanSettleOrdersQuery.Variables.this.limit.defined) {
                        // The value is cast from the Input's generic payload; a defined Input
                        // holding null passes a null Integer here.
                        writer.writeInt("limit", ((Integer) GetCanSettleOrdersQuery.Variables.this.limit.value));
                    }
                    if (GetCanSettleOrdersQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", ((Integer) GetCanSettleOrdersQuery.Variables.this.offset.value));
                    }
                }
            };
        }
    }

    // Fluent builder for the query. Setters may be called in any order and any number of times,
    // and each call replaces the earlier value.
    public static final class Builder {
        private String vendorId;
        /**
         * Starts absent, so a build() without limit(...) omits the limit variable from the request
         * entirely.
         */
        private Input<Integer> limit = Input.absent();
        private Input<Integer> offset = Input.absent();

        Builder() {
        }

        public GetCanSettleOrdersQuery.Builder vendorId(String vendorId) {
            // Not checked here; a missing vendorId is only detected in build().
            this.vendorId = vendorId;
            return this;
        }

        public GetCanSettleOrdersQuery.Builder limit(Integer limit) {
            // Input.fromNullable marks the value defined even when it is null, so limit(null)
            // sends an explicit null limit, while never calling limit leaves it absent.
            this.limit = Input.fromNullable(limit);
            return this;
        }

        public GetCanSettleOrdersQuery.Builder offset(Integer offset) {
            // Same rule as limit: any call, null included, makes offset defined, and skipping the
            // call keeps it absent.
            this.offset = Input.fromNullable(offset);
            return this;
        }

        public GetCanSettleOrdersQuery build() {
            // Fails fast with "vendorId == null" before constructing; the query constructor
            // repeats this check for callers that bypass the builder.
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetCanSettleOrdersQuery(this.vendorId, this.limit, this.offset);
        }
    }
}
