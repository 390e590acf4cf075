/*
 * Defines one GraphQL query that fetches the productAttributes list under the alias attributes,
 * with an optional category id, product id and new-category flag. Callers fill a Builder, whose
 * absent or set Input values become the Variables. The Apollo runtime then asks this object for
 * the minified document, the variables' marshaller and a Data.Mapper. Parsing runs Data.Mapper,
 * which hands each list item to Attribute.Mapper, which hands the nested type object to
 * Type.Mapper. Each response class keeps a static ResponseField array whose positions its Mapper
 * and its marshaller share, so reading and writing use the same order.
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
 * Query for the attributes of a category, with the product's values when a product is given.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetProductAttributesWithCategoryAttributesQuery implements Query<GetProductAttributesWithCategoryAttributesQuery.Data, GetProductAttributesWithCategoryAttributesQuery.Data, GetProductAttributesWithCategoryAttributesQuery.Variables> {
    // Minified once, when the class loads. The alias attributes is the key the list arrives under,
    // so Data.$responseFields uses attributes as the response name and productAttributes as the
    // field name. All three variables are declared nullable, which matches Input wrappers that may
    // be left out entirely.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getProductAttributesWithCategoryAttributes($categoryId: ID, $productId: ID, $isNewCategory: Boolean) {\n" +
            "  attributes: productAttributes(categoryId: $categoryId, productId: $productId, isNewCategory: $isNewCategory) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    title\n" +
            "    value\n" +
            "    unit\n" +
            "    required\n" +
            "    type {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // One shared instance whose name matches the operation name in QUERY_DOCUMENT; name() returns
    // it for every query object.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getProductAttributesWithCategoryAttributes";
        }
    };
    // Built once in the constructor and never replaced, so variables() returns the same object on
    // every call.
    private final GetProductAttributesWithCategoryAttributesQuery.Variables variables;

    // Each argument must be a non-null Input wrapper, though the value it wraps may be null or
    // absent. A null wrapper fails in checkNotNull with the given message before Variables is
    // built. Builder always passes non-null wrappers, so only direct callers can trip these
    // checks.
    public GetProductAttributesWithCategoryAttributesQuery(Input<String> categoryId, Input<String> productId, Input<Boolean> isNewCategory) {
        Utils.checkNotNull(categoryId, "categoryId == null");
        Utils.checkNotNull(productId, "productId == null");
        Utils.checkNotNull(isNewCategory, "isNewCategory == null");
        this.variables = new GetProductAttributesWithCategoryAttributesQuery.Variables(categoryId, productId, isNewCategory);
    }

    // The returned builder starts with all three inputs absent.
    public static GetProductAttributesWithCategoryAttributesQuery.Builder builder() {
        return new GetProductAttributesWithCategoryAttributesQuery.Builder();
    }

    // Lets the caller choose auto-persist and whether the query document goes into the body; the
    // two overrides below fix these to false and true.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // No-argument form: no auto-persist, query document included, and default scalar adapters
      // for the ID variables.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      // Same fixed flags as above, but the caller's adapters convert the ID custom scalar in the
      // variables.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductAttributesWithCategoryAttributesQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      // Delegates to the BufferedSource overload with the default adapters.
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductAttributesWithCategoryAttributesQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductAttributesWithCategoryAttributesQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into a fresh okio Buffer, so both input kinds end in the single
      // BufferedSource overload below.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductAttributesWithCategoryAttributesQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The shared parser reads the JSON and builds the typed Data through this operation's
      // responseFieldMapper, that is, Data.Mapper.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetProductAttributesWithCategoryAttributesQuery.Data> responseFieldMapper() {
        // Each call creates a new Data.Mapper, and with it a new Attribute.Mapper and Type.Mapper.
        return new GetProductAttributesWithCategoryAttributesQuery.Data.Mapper();
    }

    public GetProductAttributesWithCategoryAttributesQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        // Constant identifier, the same for every instance whatever the variables hold.
        return "a1f3de629fe33711accab71453622b48fb6e2edf1019c8df033e616dc1e56799";
    }

    public GetProductAttributesWithCategoryAttributesQuery.Data wrapData(GetProductAttributesWithCategoryAttributesQuery.Data data) {
        // Data is both the raw and the wrapped type of this query, so the parsed value passes
        // through unchanged.
        return data;
    }

    // Nested type object of an attribute; only __typename is required.
    public static class Type {
        /**
         * Positions here are the contract shared by marshaller() and Mapper.map(): 0 is __typename
         * (not optional), 1 is id read as the ID custom scalar, and 2 is title. Reordering the
         * array without changing both users would put values in the wrong fields.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        /**
         * Lazily filled caches. Volatile makes a value written by one thread visible to others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Needs a separate flag because a computed hash of 0 is a valid result and could not be
         * told apart from the unset default.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Type(String __typename, String id, String title) {
            // Only __typename is checked, which lets equals and hashCode dereference it without a
            // null test; id and title may be null.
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
            // Writes the three fields in array order; id goes through writeCustom, so the ID
            // adapter converts it.
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductAttributesWithCategoryAttributesQuery.Type.$responseFields[0], GetProductAttributesWithCategoryAttributesQuery.Type.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductAttributesWithCategoryAttributesQuery.Type.$responseFields[1], GetProductAttributesWithCategoryAttributesQuery.Type.this.id);
                    writer.writeString(GetProductAttributesWithCategoryAttributesQuery.Type.$responseFields[2], GetProductAttributesWithCategoryAttributesQuery.Type.this.title);
                }
            };
        }

        public String toString() {
            // Built on first call and reused. All fields are final, so the cached text cannot go
            // stale.
            if (this.$toString == null) {
                this.$toString = "Type{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductAttributesWithCategoryAttributesQuery.Type) {
                GetProductAttributesWithCategoryAttributesQuery.Type that = (GetProductAttributesWithCategoryAttributesQuery.Type) o;
                // __typename is compared directly because the constructor forbids null; id and
                // title count as equal when both are null.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiply-then-xor mix: start at 1, multiply by 1000003 and xor in each field's
                // hash, with null adding 0; int overflow simply wraps. With a __typename hash of t
                // and null id and title, the result is ((1000003 ^ t) * 1000003) * 1000003.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                this.$hashCode = h;
                // Written after $hashCode, and both are volatile, so a thread that sees the flag
                // set also sees the stored hash.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductAttributesWithCategoryAttributesQuery.Type> {

            public Mapper() {
            }

            /**
             * Reads the fields at the positions the marshaller writes. readCustomType returns the
             * ID adapter's value, which is cast to String here. A response without __typename
             * makes the constructor throw.
             */
            public GetProductAttributesWithCategoryAttributesQuery.Type map(ResponseReader reader) {
                String __typename = reader.readString(GetProductAttributesWithCategoryAttributesQuery.Type.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductAttributesWithCategoryAttributesQuery.Type.$responseFields[1]);
                String title = reader.readString(GetProductAttributesWithCategoryAttributesQuery.Type.$responseFields[2]);
                return new GetProductAttributesWithCategoryAttributesQuery.Type(__typename, id, title);
            }
        }
    }

    // One entry of the attributes list: optional value, unit, required flag and nested Type.
    public static class Attribute {
        /**
         * Index map for marshaller and Mapper: 0 __typename, 1 id (ID scalar), 2 title, 3 value, 4
         * unit, 5 required (boolean), 6 type (object read by Type.Mapper). Only index 0 is not
         * optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("value", "value", (Map) null, true, Collections.emptyList()), ResponseField.forString("unit", "unit", (Map) null, true, Collections.emptyList()), ResponseField.forBoolean("required", "required", (Map) null, true, Collections.emptyList()), ResponseField.forObject("type", "type", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        final String value;
        final String unit;
        /**
         * Boxed, so a missing flag stays null instead of becoming false.
         */
        final Boolean required;
        final Type type;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Attribute(String __typename, String id, String title, String value, String unit, Boolean required, Type type) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.title = title;
            this.value = value;
            this.unit = unit;
            this.required = required;
            this.type = type;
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

        public String getValue() {
            return this.value;
        }

        public String getUnit() {
            return this.unit;
        }

        public Boolean getRequired() {
            return this.required;
        }

        public Type getType() {
            return this.type;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[0], GetProductAttributesWithCategoryAttributesQuery.Attribute.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[1], GetProductAttributesWithCategoryAttributesQuery.Attribute.this.id);
                    writer.writeString(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[2], GetProductAttributesWithCategoryAttributesQuery.Attribute.this.title);
                    writer.writeString(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[3], GetProductAttributesWithCategoryAttributesQuery.Attribute.this.value);
                    writer.writeString(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[4], GetProductAttributesWithCategoryAttributesQuery.Attribute.this.unit);
                    writer.writeBoolean(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[5], GetProductAttributesWithCategoryAttributesQuery.Attribute.this.required);
                    // A null type is written as a null object; otherwise the nested Type's
                    // marshaller writes its own three fields.
                    writer.writeObject(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[6], GetProductAttributesWithCategoryAttributesQuery.Attribute.this.type != null ? GetProductAttributesWithCategoryAttributesQuery.Attribute.this.type.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Attribute{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + ", " + "value=" + this.value + ", " + "unit=" + this.unit + ", " + "required=" + this.required + ", " + "type=" + this.type + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductAttributesWithCategoryAttributesQuery.Attribute) {
                GetProductAttributesWithCategoryAttributesQuery.Attribute that = (GetProductAttributesWithCategoryAttributesQuery.Attribute) o;
                // The nested type is compared with Type.equals, so two attributes match only when
                // their type objects match field by field.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.value == null ? that.value == null : this.value.equals(that.value)) && (this.unit == null ? that.unit == null : this.unit.equals(that.unit)) && (this.required == null ? that.required == null : this.required.equals(that.required)) && (this.type == null ? that.type == null : this.type.equals(that.type));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mix as Type.hashCode, over seven fields in declaration order. The type
                // field adds its own memoized hash, so repeated calls do not rehash the nested
                // object.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.value == null ? 0 : this.value.hashCode();
                h *= 1000003;
                h ^= this.unit == null ? 0 : this.unit.hashCode();
                h *= 1000003;
                h ^= this.required == null ? 0 : this.required.hashCode();
                h *= 1000003;
                h ^= this.type == null ? 0 : this.type.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductAttributesWithCategoryAttributesQuery.Attribute> {
            /**
             * Created once per Attribute.Mapper and reused for the type field of every list item
             * this mapper reads.
             */
            final GetProductAttributesWithCategoryAttributesQuery.Type.Mapper typeFieldMapper = new GetProductAttributesWithCategoryAttributesQuery.Type.Mapper();

            public Mapper() {
            }

            public GetProductAttributesWithCategoryAttributesQuery.Attribute map(ResponseReader reader) {
                String __typename = reader.readString(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[1]);
                String title = reader.readString(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[2]);
                String value = reader.readString(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[3]);
                String unit = reader.readString(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[4]);
                Boolean required = reader.readBoolean(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[5]);
                // The nested object is read through an ObjectReader callback that forwards the
                // nested object's reader to typeFieldMapper.
                GetProductAttributesWithCategoryAttributesQuery.Type type = (GetProductAttributesWithCategoryAttributesQuery.Type) reader.readObject(GetProductAttributesWithCategoryAttributesQuery.Attribute.$responseFields[6], new ResponseReader.ObjectReader<GetProductAttributesWithCategoryAttributesQuery.Type>() {
                    public GetProductAttributesWithCategoryAttributesQuery.Type read(ResponseReader reader) {
                        return Mapper.this.typeFieldMapper.map(reader);
                    }
                });
                return new GetProductAttributesWithCategoryAttributesQuery.Attribute(__typename, id, title, value, unit, required, type);
            }
        }
    }

    // Root of the parsed response: one optional list of attributes, stored under the alias.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Single field with response name attributes and schema field productAttributes. Each
         * argument is an entry with kind Variable and a variableName naming the query variable it
         * takes its value from. The list itself is marked optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("attributes", "productAttributes", new UnmodifiableMapBuilder<String, Object>(3).put("categoryId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "categoryId").build()).put("productId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "productId").build()).put("isNewCategory", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isNewCategory").build()).build(), true, Collections.emptyList())};
        final List<Attribute> attributes;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Attribute> attributes) {
            this.attributes = attributes;
        }

        public List<Attribute> getAttributes() {
            return this.attributes;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Each item is written through its own marshaller, and null entries are
                    // written as null objects, so the list keeps its length and order.
                    writer.writeList(GetProductAttributesWithCategoryAttributesQuery.Data.$responseFields[0], GetProductAttributesWithCategoryAttributesQuery.Data.this.attributes, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetProductAttributesWithCategoryAttributesQuery.Attribute item : (List<GetProductAttributesWithCategoryAttributesQuery.Attribute>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "attributes=" + this.attributes + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductAttributesWithCategoryAttributesQuery.Data) {
                GetProductAttributesWithCategoryAttributesQuery.Data that = (GetProductAttributesWithCategoryAttributesQuery.Data) o;
                // Delegates to List.equals, which compares the attributes pairwise in order using
                // Attribute.equals.
                return (this.attributes == null ? that.attributes == null : this.attributes.equals(that.attributes));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null list, h = 1 * 1000003 ^ 0 = 1000003. Otherwise the list's hash is
                // built from each Attribute's hashCode.
                h ^= this.attributes == null ? 0 : this.attributes.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductAttributesWithCategoryAttributesQuery.Data> {
            /**
             * One Attribute.Mapper serves every element of the list.
             */
            final GetProductAttributesWithCategoryAttributesQuery.Attribute.Mapper attributesFieldMapper = new GetProductAttributesWithCategoryAttributesQuery.Attribute.Mapper();

            public Mapper() {
            }

            public GetProductAttributesWithCategoryAttributesQuery.Data map(ResponseReader reader) {
                // readList calls the ListReader once per element. Each element is read as an
                // object and mapped by attributesFieldMapper, so the list keeps the response
                // order.
                List<GetProductAttributesWithCategoryAttributesQuery.Attribute> attributes = reader.readList(GetProductAttributesWithCategoryAttributesQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetProductAttributesWithCategoryAttributesQuery.Attribute>() {
                    public GetProductAttributesWithCategoryAttributesQuery.Attribute read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProductAttributesWithCategoryAttributesQuery.Attribute) listItemReader.readObject(new ResponseReader.ObjectReader<GetProductAttributesWithCategoryAttributesQuery.Attribute>() {
                            public GetProductAttributesWithCategoryAttributesQuery.Attribute read(ResponseReader reader) {
                                return Mapper.this.attributesFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetProductAttributesWithCategoryAttributesQuery.Data(attributes);
            }
        }
    }

    // Holds the three optional inputs. It exposes them both as a name-to-value map and as a
    // marshaller that writes only the inputs that were set.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final Input<String> categoryId;
        private final Input<String> productId;
        private final Input<Boolean> isNewCategory;
        /**
         * Insertion-ordered, so valueMap() lists whichever inputs are defined in the order
         * categoryId, productId, isNewCategory.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(Input<String> categoryId, Input<String> productId, Input<Boolean> isNewCategory) {
            this.categoryId = categoryId;
            this.productId = productId;
            this.isNewCategory = isNewCategory;
            // Only defined inputs become keys: an absent Input leaves the variable out, while a
            // defined null is stored as a null entry. For example, categoryId set to "42" with the
            // other two absent gives a map with the single key categoryId.
            if (categoryId.defined) {
                this.valueMap.put("categoryId", categoryId.value);
            }
            if (productId.defined) {
                this.valueMap.put("productId", productId.value);
            }
            if (isNewCategory.defined) {
                this.valueMap.put("isNewCategory", isNewCategory.value);
            }
        }

        public Input<String> categoryId() {
            return this.categoryId;
        }

        public Input<String> productId() {
            return this.productId;
        }

        public Input<Boolean> isNewCategory() {
            return this.isNewCategory;
        }

        public Map<String, Object> valueMap() {
            // Read-only view of the live map; callers cannot change the variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Repeats the constructor's defined checks, so the written variables match
                    // valueMap(). Both ID values go through the ID custom scalar adapter; the flag
                    // is written as a plain boolean.
                    if (GetProductAttributesWithCategoryAttributesQuery.Variables.this.categoryId.defined) {
                        writer.writeCustom("categoryId", CustomType.ID, ((String) GetProductAttributesWithCategoryAttributesQuery.Variables.this.categoryId.value));
                    }
                    if (GetProductAttributesWithCategoryAttributesQuery.Variables.this.productId.defined) {
                        writer.writeCustom("productId", CustomType.ID, ((String) GetProductAttributesWithCategoryAttributesQuery.Variables.this.productId.value));
                    }
                    if (GetProductAttributesWithCategoryAttributesQuery.Variables.this.isNewCategory.defined) {
                        writer.writeBoolean("isNewCategory", ((Boolean) GetProductAttributesWithCategoryAttributesQuery.Variables.this.isNewCategory.value));
                    }
                }
            };
        }
    }

    // Collects the three inputs before building. Each starts absent, so an unset field is left out
    // of the request.
    public static final class Builder {
        private Input<String> categoryId = Input.absent();
        private Input<String> productId = Input.absent();
        private Input<Boolean> isNewCategory = Input.absent();

        Builder() {
        }

        public GetProductAttributesWithCategoryAttributesQuery.Builder categoryId(String categoryId) {
            // fromNullable marks the input as defined even when the argument is null, so passing
            // null sends an explicit null instead of leaving the variable out. A second call
            // replaces the earlier value.
            this.categoryId = Input.fromNullable(categoryId);
            return this;
        }

        public GetProductAttributesWithCategoryAttributesQuery.Builder productId(String productId) {
            // Same rule as categoryId: null is sent as an explicit null, and an unset field stays
            // absent.
            this.productId = Input.fromNullable(productId);
            return this;
        }

        public GetProductAttributesWithCategoryAttributesQuery.Builder isNewCategory(Boolean isNewCategory) {
            // Same null rule for the boolean flag; a null Boolean is sent as a defined null.
            this.isNewCategory = Input.fromNullable(isNewCategory);
            return this;
        }

        public GetProductAttributesWithCategoryAttributesQuery build() {
            // The builder's fields are never null, so the constructor's checks always pass from
            // here.
            return new GetProductAttributesWithCategoryAttributesQuery(this.categoryId, this.productId, this.isNewCategory);
        }
    }
}
