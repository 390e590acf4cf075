/*
 * Describes a GraphQL query that fetches one page of a vendor's coupons together with a count, and
 * each coupon's rules and results, then maps the JSON reply into nested immutable objects. Callers
 * supply a required vendor ID and optional limit and offset values wrapped in Input, either
 * directly or through the Builder. Variables sends only the inputs that are defined. Parsing runs
 * top down from Data to Result to Item. Each Item reads its rules into Rule objects and its
 * results into Result1 objects, each with its own Type or Type1. Every nested class reads and
 * writes its fields in the index order of its $responseFields array, and caches toString and
 * hashCode on first use.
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
 * Query for one page (limit and offset) of the vendor's coupons with their rules and results.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetCouponListQuery implements Query<GetCouponListQuery.Data, GetCouponListQuery.Data, GetCouponListQuery.Variables> {
    // Minified once, when the class loads. The aliases result and totalCount, and the filter
    // object built from $limit and $offset, must match Data's and Result's $responseFields.
    // Otherwise the readers will not find those fields in the reply.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getCouponList($vendorId: ID!, $limit: Int, $offset: Int) {\n" +
            "  result: vendorCoupons(vendorId: $vendorId, filter: {limit: $limit, offset: $offset}) {\n" +
            "    __typename\n" +
            "    totalCount: count\n" +
            "    items {\n" +
            "      __typename\n" +
            "      id\n" +
            "      title\n" +
            "      code\n" +
            "      usageCount\n" +
            "      rules {\n" +
            "        __typename\n" +
            "        type {\n" +
            "          __typename\n" +
            "          id\n" +
            "          title\n" +
            "        }\n" +
            "        value\n" +
            "      }\n" +
            "      results {\n" +
            "        __typename\n" +
            "        type {\n" +
            "          __typename\n" +
            "          id\n" +
            "          title\n" +
            "        }\n" +
            "        value\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Constant name handed to the runtime. It is the same as the operation name in QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getCouponList";
        }
    };
    // The only per-instance state. It is fixed at construction, so one instance always asks for
    // the same vendor and page.
    private final GetCouponListQuery.Variables variables;

    // All three arguments must be non-null. vendorId is required by the document as ID!. limit and
    // offset must be Input objects, where Input.absent() means the variable is left out and a null
    // Input is not allowed.
    public GetCouponListQuery(String vendorId, Input<Integer> limit, Input<Integer> offset) {
        Utils.checkNotNull(vendorId, "vendorId == null");
        Utils.checkNotNull(limit, "limit == null");
        Utils.checkNotNull(offset, "offset == null");
        this.variables = new GetCouponListQuery.Variables(vendorId, limit, offset);
    }

    // The builder starts limit and offset as absent, so calling build() after setting only
    // vendorId sends just that one variable.
    public static GetCouponListQuery.Builder builder() {
        return new GetCouponListQuery.Builder();
    }

    // Full form of the body composer. The overloads below fix autoPersist to false and
    // withQueryDocument to true, so they always send the whole document text.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Uses the default scalar adapters, so the ID and coupon code scalars are encoded without
      // any adapters registered by the caller.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCouponListQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      // All four parse overloads end in the two-argument BufferedSource form. This one only
      // supplies the default adapters.
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCouponListQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCouponListQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Writes the bytes into a fresh okio Buffer so that the stream-based overload can read them.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetCouponListQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The parser reads the reply through this operation and uses responseFieldMapper() to build
      // Data from its data section.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetCouponListQuery.Data> responseFieldMapper() {
        // Returns a new mapper on each call. The mapper tree keeps only child mappers in fields,
        // never values it has parsed.
        return new GetCouponListQuery.Data.Mapper();
    }

    public GetCouponListQuery.Variables variables() {
        return this.variables;
    }

    public String operationId() {
        // Fixed identifier string that the body composer can attach to the request. It is returned
        // unchanged for every instance.
        return "6829298d186f3cb844ba10e4215e57ec18f7f18ed7d3f20a90af7a30034dd657";
    }

    public GetCouponListQuery.Data wrapData(GetCouponListQuery.Data data) {
        // Data serves as both the raw and the wrapped result type, so it is returned as it is.
        return data;
    }

    // The type attached to a rule. Type1 below has the same fields and is used for results.
    // Because equals checks the class with instanceof, a Type never equals a Type1 even when all
    // their values match.
    public static class Type {
        /**
         * Index 0 is the required __typename, index 1 is id as the ID custom scalar, and index 2
         * is title. The marshaller and the Mapper both use these indexes.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        /**
         * Kept as a String because the mapper casts the decoded ID scalar to String. An adapter
         * that returns another type would fail there with ClassCastException.
         */
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Type(String __typename, String id, String title) {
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
                    writer.writeString(GetCouponListQuery.Type.$responseFields[0], GetCouponListQuery.Type.this.__typename);
                    // The ID goes through writeCustom, so its scalar adapter produces the JSON
                    // form.
                    writer.writeCustom((ResponseField.CustomTypeField) GetCouponListQuery.Type.$responseFields[1], GetCouponListQuery.Type.this.id);
                    writer.writeString(GetCouponListQuery.Type.$responseFields[2], GetCouponListQuery.Type.this.title);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Type{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCouponListQuery.Type) {
                GetCouponListQuery.Type that = (GetCouponListQuery.Type) o;
                // __typename is compared directly because it is never null. id and title use
                // null-safe checks, so two types whose fields are null in the same places are
                // equal.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Mixes __typename, id and title in that order, multiplying by 1000003 before each XOR
            // and counting null as 0. Each step multiplies first, so swapping the id and title
            // values normally changes the hash. The stored value is then reused on later calls.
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

        /**
         * Stateless reader for a rule's type. The Rule mapper reuses one instance for every rule.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCouponListQuery.Type> {

            public Mapper() {
            }

            public GetCouponListQuery.Type map(ResponseReader reader) {
                String __typename = reader.readString(GetCouponListQuery.Type.$responseFields[0]);
                // Unlike title, the id passes through the custom scalar adapter before it is cast
                // to String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCouponListQuery.Type.$responseFields[1]);
                String title = reader.readString(GetCouponListQuery.Type.$responseFields[2]);
                return new GetCouponListQuery.Type(__typename, id, title);
            }
        }
    }

    // One condition attached to a coupon: its type and a list of string values.
    public static class Rule {
        /**
         * Index 1 is the nested type object and index 2 is a list of plain strings. Both are
         * optional, and index 0 is the required __typename.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("type", "type", (Map) null, true, Collections.emptyList()), ResponseField.forList("value", "value", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Type type;
        /**
         * May be null when the reply has null for value. An empty list stays empty, and equals
         * treats it as different from null.
         */
        final List<String> value;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Rule(String __typename, Type type, List<String> value) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.type = type;
            this.value = value;
        }

        public String __typename() {
            return this.__typename;
        }

        public Type getType() {
            return this.type;
        }

        public List<String> getValue() {
            return this.value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCouponListQuery.Rule.$responseFields[0], GetCouponListQuery.Rule.this.__typename);
                    writer.writeObject(GetCouponListQuery.Rule.$responseFields[1], GetCouponListQuery.Rule.this.type != null ? GetCouponListQuery.Rule.this.type.marshaller() : null);
                    // Each string is written as it is, with no scalar adapter, and a null element
                    // is passed to writeString as null.
                    writer.writeList(GetCouponListQuery.Rule.$responseFields[2], GetCouponListQuery.Rule.this.value, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeString((String) item);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Rule{" + "__typename=" + this.__typename + ", " + "type=" + this.type + ", " + "value=" + this.value + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCouponListQuery.Rule) {
                GetCouponListQuery.Rule that = (GetCouponListQuery.Rule) o;
                // Compares the type with Type.equals and the value lists element by element in
                // order, all null-safe apart from __typename.
                return this.__typename.equals(that.__typename) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.value == null ? that.value == null : this.value.equals(that.value));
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
                h ^= this.type == null ? 0 : this.type.hashCode();
                h *= 1000003;
                // A list's hash depends on the order of its strings, so the same values in a
                // different order usually hash differently.
                h ^= this.value == null ? 0 : this.value.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCouponListQuery.Rule> {
            /**
             * Reused for the type of every rule that this mapper reads.
             */
            final GetCouponListQuery.Type.Mapper typeFieldMapper = new GetCouponListQuery.Type.Mapper();

            public Mapper() {
            }

            public GetCouponListQuery.Rule map(ResponseReader reader) {
                String __typename = reader.readString(GetCouponListQuery.Rule.$responseFields[0]);
                // readObject calls the ObjectReader only when type holds an object, so a null type
                // in the reply stays null.
                GetCouponListQuery.Type type = (GetCouponListQuery.Type) reader.readObject(GetCouponListQuery.Rule.$responseFields[1], new ResponseReader.ObjectReader<GetCouponListQuery.Type>() {
                    public GetCouponListQuery.Type read(ResponseReader reader) {
                        return Mapper.this.typeFieldMapper.map(reader);
                    }
                });
                // Each element is read as a plain string. No custom scalar adapter is involved.
                List<String> value = reader.readList(GetCouponListQuery.Rule.$responseFields[2], new ResponseReader.ListReader<String>() {
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new GetCouponListQuery.Rule(__typename, type, value);
            }
        }
    }

    // Has the same fields, index order and reading rules as Type, but is used for the type of each
    // coupon result.
    public static class Type1 {
        /**
         * Same layout as Type: index 0 is the required __typename, 1 is id as the ID scalar, and 2
         * is title.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList())};
        final String __typename;
        /**
         * Kept as a String because the mapper casts the decoded ID scalar to String.
         */
        final String id;
        final String title;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Type1(String __typename, String id, String title) {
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
                    writer.writeString(GetCouponListQuery.Type1.$responseFields[0], GetCouponListQuery.Type1.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCouponListQuery.Type1.$responseFields[1], GetCouponListQuery.Type1.this.id);
                    writer.writeString(GetCouponListQuery.Type1.$responseFields[2], GetCouponListQuery.Type1.this.title);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Type1{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCouponListQuery.Type1) {
                GetCouponListQuery.Type1 that = (GetCouponListQuery.Type1) o;
                // Since equals checks instanceof Type1, a Type with the same values is never equal
                // to this object.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Same mixing as Type: __typename, id, then title, each after a multiply by 1000003,
            // with null counting as 0.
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

        /**
         * Stateless reader. The Result1 mapper reuses one instance for the type of every result.
         */
        public static final class Mapper implements ResponseFieldMapper<GetCouponListQuery.Type1> {

            public Mapper() {
            }

            public GetCouponListQuery.Type1 map(ResponseReader reader) {
                String __typename = reader.readString(GetCouponListQuery.Type1.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCouponListQuery.Type1.$responseFields[1]);
                String title = reader.readString(GetCouponListQuery.Type1.$responseFields[2]);
                return new GetCouponListQuery.Type1(__typename, id, title);
            }
        }
    }

    // Shaped like Rule but holding a Type1. It is used for the results list of an Item, and is
    // never equal to a Rule, even with matching values.
    public static class Result1 {
        /**
         * Index 0 is the required __typename, 1 is the nested type object and 2 is a list of plain
         * strings, as in Rule.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forObject("type", "type", (Map) null, true, Collections.emptyList()), ResponseField.forList("value", "value", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final Type1 type;
        final List<String> value;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result1(String __typename, Type1 type, List<String> value) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.type = type;
            this.value = value;
        }

        public String __typename() {
            return this.__typename;
        }

        public Type1 getType() {
            return this.type;
        }

        public List<String> getValue() {
            return this.value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCouponListQuery.Result1.$responseFields[0], GetCouponListQuery.Result1.this.__typename);
                    writer.writeObject(GetCouponListQuery.Result1.$responseFields[1], GetCouponListQuery.Result1.this.type != null ? GetCouponListQuery.Result1.this.type.marshaller() : null);
                    // Writes each string as it is, in list order. A null element is passed to
                    // writeString as null.
                    writer.writeList(GetCouponListQuery.Result1.$responseFields[2], GetCouponListQuery.Result1.this.value, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeString((String) item);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result1{" + "__typename=" + this.__typename + ", " + "type=" + this.type + ", " + "value=" + this.value + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCouponListQuery.Result1) {
                GetCouponListQuery.Result1 that = (GetCouponListQuery.Result1) o;
                // Compares the type with Type1.equals and the value lists element by element in
                // order. The instanceof check keeps Rule objects out.
                return this.__typename.equals(that.__typename) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.value == null ? that.value == null : this.value.equals(that.value));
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
                // The type's hash is its own memoized value, so nested objects are hashed only
                // once each.
                h ^= this.type == null ? 0 : this.type.hashCode();
                h *= 1000003;
                h ^= this.value == null ? 0 : this.value.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCouponListQuery.Result1> {
            /**
             * Reused for the type of every result that this mapper reads.
             */
            final GetCouponListQuery.Type1.Mapper typeFieldMapper = new GetCouponListQuery.Type1.Mapper();

            public Mapper() {
            }

            public GetCouponListQuery.Result1 map(ResponseReader reader) {
                String __typename = reader.readString(GetCouponListQuery.Result1.$responseFields[0]);
                // A null type in the reply leaves type null, because the ObjectReader runs only
                // for an object.
                GetCouponListQuery.Type1 type = (GetCouponListQuery.Type1) reader.readObject(GetCouponListQuery.Result1.$responseFields[1], new ResponseReader.ObjectReader<GetCouponListQuery.Type1>() {
                    public GetCouponListQuery.Type1 read(ResponseReader reader) {
                        return Mapper.this.typeFieldMapper.map(reader);
                    }
                });
                // Strings are read in order without any scalar adapter.
                List<String> value = reader.readList(GetCouponListQuery.Result1.$responseFields[2], new ResponseReader.ListReader<String>() {
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new GetCouponListQuery.Result1(__typename, type, value);
            }
        }
    }

    // One coupon: its identity, title, code, usage count, and its lists of rules and results.
    public static class Item {
        /**
         * Seven fields in index order: 0 is __typename (required), 1 is id as the ID scalar, 2 is
         * title, 3 is code as the coupon code scalar, 4 is usageCount, 5 is the rules list and 6
         * is the results list. The marshaller and the Mapper use these indexes directly, so
         * inserting a field means renumbering both.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", (Map) null, true, Collections.emptyList()), ResponseField.forCustomType("code", "code", (Map) null, true, CustomType.COUPONCODESCALAR, Collections.emptyList()), ResponseField.forInt("usageCount", "usageCount", (Map) null, true, Collections.emptyList()), ResponseField.forList("rules", "rules", (Map) null, true, Collections.emptyList()), ResponseField.forList("results", "results", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String title;
        /**
         * Kept as a String because the mapper casts the decoded coupon code scalar to String. An
         * adapter that returns another type would fail with ClassCastException.
         */
        final String code;
        /**
         * An Integer rather than an int, so a null usage count stays null instead of becoming 0.
         */
        final Integer usageCount;
        final List<Rule> rules;
        final List<Result1> results;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Item(String __typename, String id, String title, String code, Integer usageCount, List<Rule> rules, List<Result1> results) {
            // __typename is the only required field of a coupon. A reply that lacks it fails here
            // with the given message.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.title = title;
            this.code = code;
            this.usageCount = usageCount;
            this.rules = rules;
            this.results = results;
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

        public String getCode() {
            return this.code;
        }

        public Integer getUsageCount() {
            return this.usageCount;
        }

        public List<Rule> getRules() {
            return this.rules;
        }

        public List<Result1> getResults() {
            return this.results;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetCouponListQuery.Item.$responseFields[0], GetCouponListQuery.Item.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) GetCouponListQuery.Item.$responseFields[1], GetCouponListQuery.Item.this.id);
                    writer.writeString(GetCouponListQuery.Item.$responseFields[2], GetCouponListQuery.Item.this.title);
                    // The code goes through writeCustom, so the coupon code adapter turns it back
                    // into its JSON form.
                    writer.writeCustom((ResponseField.CustomTypeField) GetCouponListQuery.Item.$responseFields[3], GetCouponListQuery.Item.this.code);
                    writer.writeInt(GetCouponListQuery.Item.$responseFields[4], GetCouponListQuery.Item.this.usageCount);
                    // Rules and results are written as lists of nested objects. Each non-null
                    // element is written through its own marshaller, and each null element as
                    // null.
                    writer.writeList(GetCouponListQuery.Item.$responseFields[5], GetCouponListQuery.Item.this.rules, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCouponListQuery.Rule item : (List<GetCouponListQuery.Rule>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                    writer.writeList(GetCouponListQuery.Item.$responseFields[6], GetCouponListQuery.Item.this.results, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCouponListQuery.Result1 item : (List<GetCouponListQuery.Result1>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "title=" + this.title + ", " + "code=" + this.code + ", " + "usageCount=" + this.usageCount + ", " + "rules=" + this.rules + ", " + "results=" + this.results + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCouponListQuery.Item) {
                GetCouponListQuery.Item that = (GetCouponListQuery.Item) o;
                // Checks all seven fields, null-safe except __typename. The rules and results
                // lists are compared element by element in order, using Rule.equals and
                // Result1.equals.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.title == null ? that.title == null : this.title.equals(that.title)) && (this.code == null ? that.code == null : this.code.equals(that.code)) && (this.usageCount == null ? that.usageCount == null : this.usageCount.equals(that.usageCount)) && (this.rules == null ? that.rules == null : this.rules.equals(that.rules)) && (this.results == null ? that.results == null : this.results.equals(that.results));
            } else {
                return false;
            }
        }

        public int hashCode() {
            // Each of the seven fields adds one multiply by 1000003 and one XOR, in declaration
            // order. When every optional field is null, the value is __typename's step followed by
            // six bare multiplies, wrapping on overflow. The lists contribute their elements'
            // memoized hashes.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= this.title == null ? 0 : this.title.hashCode();
                h *= 1000003;
                h ^= this.code == null ? 0 : this.code.hashCode();
                h *= 1000003;
                h ^= this.usageCount == null ? 0 : this.usageCount.hashCode();
                h *= 1000003;
                h ^= this.rules == null ? 0 : this.rules.hashCode();
                h *= 1000003;
                h ^= this.results == null ? 0 : this.results.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCouponListQuery.Item> {
            /**
             * Two child mappers, one per list. Each is reused for every element of its list, so
             * rules always become Rule objects and results always become Result1 objects.
             */
            final GetCouponListQuery.Rule.Mapper rulesFieldMapper = new GetCouponListQuery.Rule.Mapper();
            final GetCouponListQuery.Result1.Mapper resultsFieldMapper = new GetCouponListQuery.Result1.Mapper();

            public Mapper() {
            }

            public GetCouponListQuery.Item map(ResponseReader reader) {
                String __typename = reader.readString(GetCouponListQuery.Item.$responseFields[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCouponListQuery.Item.$responseFields[1]);
                String title = reader.readString(GetCouponListQuery.Item.$responseFields[2]);
                String code = (String) reader.readCustomType((ResponseField.CustomTypeField) GetCouponListQuery.Item.$responseFields[3]);
                Integer usageCount = reader.readInt(GetCouponListQuery.Item.$responseFields[4]);
                // readList calls the ListReader once per rule, reads each rule as a nested object
                // and passes it to rulesFieldMapper, keeping the reply's order.
                List<GetCouponListQuery.Rule> rules = reader.readList(GetCouponListQuery.Item.$responseFields[5], new ResponseReader.ListReader<GetCouponListQuery.Rule>() {
                    public GetCouponListQuery.Rule read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCouponListQuery.Rule) listItemReader.readObject(new ResponseReader.ObjectReader<GetCouponListQuery.Rule>() {
                            public GetCouponListQuery.Rule read(ResponseReader reader) {
                                return Mapper.this.rulesFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Results are read through their own mapper, which reads each type as a Type1
                // rather than a Type.
                List<GetCouponListQuery.Result1> results = reader.readList(GetCouponListQuery.Item.$responseFields[6], new ResponseReader.ListReader<GetCouponListQuery.Result1>() {
                    public GetCouponListQuery.Result1 read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCouponListQuery.Result1) listItemReader.readObject(new ResponseReader.ObjectReader<GetCouponListQuery.Result1>() {
                            public GetCouponListQuery.Result1 read(ResponseReader reader) {
                                return Mapper.this.resultsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCouponListQuery.Item(__typename, id, title, code, usageCount, rules, results);
            }
        }
    }

    // The reply's coupon page: a count read from the schema field count, and the list of coupon
    // items.
    public static class Result {
        /**
         * Index 1 has the response name totalCount but the schema field count, which matches the
         * alias in the document. Index 2 is the optional items list.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "count", (Map) null, true, Collections.emptyList()), ResponseField.forList("items", "items", (Map) null, true, Collections.emptyList())};
        final String __typename;
        /**
         * An Integer, so a null count stays null instead of becoming 0.
         */
        final Integer totalCount;
        final List<Item> items;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, Integer totalCount, List<Item> items) {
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
                    writer.writeString(GetCouponListQuery.Result.$responseFields[0], GetCouponListQuery.Result.this.__typename);
                    // writeInt is given the Integer as it is, so a null count is written as null.
                    writer.writeInt(GetCouponListQuery.Result.$responseFields[1], GetCouponListQuery.Result.this.totalCount);
                    writer.writeList(GetCouponListQuery.Result.$responseFields[2], GetCouponListQuery.Result.this.items, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetCouponListQuery.Item item : (List<GetCouponListQuery.Item>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{" + "__typename=" + this.__typename + ", " + "totalCount=" + this.totalCount + ", " + "items=" + this.items + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetCouponListQuery.Result) {
                GetCouponListQuery.Result that = (GetCouponListQuery.Result) o;
                // Compares the count with Integer.equals and the items lists element by element in
                // order, null-safe except __typename.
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

        public static final class Mapper implements ResponseFieldMapper<GetCouponListQuery.Result> {
            /**
             * One Item mapper is reused for every coupon on the page.
             */
            final GetCouponListQuery.Item.Mapper itemsFieldMapper = new GetCouponListQuery.Item.Mapper();

            public Mapper() {
            }

            public GetCouponListQuery.Result map(ResponseReader reader) {
                String __typename = reader.readString(GetCouponListQuery.Result.$responseFields[0]);
                Integer totalCount = reader.readInt(GetCouponListQuery.Result.$responseFields[1]);
                // Each coupon is read as a nested object through the shared Item mapper, in the
                // order of the reply.
                List<GetCouponListQuery.Item> items = reader.readList(GetCouponListQuery.Result.$responseFields[2], new ResponseReader.ListReader<GetCouponListQuery.Item>() {
                    public GetCouponListQuery.Item read(ResponseReader.ListItemReader listItemReader) {
                        return (GetCouponListQuery.Item) listItemReader.readObject(new ResponseReader.ObjectReader<GetCouponListQuery.Item>() {
                            public GetCouponListQuery.Item read(ResponseReader reader) {
                                return Mapper.this.itemsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetCouponListQuery.Result(__typename, totalCount, items);
            }
        }
    }

    // Root of the reply. result is optional and stays null when the reply's vendorCoupons field is
    // null.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The argument map mirrors the document. vendorId comes from the variable vendorId, and
         * filter is an object whose limit and offset each come from the variable of the same name.
         * The runtime resolves these against Variables.valueMap(), where an absent limit or offset
         * has no key at all.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "vendorCoupons", new UnmodifiableMapBuilder<String, Object>(2).put("vendorId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).put("filter", new UnmodifiableMapBuilder<String, Object>(2).put("limit", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "limit").build()).put("offset", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "offset").build()).build()).build(), true, Collections.emptyList())};
        final Result result;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * There is no null check here, unlike in the nested types, because result is optional.
         */
        public Data(Result result) {
            this.result = result;
        }

        public Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(GetCouponListQuery.Data.$responseFields[0], GetCouponListQuery.Data.this.result != null ? GetCouponListQuery.Data.this.result.marshaller() : null);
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
            } else if (o instanceof GetCouponListQuery.Data) {
                GetCouponListQuery.Data that = (GetCouponListQuery.Data) o;
                return (this.result == null ? that.result == null : this.result.equals(that.result));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A Data whose result is null hashes to 1 * 1000003 ^ 0 = 1000003.
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetCouponListQuery.Data> {
            /**
             * The mappers form a chain that mirrors the document's nesting: Result, then Item,
             * then Rule and Result1, then Type and Type1.
             */
            final GetCouponListQuery.Result.Mapper resultFieldMapper = new GetCouponListQuery.Result.Mapper();

            public Mapper() {
            }

            public GetCouponListQuery.Data map(ResponseReader reader) {
                GetCouponListQuery.Result result = (GetCouponListQuery.Result) reader.readObject(GetCouponListQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetCouponListQuery.Result>() {
                    public GetCouponListQuery.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new GetCouponListQuery.Data(result);
            }
        }
    }

    // Holds the vendor ID and the two optional paging inputs, both as typed fields and in a map
    // for the runtime.
    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        private final String vendorId;
        private final Input<Integer> limit;
        private final Input<Integer> offset;
        /**
         * Filled only in the constructor and handed out as an unmodifiable view. A LinkedHashMap
         * keeps the keys in insertion order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private. The query constructor has already rejected a null vendorId, limit or
         * offset, so limit.defined and offset.defined can be read here without a null check.
         */
        Variables(String vendorId, Input<Integer> limit, Input<Integer> offset) {
            this.vendorId = vendorId;
            this.limit = limit;
            this.offset = offset;
            this.valueMap.put("vendorId", vendorId);
            // Only a defined input gets a key. Input.absent() adds nothing, while a defined input
            // holding null adds the key with a null value. For example, limit 20 with an absent
            // offset gives the keys vendorId and limit, in that order.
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
            // A read-only view, so callers cannot add or remove variables after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // vendorId is always written, and it goes through the ID custom type so the
                    // scalar adapters choose its JSON form.
                    writer.writeCustom("vendorId", CustomType.ID, GetCouponListQuery.Variables.this.vendorId);
                    // This mirrors the value map. Absent inputs are left out of the request
                    // entirely, while a defined input holding null is written as an explicit null.
                    if (GetCouponListQuery.Variables.this.limit.defined) {
                        // The cast matches Input<Integer>, and a null value is passed to writeInt
                        // as it is.
                        writer.writeInt("limit", ((Integer) GetCouponListQuery.Variables.this.limit.value));
                    }
                    if (GetCouponListQuery.Variables.this.offset.defined) {
                        writer.writeInt("offset", ((Integer) GetCouponListQuery.Variables.this.offset.value));
                    }
                }
            };
        }
    }

    // Mutable holder that can be reused. Each build() creates a new query from the values set at
    // that moment.
    public static final class Builder {
        private String vendorId;
        /**
         * Starts absent, so an unset limit or offset is left out of the request rather than sent
         * as null.
         */
        private Input<Integer> limit = Input.absent();
        private Input<Integer> offset = Input.absent();

        Builder() {
        }

        public GetCouponListQuery.Builder vendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        public GetCouponListQuery.Builder limit(Integer limit) {
            // Input.fromNullable marks the input as defined even for null. So limit(null) sends an
            // explicit null for limit, which is not the same as never calling limit().
            this.limit = Input.fromNullable(limit);
            return this;
        }

        public GetCouponListQuery.Builder offset(Integer offset) {
            // Same rule as limit: offset(null) sends an explicit null, while never calling
            // offset() leaves it out.
            this.offset = Input.fromNullable(offset);
            return this;
        }

        public GetCouponListQuery build() {
            // Checked here as well as in the constructor, so a builder without a vendor ID fails
            // with the same message before any query exists.
            Utils.checkNotNull(this.vendorId, "vendorId == null");
            return new GetCouponListQuery(this.vendorId, this.limit, this.offset);
        }
    }
}
