/*
 * Builds a GraphQL request for one page of a vendor's orders in the SETTLED settlement state,
 * optionally narrowed to one settlement, and turns the JSON reply into a tree of immutable value
 * objects. A caller creates the query with the Builder or the constructor, which wrap the inputs
 * in Variables. composeRequestBody pairs QUERY_DOCUMENT with those variables. The parse overloads
 * hand the reply to the library parser, which starts at Data.Mapper and walks down through Result,
 * Orders, Item, User, OrderedProduct and their leaf objects. Each value class keeps a
 * $responseFields array whose index order its Mapper (reading) and its marshaller (writing back)
 * share, and it caches toString and hashCode after the first call.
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
 * Query for one page of the vendor's orders whose items were paid in the given settlement.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetSettledOrdersQuery implements Query<GetSettledOrdersQuery.Data, GetSettledOrdersQuery.Data, GetSettledOrdersQuery.Variables> {
    // The query text is minified once, when the class loads, so the string sent is the compact
    // form of what is written here. vendor is aliased to result, which is why Data reads the key
    // "result" while naming the field "vendor". settlementState is fixed to SETTLED in the text,
    // while limit, offset and settlementId come from the variables. Every selection asks for
    // __typename, which each nested class requires to be non-null. Adding or removing a field here
    // needs the same change in the matching $responseFields, Mapper, marshaller, equals, hashCode
    // and toString.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getSettledOrders($vendorId: ID!, $settlementId: ID, $limit: Int, $offset: Int) {\n" +
            "  result: vendor(id: $vendorId) {\n" +
            "    __typename\n" +
            "    orders(filter: {settlementState: SETTLED, limit: $limit, offset: $offset, settlementId: $settlementId}) {\n" +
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
    // Name reported for the operation. It equals the operation name declared in QUERY_DOCUMENT, so
    // rename both together.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getSettledOrders";
        }
    };
    // Set once in the constructor and returned as is by variables(). The query holds no other
    // instance state, so one instance can be reused for repeated requests with the same inputs.
    private final GetSettledOrdersQuery.Variables variables;

    // vendorId is required. Each of the three Input wrappers must itself be non-null even when it
    // carries no value: pass Input.absent() to leave a variable out of the request, not null. A
    // null argument fails in Utils.checkNotNull before Variables is built.
    public GetSettledOrdersQuery(String vendorId, Input<String> settlementId, Input<Integer> limit, Input<Integer> offset) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(settlementId, "settlementId == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        this.variables = new GetSettledOrdersQuery.Variables(vendorId, settlementId, limit, offset);
    }

    // The returned Builder starts with no vendorId and with settlementId, limit and offset absent,
    // so build() fails until vendorId is set.
    public static GetSettledOrdersQuery.Builder builder() {
        return new GetSettledOrdersQuery.Builder();
    }

    // Lets the caller choose the flags handed to OperationRequestBodyComposer. autoPersist and
    // withQueryDocument govern how the composer uses operationId() and QUERY_DOCUMENT in the body,
    // and scalarTypeAdapters encodes the ID-typed variables.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    // Default body: no automatic persisting, the query document included, and the library's
    // default adapters for the ID-typed variables vendorId and settlementId.
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Same as the no-argument form, but with caller-supplied adapters. These matter when the ID
    // custom type needs a mapping other than the default one.
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Parses with default adapters. The ID and date-time fields are read through readCustomType,
    // so the adapters used here decide what those values become before Situation, Settlement and
    // Item cast them to String.
    @Override
    public com.apollographql.apollo.api.Response<GetSettledOrdersQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Defers to the ByteString-plus-adapters overload, using default adapters.
    @Override
    public com.apollographql.apollo.api.Response<GetSettledOrdersQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    // Copies the bytes into a fresh okio Buffer so the stream-based overload below does the
    // parsing. Each of the four parse overloads ends there.
    @Override
    public com.apollographql.apollo.api.Response<GetSettledOrdersQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    // Hands the stream, this query and the adapters to SimpleOperationResponseParser, which builds
    // Data through responseFieldMapper(). An IOException from reading the source propagates to the
    // caller.
    @Override
    public com.apollographql.apollo.api.Response<GetSettledOrdersQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Returns a new Data.Mapper on each call. Each mapper creates its child mappers once, at
    // construction, so one mapper tree serves a whole response.
    public ResponseFieldMapper<GetSettledOrdersQuery.Data> responseFieldMapper() {
        return new GetSettledOrdersQuery.Data.Mapper();
    }

    public GetSettledOrdersQuery.Variables variables() {
        return this.variables;
    }

    // Fixed identifier the request composer can use for this operation. It is a constant and does
    // not follow edits to QUERY_DOCUMENT.
    public String operationId() {
        return "e4b7e11719daeb5c741c7e6d8333dc7fda1170f8dcf35f36fe6bec9e0dff2313";
    }

    // The raw data and the wrapped data are the same type here, so the parsed Data is returned
    // unchanged.
    public GetSettledOrdersQuery.Data wrapData(GetSettledOrdersQuery.Data data) {
        return data;
    }

    // The user's avatar as selected with size SMALL: a required __typename and a url that may be
    // null.
    public static class Avatar {
        /**
         * Field table shared by Mapper and marshaller, which address entries by index: 0 is
         * __typename and 1 is url. The boolean flag marks url as optional and __typename as
         * required.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        /**
         * Lazily filled caches for toString and hashCode, transient and volatile. Two threads may
         * each compute a value, but because every field is final both threads get equal results.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename must be non-null. url is stored as given, null included.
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
         * Writes the fields under the same response names and in the same order as
         * $responseFields, mirroring Mapper.map so the two stay in step.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettledOrdersQuery.Avatar.$responseFields[0], GetSettledOrdersQuery.Avatar.this.__typename);
                    writer.writeString(GetSettledOrdersQuery.Avatar.$responseFields[1], GetSettledOrdersQuery.Avatar.this.url);
                }
            };
        }

        /**
         * Built on the first call and kept afterwards. A null url prints as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is compared directly because the constructor forbids null. url uses a
         * null-aware check, so two Avatars that both lack a url are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSettledOrdersQuery.Avatar) {
                GetSettledOrdersQuery.Avatar that = (GetSettledOrdersQuery.Avatar) o;
                return this.__typename.equals(that.__typename) && (this.url == null ? that.url == null : this.url.equals(that.url));
            } else {
                return false;
            }
        }

        /**
         * Folds each field in by multiplying by 1000003 and then XOR-ing, letting int overflow
         * wrap; a null url adds 0. For example, if __typename hashed to 3, the first step gives
         * 1000003 ^ 3 = 1000000, which is then multiplied by 1000003 and wrapped to 32 bits. The
         * flag is written after $hashCode, so a thread that sees the flag set also sees the value.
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

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.Avatar> {

            public Mapper() {
            }

            /**
             * Reads entries in table order. A null url is kept, while a null __typename makes the
             * constructor throw.
             */
            public GetSettledOrdersQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetSettledOrdersQuery.Avatar.$responseFields[1]);
                return new GetSettledOrdersQuery.Avatar(__typename, url);
            }
        }
    }

    // The customer on an order: a required __typename and an optional avatar.
    public static class User {
        /**
         * The avatar entry carries the argument size=SMALL, which matches avatar(size: SMALL) in
         * QUERY_DOCUMENT. These arguments describe the field to the library, so the two must
         * change together.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList())};
        final String __typename;
        final Avatar avatar;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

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
         * Writes a null avatar as a null object; otherwise the avatar's own marshaller writes its
         * fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettledOrdersQuery.User.$responseFields[0], GetSettledOrdersQuery.User.this.__typename);
                    writer.writeObject(GetSettledOrdersQuery.User.$responseFields[1], GetSettledOrdersQuery.User.this.avatar != null ? GetSettledOrdersQuery.User.this.avatar.marshaller() : null);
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
            } else if (o instanceof GetSettledOrdersQuery.User) {
                GetSettledOrdersQuery.User that = (GetSettledOrdersQuery.User) o;
                // Delegates to Avatar.equals for a non-null avatar, so equality is deep across the
                // nested objects.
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
                // The avatar contributes its own memoized hash, or 0 when it is null.
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.User> {
            /**
             * Created once per User.Mapper and reused for every User this mapper reads.
             */
            final GetSettledOrdersQuery.Avatar.Mapper avatarFieldMapper = new GetSettledOrdersQuery.Avatar.Mapper();

            public Mapper() {
            }

            public GetSettledOrdersQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.User.$responseFields[0]);
                // The anonymous ObjectReader receives a reader scoped to the avatar object and
                // delegates to avatarFieldMapper. The result can still be null, since the field is
                // marked optional.
                GetSettledOrdersQuery.Avatar avatar = (GetSettledOrdersQuery.Avatar) reader.readObject(GetSettledOrdersQuery.User.$responseFields[1], new ResponseReader.ObjectReader<GetSettledOrdersQuery.Avatar>() {
                    public GetSettledOrdersQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                return new GetSettledOrdersQuery.User(__typename, avatar);
            }
        }
    }

    // The product's image as a required __typename and an optional url, with the same shape and
    // rules as Avatar.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettledOrdersQuery.Thumbnail.$responseFields[0], GetSettledOrdersQuery.Thumbnail.this.__typename);
                    writer.writeString(GetSettledOrdersQuery.Thumbnail.$responseFields[1], GetSettledOrdersQuery.Thumbnail.this.url);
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
            } else if (o instanceof GetSettledOrdersQuery.Thumbnail) {
                GetSettledOrdersQuery.Thumbnail that = (GetSettledOrdersQuery.Thumbnail) o;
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

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.Thumbnail> {

            public Mapper() {
            }

            public GetSettledOrdersQuery.Thumbnail map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.Thumbnail.$responseFields[0]);
                String url = reader.readString(GetSettledOrdersQuery.Thumbnail.$responseFields[1]);
                return new GetSettledOrdersQuery.Thumbnail(__typename, url);
            }
        }
    }

    // The catalogue product behind an ordered line, reduced to its optional thumbnail.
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
                    writer.writeString(GetSettledOrdersQuery.Product.$responseFields[0], GetSettledOrdersQuery.Product.this.__typename);
                    // Writes a null thumbnail as a null object; otherwise Thumbnail's marshaller
                    // writes its fields.
                    writer.writeObject(GetSettledOrdersQuery.Product.$responseFields[1], GetSettledOrdersQuery.Product.this.thumbnail != null ? GetSettledOrdersQuery.Product.this.thumbnail.marshaller() : null);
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
            } else if (o instanceof GetSettledOrdersQuery.Product) {
                GetSettledOrdersQuery.Product that = (GetSettledOrdersQuery.Product) o;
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

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.Product> {
            /**
             * Created once per Product.Mapper and reused for every thumbnail it reads.
             */
            final GetSettledOrdersQuery.Thumbnail.Mapper thumbnailFieldMapper = new GetSettledOrdersQuery.Thumbnail.Mapper();

            public Mapper() {
            }

            public GetSettledOrdersQuery.Product map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.Product.$responseFields[0]);
                // Delegates to thumbnailFieldMapper through the callback. The thumbnail may come
                // back null, since the field is optional.
                GetSettledOrdersQuery.Thumbnail thumbnail = (GetSettledOrdersQuery.Thumbnail) reader.readObject(GetSettledOrdersQuery.Product.$responseFields[1], new ResponseReader.ObjectReader<GetSettledOrdersQuery.Thumbnail>() {
                    public GetSettledOrdersQuery.Thumbnail read(ResponseReader reader) {
                        return Mapper.this.thumbnailFieldMapper.map(reader);
                    }
                });
                return new GetSettledOrdersQuery.Product(__typename, thumbnail);
            }
        }
    }

    // Status of an ordered product line, with an optional id and title.
    public static class Situation {
        /**
         * id is declared with CustomType.ID, so it goes through readCustomType and writeCustom and
         * the scalar adapters rather than plain string handling.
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
                    writer.writeString(GetSettledOrdersQuery.Situation.$responseFields[0], GetSettledOrdersQuery.Situation.this.__typename);
                    // The cast is needed because the array holds the base ResponseField type.
                    // Index 1 has to stay a forCustomType entry, or this cast fails at run time.
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettledOrdersQuery.Situation.$responseFields[1], GetSettledOrdersQuery.Situation.this.id);
                    writer.writeString(GetSettledOrdersQuery.Situation.$responseFields[2], GetSettledOrdersQuery.Situation.this.title);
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
            } else if (o instanceof GetSettledOrdersQuery.Situation) {
                GetSettledOrdersQuery.Situation that = (GetSettledOrdersQuery.Situation) o;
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

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.Situation> {

            public Mapper() {
            }

            public GetSettledOrdersQuery.Situation map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.Situation.$responseFields[0]);
                // The adapter's output is cast to String. An ID adapter that produced any other
                // type would make this cast throw ClassCastException.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettledOrdersQuery.Situation.$responseFields[1]);
                String title = reader.readString(GetSettledOrdersQuery.Situation.$responseFields[2]);
                return new GetSettledOrdersQuery.Situation(__typename, id, title);
            }
        }
    }

    // The settlement that paid an ordered product line: id, the settlement time setAt and amount,
    // all optional.
    public static class Settlement {
        /**
         * setAt is declared with DATETIMESCALAR but kept as a String. amount is an Int held as a
         * boxed Integer, so a missing amount stays null rather than becoming 0.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("setAt", "setAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forInt("amount", "amount", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String setAt;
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
                    writer.writeString(GetSettledOrdersQuery.Settlement.$responseFields[0], GetSettledOrdersQuery.Settlement.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettledOrdersQuery.Settlement.$responseFields[1], GetSettledOrdersQuery.Settlement.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettledOrdersQuery.Settlement.$responseFields[2], GetSettledOrdersQuery.Settlement.this.setAt);
                    // writeInt takes the boxed amount as is, null included.
                    writer.writeInt(GetSettledOrdersQuery.Settlement.$responseFields[3], GetSettledOrdersQuery.Settlement.this.amount);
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
            } else if (o instanceof GetSettledOrdersQuery.Settlement) {
                GetSettledOrdersQuery.Settlement that = (GetSettledOrdersQuery.Settlement) o;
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
                h ^= this.amount == null ? 0 : this.amount.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.Settlement> {

            public Mapper() {
            }

            public GetSettledOrdersQuery.Settlement map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.Settlement.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettledOrdersQuery.Settlement.$responseFields[1]);
                // Same cast rule as id: the date-time adapter must yield a String, or this line
                // throws ClassCastException.
                String setAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettledOrdersQuery.Settlement.$responseFields[2]);
                Integer amount = reader.readInt(GetSettledOrdersQuery.Settlement.$responseFields[3]);
                return new GetSettledOrdersQuery.Settlement(__typename, id, setAt, amount);
            }
        }
    }

    // One product line inside an order: name, quantity, unit price and total, plus the optional
    // product, situation and settlement objects.
    public static class OrderedProduct {
        /**
         * Eight entries, indexed 0 to 7 in the same order as the fields, the constructor
         * arguments, the marshaller and the Mapper. Inserting a field means shifting every later
         * index in both the marshaller and the Mapper.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("productName", "productName", (Map) null, true, Collections.emptyList()), ResponseField.forInt("quantity", "quantity", (Map) null, true, Collections.emptyList()), ResponseField.forInt("price", "price", (Map) null, true, Collections.emptyList()), ResponseField.forInt("totalPrice", "totalPrice", (Map) null, true, Collections.emptyList()), ResponseField.forObject("product", "product", (Map) null, true, Collections.emptyList()), ResponseField.forObject("situation", "situation", (Map) null, true, Collections.emptyList()), ResponseField.forObject("settlement", "settlement", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String productName;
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
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.productName = productName;
            this.quantity = quantity;
            this.price = price;
            // totalPrice is stored as received and nothing here checks it against quantity times
            // price. For quantity 2 and price 150, the total is whatever the server sent, not
            // necessarily 300.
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
                    writer.writeString(GetSettledOrdersQuery.OrderedProduct.$responseFields[0], GetSettledOrdersQuery.OrderedProduct.this.__typename);
                    writer.writeString(GetSettledOrdersQuery.OrderedProduct.$responseFields[1], GetSettledOrdersQuery.OrderedProduct.this.productName);
                    writer.writeInt(GetSettledOrdersQuery.OrderedProduct.$responseFields[2], GetSettledOrdersQuery.OrderedProduct.this.quantity);
                    writer.writeInt(GetSettledOrdersQuery.OrderedProduct.$responseFields[3], GetSettledOrdersQuery.OrderedProduct.this.price);
                    writer.writeInt(GetSettledOrdersQuery.OrderedProduct.$responseFields[4], GetSettledOrdersQuery.OrderedProduct.this.totalPrice);
                    writer.writeObject(GetSettledOrdersQuery.OrderedProduct.$responseFields[5], GetSettledOrdersQuery.OrderedProduct.this.product != null ? GetSettledOrdersQuery.OrderedProduct.this.product.marshaller() : null);
                    writer.writeObject(GetSettledOrdersQuery.OrderedProduct.$responseFields[6], GetSettledOrdersQuery.OrderedProduct.this.situation != null ? GetSettledOrdersQuery.OrderedProduct.this.situation.marshaller() : null);
                    writer.writeObject(GetSettledOrdersQuery.OrderedProduct.$responseFields[7], GetSettledOrdersQuery.OrderedProduct.this.settlement != null ? GetSettledOrdersQuery.OrderedProduct.this.settlement.marshaller() : null);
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
            } else if (o instanceof GetSettledOrdersQuery.OrderedProduct) {
                GetSettledOrdersQuery.OrderedProduct that = (GetSettledOrdersQuery.OrderedProduct) o;
                // Compares all eight fields with null-aware checks, and compares the nested
                // objects deeply through their own equals.
                return this.__typename.equals(that.__typename) && (this.productName == null ? that.productName == null : this.productName.equals(that.productName)) && (this.quantity == null ? that.quantity == null : this.quantity.equals(that.quantity)) && (this.price == null ? that.price == null : this.price.equals(that.price)) && (this.totalPrice == null ? that.totalPrice == null : this.totalPrice.equals(that.totalPrice)) && (this.product == null ? that.product == null : this.product.equals(that.product)) && (this.situation == null ? that.situation == null : this.situation.equals(that.situation)) && (this.settlement == null ? that.settlement == null : this.settlement.equals(that.settlement));
            } else {
                return false;
            }
        }

        /**
         * Eight multiply-then-XOR rounds, one per field in declaration order. Reordering the
         * rounds changes hash values but not equality.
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

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.OrderedProduct> {
            /**
             * The three child mappers are created once per OrderedProduct.Mapper and shared by
             * every line it reads.
             */
            final GetSettledOrdersQuery.Product.Mapper productFieldMapper = new GetSettledOrdersQuery.Product.Mapper();
            final GetSettledOrdersQuery.Situation.Mapper situationFieldMapper = new GetSettledOrdersQuery.Situation.Mapper();
            final GetSettledOrdersQuery.Settlement.Mapper settlementFieldMapper = new GetSettledOrdersQuery.Settlement.Mapper();

            public Mapper() {
            }

            /**
             * Reads the scalars first, then the three nested objects, strictly in table order.
             * Each nested object goes through a callback to its child mapper and may come back
             * null.
             */
            public GetSettledOrdersQuery.OrderedProduct map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.OrderedProduct.$responseFields[0]);
                String productName = reader.readString(GetSettledOrdersQuery.OrderedProduct.$responseFields[1]);
                Integer quantity = reader.readInt(GetSettledOrdersQuery.OrderedProduct.$responseFields[2]);
                Integer price = reader.readInt(GetSettledOrdersQuery.OrderedProduct.$responseFields[3]);
                Integer totalPrice = reader.readInt(GetSettledOrdersQuery.OrderedProduct.$responseFields[4]);
                GetSettledOrdersQuery.Product product = (GetSettledOrdersQuery.Product) reader.readObject(GetSettledOrdersQuery.OrderedProduct.$responseFields[5], new ResponseReader.ObjectReader<GetSettledOrdersQuery.Product>() {
                    public GetSettledOrdersQuery.Product read(ResponseReader reader) {
                        return Mapper.this.productFieldMapper.map(reader);
                    }
                });
                GetSettledOrdersQuery.Situation situation = (GetSettledOrdersQuery.Situation) reader.readObject(GetSettledOrdersQuery.OrderedProduct.$responseFields[6], new ResponseReader.ObjectReader<GetSettledOrdersQuery.Situation>() {
                    public GetSettledOrdersQuery.Situation read(ResponseReader reader) {
                        return Mapper.this.situationFieldMapper.map(reader);
                    }
                });
                GetSettledOrdersQuery.Settlement settlement = (GetSettledOrdersQuery.Settlement) reader.readObject(GetSettledOrdersQuery.OrderedProduct.$responseFields[7], new ResponseReader.ObjectReader<GetSettledOrdersQuery.Settlement>() {
                    public GetSettledOrdersQuery.Settlement read(ResponseReader reader) {
                        return Mapper.this.settlementFieldMapper.map(reader);
                    }
                });
                return new GetSettledOrdersQuery.OrderedProduct(__typename, productName, quantity, price, totalPrice, product, situation, settlement);
            }
        }
    }

    // One order: a required __typename and id, plus hashId, date, the customer and the list of
    // product lines.
    public static class Item {
        /**
         * id is marked non-nullable (the false flag). Apart from __typename entries, it is the
         * only field in the whole tree marked that way. date uses DATETIMESCALAR and is kept as a
         * String.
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
            // Rejects a null id, in line with its non-nullable flag in $responseFields.
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.hashId = hashId;
            this.date = date;
            this.user = user;
            // The list is stored as given, not copied. If that list changes later, equals follows
            // the change, but the cached hashCode and toString do not.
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
                    writer.writeString(GetSettledOrdersQuery.Item.$responseFields[0], GetSettledOrdersQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettledOrdersQuery.Item.$responseFields[1], GetSettledOrdersQuery.Item.this.id);
                    writer.writeString(GetSettledOrdersQuery.Item.$responseFields[2], GetSettledOrdersQuery.Item.this.hashId);
                    writer.writeCustom((ResponseField.CustomTypeField) GetSettledOrdersQuery.Item.$responseFields[3], GetSettledOrdersQuery.Item.this.date);
                    writer.writeObject(GetSettledOrdersQuery.Item.$responseFields[4], GetSettledOrdersQuery.Item.this.user != null ? GetSettledOrdersQuery.Item.this.user.marshaller() : null);
                    // Writes the product lines with a ListWriter that marshals each OrderedProduct
                    // in list order, writing null elements as null objects.
                    writer.writeList(GetSettledOrdersQuery.Item.$responseFields[5], GetSettledOrdersQuery.Item.this.orderedProducts, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast to its element type unchecked, which the
                            // class-level warning suppression covers.
                            for (GetSettledOrdersQuery.OrderedProduct item : (List<GetSettledOrdersQuery.OrderedProduct>) items) {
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
            } else if (o instanceof GetSettledOrdersQuery.Item) {
                GetSettledOrdersQuery.Item that = (GetSettledOrdersQuery.Item) o;
                // id is compared directly because the constructor forbids null; the other optional
                // fields use null-aware checks.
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

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.Item> {
            final GetSettledOrdersQuery.User.Mapper userFieldMapper = new GetSettledOrdersQuery.User.Mapper();
            final GetSettledOrdersQuery.OrderedProduct.Mapper orderedProductsFieldMapper = new GetSettledOrdersQuery.OrderedProduct.Mapper();

            public Mapper() {
            }

            public GetSettledOrdersQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.Item.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettledOrdersQuery.Item.$responseFields[1]);
                String hashId = reader.readString(GetSettledOrdersQuery.Item.$responseFields[2]);
                String date = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSettledOrdersQuery.Item.$responseFields[3]);
                GetSettledOrdersQuery.User user = (GetSettledOrdersQuery.User) reader.readObject(GetSettledOrdersQuery.Item.$responseFields[4], new ResponseReader.ObjectReader<GetSettledOrdersQuery.User>() {
                    public GetSettledOrdersQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                // The ListReader is called once per list element, and each element is read as an
                // object through the shared orderedProductsFieldMapper. Both the list and its
                // elements may be null, since the field is optional.
                List<GetSettledOrdersQuery.OrderedProduct> orderedProducts = reader.readList(GetSettledOrdersQuery.Item.$responseFields[5], new ResponseReader.ListReader<GetSettledOrdersQuery.OrderedProduct>() {
                    public GetSettledOrdersQuery.OrderedProduct read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSettledOrdersQuery.OrderedProduct) listItemReader.readObject(new ResponseReader.ObjectReader<GetSettledOrdersQuery.OrderedProduct>() {
                            public GetSettledOrdersQuery.OrderedProduct read(ResponseReader reader) {
                                return Mapper.this.orderedProductsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSettledOrdersQuery.Item(__typename, id, hashId, date, user, orderedProducts);
            }
        }
    }

    // One page of the vendor's settled orders. Its size and position follow the limit and offset
    // variables.
    public static class Orders {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Orders(String __typename, List<Item> items) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // Stored without copying, with the same aliasing effect on cached hashCode and
            // toString as in Item.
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
                    writer.writeString(GetSettledOrdersQuery.Orders.$responseFields[0], GetSettledOrdersQuery.Orders.this.__typename);
                    // Writes each Item through its own marshaller, which in turn writes the user
                    // and the product lines, so the whole order subtree is emitted from here.
                    writer.writeList(GetSettledOrdersQuery.Orders.$responseFields[1], GetSettledOrdersQuery.Orders.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSettledOrdersQuery.Item item : (List<GetSettledOrdersQuery.Item>) items) {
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
            } else if (o instanceof GetSettledOrdersQuery.Orders) {
                GetSettledOrdersQuery.Orders that = (GetSettledOrdersQuery.Orders) o;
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
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.Orders> {
            final GetSettledOrdersQuery.Item.Mapper itemsFieldMapper = new GetSettledOrdersQuery.Item.Mapper();

            public Mapper() {
            }

            public GetSettledOrdersQuery.Orders map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.Orders.$responseFields[0]);
                // Reads each list element as an object through the shared itemsFieldMapper. The
                // list may be null, since the field is optional.
                List<GetSettledOrdersQuery.Item> items = reader.readList(GetSettledOrdersQuery.Orders.$responseFields[1], new ResponseReader.ListReader<GetSettledOrdersQuery.Item>() {
                    public GetSettledOrdersQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSettledOrdersQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetSettledOrdersQuery.Item>() {
                            public GetSettledOrdersQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSettledOrdersQuery.Orders(__typename, items);
            }
        }
    }

    // The vendor object, reduced to its filtered orders.
    public static class Result {
        /**
         * Argument map for orders: a filter with settlementState fixed to "SETTLED" and three
         * variable references, each a {kind: Variable, variableName: ...} map that names an entry
         * in the operation's variables. For example, with limit 20, offset 40 and no settlementId,
         * the references resolve to limit 20 and offset 40, while settlementId has no entry in
         * valueMap. This map must match the filter in QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("orders", "orders", new UnmodifiableMapBuilder<String, Object>(1).put("filter", new UnmodifiableMapBuilder<String, Object>(4).put("settlementState", "SETTLED").put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).put("offset", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "offset").build()).put("settlementId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "settlementId").build()).build()).build(), true, Collections.emptyList())};
        final String __typename;
        final Orders orders;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * orders may be null. Only __typename is enforced.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSettledOrdersQuery.Result.$responseFields[0], GetSettledOrdersQuery.Result.this.__typename);
                    // Writes a null orders object as a null object; otherwise the marshalling
                    // descends into the page and its items.
                    writer.writeObject(GetSettledOrdersQuery.Result.$responseFields[1], GetSettledOrdersQuery.Result.this.orders != null ? GetSettledOrdersQuery.Result.this.orders.marshaller() : null);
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
            } else if (o instanceof GetSettledOrdersQuery.Result) {
                GetSettledOrdersQuery.Result that = (GetSettledOrdersQuery.Result) o;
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

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.Result> {
            final GetSettledOrdersQuery.Orders.Mapper ordersFieldMapper = new GetSettledOrdersQuery.Orders.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename, then the orders page through ordersFieldMapper.
             */
            public GetSettledOrdersQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetSettledOrdersQuery.Result.$responseFields[0]);
                GetSettledOrdersQuery.Orders orders = (GetSettledOrdersQuery.Orders) reader.readObject(GetSettledOrdersQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetSettledOrdersQuery.Orders>() {
                    public GetSettledOrdersQuery.Orders read(ResponseReader reader) {
                        return Mapper.this.ordersFieldMapper.map(reader);
                    }
                });
                return new GetSettledOrdersQuery.Result(__typename, orders);
            }
        }
    }

    // Root of the parsed response. Unlike the nested classes, it has no __typename and accepts a
    // null result.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Response name "result" with field name "vendor", so the reader looks up the aliased key.
         * The id argument is bound to the vendorId variable.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes a null result as a null object; otherwise the marshalling descends
                    // through Result's marshaller into the rest of the tree.
                    writer.writeObject(GetSettledOrdersQuery.Data.$responseFields[0], GetSettledOrdersQuery.Data.this.result != null ? GetSettledOrdersQuery.Data.this.result.marshaller() : null);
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
            } else if (o instanceof GetSettledOrdersQuery.Data) {
                GetSettledOrdersQuery.Data that = (GetSettledOrdersQuery.Data) o;
                // Equality depends only on result, compared deeply.
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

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

        public static final class Mapper implements ResponseFieldMapper<GetSettledOrdersQuery.Data> {
            final GetSettledOrdersQuery.Result.Mapper resultFieldMapper = new GetSettledOrdersQuery.Result.Mapper();

            public Mapper() {
            }

            /**
             * Top of the mapping chain, reached through responseFieldMapper() when the parser
             * builds the response.
             */
            public GetSettledOrdersQuery.Data map(ResponseReader reader) {
                GetSettledOrdersQuery.Result result = (GetSettledOrdersQuery.Result) reader.readObject(GetSettledOrdersQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetSettledOrdersQuery.Result>() {
                    public GetSettledOrdersQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetSettledOrdersQuery.Data(result);
            }
        }
    }

    // Holds the four inputs and a map mirroring the ones that are defined. The map feeds
    // valueMap(), and the marshaller writes the same set of keys.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<String> settlementId;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        /**
         * A LinkedHashMap keeps insertion order: vendorId, then settlementId, limit and offset. It
         * is filled only in the constructor and marked transient.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private, so outside callers go through the query constructor, which has already
         * checked every argument for null.
         */
        Variables(String vendorId, Input<String> settlementId, Input<Integer> limit, Input<Integer> offset) {
            this.vendorId = vendorId;
            this.settlementId = settlementId;
            this.limit = limit;
            this.offset = offset;
            // vendorId always gets an entry. The optional inputs get entries only when defined.
            this.valueMap.put("vendorId", vendorId);
            // An input defined with a null value still adds a key holding null. For example,
            // Builder.settlementId(null) wraps null with Input.fromNullable, which sends an
            // explicit null rather than leaving the variable out.
            if (settlementId.defined) {
                this.valueMap.put("settlementId", settlementId.value);
            }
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

        public Input<String> settlementId() {
            return this.settlementId;
        }

        public Input<Integer> limit() {
            return this.limit;
        }

        public Input<Integer> offset() {
            return this.offset;
        }

        /**
         * Returns a read-only view of the internal map, so callers cannot add or remove variables.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                // Writes the same keys as valueMap, in the same order and under the same defined
                // checks. vendorId and settlementId go through writeCustom with CustomType.ID, so
                // the scalar adapters encode them, while limit and offset are written as ints. A
                // defined null value is passed through to the writer.
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetSettledOrdersQuery.Variables.this.vendorId);
                    if (GetSettledOrdersQuery.Variables.this.settlementId.defined) {
                        writer.writeCustom("settlementId", CustomType.ID, ((String) GetSettledOrdersQuery.Variables.this.settlementId.value));
                    }
                    if (GetSettledOrdersQuery.Variables.this.limit.defined) {
                        writer.writeInt("limit", ((Integer) GetSettledOrdersQuery.Variables.this.limit.value));
                    }
                    if (GetSettledOrdersQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", ((Integer) GetSettledOrdersQuery.Variables.this.offset.value));
                    }
                }
            };
        }
    }

    // Collects inputs before building a query. Each optional setter wraps its argument with
    // Input.fromNullable, so calling a setter, even with null, marks that variable as defined,
    // while not calling it leaves the variable absent.
    public static final class Builder {
        private String vendorId;
        /**
         * Defaults are Input.absent() rather than null, which satisfies the query constructor's
         * non-null checks on the wrappers.
         */
        private Input<String> settlementId = Input.absent();
        private Input<Integer> limit = Input.absent();
        private Input<Integer> offset = Input.absent();

        /**
         * Package-private, so instances come from GetSettledOrdersQuery.builder().
         */
        Builder() {
        }

        /**
         * Not checked here; a null or missing vendorId is caught only in build().
         */
        public GetSettledOrdersQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        /**
         * Passing null sends an explicit null for settlementId, which differs from never calling
         * this setter.
         */
        public GetSettledOrdersQuery.Builder settlementId(String settlementId) {
            this.settlementId = Input.fromNullable(settlementId);
            return this;
        }

        /**
         * No range check is made: zero or negative values go to the server unchanged, as does
         * offset below.
         */
        public GetSettledOrdersQuery.Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        public GetSettledOrdersQuery.Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        /**
         * Only vendorId needs checking here, because the optional inputs are never null. For
         * example, builder().vendorId("42").limit(20).offset(40).build() yields a valueMap of
         * vendorId=42, limit=20, offset=40, with no settlementId key.
         */
        public GetSettledOrdersQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetSettledOrdersQuery(this.vendorId, this.settlementId, this.limit, this.offset);
        }
    }
}
