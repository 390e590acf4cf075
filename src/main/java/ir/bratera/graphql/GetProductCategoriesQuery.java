/*
 * Defines one GraphQL query that fetches productCategories under the alias result as a tree three
 * levels deep, with an optional parent id and new-category flag. The variable categoryId goes to
 * the schema argument parentId and isNewCategory goes to isNew, so the Java names differ from the
 * schema's. Parsing runs Data.Mapper, which maps each top-level entry with Result.Mapper, each of
 * its children with Child.Mapper and each grandchild with Child1.Mapper. Only the deepest level
 * carries placeholder, and it has no children field, so the tree ends there. Builder, Variables
 * and the request and parse methods work as in the other query classes of this package.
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
 * Query for the product categories under one category (all roots without an id), three levels deep.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetProductCategoriesQuery implements Query<GetProductCategoriesQuery.Data, GetProductCategoriesQuery.Data, GetProductCategoriesQuery.Variables> {
    // Minified once, when the class loads. This text fixes the nesting depth, so deeper categories
    // are never requested, and placeholder is selected only on the innermost children.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getProductCategories($categoryId: ID, $isNewCategory: Boolean) {\n" +
            "  result: productCategories(parentId: $categoryId, isNew: $isNewCategory) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    parentId\n" +
            "    title\n" +
            "    children {\n" +
            "      __typename\n" +
            "      id\n" +
            "      parentId\n" +
            "      title\n" +
            "      children {\n" +
            "        __typename\n" +
            "        id\n" +
            "        parentId\n" +
            "        title\n" +
            "        placeholder\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Shared instance whose name matches the operation name in QUERY_DOCUMENT; name() returns it
    // for every query object.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getProductCategories";
        }
    };
    // Set once in the constructor; variables() always returns this same object.
    private final GetProductCategoriesQuery.Variables variables;

    // Both wrappers must be non-null, though they may wrap null or be absent. A null wrapper fails
    // in checkNotNull before Variables is built. Builder never passes null wrappers.
    public GetProductCategoriesQuery(Input<String> categoryId, Input<Boolean> isNewCategory) {
        Utils.checkNotNull(categoryId, "categoryId == null");
        Utils.checkNotNull(isNewCategory, "isNewCategory == null");
        this.variables = new GetProductCategoriesQuery.Variables(categoryId, isNewCategory);
    }

    // The returned builder starts with both inputs absent.
    public static GetProductCategoriesQuery.Builder builder() {
        return new GetProductCategoriesQuery.Builder();
    }

    // Lets the caller choose auto-persist and whether to send the query document; the overrides
    // below use false and true.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Defaults: no auto-persist, document included, default scalar adapters for the ID variable.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      // Same flags as the no-argument form, with the caller's adapters for the ID custom scalar.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductCategoriesQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      // Uses the default adapters and delegates to the BufferedSource overload.
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductCategoriesQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductCategoriesQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Wraps the bytes in a new okio Buffer, so every parse path reaches the one BufferedSource
      // overload.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetProductCategoriesQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The shared parser reads the JSON and builds the typed Data through responseFieldMapper(),
      // that is, Data.Mapper.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetProductCategoriesQuery.Data> responseFieldMapper() {
        // Each call creates a fresh Data.Mapper, with its own Result, Child and Child1 mappers.
        return new GetProductCategoriesQuery.Data.Mapper();
    }

    public GetProductCategoriesQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        // Constant identifier, the same for every instance regardless of the variables.
        return "a6e4da261cca8e22acacba8df007487cc2301211dc4af7a2619adc5af482857f";
    }

    public GetProductCategoriesQuery.Data wrapData(GetProductCategoriesQuery.Data data) {
        // Data is both the raw and the wrapped type of this query, so nothing is converted.
        return data;
    }

    // Innermost category level: a leaf in this query's shape, with placeholder and no children
    // list.
    public static class Child1 {
        /**
         * Positions 0 to 4 are __typename (not optional), id and parentId (both ID custom
         * scalars), title and placeholder. The marshaller and Mapper both index into this array,
         * so its order must not change without them.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("parentId", "parentId", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forString("placeholder", "placeholder", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String parentId;
        final String title;
        final String placeholder;
        /**
         * Caches filled on first use. Volatile makes a value stored by one thread visible to
         * others.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * Needed because 0 is a possible hash and could not signal "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Child1(String __typename, String id, String parentId, String title, String placeholder) {
            // Only __typename is required; the other four may be null, and equals and hashCode
            // test them for null.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.parentId = parentId;
            this.title = title;
            this.placeholder = placeholder;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getParentId() {
            return this.parentId;
        }

        public String getTitle() {
            return this.title;
        }

        public String getPlaceholder() {
            return this.placeholder;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // parentId is written through writeCustom just like id, because both are
                    // declared as ID scalars.
                    writer.writeString(GetProductCategoriesQuery.Child1.$responseFields[0], GetProductCategoriesQuery.Child1.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductCategoriesQuery.Child1.$responseFields[1], GetProductCategoriesQuery.Child1.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductCategoriesQuery.Child1.$responseFields[2], GetProductCategoriesQuery.Child1.this.parentId);
                    writer.writeString(GetProductCategoriesQuery.Child1.$responseFields[3], GetProductCategoriesQuery.Child1.this.title);
                    writer.writeString(GetProductCategoriesQuery.Child1.$responseFields[4], GetProductCategoriesQuery.Child1.this.placeholder);
                }
            };
        }

        public String toString() {
            // Computed on first call and kept. The fields are final, so the text stays correct.
            if (this.$toString == null) {
                this.$toString = "Child1{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "parentId=" + this.parentId + ", " + "title=" + this.title + ", " + "placeholder=" + this.placeholder + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductCategoriesQuery.Child1) {
                GetProductCategoriesQuery.Child1 that = (GetProductCategoriesQuery.Child1) o;
                // Null-aware comparison of the four optional fields; __typename needs no null test
                // because the constructor rejects null.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.parentId == null ? that.parentId == null : this.parentId.equals(that.parentId)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.placeholder == null ? that.placeholder == null : this.placeholder.equals(that.placeholder));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For a Child1 with __typename hash t and the other four fields null, h = (1 *
                // 1000003) ^ t, followed by four rounds of multiplying by 1000003 and xoring in 0.
                // int overflow wraps.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.parentId == null ? 0 : this.parentId.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.placeholder == null ? 0 : this.placeholder.hashCode();
                this.$hashCode = h;
                // Set after $hashCode; both are volatile, so a reader that sees true also sees the
                // stored hash.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductCategoriesQuery.Child1> {

            public Mapper() {
            }

            /**
             * Reads the five fields in array order. The two ID fields come from readCustomType and
             * are cast to String, which relies on the ID adapter yielding strings.
             */
            public GetProductCategoriesQuery.Child1 map(ResponseReader reader) {
                String __typename = reader.readString(GetProductCategoriesQuery.Child1.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductCategoriesQuery.Child1.$responseFields[1]);
                String parentId = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductCategoriesQuery.Child1.$responseFields[2]);
                String title = reader.readString(GetProductCategoriesQuery.Child1.$responseFields[3]);
                String placeholder = reader.readString(GetProductCategoriesQuery.Child1.$responseFields[4]);
                return new GetProductCategoriesQuery.Child1(__typename, id, parentId, title, placeholder);
            }
        }
    }

    // Middle category level: same fields as Result, but its children are Child1 leaves.
    public static class Child {
        /**
         * Same layout as Result.$responseFields; index 4 is an optional list of Child1 objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("parentId", "parentId", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forList("children", "children", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String parentId;
        final String title;
        /**
         * May be null, and the marshaller writes any null element as a null object.
         */
        final List<Child1> children;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Child(String __typename, String id, String parentId, String title, List<Child1> children) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.parentId = parentId;
            this.title = title;
            this.children = children;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getParentId() {
            return this.parentId;
        }

        public String getTitle() {
            return this.title;
        }

        public List<Child1> getChildren() {
            return this.children;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductCategoriesQuery.Child.$responseFields[0], GetProductCategoriesQuery.Child.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductCategoriesQuery.Child.$responseFields[1], GetProductCategoriesQuery.Child.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductCategoriesQuery.Child.$responseFields[2], GetProductCategoriesQuery.Child.this.parentId);
                    writer.writeString(GetProductCategoriesQuery.Child.$responseFields[3], GetProductCategoriesQuery.Child.this.title);
                    // The children list is passed to writeList as it is; each element writes
                    // itself through Child1's marshaller.
                    writer.writeList(GetProductCategoriesQuery.Child.$responseFields[4], GetProductCategoriesQuery.Child.this.children, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetProductCategoriesQuery.Child1 item : (List<GetProductCategoriesQuery.Child1>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // The children part embeds each Child1's own cached text through the list's
                // toString.
                this.$toString = "Child{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "parentId=" + this.parentId + ", " + "title=" + this.title + ", " + "children=" + this.children + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductCategoriesQuery.Child) {
                GetProductCategoriesQuery.Child that = (GetProductCategoriesQuery.Child) o;
                // The children lists are compared with List.equals, which calls Child1.equals
                // element by element in order.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.parentId == null ? that.parentId == null : this.parentId.equals(that.parentId)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.children == null ? that.children == null : this.children.equals(that.children));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The children list's hash is built from each Child1.hashCode, and those are
                // memoized, so later calls avoid rehashing the leaves.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.parentId == null ? 0 : this.parentId.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.children == null ? 0 : this.children.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductCategoriesQuery.Child> {
            /**
             * Created once per Child.Mapper and reused for every grandchild this mapper reads.
             */
            final GetProductCategoriesQuery.Child1.Mapper childrenFieldMapper = new GetProductCategoriesQuery.Child1.Mapper();

            public Mapper() {
            }

            public GetProductCategoriesQuery.Child map(ResponseReader reader) {
                String __typename = reader.readString(GetProductCategoriesQuery.Child.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductCategoriesQuery.Child.$responseFields[1]);
                String parentId = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductCategoriesQuery.Child.$responseFields[2]);
                String title = reader.readString(GetProductCategoriesQuery.Child.$responseFields[3]);
                // readList calls the ListReader once per element. Each element is read as an
                // object and passed to childrenFieldMapper, giving Child1 values in response
                // order.
                List<GetProductCategoriesQuery.Child1> children = reader.readList(GetProductCategoriesQuery.Child.$responseFields[4], new ResponseReader.ListReader<GetProductCategoriesQuery.Child1>() {
                    public GetProductCategoriesQuery.Child1 read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProductCategoriesQuery.Child1) listItemReader.readObject(new ResponseReader.ObjectReader<GetProductCategoriesQuery.Child1>() {
                            public GetProductCategoriesQuery.Child1 read(ResponseReader reader) {
                                return Mapper.this.childrenFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetProductCategoriesQuery.Child(__typename, id, parentId, title, children);
            }
        }
    }

    // Top-level category entry of the result list; its children are Child objects, which in turn
    // hold Child1 leaves.
    public static class Result {
        /**
         * Layout shared with Child.$responseFields: 0 __typename (not optional), 1 id, 2 parentId,
         * 3 title, 4 children. Here children holds Child objects.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("parentId", "parentId", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forList("children", "children", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String parentId;
        final String title;
        /**
         * Optional list; each element is a Child carrying its own nested list.
         */
        final List<Child> children;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, String id, String parentId, String title, List<Child> children) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.parentId = parentId;
            this.title = title;
            this.children = children;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getParentId() {
            return this.parentId;
        }

        public String getTitle() {
            return this.title;
        }

        public List<Child> getChildren() {
            return this.children;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetProductCategoriesQuery.Result.$responseFields[0], GetProductCategoriesQuery.Result.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductCategoriesQuery.Result.$responseFields[1], GetProductCategoriesQuery.Result.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) GetProductCategoriesQuery.Result.$responseFields[2], GetProductCategoriesQuery.Result.this.parentId);
                    writer.writeString(GetProductCategoriesQuery.Result.$responseFields[3], GetProductCategoriesQuery.Result.this.title);
                    // Each Child is written through its marshaller, which in turn writes its
                    // Child1 list, so one call serializes all three levels.
                    writer.writeList(GetProductCategoriesQuery.Result.$responseFields[4], GetProductCategoriesQuery.Result.this.children, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetProductCategoriesQuery.Child item : (List<GetProductCategoriesQuery.Child>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "parentId=" + this.parentId + ", " + "title=" + this.title + ", " + "children=" + this.children + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetProductCategoriesQuery.Result) {
                GetProductCategoriesQuery.Result that = (GetProductCategoriesQuery.Result) o;
                // Comparison goes down the whole tree: Result compares its Child list, and each
                // Child compares its Child1 list.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.parentId == null ? that.parentId == null : this.parentId.equals(that.parentId)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.children == null ? that.children == null : this.children.equals(that.children));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same multiply-and-xor mix as the lower levels. The children's hash pulls in the
                // memoized hashes of both levels below.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.parentId == null ? 0 : this.parentId.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.children == null ? 0 : this.children.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductCategoriesQuery.Result> {
            /**
             * One Child.Mapper serves every child of every Result this mapper reads.
             */
            final GetProductCategoriesQuery.Child.Mapper childrenFieldMapper = new GetProductCategoriesQuery.Child.Mapper();

            public Mapper() {
            }

            public GetProductCategoriesQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetProductCategoriesQuery.Result.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductCategoriesQuery.Result.$responseFields[1]);
                String parentId = (String) reader.readCustomType((ResponseField.CustomTypeField) GetProductCategoriesQuery.Result.$responseFields[2]);
                String title = reader.readString(GetProductCategoriesQuery.Result.$responseFields[3]);
                // Reads each child object through childrenFieldMapper. That mapper reads the
                // grandchildren itself, so one map call builds the full subtree of a Result.
                List<GetProductCategoriesQuery.Child> children = reader.readList(GetProductCategoriesQuery.Result.$responseFields[4], new ResponseReader.ListReader<GetProductCategoriesQuery.Child>() {
                    public GetProductCategoriesQuery.Child read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProductCategoriesQuery.Child) listItemReader.readObject(new ResponseReader.ObjectReader<GetProductCategoriesQuery.Child>() {
                            public GetProductCategoriesQuery.Child read(ResponseReader reader) {
                                return Mapper.this.childrenFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetProductCategoriesQuery.Result(__typename, id, parentId, title, children);
            }
        }
    }

    // Root of the parsed response: one optional list of top-level categories, stored under the
    // alias result.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Response name result, schema field productCategories. The parentId argument takes the
         * variable categoryId and isNew takes isNewCategory. A variable renamed in QUERY_DOCUMENT
         * needs the same variableName here and the same key in Variables.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forList("result", "productCategories", new UnmodifiableMapBuilder<String, Object>(2).put("parentId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "categoryId").build()).put("isNew", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "isNewCategory").build()).build(), true, Collections.emptyList())};
        final List<Result> result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(List<Result> result) {
            this.result = result;
        }

        public List<Result> getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // Each Result is written through its own marshaller, and null entries are
                    // written as null objects, so the list keeps its positions.
                    writer.writeList(GetProductCategoriesQuery.Data.$responseFields[0], GetProductCategoriesQuery.Data.this.result, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetProductCategoriesQuery.Result item : (List<GetProductCategoriesQuery.Result>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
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
            } else if (o instanceof GetProductCategoriesQuery.Data) {
                GetProductCategoriesQuery.Data that = (GetProductCategoriesQuery.Data) o;
                // Delegates to List.equals, which compares each Result, and through it the whole
                // tree, in order.
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // For a null result list, h = 1 * 1000003 ^ 0 = 1000003. Otherwise the list's hash
                // is combined from each Result's memoized hash.
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetProductCategoriesQuery.Data> {
            /**
             * One Result.Mapper serves every element of the top-level list.
             */
            final GetProductCategoriesQuery.Result.Mapper resultFieldMapper = new GetProductCategoriesQuery.Result.Mapper();

            public Mapper() {
            }

            public GetProductCategoriesQuery.Data map(ResponseReader reader) {
                // Reads the top-level list one object at a time through resultFieldMapper, which
                // builds the Child and Child1 levels beneath each entry.
                List<GetProductCategoriesQuery.Result> result = reader.readList(GetProductCategoriesQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetProductCategoriesQuery.Result>() {
                    public GetProductCategoriesQuery.Result read(ResponseReader.ListItemReader listItemReader) {
                        return (GetProductCategoriesQuery.Result) listItemReader.readObject(new ResponseReader.ObjectReader<GetProductCategoriesQuery.Result>() {
                            public GetProductCategoriesQuery.Result read(ResponseReader reader) {
                                return Mapper.this.resultFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetProductCategoriesQuery.Data(result);
            }
        }
    }

    // Holds the two optional inputs. It offers them as a name-to-value map and as a marshaller
    // that writes only the defined inputs.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final Input<String> categoryId;
        private final Input<Boolean> isNewCategory;
        /**
         * Insertion-ordered, so defined keys appear as categoryId, then isNewCategory.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(Input<String> categoryId, Input<Boolean> isNewCategory) {
            this.categoryId = categoryId;
            this.isNewCategory = isNewCategory;
            // An absent Input is left out, and a defined null is stored as a null entry. For
            // example, isNewCategory set to true with categoryId absent gives a map holding only
            // isNewCategory=true, and the marshaller writes only that variable.
            if (categoryId.defined) {
                this.valueMap.put("categoryId", categoryId.value);
            }
            if (isNewCategory.defined) {
                this.valueMap.put("isNewCategory", isNewCategory.value);
            }
        }

        public Input<String> categoryId() {
            return this.categoryId;
        }

        public Input<Boolean> isNewCategory() {
            return this.isNewCategory;
        }

        public Map<String, Object> valueMap() {
            // Read-only view of the live map, so callers cannot change the variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the same defined checks as the constructor, so the written variables
                    // match valueMap(). The category id goes through the ID custom scalar adapter.
                    if (GetProductCategoriesQuery.Variables.this.categoryId.defined) {
                        writer.writeCustom("categoryId", CustomType.ID, ((String) GetProductCategoriesQuery.Variables.this.categoryId.value));
                    }
                    if (GetProductCategoriesQuery.Variables.this.isNewCategory.defined) {
                        writer.writeBoolean("isNewCategory", ((Boolean) GetProductCategoriesQuery.Variables.this.isNewCategory.value));
                    }
                }
            };
        }
    }

    // Both inputs start absent, so a field that is never set is left out of the request.
    public static final class Builder {
        private Input<String> categoryId = Input.absent();
        private Input<Boolean> isNewCategory = Input.absent();

        Builder() {
        }

        public GetProductCategoriesQuery.Builder categoryId(String categoryId) {
            // fromNullable marks the input as defined even for null, so passing null sends an
            // explicit null instead of omitting the variable. Calling again overwrites the earlier
            // value.
            this.categoryId = Input.fromNullable(categoryId);
            return this;
        }

        public GetProductCategoriesQuery.Builder isNewCategory(Boolean isNewCategory) {
            // Same rule for the flag: a null Boolean is sent as a defined null.
            this.isNewCategory = Input.fromNullable(isNewCategory);
            return this;
        }

        public GetProductCategoriesQuery build() {
            // The fields are never null here, so the constructor's non-null checks always pass.
            return new GetProductCategoriesQuery(this.categoryId, this.isNewCategory);
        }
    }
}
