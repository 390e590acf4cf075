/*
 * Defines a GraphQL query with no variables that fetches the list of base shipping methods, and
 * turns the JSON reply into immutable value objects. Each shipping method comes with a nested
 * method object, an enum value and two integer costs. To send a request, this operation is passed
 * to OperationRequestBodyComposer. Replies go through SimpleOperationResponseParser, which drives
 * Data.Mapper; that mapper hands each list element to Item.Mapper, which hands the nested object
 * to Method.Mapper. Each value class has a static $responseFields table that its Mapper reads and
 * its marshaller writes by position, so the table order and the index used in each read and write
 * must agree.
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
import ir.bratera.graphql.type.ShippingMethodEnum;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Query for the shipping methods a vendor can offer, each with its base and additional cost.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetBaseShippingMethodsQuery implements Query<GetBaseShippingMethodsQuery.Data, GetBaseShippingMethodsQuery.Data, Operation.Variables> {
    // Minified once when the class loads. The alias items: renames the server field
    // baseShippingMethods to the key that Data reads, and each __typename selection supplies the
    // non-null __typename of a value class.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getBaseShippingMethods {\n" +
            "  items: baseShippingMethods {\n" +
            "    __typename\n" +
            "    method {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "    }\n" +
            "    methodEnum\n" +
            "    baseCost\n" +
            "    additionalCost\n" +
            "  }\n" +
            "}"
    );
    // A single constant instance is returned by name() for every query object.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getBaseShippingMethods";
        }
    };

    // Holds no state, because the document declares no variables, so every instance sends the same
    // request.
    public GetBaseShippingMethodsQuery() {
    }

    // The builder has no settings; build() only calls the constructor.
    public static GetBaseShippingMethodsQuery.Builder builder() {
        return new GetBaseShippingMethodsQuery.Builder();
    }

    // Lets the caller choose whether to send the persisted-query id and whether to include the
    // document text. The shorter overloads fix these to false and true.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Uses the default scalar adapters, which decide how custom scalars such as Method's ID are
      // encoded.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    // Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT, so custom
    // scalars are decoded with the default adapters.
    @Override
    public com.apollographql.apollo.api.Response<GetBaseShippingMethodsQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetBaseShippingMethodsQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetBaseShippingMethodsQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into an okio Buffer, so the ByteString path ends in the same
      // BufferedSource parser as the stream path.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetBaseShippingMethodsQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The library parser maps the reply's data through responseFieldMapper() and builds the
      // Response.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    // Returns a new Data.Mapper on each call; its field initialiser creates a fresh Item.Mapper,
    // which in turn creates a Method.Mapper.
    public ResponseFieldMapper<GetBaseShippingMethodsQuery.Data> responseFieldMapper() {
        return new GetBaseShippingMethodsQuery.Data.Mapper();
    }

    // The document declares no $ variables, so the shared empty variables object is returned.
    public Operation.Variables variables() {
        return Operation.EMPTY_VARIABLES;
    }

    // Fixed identifier of the document, which the request composer uses when a body is composed
    // with autoPersist set.
    public String operationId() {
        return "a72fa3f71cf7883e52c74bab55ab099855516e5d0837e51de9ac8d8cefc65ba2";
    }

    // The data type and the wrapper type are the same, so parsed data passes through unchanged.
    public GetBaseShippingMethodsQuery.Data wrapData(GetBaseShippingMethodsQuery.Data data) {
        return data;
    }

    // Nested method object of one shipping item. __typename is required, while id and title may be
    // null.
    public static class Method {
        /**
         * Slots 0 to 2 are read in this order by Mapper.map and written in this order by
         * marshaller(). The fourth argument marks a field as optional, so only __typename is
         * required. Slot 1 goes through the CustomType.ID adapter instead of a plain string read.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        /**
         * Filled on the first toString or hashCode call. All data fields are final, so a cached
         * value never goes stale. Two threads racing here both compute the same result.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Method(String __typename, String id, String title) {
            // A null __typename throws with the given message; id and title are stored as they
            // come.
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
         * Each call returns a new marshaller that writes the three fields in table order. The cast
         * to CustomTypeField matches what writeCustom takes, and it holds because slot 1 was built
         * with forCustomType.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetBaseShippingMethodsQuery.Method.$responseFields[0], GetBaseShippingMethodsQuery.Method.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetBaseShippingMethodsQuery.Method.$responseFields[1], GetBaseShippingMethodsQuery.Method.this.id);
                    writer.writeString(GetBaseShippingMethodsQuery.Method.$responseFields[2], GetBaseShippingMethodsQuery.Method.this.title);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Method{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetBaseShippingMethodsQuery.Method) {
                GetBaseShippingMethodsQuery.Method that = (GetBaseShippingMethodsQuery.Method) o;
                // __typename is compared directly because the constructor keeps it non-null. id
                // and title count as equal when both are null.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        /**
         * Folds each field into h: multiply by 1000003, then XOR the field's hash, using 0 for
         * null. Int overflow just wraps. The same three fields and the same null rule feed equals,
         * so equal objects get equal hashes.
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

        public static final class Mapper implements ResponseFieldMapper<GetBaseShippingMethodsQuery.Method> {

            public Mapper() {
            }

            /**
             * Reads the fields in table order. If the reply gives a null __typename, the
             * constructor rejects it.
             */
            public GetBaseShippingMethodsQuery.Method map(ResponseReader reader) {
                String __typename = reader.readString(GetBaseShippingMethodsQuery.Method.$responseFields[0]);
                // The cast relies on the ID adapter producing a String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetBaseShippingMethodsQuery.Method.$responseFields[1]);
                String title = reader.readString(GetBaseShippingMethodsQuery.Method.$responseFields[2]);
                return new GetBaseShippingMethodsQuery.Method(__typename, id, title);
            }
        }
    }

    // One entry of the items list: a nested Method, its enum value, and two integer costs that may
    // be null.
    public static class Item {
        /**
         * Slot 1 is an object read by a nested reader. Slot 2 travels as a plain string and is
         * turned into ShippingMethodEnum by the mapper. Slots 3 and 4 are integers. Every slot
         * except __typename is optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("method", "method", (Map) null, true, Collections.emptyList()), ResponseField.forString("methodEnum", "methodEnum", (Map) null, true, Collections.emptyList()), ResponseField.forInt("baseCost", "baseCost", (Map) null, true, Collections.emptyList()), ResponseField.forInt("additionalCost", "additionalCost", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Method method;
        final ShippingMethodEnum methodEnum;
        final Integer baseCost;
        final Integer additionalCost;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the nested method, the enum and both costs may be null.
         */
        public Item(String __typename, Method method, ShippingMethodEnum methodEnum, Integer baseCost, Integer additionalCost) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.method = method;
            this.methodEnum = methodEnum;
            this.baseCost = baseCost;
            this.additionalCost = additionalCost;
        }

        public String __typename() {
            return this.__typename;
        }

        public Method getMethod() {
            return this.method;
        }

        public ShippingMethodEnum getMethodEnum() {
            return this.methodEnum;
        }

        public Integer getBaseCost() {
            return this.baseCost;
        }

        public Integer getAdditionalCost() {
            return this.additionalCost;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetBaseShippingMethodsQuery.Item.$responseFields[0], GetBaseShippingMethodsQuery.Item.this.__typename);
                    // A null method is written as null rather than calling marshaller() on it.
                    writer.writeObject(GetBaseShippingMethodsQuery.Item.$responseFields[1], GetBaseShippingMethodsQuery.Item.this.method != null ? GetBaseShippingMethodsQuery.Item.this.method.marshaller() : null);
                    // The enum is written back as its rawValue() string, the same string form the
                    // mapper reads from slot 2; a null enum is written as null.
                    writer.writeString(GetBaseShippingMethodsQuery.Item.$responseFields[2], GetBaseShippingMethodsQuery.Item.this.methodEnum != null ? GetBaseShippingMethodsQuery.Item.this.methodEnum.rawValue() : null);
                    writer.writeInt(GetBaseShippingMethodsQuery.Item.$responseFields[3], GetBaseShippingMethodsQuery.Item.this.baseCost);
                    writer.writeInt(GetBaseShippingMethodsQuery.Item.$responseFields[4], GetBaseShippingMethodsQuery.Item.this.additionalCost);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" + "__typename=" + this.__typename + ", " + "method=" + this.method + ", " + "methodEnum=" + this.methodEnum + ", " + "baseCost=" + this.baseCost + ", " + "additionalCost=" + this.additionalCost + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetBaseShippingMethodsQuery.Item) {
                GetBaseShippingMethodsQuery.Item that = (GetBaseShippingMethodsQuery.Item) o;
                // The nested method is compared with Method.equals, so two items match only when
                // their method fields match as well.
                return this.__typename.equals(that.__typename) && (this.method == null ? that.method == null : this.method.equals(that.method)) && (this.methodEnum == null ? that.methodEnum == null : this.methodEnum.equals(that.methodEnum)) && (this.baseCost == null ? that.baseCost == null : this.baseCost.equals(that.baseCost)) && (this.additionalCost == null ? that.additionalCost == null : this.additionalCost.equals(that.additionalCost));
            } else {
                return false;
            }
        }

        /**
         * The same multiply-and-XOR fold runs over five fields; the nested method contributes its
         * own cached hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.method == null ? 0 : this.method.hashCode();
                h *= 1000003;
                h ^= this.methodEnum == null ? 0 : this.methodEnum.hashCode();
                h *= 1000003;
                h ^= this.baseCost == null ? 0 : this.baseCost.hashCode();
                h *= 1000003;
                h ^= this.additionalCost == null ? 0 : this.additionalCost.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetBaseShippingMethodsQuery.Item> {
            /**
             * One Method.Mapper per Item.Mapper, reused for every item that this mapper reads.
             */
            final GetBaseShippingMethodsQuery.Method.Mapper methodFieldMapper = new GetBaseShippingMethodsQuery.Method.Mapper();

            public Mapper() {
            }

            public GetBaseShippingMethodsQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetBaseShippingMethodsQuery.Item.$responseFields[0]);
                // The anonymous reader passes the nested JSON object to the shared method mapper.
                GetBaseShippingMethodsQuery.Method method = (GetBaseShippingMethodsQuery.Method) reader.readObject(GetBaseShippingMethodsQuery.Item.$responseFields[1], new ResponseReader.ObjectReader<GetBaseShippingMethodsQuery.Method>() {
                    public GetBaseShippingMethodsQuery.Method read(ResponseReader reader) {
                        return Mapper.this.methodFieldMapper.map(reader);
                    }
                });
                String methodEnumStr = reader.readString(GetBaseShippingMethodsQuery.Item.$responseFields[2]);
                // A null string stays null without calling safeValueOf; any other string is
                // converted by safeValueOf.
                ShippingMethodEnum methodEnum = methodEnumStr != null ? ShippingMethodEnum.safeValueOf(methodEnumStr) : null;
                Integer baseCost = reader.readInt(GetBaseShippingMethodsQuery.Item.$responseFields[3]);
                Integer additionalCost = reader.readInt(GetBaseShippingMethodsQuery.Item.$responseFields[4]);
                return new GetBaseShippingMethodsQuery.Item(__typename, method, methodEnum, baseCost, additionalCost);
            }
        }
    }

    // Root of the reply. It holds only the aliased items list, which may be null.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The response name is items and the field name is baseShippingMethods, matching the alias
         * in QUERY_DOCUMENT. The field is optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("items", "baseShippingMethods", (Map) null, true, Collections.emptyList())};
        final List<Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Item> items) {
            this.items = items;
        }

        public List<Item> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Writes the list elements in order, each through its own marshaller; a null
                    // element is written as a null object.
                    writer.writeList(GetBaseShippingMethodsQuery.Data.$responseFields[0], GetBaseShippingMethodsQuery.Data.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetBaseShippingMethodsQuery.Item item : (List<GetBaseShippingMethodsQuery.Item>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "items=" + this.items + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetBaseShippingMethodsQuery.Data) {
                GetBaseShippingMethodsQuery.Data that = (GetBaseShippingMethodsQuery.Data) o;
                return (this.items == null ? that.items == null : this.items.equals(that.items));
            } else {
                return false;
            }
        }

        /**
         * Worked case: if items is null, h = 1 * 1000003 = 1000003, XOR 0 leaves 1000003, and that
         * value is cached.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.items == null ? 0 : this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetBaseShippingMethodsQuery.Data> {
            /**
             * Shared by every element of the list, so each map call makes no new Item mappers.
             */
            final GetBaseShippingMethodsQuery.Item.Mapper itemsFieldMapper = new GetBaseShippingMethodsQuery.Item.Mapper();

            public Mapper() {
            }

            public GetBaseShippingMethodsQuery.Data map(ResponseReader reader) {
                // readList calls the outer reader once per element. Each element is read as an
                // object and built by the shared Item mapper, so the list keeps the reply's order.
                List<GetBaseShippingMethodsQuery.Item> items = reader.readList(GetBaseShippingMethodsQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetBaseShippingMethodsQuery.Item>() {
                    public GetBaseShippingMethodsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetBaseShippingMethodsQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetBaseShippingMethodsQuery.Item>() {
                            public GetBaseShippingMethodsQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetBaseShippingMethodsQuery.Data(items);
            }
        }
    }

    // Has no settings, because the query takes no variables.
    public static final class Builder {

        Builder() {
        }

        public GetBaseShippingMethodsQuery build() {
            return new GetBaseShippingMethodsQuery();
        }
    }
}
