/*
 * Defines a GraphQL query that fetches one page of a vendor's reviews and turns the JSON reply
 * into a tree of immutable value objects. Callers build it through Builder or the constructor,
 * which pack vendorId, limit and offset into Variables; the composeRequestBody overloads hand the
 * query, its document and those variables to Apollo's OperationRequestBodyComposer. Replies go
 * through SimpleOperationResponseParser, which drives Data.Mapper; each Mapper reads fields in the
 * order of its class's $responseFields array and passes nested objects to child mappers, from Data
 * through Result, ProductReviews and Item down to InvoiceItem, User, Avatar, Product and Picture.
 * Each value class has a marshaller that writes the same fields back in that same order, and
 * caches its toString and hashCode on first use.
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
 * Instance state is only the Variables built in the constructor, so one query object can be sent
 * and its replies parsed any number of times.
 */
public final class GetProductReviewListQuery implements Query {
    /**
     * The aliases in this text (result, productReviews, totalCount, items, text, date, picture)
     * must match the response names in the $responseFields arrays below, because each mapper looks
     * fields up by those names; renaming an alias here without changing the matching ResponseField
     * makes that field read as missing.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getProductReviewList($vendorId: ID!, $limit: Int, $offset: Int) {\n" +
                    "  result: vendor(id: $vendorId) {\n" +
                    "    __typename\n" +
                    "    productReviews: vendorReviews(filter: {limit: $limit, offset: $offset}) {\n" +
                    "      __typename\n" +
                    "      totalCount: count\n" +
                    "      items: reviews {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "        invoiceItem {\n" +
                    "          __typename\n" +
                    "          invoiceId\n" +
                    "        }\n" +
                    "        user {\n" +
                    "          __typename\n" +
                    "          id\n" +
                    "          name\n" +
                    "          avatar(size: SMALL) {\n" +
                    "            __typename\n" +
                    "            url\n" +
                    "          }\n" +
                    "        }\n" +
                    "        star\n" +
                    "        text: description\n" +
                    "        date: updatedAt\n" +
                    "        product {\n" +
                    "          __typename\n" +
                    "          name\n" +
                    "          picture: photo(size: SMALL) {\n" +
                    "            __typename\n" +
                    "            url\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );
    /**
     * The returned name must match the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getProductReviewList";
        }
    };
    /**
     * Set once in the constructor and never replaced, so variables() returns the same object for
     * the life of the query.
     */
    private final GetProductReviewListQuery.Variables variables;

