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
 * Query for one page (limit and offset) of the vendor's sold items whose buyers have not reviewed them
 * yet: the total count and, per item, when its order was paid, the order id, the buyer and the product photo.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetUnreviewdItemsQuery implements Query<GetUnreviewdItemsQuery.Data, GetUnreviewdItemsQuery.Data, GetUnreviewdItemsQuery.Variables> {
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getUnreviewdItems($vendorId: ID!, $limit: Int, $offset: Int) {\n" +
            "  getUnreviewedItemsList(vendorId: $vendorId, limit: $limit, offset: $offset) {\n" +
            "    __typename\n" +
            "    totalCount\n" +
            "    unreviewedItems {\n" +
            "      __typename\n" +
            "      orderPaidAt\n" +
            "      item {\n" +
            "        __typename\n" +
            "        id\n" +
            "        user {\n" +
            "          __typename\n" +
            "          name\n" +
            "          hashId\n" +
            "          avatar(size: SMALL) {\n" +
            "            __typename\n" +
            "            url\n" +
            "          }\n" +
            "        }\n" +
            "        product {\n" +
            "          __typename\n" +
            "          photo {\n" +
            "            __typename\n" +
            "            url\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getUnreviewdItems";
        }
    };
    private final GetUnreviewdItemsQuery.Variables variables;

    public GetUnreviewdItemsQuery(String vendorId, Input<Integer> limit, Input<Integer> offset) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        this.variables = new GetUnreviewdItemsQuery.Variables(vendorId, limit, offset);
    }

    public static GetUnreviewdItemsQuery.Builder builder() {
        return new GetUnreviewdItemsQuery.Builder();
    }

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

    @Override
    public com.apollographql.apollo.api.Response<GetUnreviewdItemsQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetUnreviewdItemsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetUnreviewdItemsQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetUnreviewdItemsQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetUnreviewdItemsQuery.Data> responseFieldMapper() {
        return new GetUnreviewdItemsQuery.Data.Mapper();
    }

    public GetUnreviewdItemsQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        return "c19de928fee9ec7f1c7120267d227ca358e3aac2e14aafafeff261b86e9ebba5";
    }

    public GetUnreviewdItemsQuery.Data wrapData(GetUnreviewdItemsQuery.Data data) {
        return data;
    }

    public static class Avatar {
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
                    writer.writeString(GetUnreviewdItemsQuery.Avatar.$responseFields[0], GetUnreviewdItemsQuery.Avatar.this.__typename);
                    writer.writeString(GetUnreviewdItemsQuery.Avatar.$responseFields[1], GetUnreviewdItemsQuery.Avatar.this.url);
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
            } else if (o instanceof GetUnreviewdItemsQuery.Avatar) {
                GetUnreviewdItemsQuery.Avatar that = (GetUnreviewdItemsQuery.Avatar) o;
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

        public static final class Mapper implements ResponseFieldMapper<GetUnreviewdItemsQuery.Avatar> {

            public Mapper() {
            }

            public GetUnreviewdItemsQuery.Avatar map(ResponseReader reader) {
                String __typename = reader.readString(GetUnreviewdItemsQuery.Avatar.$responseFields[0]);
                String url = reader.readString(GetUnreviewdItemsQuery.Avatar.$responseFields[1]);
                return new GetUnreviewdItemsQuery.Avatar(__typename, url);
            }
        }
    }

    public static class User {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("name", "name", (Map) null, true, Collections.emptyList()), ResponseField.forString("hashId", "hashId", (Map) null, true, Collections.emptyList()), ResponseField.forObject("avatar", "avatar", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.emptyList())};
        final String __typename;
        final String name;
        final String hashId;
        final Avatar avatar;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public User(String __typename, String name, String hashId, Avatar avatar) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.name = name;
            this.hashId = hashId;
            this.avatar = avatar;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getName() {
            return this.name;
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
                    writer.writeString(GetUnreviewdItemsQuery.User.$responseFields[0], GetUnreviewdItemsQuery.User.this.__typename);
                    writer.writeString(GetUnreviewdItemsQuery.User.$responseFields[1], GetUnreviewdItemsQuery.User.this.name);
                    writer.writeString(GetUnreviewdItemsQuery.User.$responseFields[2], GetUnreviewdItemsQuery.User.this.hashId);
                    writer.writeObject(GetUnreviewdItemsQuery.User.$responseFields[3], GetUnreviewdItemsQuery.User.this.avatar != null ? GetUnreviewdItemsQuery.User.this.avatar.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "User{" + "__typename=" + this.__typename + ", " + "name=" + this.name + ", " + "hashId=" + this.hashId + ", " + "avatar=" + this.avatar + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUnreviewdItemsQuery.User) {
                GetUnreviewdItemsQuery.User that = (GetUnreviewdItemsQuery.User) o;
                return this.__typename.equals(that.__typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.hashId == null ? that.hashId == null : this.hashId.equals(that.hashId)) && (this.avatar == null ? that.avatar == null : this.avatar.equals(that.avatar));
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
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.hashId == null ? 0 : this.hashId.hashCode();
                h *= 1000003;
                h ^= this.avatar == null ? 0 : this.avatar.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetUnreviewdItemsQuery.User> {
            final GetUnreviewdItemsQuery.Avatar.Mapper avatarFieldMapper = new GetUnreviewdItemsQuery.Avatar.Mapper();

            public Mapper() {
            }

            public GetUnreviewdItemsQuery.User map(ResponseReader reader) {
                String __typename = reader.readString(GetUnreviewdItemsQuery.User.$responseFields[0]);
                String name = reader.readString(GetUnreviewdItemsQuery.User.$responseFields[1]);
                String hashId = reader.readString(GetUnreviewdItemsQuery.User.$responseFields[2]);
                GetUnreviewdItemsQuery.Avatar avatar = (GetUnreviewdItemsQuery.Avatar) reader.readObject(GetUnreviewdItemsQuery.User.$responseFields[3], new ResponseReader.ObjectReader<GetUnreviewdItemsQuery.Avatar>() {
                    public GetUnreviewdItemsQuery.Avatar read(ResponseReader reader) {
                        return Mapper.this.avatarFieldMapper.map(reader);
                    }
                });
                return new GetUnreviewdItemsQuery.User(__typename, name, hashId, avatar);
            }
        }
    }

    public static class Photo {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("url", "url", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String url;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Photo(String __typename, String url) {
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
                    writer.writeString(GetUnreviewdItemsQuery.Photo.$responseFields[0], GetUnreviewdItemsQuery.Photo.this.__typename);
                    writer.writeString(GetUnreviewdItemsQuery.Photo.$responseFields[1], GetUnreviewdItemsQuery.Photo.this.url);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Photo{" + "__typename=" + this.__typename + ", " + "url=" + this.url + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUnreviewdItemsQuery.Photo) {
                GetUnreviewdItemsQuery.Photo that = (GetUnreviewdItemsQuery.Photo) o;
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

        public static final class Mapper implements ResponseFieldMapper<GetUnreviewdItemsQuery.Photo> {

            public Mapper() {
            }

            public GetUnreviewdItemsQuery.Photo map(ResponseReader reader) {
                String __typename = reader.readString(GetUnreviewdItemsQuery.Photo.$responseFields[0]);
                String url = reader.readString(GetUnreviewdItemsQuery.Photo.$responseFields[1]);
                return new GetUnreviewdItemsQuery.Photo(__typename, url);
            }
        }
    }

    public static class Product {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("photo", "photo", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Photo photo;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Product(String __typename, Photo photo) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.photo = photo;
        }

        public String __typename() {
            return this.__typename;
        }

        public Photo getPhoto() {
            return this.photo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetUnreviewdItemsQuery.Product.$responseFields[0], GetUnreviewdItemsQuery.Product.this.__typename);
                    writer.writeObject(GetUnreviewdItemsQuery.Product.$responseFields[1], GetUnreviewdItemsQuery.Product.this.photo != null ? GetUnreviewdItemsQuery.Product.this.photo.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Product{" + "__typename=" + this.__typename + ", " + "photo=" + this.photo + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUnreviewdItemsQuery.Product) {
                GetUnreviewdItemsQuery.Product that = (GetUnreviewdItemsQuery.Product) o;
                return this.__typename.equals(that.__typename) && (this.photo == null ? that.photo == null : this.photo.equals(that.photo));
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
                h ^= this.photo == null ? 0 : this.photo.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetUnreviewdItemsQuery.Product> {
            final GetUnreviewdItemsQuery.Photo.Mapper photoFieldMapper = new GetUnreviewdItemsQuery.Photo.Mapper();

            public Mapper() {
            }

            public GetUnreviewdItemsQuery.Product map(ResponseReader reader) {
                String __typename = reader.readString(GetUnreviewdItemsQuery.Product.$responseFields[0]);
                GetUnreviewdItemsQuery.Photo photo = (GetUnreviewdItemsQuery.Photo) reader.readObject(GetUnreviewdItemsQuery.Product.$responseFields[1], new ResponseReader.ObjectReader<GetUnreviewdItemsQuery.Photo>() {
                    public GetUnreviewdItemsQuery.Photo read(ResponseReader reader) {
                        return Mapper.this.photoFieldMapper.map(reader);
                    }
                });
                return new GetUnreviewdItemsQuery.Product(__typename, photo);
            }
        }
    }

    public static class Item {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forObject("user", "user", (Map) null, true, Collections.emptyList()), ResponseField.forObject("product", "product", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final User user;
        final Product product;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, String id, User user, Product product) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.user = user;
            this.product = product;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public User getUser() {
            return this.user;
        }

        public Product getProduct() {
            return this.product;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetUnreviewdItemsQuery.Item.$responseFields[0], GetUnreviewdItemsQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetUnreviewdItemsQuery.Item.$responseFields[1], GetUnreviewdItemsQuery.Item.this.id);
                    writer.writeObject(GetUnreviewdItemsQuery.Item.$responseFields[2], GetUnreviewdItemsQuery.Item.this.user != null ? GetUnreviewdItemsQuery.Item.this.user.marshaller() : null);
                    writer.writeObject(GetUnreviewdItemsQuery.Item.$responseFields[3], GetUnreviewdItemsQuery.Item.this.product != null ? GetUnreviewdItemsQuery.Item.this.product.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "user=" + this.user + ", " + "product=" + this.product + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUnreviewdItemsQuery.Item) {
                GetUnreviewdItemsQuery.Item that = (GetUnreviewdItemsQuery.Item) o;
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.user == null ? that.user == null : this.user.equals(that.user)) && (this.product == null ? that.product == null : this.product.equals(that.product));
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
                h ^= this.user == null ? 0 : this.user.hashCode();
                h *= 1000003;
                h ^= this.product == null ? 0 : this.product.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetUnreviewdItemsQuery.Item> {
            final GetUnreviewdItemsQuery.User.Mapper userFieldMapper = new GetUnreviewdItemsQuery.User.Mapper();
            final GetUnreviewdItemsQuery.Product.Mapper productFieldMapper = new GetUnreviewdItemsQuery.Product.Mapper();

            public Mapper() {
            }

            public GetUnreviewdItemsQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetUnreviewdItemsQuery.Item.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetUnreviewdItemsQuery.Item.$responseFields[1]);
                GetUnreviewdItemsQuery.User user = (GetUnreviewdItemsQuery.User) reader.readObject(GetUnreviewdItemsQuery.Item.$responseFields[2], new ResponseReader.ObjectReader<GetUnreviewdItemsQuery.User>() {
                    public GetUnreviewdItemsQuery.User read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                GetUnreviewdItemsQuery.Product product = (GetUnreviewdItemsQuery.Product) reader.readObject(GetUnreviewdItemsQuery.Item.$responseFields[3], new ResponseReader.ObjectReader<GetUnreviewdItemsQuery.Product>() {
                    public GetUnreviewdItemsQuery.Product read(ResponseReader reader) {
                        return Mapper.this.productFieldMapper.map(reader);
                    }
                });
                return new GetUnreviewdItemsQuery.Item(__typename, id, user, product);
            }
        }
    }

    public static class UnreviewedItem {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("orderPaidAt", "orderPaidAt", (Map) null, true, CustomType.DATETIMESCALAR, Collections.emptyList()), ResponseField.forObject("item", "item", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String orderPaidAt;
        final Item item;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public UnreviewedItem(String __typename, String orderPaidAt, Item item) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.orderPaidAt = orderPaidAt;
            this.item = item;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getOrderPaidAt() {
            return this.orderPaidAt;
        }

        public Item getItem() {
            return this.item;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetUnreviewdItemsQuery.UnreviewedItem.$responseFields[0], GetUnreviewdItemsQuery.UnreviewedItem.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetUnreviewdItemsQuery.UnreviewedItem.$responseFields[1], GetUnreviewdItemsQuery.UnreviewedItem.this.orderPaidAt);
                    writer.writeObject(GetUnreviewdItemsQuery.UnreviewedItem.$responseFields[2], GetUnreviewdItemsQuery.UnreviewedItem.this.item != null ? GetUnreviewdItemsQuery.UnreviewedItem.this.item.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "UnreviewedItem{" + "__typename=" + this.__typename + ", " + "orderPaidAt=" + this.orderPaidAt + ", " + "item=" + this.item + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUnreviewdItemsQuery.UnreviewedItem) {
                GetUnreviewdItemsQuery.UnreviewedItem that = (GetUnreviewdItemsQuery.UnreviewedItem) o;
                return this.__typename.equals(that.__typename) && (this.orderPaidAt == null ? that.orderPaidAt == null : this.orderPaidAt.equals(that.orderPaidAt)) && (this.item == null ? that.item == null : this.item.equals(that.item));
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
                h ^= this.orderPaidAt == null ? 0 : this.orderPaidAt.hashCode();
                h *= 1000003;
                h ^= this.item == null ? 0 : this.item.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetUnreviewdItemsQuery.UnreviewedItem> {
            final GetUnreviewdItemsQuery.Item.Mapper itemFieldMapper = new GetUnreviewdItemsQuery.Item.Mapper();

            public Mapper() {
            }

            public GetUnreviewdItemsQuery.UnreviewedItem map(ResponseReader reader) {
                String __typename = reader.readString(GetUnreviewdItemsQuery.UnreviewedItem.$responseFields[0]);
                String orderPaidAt = (String) reader.readCustomType((ResponseField.CustomTypeField) GetUnreviewdItemsQuery.UnreviewedItem.$responseFields[1]);
                GetUnreviewdItemsQuery.Item item = (GetUnreviewdItemsQuery.Item) reader.readObject(GetUnreviewdItemsQuery.UnreviewedItem.$responseFields[2], new ResponseReader.ObjectReader<GetUnreviewdItemsQuery.Item>() {
                    public GetUnreviewdItemsQuery.Item read(ResponseReader reader) {
                        return Mapper.this.itemFieldMapper.map(reader);
                    }
                });
                return new GetUnreviewdItemsQuery.UnreviewedItem(__typename, orderPaidAt, item);
            }
        }
    }

    public static class GetUnreviewedItemsList {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", (Map) null, true, Collections.emptyList()), ResponseField.forList("unreviewedItems", "unreviewedItems", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Integer totalCount;
        final List<UnreviewedItem> unreviewedItems;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public GetUnreviewedItemsList(String __typename, Integer totalCount, List<UnreviewedItem> unreviewedItems) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.totalCount = totalCount;
            this.unreviewedItems = unreviewedItems;
        }

        public String __typename() {
            return this.__typename;
        }

        public Integer getTotalCount() {
            return this.totalCount;
        }

        public List<UnreviewedItem> getUnreviewedItems() {
            return this.unreviewedItems;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetUnreviewdItemsQuery.GetUnreviewedItemsList.$responseFields[0], GetUnreviewdItemsQuery.GetUnreviewedItemsList.this.__typename);
                    writer.writeInt(GetUnreviewdItemsQuery.GetUnreviewedItemsList.$responseFields[1], GetUnreviewdItemsQuery.GetUnreviewedItemsList.this.totalCount);
                    writer.writeList(GetUnreviewdItemsQuery.GetUnreviewedItemsList.$responseFields[2], GetUnreviewdItemsQuery.GetUnreviewedItemsList.this.unreviewedItems, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetUnreviewdItemsQuery.UnreviewedItem item : (List<GetUnreviewdItemsQuery.UnreviewedItem>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetUnreviewedItemsList{" + "__typename=" + this.__typename + ", " + "totalCount=" + this.totalCount + ", " + "unreviewedItems=" + this.unreviewedItems + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUnreviewdItemsQuery.GetUnreviewedItemsList) {
                GetUnreviewdItemsQuery.GetUnreviewedItemsList that = (GetUnreviewdItemsQuery.GetUnreviewedItemsList) o;
                return this.__typename.equals(that.__typename) && (this.totalCount == null ? that.totalCount == null : this.totalCount.equals(that.totalCount)) && (this.unreviewedItems == null ? that.unreviewedItems == null : this.unreviewedItems.equals(that.unreviewedItems));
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
                h ^= this.unreviewedItems == null ? 0 : this.unreviewedItems.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetUnreviewdItemsQuery.GetUnreviewedItemsList> {
            final GetUnreviewdItemsQuery.UnreviewedItem.Mapper unreviewedItemsFieldMapper = new GetUnreviewdItemsQuery.UnreviewedItem.Mapper();

            public Mapper() {
            }

            public GetUnreviewdItemsQuery.GetUnreviewedItemsList map(ResponseReader reader) {
                String __typename = reader.readString(GetUnreviewdItemsQuery.GetUnreviewedItemsList.$responseFields[0]);
                Integer totalCount = reader.readInt(GetUnreviewdItemsQuery.GetUnreviewedItemsList.$responseFields[1]);
                List<GetUnreviewdItemsQuery.UnreviewedItem> unreviewedItems = reader.readList(GetUnreviewdItemsQuery.GetUnreviewedItemsList.$responseFields[2], new ResponseReader.ListReader<GetUnreviewdItemsQuery.UnreviewedItem>() {
                    public GetUnreviewdItemsQuery.UnreviewedItem read(ResponseReader.ListItemReader listItemReader) {
                        return (GetUnreviewdItemsQuery.UnreviewedItem) listItemReader.readObject(new ResponseReader.ObjectReader<GetUnreviewdItemsQuery.UnreviewedItem>() {
                            public GetUnreviewdItemsQuery.UnreviewedItem read(ResponseReader reader) {
                                return Mapper.this.unreviewedItemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetUnreviewdItemsQuery.GetUnreviewedItemsList(__typename, totalCount, unreviewedItems);
            }
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("getUnreviewedItemsList", "getUnreviewedItemsList", new UnmodifiableMapBuilder<String, Object>(3).put("vendorId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).put("offset", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "offset").build()).build(), true, Collections.emptyList())};
        final GetUnreviewedItemsList getUnreviewedItemsList;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(GetUnreviewedItemsList getUnreviewedItemsList) {
            this.getUnreviewedItemsList = getUnreviewedItemsList;
        }

        public GetUnreviewedItemsList getGetUnreviewedItemsList() {
            return this.getUnreviewedItemsList;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetUnreviewdItemsQuery.Data.$responseFields[0], GetUnreviewdItemsQuery.Data.this.getUnreviewedItemsList != null ? GetUnreviewdItemsQuery.Data.this.getUnreviewedItemsList.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "getUnreviewedItemsList=" + this.getUnreviewedItemsList + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetUnreviewdItemsQuery.Data) {
                GetUnreviewdItemsQuery.Data that = (GetUnreviewdItemsQuery.Data) o;
                return (this.getUnreviewedItemsList == null ? that.getUnreviewedItemsList == null : this.getUnreviewedItemsList.equals(that.getUnreviewedItemsList));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.getUnreviewedItemsList == null ? 0 : this.getUnreviewedItemsList.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetUnreviewdItemsQuery.Data> {
            final GetUnreviewdItemsQuery.GetUnreviewedItemsList.Mapper getUnreviewedItemsListFieldMapper = new GetUnreviewdItemsQuery.GetUnreviewedItemsList.Mapper();

            public Mapper() {
            }

            public GetUnreviewdItemsQuery.Data map(ResponseReader reader) {
                GetUnreviewdItemsQuery.GetUnreviewedItemsList getUnreviewedItemsList = (GetUnreviewdItemsQuery.GetUnreviewedItemsList) reader.readObject(GetUnreviewdItemsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetUnreviewdItemsQuery.GetUnreviewedItemsList>() {
                    public GetUnreviewdItemsQuery.GetUnreviewedItemsList read(ResponseReader reader) {
                        return Mapper.this.getUnreviewedItemsListFieldMapper.map(reader);
                    }
                });
                return new GetUnreviewdItemsQuery.Data(getUnreviewedItemsList);
            }
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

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

        public Input<Integer> limit() {
            return this.limit;
        }

        public Input<Integer> offset() {
            return this.offset;
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("vendorId", CustomType.ID, GetUnreviewdItemsQuery.Variables.this.vendorId);
                    if (GetUnreviewdItemsQuery.Variables.this.limit.defined) {
                        writer.writeInt("limit", ((Integer) GetUnreviewdItemsQuery.Variables.this.limit.value));
                    }
                    if (GetUnreviewdItemsQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", ((Integer) GetUnreviewdItemsQuery.Variables.this.offset.value));
                    }
                }
            };
        }
    }

    public static final class Builder {
        private String vendorId;
        private Input<Integer> limit = Input.absent();
        private Input<Integer> offset = Input.absent();

        Builder() {
        }

        public GetUnreviewdItemsQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        public GetUnreviewdItemsQuery.Builder limit(Integer limit) {
            this.limit = Input.fromNullable(limit);
            return this;
        }

        public GetUnreviewdItemsQuery.Builder offset(Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        public GetUnreviewdItemsQuery build() {
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetUnreviewdItemsQuery(this.vendorId, this.limit, this.offset);
        }
    }
}