    /**
     * All three arguments must be non-null, and a null one throws before Variables is built; a
     * missing limit or offset is expressed as Input.absent(), not as a null Input, which is what
     * Builder supplies by default.
     */
    public GetProductReviewListQuery(String vendorId, Input<Integer> limit, Input<Integer> offset) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        this.variables = new GetProductReviewListQuery.Variables(vendorId, limit, offset);
    }

    /**
     * The returned Builder starts with limit and offset absent and vendorId unset, so build()
     * fails until vendorId(...) has been called.
     */
    public static GetProductReviewListQuery.Builder builder() {
        return new GetProductReviewListQuery.Builder();
    }

    /**
     * Passes both flags and the adapters straight to the composer, letting the caller choose
     * whether the query document is included and whether automatic persisting is requested, unlike
     * the two fixed overloads below.
     */
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Fixed choice of no automatic persisting, query document included and the default scalar
     * adapters, so the custom ID and DateTimeScalar values go through whatever DEFAULT provides.
     */
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same fixed flags as the no-argument overload, but with caller-supplied adapters for the
     * custom scalar types.
     */
    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Convenience overload that only adds the default adapters; the work happens in the
     * two-argument BufferedSource overload below.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetProductReviewListQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Chains to the ByteString-plus-adapters overload with default adapters.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetProductReviewListQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into a fresh okio Buffer so that every parse path ends in the single
     * BufferedSource overload.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetProductReviewListQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * All parse overloads end here; the parser uses responseFieldMapper() to build Data and
     * returns it inside a Response with any errors the reply carried.
     */
    @Override
    public com.apollographql.apollo.api.Response<GetProductReviewListQuery.Data> parse(okio.BufferedSource bufferedSource,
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
     * Each call builds a new Data.Mapper, which in turn builds its whole chain of child mappers
     * once and reuses them for every nested object it reads.
     */
    public ResponseFieldMapper<GetProductReviewListQuery.Data> responseFieldMapper() {
        return new GetProductReviewListQuery.Data.Mapper();
    }

    /**
     * Casts to this query's Data type, so passing Data from another operation throws
     * ClassCastException; the call below resolves to the typed overload, whose result is the same
     * object that is then returned.
     */
    public Object wrapData(Operation.Data data) {
        GetProductReviewListQuery.Data data1 = (GetProductReviewListQuery.Data) data;
        this.wrapData(data1);
        return data1;
    }

    public GetProductReviewListQuery.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a constant identifier; it is not computed from QUERY_DOCUMENT at run time, so
     * editing the document leaves this value unchanged.
     */
    public String operationId() {
        return "91e798928b2fe26abfd8fe3e919ecdcff0fcff76775b7d7ca9a0e50af918a86f";
    }

    /**
     * Identity mapping: parsed Data is handed back without any wrapping.
     */
    public GetProductReviewListQuery.Data wrapData(GetProductReviewListQuery.Data data) {
        return data;
    }

    /**
     * Value holding the invoiceItem object of one review, which here carries only invoiceId.
     */
    public static class InvoiceItem {
        /**
         * Index 0 is the non-optional __typename and index 1 the optional invoiceId of custom type
         * ID; the marshaller and the Mapper address fields by these indices, so the order here,
         * the query text and those two methods must stay in step.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("invoiceId", "invoiceId", (Map) null, true, CustomType.ID, Collections.emptyList())};
        final String __typename;
        final String invoiceId;
        /**
         * Cache for toString, filled on first call; transient keeps it out of Java serialization,
         * and volatile makes a value written by one thread visible to others.
         */
        private transient volatile String $toString;
        /**
         * Cached result of hashCode; it only means something once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;
        /**
         * Written after $hashCode, so because both are volatile, a thread that sees true here also
         * sees the stored hash; two threads racing simply compute and store the same number.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is required; invoiceId may be null because the field is declared
         * optional.
         */
        public InvoiceItem(String __typename, String invoiceId) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.invoiceId = invoiceId;
        }

        public String getInvoiceId() {
            return this.invoiceId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductReviewListQuery.InvoiceItem.$responseFields[0], GetProductReviewListQuery.InvoiceItem.this.__typename);
                    // writeCustom needs a CustomTypeField, and index 1 was created with
                    // forCustomType, so the cast holds while the array keeps that order.
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductReviewListQuery.InvoiceItem.$responseFields[1], GetProductReviewListQuery.InvoiceItem.this.invoiceId);
                }
            };
        }

        /**
         * Built lazily and then reused; every field is final, so the cached text never goes stale.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "InvoiceItem{__typename=" + this.__typename + ", invoiceId=" + this.invoiceId + "}";
            }

            return this.$toString;
        }

        /**
         * __typename is never null thanks to the constructor check, so only invoiceId needs the
         * null-safe comparison.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductReviewListQuery.InvoiceItem) {
                GetProductReviewListQuery.InvoiceItem that = (GetProductReviewListQuery.InvoiceItem) o;
                return this.__typename.equals(that.__typename) && (this.invoiceId == null ? that.invoiceId == null : this.invoiceId.equals(that.invoiceId));
            } else {
                return false;
            }
        }

        /**
         * Multiply-then-XOR over each field in declaration order, with null counting as 0; for
         * example with invoiceId null the result is ((1 * 1000003) ^ T) * 1000003 ^ 0, where T is
         * the hash of __typename and int overflow simply wraps.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.invoiceId == null ? 0 : this.invoiceId.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductReviewListQuery.InvoiceItem> {
            public Mapper() {
            }

            /**
             * Reads in the same index order as the array; if the reply carries null for
             * __typename, the constructor throws and parsing of this object fails.
             */
            public GetProductReviewListQuery.InvoiceItem map(ResponseReader reader) {
                String __typename = reader.readString(GetProductReviewListQuery.InvoiceItem.$responseFields[0]);
                String invoiceId = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductReviewListQuery.InvoiceItem.$responseFields[1]);
                return new GetProductReviewListQuery.InvoiceItem(__typename, invoiceId);
            }
        }
    }

    /**
     * Value for the product a review is about: a required name and an optional picture, which the
     * query requests from the photo field at SMALL size.
     */
    public static class Product {
        /**
         * Index 2 pairs response name picture with server field photo and carries the literal
         * argument size SMALL, which must agree with the argument written in QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, false, Collections.emptyList()), ResponseField.forObject("picture", "photo", new UnmodifiableMapBuilder(1).put("size", "SMALL").build(), true, Collections.emptyList())};
        final String __typename;
        final String name;
        final GetProductReviewListQuery.Picture picture;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both __typename and name must be non-null, matching their non-optional ResponseFields;
         * picture may be null.
         */
        public Product(String __typename, String name, GetProductReviewListQuery.Picture picture) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.name = (String) Utils.checkNotNull(name, "name == null");
            this.picture = picture;
        }

        public String getName() {
            return this.name;
        }

        public GetProductReviewListQuery.Picture getPicture() {
            return this.picture;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductReviewListQuery.Product.$responseFields[0], GetProductReviewListQuery.Product.this.__typename);
                    writer.writeString(GetProductReviewListQuery.Product.$responseFields[1], GetProductReviewListQuery.Product.this.name);
                    // With no picture, a null marshaller is passed so the field is written as null
                    // rather than skipped.
                    writer.writeObject(GetProductReviewListQuery.Product.$responseFields[2], GetProductReviewListQuery.Product.this.picture != null ? GetProductReviewListQuery.Product.this.picture.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Product{__typename=" + this.__typename + ", name=" + this.name + ", picture=" + this.picture + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductReviewListQuery.Product) {
                GetProductReviewListQuery.Product that = (GetProductReviewListQuery.Product) o;
                // Picture equality is delegated to Picture.equals, so two products compare equal
                // only when their nested picture fields match too.
                return this.__typename.equals(that.__typename) && this.name.equals(that.name) && (this.picture == null ? that.picture == null : this.picture.equals(that.picture));
            } else {
                return false;
            }
        }

        /**
         * Folds three fields in the same way as InvoiceItem; the picture contributes its own
         * memoized hash, or 0 when absent.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.picture == null ? 0 : this.picture.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductReviewListQuery.Product> {
            /**
             * Created once per Product.Mapper and shared by every product it maps.
             */
            final GetProductReviewListQuery.Picture.Mapper pictureFieldMapper = new GetProductReviewListQuery.Picture.Mapper();

            public Mapper() {
            }

            /**
             * The anonymous ObjectReader hands the nested reader for the photo object to the
             * shared pictureFieldMapper.
             */
            public GetProductReviewListQuery.Product map(ResponseReader reader) {
                String __typename = reader.readString(GetProductReviewListQuery.Product.$responseFields[0]);
                String name = reader.readString(GetProductReviewListQuery.Product.$responseFields[1]);
                GetProductReviewListQuery.Picture picture = (GetProductReviewListQuery.Picture) reader.readObject(GetProductReviewListQuery.Product.$responseFields[2], new ResponseReader.ObjectReader<GetProductReviewListQuery.Picture>() {
                    public GetProductReviewListQuery.Picture read(ResponseReader reader) {
                        return Mapper.this.pictureFieldMapper.map(reader);
                    }
                });
                return new GetProductReviewListQuery.Product(__typename, name, picture);
            }
        }
    }

    /**
     * Value for a user's avatar image, requested at SMALL size; it has the same shape and rules as
     * Picture.
     */
    public static class Avatar {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * url is required, so a reply with a null url for an avatar that is present fails here.
         */
        public Avatar(String __typename, String url) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.url = (String) Utils.checkNotNull(url, "url == null");
        }

        public String getUrl() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductReviewListQuery.Avatar.$responseFields[0], GetProductReviewListQuery.Avatar.this.__typename);
                    writer.writeString(GetProductReviewListQuery.Avatar.$responseFields[1], GetProductReviewListQuery.Avatar.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Avatar{__typename=" + this.__typename + ", url=" + this.url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductReviewListQuery.Avatar) {
                GetProductReviewListQuery.Avatar that = (GetProductReviewListQuery.Avatar) o;
                // No null checks are needed because the constructor rejects null for both fields.
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
            } else {
                return false;
            }
        }

        /**
         * Two-field fold; with __typename hash T and url hash U the result is ((1000003 ^ T) *
         * 1000003) ^ U in wrapping int arithmetic.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductReviewListQuery.Avatar> {
            public Mapper() {
            }

            /**
             * Reads __typename then url by index; the order must follow $responseFields.
             */
            public GetProductReviewListQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetProductReviewListQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetProductReviewListQuery.Avatar.$responseFields[1]);
                return new GetProductReviewListQuery.Avatar(__typename, url);
            }
        }
    }

    /**
     * One page of reviews: totalCount (from the count field) and items (from reviews), both
     * optional in the schema.
     */
    public static class ProductReviews {
        /**
         * Index 1 maps response name totalCount to server field count, and index 2 maps items to
         * reviews; both entries are optional, so either may come back null.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "count", (Map) null, true, Collections.emptyList()), ResponseField.forList("items", "reviews", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer totalCount;
        final List<GetProductReviewListQuery.Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The list reference is stored as given and used directly by equals, hashCode and
         * toString, so callers must not change it afterwards or the cached hash and text would no
         * longer match it.
         */
        public ProductReviews(String __typename, Integer totalCount, List<GetProductReviewListQuery.Item> items) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
            this.items = items;
        }

        public List<GetProductReviewListQuery.Item> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductReviewListQuery.ProductReviews.$responseFields[0], GetProductReviewListQuery.ProductReviews.this.__typename);
                    // totalCount may be null here; it is passed to writeInt unchanged.
                    writer.writeInt(GetProductReviewListQuery.ProductReviews.$responseFields[1], GetProductReviewListQuery.ProductReviews.this.totalCount);
                    // The ListWriter receives the list and writes each review object through that
                    // review's own marshaller.
                    writer.writeList(GetProductReviewListQuery.ProductReviews.$responseFields[2], GetProductReviewListQuery.ProductReviews.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast is needed because ListWriter hands over a raw List.
                            for (GetProductReviewListQuery.Item item : (List<GetProductReviewListQuery.Item>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ProductReviews{__typename=" + this.__typename + ", totalCount=" + this.totalCount + ", items=" + this.items + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductReviewListQuery.ProductReviews) {
                GetProductReviewListQuery.ProductReviews that = (GetProductReviewListQuery.ProductReviews) o;
                // List.equals compares element by element with Item.equals, so order matters: the
                // same reviews in a different order are not equal.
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
                // List.hashCode combines each Item's memoized hash in order, so this step stays
                // cheap once the items have been hashed.
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductReviewListQuery.ProductReviews> {
            /**
             * One Item mapper serves every element of the reviews list.
             */
            final GetProductReviewListQuery.Item.Mapper itemFieldMapper = new GetProductReviewListQuery.Item.Mapper();

            public Mapper() {
            }

            public GetProductReviewListQuery.ProductReviews map(ResponseReader reader) {
                String __typename = reader.readString(GetProductReviewListQuery.ProductReviews.$responseFields[0]);
                Integer totalCount = reader.readInt(GetProductReviewListQuery.ProductReviews.$responseFields[1]);
                // The ListReader is called once per element; each element is read as an object and
                // turned into an Item by the shared itemFieldMapper.
                List<GetProductReviewListQuery.Item> items = reader.readList(GetProductReviewListQuery.ProductReviews.$responseFields[2], new ResponseReader.ListReader<GetProductReviewListQuery.Item>() {
                    public GetProductReviewListQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProductReviewListQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetProductReviewListQuery.Item>() {
                            public GetProductReviewListQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetProductReviewListQuery.ProductReviews(__typename, totalCount, items);
            }
        }
    }

    /**
     * One review: its id, the invoice item it belongs to, the reviewing user, a star count, text
     * from description, a date from updatedAt, and the product reviewed.
     */
    public static class Item {
        /**
         * Eight entries, indices 0 to 7, in the same order as the marshaller writes them and the
         * Mapper reads them; id uses custom type ID and date uses DATETIMESCALAR, and apart from
         * __typename every entry is optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forObject("invoiceItem", "invoiceItem", (Map) null, true, Collections.emptyList()), ResponseField.forObject("user", "user", (Map) null, true, Collections.emptyList()), ResponseField.forInt("star", "star", (Map) null, true, Collections.emptyList()), ResponseField.forString("text", "description", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("date", "updatedAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forObject("product", "product", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final GetProductReviewListQuery.InvoiceItem invoiceItem;
        final GetProductReviewListQuery.User user;
        final Integer star;
        final String text;
        final String date;
        final GetProductReviewListQuery.Product product;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; every other field may be null, so callers must null-check
         * getStar(), getUser() and the rest.
         */
        public Item(String __typename, String id, GetProductReviewListQuery.InvoiceItem invoiceItem, GetProductReviewListQuery.User user, Integer star, String text, String date, GetProductReviewListQuery.Product product) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.invoiceItem = invoiceItem;
            this.user = user;
            this.star = star;
            this.text = text;
            this.date = date;
            this.product = product;
        }

        public String getId() {
            return this.id;
        }

        public GetProductReviewListQuery.InvoiceItem getInvoiceItem() {
            return this.invoiceItem;
        }

        public GetProductReviewListQuery.User getUser() {
            return this.user;
        }

        /**
         * Boxed Integer because the field is optional; unboxing a null star throws
         * NullPointerException.
         */
        public Integer getStar() {
            return this.star;
        }

        public String getText() {
            return this.text;
        }

        /**
         * Returned as the String produced by the DATETIMESCALAR adapter in use, not as a parsed
         * date object.
         */
        public String getDate() {
            return this.date;
        }

        public GetProductReviewListQuery.Product getProduct() {
            return this.product;
        }

        /**
         * Writes in index order 0 to 7; each absent nested object becomes a null marshaller, so it
         * is written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductReviewListQuery.Item.$responseFields[0], GetProductReviewListQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductReviewListQuery.Item.$responseFields[1], GetProductReviewListQuery.Item.this.id);
                    writer.writeObject(GetProductReviewListQuery.Item.$responseFields[2], GetProductReviewListQuery.Item.this.invoiceItem != null ? GetProductReviewListQuery.Item.this.invoiceItem.marshaller() : null);
                    writer.writeObject(GetProductReviewListQuery.Item.$responseFields[3], GetProductReviewListQuery.Item.this.user != null ? GetProductReviewListQuery.Item.this.user.marshaller() : null);
                    writer.writeInt(GetProductReviewListQuery.Item.$responseFields[4], GetProductReviewListQuery.Item.this.star);
                    writer.writeString(GetProductReviewListQuery.Item.$responseFields[5], GetProductReviewListQuery.Item.this.text);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductReviewListQuery.Item.$responseFields[6], GetProductReviewListQuery.Item.this.date);
                    writer.writeObject(GetProductReviewListQuery.Item.$responseFields[7], GetProductReviewListQuery.Item.this.product != null ? GetProductReviewListQuery.Item.this.product.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{__typename=" + this.__typename + ", id=" + this.id + ", invoiceItem=" + this.invoiceItem + ", user=" + this.user + ", star=" + this.star + ", text=" + this.text + ", date=" + this.date + ", product=" + this.product + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductReviewListQuery.Item) {
                GetProductReviewListQuery.Item that = (GetProductReviewListQuery.Item) o;
                // __typename is compared directly since it is never null; the other seven fields
                // use the null-safe form, with nested objects compared through their own equals.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.invoiceItem == null ? that.invoiceItem == null : this.invoiceItem.equals(that.invoiceItem)) && (this.user == null ? that.user == null : this.user.equals(that.user)) && (this.star == null ? that.star == null : this.star.equals(that.star)) && (this.text == null ? that.text == null : this.text.equals(that.text)) && (this.date == null ? that.date == null : this.date.equals(that.date)) && (this.product == null ? that.product == null : this.product.equals(that.product));
            } else {
                return false;
            }
        }

        /**
         * Eight rounds of multiply-then-XOR in declaration order; each absent field contributes 0,
         * so two reviews that differ only in which field is null can still hash alike, which
         * equals then resolves.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.invoiceItem == null ? 0 : this.invoiceItem.hashCode();
                h *= 1000003;
                h ^= this.user == null ? 0 : this.user.hashCode();
                h *= 1000003;
                h ^= this.star == null ? 0 : this.star.hashCode();
                h *= 1000003;
                h ^= this.text == null ? 0 : this.text.hashCode();
                h *= 1000003;
                h ^= this.date == null ? 0 : this.date.hashCode();
                h *= 1000003;
                h ^= this.product == null ? 0 : this.product.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * The three child mappers are created with this Mapper and reused for every review in the
         * list.
         */
        public static final class Mapper implements ResponseFieldMapper<GetProductReviewListQuery.Item> {
            final GetProductReviewListQuery.InvoiceItem.Mapper invoiceItemFieldMapper = new GetProductReviewListQuery.InvoiceItem.Mapper();
            final GetProductReviewListQuery.User.Mapper userFieldMapper = new GetProductReviewListQuery.User.Mapper();
            final GetProductReviewListQuery.Product.Mapper productFieldMapper = new GetProductReviewListQuery.Product.Mapper();

            public Mapper() {
            }

            /**
             * Reads the eight fields in index order, calling the matching child mapper for each
             * nested object.
             */
            public GetProductReviewListQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetProductReviewListQuery.Item.$responseFields[0]);
                // The String cast assumes the adapter for custom type ID yields a String; one that
                // yields another type makes this line throw ClassCastException.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductReviewListQuery.Item.$responseFields[1]);
                GetProductReviewListQuery.InvoiceItem invoiceItem = (GetProductReviewListQuery.InvoiceItem) reader.readObject(GetProductReviewListQuery.Item.$responseFields[2], new ResponseReader.ObjectReader<GetProductReviewListQuery.InvoiceItem>() {
                    public GetProductReviewListQuery.InvoiceItem read(ResponseReader reader) {
                        return Mapper.this.invoiceItemFieldMapper.map(reader);
                    }
                });
                GetProductReviewListQuery.User user = (GetProductReviewListQuery.User) reader.readObject(GetProductReviewListQuery.Item.$responseFields[3], new ResponseReader.ObjectReader<GetProductReviewListQuery.User>() {
                    public GetProductReviewListQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                Integer star = reader.readInt(GetProductReviewListQuery.Item.$responseFields[4]);
                String text = reader.readString(GetProductReviewListQuery.Item.$responseFields[5]);
                // The same String assumption holds for DATETIMESCALAR, whose adapter comes from
                // the ScalarTypeAdapters passed to parse.
                String date = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductReviewListQuery.Item.$responseFields[6]);
                GetProductReviewListQuery.Product product = (GetProductReviewListQuery.Product) reader.readObject(GetProductReviewListQuery.Item.$responseFields[7], new ResponseReader.ObjectReader<GetProductReviewListQuery.Product>() {
                    public GetProductReviewListQuery.Product read(ResponseReader reader) {
                        return Mapper.this.productFieldMapper.map(reader);
                    }
                });
                return new GetProductReviewListQuery.Item(__typename, id, invoiceItem, user, star, text, date, product);
            }
        }
    }

    /**
     * Value for a product photo; it matches Avatar field for field, with both fields required.
     */
    public static class Picture {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, false, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Picture(String __typename, String url) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.url = (String) Utils.checkNotNull(url, "url == null");
        }

        public String getUrl() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductReviewListQuery.Picture.$responseFields[0], GetProductReviewListQuery.Picture.this.__typename);
                    writer.writeString(GetProductReviewListQuery.Picture.$responseFields[1], GetProductReviewListQuery.Picture.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Picture{__typename=" + this.__typename + ", url=" + this.url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductReviewListQuery.Picture) {
                GetProductReviewListQuery.Picture that = (GetProductReviewListQuery.Picture) o;
                // Equality depends only on __typename and url, the two required fields.
                return this.__typename.equals(that.__typename) && this.url.equals(that.url);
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
                h ^= this.url.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductReviewListQuery.Picture> {
            public Mapper() {
            }

            /**
             * Reads __typename then url; a null url in the reply throws in the constructor.
             */
            public GetProductReviewListQuery.Picture map(ResponseReader reader) {
                String __typename = reader.readString(GetProductReviewListQuery.Picture.$responseFields[0]);
                String url = reader.readString(GetProductReviewListQuery.Picture.$responseFields[1]);
                return new GetProductReviewListQuery.Picture(__typename, url);
            }
        }
    }

    /**
     * Value for the vendor object, which in this query carries only its page of reviews.
     */
    public static class Result {
        /**
         * The filter argument is a map whose limit and offset entries have kind Variable and a
         * variableName, marking them as references to the operation's variables, unlike the
         * literal SMALL used by Product and User.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("productReviews", "vendorReviews", new UnmodifiableMapBuilder(1).put("filter", (new UnmodifiableMapBuilder(2)).put("limit", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "limit").build()).put("offset", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "offset").build()).build()).build(), true, Collections.emptyList())};
        final String __typename;
        final GetProductReviewListQuery.ProductReviews productReviews;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * productReviews may be null because its ResponseField is optional.
         */
        public Result(String __typename, GetProductReviewListQuery.ProductReviews productReviews) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.productReviews = productReviews;
        }

        public GetProductReviewListQuery.ProductReviews getProductReviews() {
            return this.productReviews;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductReviewListQuery.Result.$responseFields[0], GetProductReviewListQuery.Result.this.__typename);
                    writer.writeObject(GetProductReviewListQuery.Result.$responseFields[1], GetProductReviewListQuery.Result.this.productReviews != null ? GetProductReviewListQuery.Result.this.productReviews.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{__typename=" + this.__typename + ", productReviews=" + this.productReviews + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductReviewListQuery.Result) {
                GetProductReviewListQuery.Result that = (GetProductReviewListQuery.Result) o;
                // Delegates to ProductReviews.equals, so two results are equal only when their
                // whole page of reviews matches.
                return this.__typename.equals(that.__typename) && (this.productReviews == null ? that.productReviews == null : this.productReviews.equals(that.productReviews));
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
                // Adds the memoized hash of the whole review page, or 0 when there is none.
                h ^= this.productReviews == null ? 0 : this.productReviews.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductReviewListQuery.Result> {
            final GetProductReviewListQuery.ProductReviews.Mapper productReviewsFieldMapper = new GetProductReviewListQuery.ProductReviews.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename and then the nested review page through the shared ProductReviews
             * mapper.
             */
            public GetProductReviewListQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetProductReviewListQuery.Result.$responseFields[0]);
                GetProductReviewListQuery.ProductReviews productReviews = (GetProductReviewListQuery.ProductReviews) reader.readObject(GetProductReviewListQuery.Result.$responseFields[1], new ResponseReader.ObjectReader<GetProductReviewListQuery.ProductReviews>() {
                    public GetProductReviewListQuery.ProductReviews read(ResponseReader reader) {
                        return Mapper.this.productReviewsFieldMapper.map(reader);
                    }
                });
                return new GetProductReviewListQuery.Result(__typename, productReviews);
            }
        }
    }

    /**
     * Root of a parsed reply; its single field result holds the vendor, and both the parser and
     * wrapData work with this type.
     */
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The only root field: response name result, server field vendor, with id taken from the
         * vendorId variable; it is optional, so a reply without a vendor gives a null result.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder(1).put("id", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.emptyList())};
        final GetProductReviewListQuery.Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check, since result may legitimately be absent.
         */
        public Data(GetProductReviewListQuery.Result result) {
            this.result = result;
        }

        public GetProductReviewListQuery.Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetProductReviewListQuery.Data.$responseFields[0], GetProductReviewListQuery.Data.this.result != null ? GetProductReviewListQuery.Data.this.result.marshaller() : null);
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
            } else if (o instanceof GetProductReviewListQuery.Data) {
                GetProductReviewListQuery.Data that = (GetProductReviewListQuery.Data) o;
                // With both results null the two Data objects are equal; otherwise equality
                // follows Result.equals.
                return this.result == null ? that.result == null : this.result.equals(that.result);
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A single round: 1000003 XOR the result's hash, or exactly 1000003 when result is
                // null.
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductReviewListQuery.Data> {
            /**
             * Holds the top of the mapper chain, so building one Data.Mapper builds every child
             * mapper beneath it once.
             */
            final GetProductReviewListQuery.Result.Mapper resultFieldMapper = new GetProductReviewListQuery.Result.Mapper();

            public Mapper() {
            }

            /**
             * Entry point used during parsing: reads the vendor object into a Result and wraps it.
             */
            public GetProductReviewListQuery.Data map(ResponseReader reader) {
                GetProductReviewListQuery.Result result = (GetProductReviewListQuery.Result) reader.readObject(GetProductReviewListQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetProductReviewListQuery.Result>() {
                    public GetProductReviewListQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetProductReviewListQuery.Data(result);
            }
        }
    }

    /**
     * Holds the values sent with the request and presents them both as a map and as a marshaller,
     * with limit and offset left out whenever they are absent.
     */
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        /**
         * LinkedHashMap keeps the insertion order vendorId, limit, offset; transient keeps it out
         * of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * vendorId is always entered; limit and offset are entered only when defined, and a
         * defined Input may hold null, in which case the map holds a null value rather than no
         * key.
         */
        Variables(String vendorId, Input<Integer> limit, Input<Integer> offset) {
            this.vendorId = vendorId;
            this.limit = limit;
            this.offset = offset;
            this.valueMap.put("vendorId", vendorId);
            // Builder.limit(null) goes through Input.fromNullable, which gives a defined Input
            // holding null, so the variable is sent as an explicit null; only Input.absent()
            // leaves it out.
            if (limit.defined) {
                this.valueMap.put("limit", limit.value);
            }

            if (offset.defined) {
                this.valueMap.put("offset", offset.value);
            }

        }

        /**
         * Returns a read-only view of the internal map, so callers can read the variables but not
         * change them.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the variables in the same order and with the same defined checks as valueMap,
         * with vendorId going through the ID custom-type adapter.
         */
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetProductReviewListQuery.Variables.this.vendorId);
                    if (GetProductReviewListQuery.Variables.this.limit.defined) {
                        writer.writeInt("limit", (Integer) GetProductReviewListQuery.Variables.this.limit.value);
                    }

                    if (GetProductReviewListQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", (Integer) GetProductReviewListQuery.Variables.this.offset.value);
                    }

                }
            };
        }
    }

    /**
     * Collects arguments before building; each setter overwrites the previous value and returns
     * this, so calls can be chained in any order.
     */
    public static final class Builder {
        private String vendorId;
        private Input<Integer> limit;
        private Input<Integer> offset;

        /**
         * limit and offset start absent, so a query built without them omits both variables from
         * the request.
         */
        Builder() {
            this.limit = Input.absent();
            this.offset = Input.absent();
        }

        public GetProductReviewListQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        /**
         * Wraps the value as a defined Input even when it is null, which sends an explicit null
         * instead of leaving the variable out.
         */
        public GetProductReviewListQuery.Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        public GetProductReviewListQuery.Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        /**
         * Fails fast when vendorId was never set; the constructor then checks all three values
         * again before building Variables.
         */
        public GetProductReviewListQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetProductReviewListQuery(this.vendorId, this.limit, this.offset);
        }
    }

    /**
     * Value for the user who wrote a review: a required id, an optional name, and an optional
     * avatar requested at SMALL size.
     */
    public static class User {
        /**
         * Unlike Item's id, index 1 here is non-optional, so a user present in the reply must
         * carry an id; index 3 carries the literal avatar argument size SMALL.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder(1).put("size", "SMALL").build(), true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String name;
        final GetProductReviewListQuery.Avatar avatar;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * __typename and id must be non-null, matching their non-optional fields; name and avatar
         * may be null.
         */
        public User(String __typename, String id, String name, GetProductReviewListQuery.Avatar avatar) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            this.name = name;
            this.avatar = avatar;
        }

        public String getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public GetProductReviewListQuery.Avatar getAvatar() {
            return this.avatar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductReviewListQuery.User.$responseFields[0], GetProductReviewListQuery.User.this.__typename);
                    // The cast holds because index 1 was built with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductReviewListQuery.User.$responseFields[1], GetProductReviewListQuery.User.this.id);
                    writer.writeString(GetProductReviewListQuery.User.$responseFields[2], GetProductReviewListQuery.User.this.name);
                    writer.writeObject(GetProductReviewListQuery.User.$responseFields[3], GetProductReviewListQuery.User.this.avatar != null ? GetProductReviewListQuery.User.this.avatar.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductReviewListQuery.User) {
                GetProductReviewListQuery.User that = (GetProductReviewListQuery.User) o;
                // id is compared directly because the constructor rejects null for it; name and
                // avatar use the null-safe form.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
            } else {
                return false;
            }
        }

        /**
         * Four rounds over __typename, id, name and avatar, in that order, with absent name or
         * avatar contributing 0.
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
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductReviewListQuery.User> {
            /**
             * Shared by every user this mapper reads, just as the other mappers share their
             * children.
             */
            final GetProductReviewListQuery.Avatar.Mapper avatarFieldMapper = new GetProductReviewListQuery.Avatar.Mapper();

            public Mapper() {
            }

            /**
             * Reads the four fields in index order; a null id in the reply makes the constructor
             * throw.
             */
            public GetProductReviewListQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(GetProductReviewListQuery.User.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductReviewListQuery.User.$responseFields[1]);
                String name = reader.readString(GetProductReviewListQuery.User.$responseFields[2]);
                GetProductReviewListQuery.Avatar avatar = (GetProductReviewListQuery.Avatar) reader.readObject(GetProductReviewListQuery.User.$responseFields[3], new ResponseReader.ObjectReader<GetProductReviewListQuery.Avatar>() {
                    public GetProductReviewListQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                return new GetProductReviewListQuery.User(__typename, id, name, avatar);
            }
        }
    }
}
