/*
 * Builds and parses the editCoupon GraphQL mutation: it sends a coupon id, title, share flag, rule
 * and result lists and an optional social-publishing flag, and reads back the edited coupon's type
 * name and id. Callers create an instance through the constructor or Builder, which store the
 * arguments in Variables. The request composer then combines the query document and operation name
 * with the output of the Variables marshaller to write the request body. On the way back, parse
 * hands the response to SimpleOperationResponseParser, which drives Data.Mapper and then
 * Result.Mapper to build typed objects. Data and Result cache their string form and hash code,
 * which relies on every field they hold being final.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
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

import ir.bratera.graphql.type.CouponResultInput;
import ir.bratera.graphql.type.CouponRuleInput;
import ir.bratera.graphql.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

public final class EditCouponMutation implements Mutation<EditCouponMutation.Data, EditCouponMutation.Data, EditCouponMutation.Variables> {
    /**
     * The alias "result" is the response key that Data.$responseFields looks up, so the two must
     * change together. Only publishInSocial is declared nullable here; the other five variables
     * are required by the document.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation editCoupon($id: ID!, $title: String!, $publicShareAllowed: Boolean!, $rules: [CouponRuleInput]!, $results: [CouponResultInput]!, $publishInSocial: Boolean) {\n"
            + "  result: editCoupon(id: $id, title: $title, publicShareAllowed: $publicShareAllowed, rules: $rules, results: $results, publishInSocial: $publishInSocial) {\n"
            + "    __typename\n"
            + "    id\n"
            + "  }\n"
            + "}");
    /**
     * Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "editCoupon";
        }
    };
    /**
     * Holds every argument value; it is set once in the constructor and never replaced.
     */
    private final EditCouponMutation.Variables variables;

    /**
     * Every reference argument must be non-null, including publishInSocial, which must be an Input
     * object; pass Input.absent() to leave the flag out of the request. publicShareAllowed is a
     * primitive, so it always carries a value.
     */
    public EditCouponMutation(String id, String title, boolean publicShareAllowed, List<CouponRuleInput> rules, List<CouponResultInput> results, Input<Boolean> publishInSocial) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(title, "title == null");
        Utils.checkNotNull(rules, "rules == null");
        Utils.checkNotNull(results, "results == null");
        Utils.checkNotNull(publishInSocial, "publishInSocial == null");
        this.variables = new EditCouponMutation.Variables(id, title, publicShareAllowed, rules, results, publishInSocial);
    }

    public static EditCouponMutation.Builder builder() {
        return new EditCouponMutation.Builder();
    }

    /**
     * Passes this operation to the composer together with the caller's persistence flag, document
     * flag and scalar adapters.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public String operationId() {
        return "4e723936538857f0e230b7ecd1cc5d6a434f85698f69d79447221aa7c8d2829f";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Data needs no conversion, so the parsed value is returned unchanged.
     */
    public EditCouponMutation.Data wrapData(EditCouponMutation.Data data) {
        return data;
    }

    public EditCouponMutation.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new mapper on each call; the parser uses it to build Data from the response.
     */
    public ResponseFieldMapper<EditCouponMutation.Data> responseFieldMapper() {
        return new EditCouponMutation.Data.Mapper();
    }

    /**
     * Defaults are no automatic query persistence, query document included, and the default scalar
     * adapters.
     */
    @Override
    public okio.ByteString composeRequestBody() {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT; use the
     * two-argument forms to supply custom scalar mappings.
     */
    @Override
    public com.apollographql.apollo.api.Response<EditCouponMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<EditCouponMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<EditCouponMutation.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into a fresh Buffer so that both input kinds go through the same
      // BufferedSource path.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<EditCouponMutation.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The parser reads the response and uses responseFieldMapper() to build Data; IO failures
      // propagate as IOException.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Top-level response holding the single aliased result object, which may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * One object field: response key "result" for schema field "editCoupon", whose six
         * arguments each point to the variable of the same name, mirroring QUERY_DOCUMENT. The
         * true flag marks the object optional, so a null result is accepted.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "editCoupon", new UnmodifiableMapBuilder(6).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).put("title", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "title").build()).put("publicShareAllowed", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "publicShareAllowed").build()).put("rules", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "rules").build()).put("results", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "results").build()).put("publishInSocial", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "publishInSocial").build()).build(), true, Collections.emptyList())};
        final EditCouponMutation.Result result;
        /**
         * Cached toString and hashCode state; volatile makes a computed value visible to other
         * threads, and threads that race compute the same value because result never changes.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(EditCouponMutation.Result result) {
            this.result = result;
        }

        public EditCouponMutation.Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object instead of calling its marshaller.
                    writer.writeObject(EditCouponMutation.Data.$responseFields[0], Data.this.result != null ? Data.this.result.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Built only once, because result is final; later calls return the cached string.
                this.$toString = "Data{result=" + this.result + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof EditCouponMutation.Data)) {
                return false;
            } else {
                EditCouponMutation.Data that = (EditCouponMutation.Data)o;
                // Null-safe comparison, so two Data objects with null results are equal.
                return this.result == null ? that.result == null : this.result.equals(that.result);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starting from 1: h = 1 * 1000003 = 1000003, then XOR with the result's hash, or
                // with 0 when result is null, which gives 1000003 for an empty Data.
                int h = 1;
                h *= 1000003;
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EditCouponMutation.Data> {
            /**
             * Reused for every map call; it keeps no state between reads.
             */
            final EditCouponMutation.Result.Mapper resultFieldMapper = new EditCouponMutation.Result.Mapper();

            public Mapper() {
            }

            public EditCouponMutation.Data map(ResponseReader reader) {
                // The ObjectReader callback runs only when a "result" object is present; for a
                // null value, result stays null.
                EditCouponMutation.Result result = reader.readObject(EditCouponMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<EditCouponMutation.Result>() {
                    public EditCouponMutation.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new EditCouponMutation.Data(result);
            }
        }
    }

    /**
     * The edited coupon: a non-null type name and an id that may be null.
     */
    public static class Result {
        /**
         * Order matters: marshaller and Mapper address these fields by index, 0 for __typename and
         * 1 for id. __typename is required (false), while id is optional (true) and is read
         * through the ID custom type.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList())};
        final String __typename;
        final String id;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, String id) {
            // A null __typename throws here, so a response without it cannot be mapped.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(EditCouponMutation.Result.$responseFields[0], Result.this.__typename);
                    // The cast holds because forCustomType builds a CustomTypeField.
                    writer.writeCustom((ResponseField.CustomTypeField) EditCouponMutation.Result.$responseFields[1], Result.this.id);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{__typename=" + this.__typename + ", id=" + this.id + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof EditCouponMutation.Result)) {
                return false;
            } else {
                EditCouponMutation.Result that = (EditCouponMutation.Result) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null; id is compared null-safely.
                return this.__typename.equals(that.__typename) && (this.id == null ? that.id == null : this.id.equals(that.id));
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                // Two rounds of multiply-then-XOR give ((1000003 ^ typenameHash) * 1000003) ^
                // idHash, with int overflow wrapping silently; a null id contributes 0.
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id == null ? 0 : this.id.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EditCouponMutation.Result> {
            public Mapper() {
            }

            public EditCouponMutation.Result map(ResponseReader reader) {
                String __typename = reader.readString(EditCouponMutation.Result.$responseFields[0]);
                // readCustomType returns Object, and the ID mapping in the reader's adapters
                // decides its runtime type; the cast expects a String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) EditCouponMutation.Result.$responseFields[1]);
                return new EditCouponMutation.Result(__typename, id);
            }
        }
    }

    /**
     * Immutable argument holder. The lists are stored as passed, not copied, so later changes the
     * caller makes to them show up in both the value map and the marshalled body.
     */
    public static final class Variables extends Operation.Variables {
        private final String id;
        private final String title;
        private final boolean publicShareAllowed;
        private final List<CouponRuleInput> rules;
        private final List<CouponResultInput> results;
        private final Input<Boolean> publishInSocial;
        /**
         * Insertion order follows the constructor, so the keys run id, title, publicShareAllowed,
         * rules, results, then publishInSocial; transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String id, String title, boolean publicShareAllowed, List<CouponRuleInput> rules, List<CouponResultInput> results, Input<Boolean> publishInSocial) {
            this.id = id;
            this.title = title;
            this.publicShareAllowed = publicShareAllowed;
            this.rules = rules;
            this.results = results;
            this.publishInSocial = publishInSocial;
            this.valueMap.put("id", id);
            this.valueMap.put("title", title);
            this.valueMap.put("publicShareAllowed", publicShareAllowed);
            this.valueMap.put("rules", rules);
            this.valueMap.put("results", results);
            // An absent Input leaves the key out entirely, while a defined Input with a null value
            // still puts the key with null.
            if (publishInSocial.defined) {
                this.valueMap.put("publishInSocial", publishInSocial.value);
            }

        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes in the same order as the value map; id goes through the ID custom
                    // type rather than as a plain string.
                    writer.writeCustom("id", CustomType.ID, Variables.this.id);
                    writer.writeString("title", Variables.this.title);
                    writer.writeBoolean("publicShareAllowed", Variables.this.publicShareAllowed);
                    writer.writeList("rules", new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Each element becomes one list item: an empty list writes an empty
                            // list, and a null element is written as a null object.
                            Iterator iterator = Variables.this.rules.iterator();

                            while (iterator.hasNext()) {
                                CouponRuleInput item = (CouponRuleInput) iterator.next();
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }

                        }
                    });
                    writer.writeList("results", new InputFieldWriter.ListWriter() {
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            Iterator iterator = Variables.this.results.iterator();

                            while (iterator.hasNext()) {
                                CouponResultInput item = (CouponResultInput) iterator.next();
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }

                        }
                    });
                    // Omitted when absent, matching the value map; a defined null is cast and
                    // written as null.
                    if (Variables.this.publishInSocial.defined) {
                        writer.writeBoolean("publishInSocial", (Boolean) Variables.this.publishInSocial.value);
                    }

                }
            };
        }

        public Map<String, Object> valueMap() {
            // Read-only view over the live map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable builder whose setters return this for chaining; build() checks the required fields.
     */
    public static final class Builder {
        private String id;
        private String title;
        /**
         * Defaults to false, so build() never rejects it and an unset flag is sent as false.
         */
        private boolean publicShareAllowed;
        private List<CouponRuleInput> rules;
        private List<CouponResultInput> results;
        /**
         * Starts absent, so the flag is left out of the request unless publishInSocial() is
         * called.
         */
        private Input<Boolean> publishInSocial = Input.absent();

        Builder() {
        }

        public EditCouponMutation.Builder id(String id) {
            this.id = id;
            return this;
        }

        public EditCouponMutation.Builder title(String title) {
            this.title = title;
            return this;
        }

        public EditCouponMutation.Builder publicShareAllowed(boolean publicShareAllowed) {
            this.publicShareAllowed = publicShareAllowed;
            return this;
        }

        public EditCouponMutation.Builder rules(List<CouponRuleInput> rules) {
            this.rules = rules;
            return this;
        }

        public EditCouponMutation.Builder results(List<CouponResultInput> results) {
            this.results = results;
            return this;
        }

        public EditCouponMutation.Builder publishInSocial(Boolean publishInSocial) {
            // fromNullable marks the input as defined even for null, so passing null sends an
            // explicit null instead of leaving the flag out.
            this.publishInSocial = Input.fromNullable(publishInSocial);
            return this;
        }

        /**
         * Checks only id, title, rules and results. publishInSocial needs no check because it
         * starts as Input.absent() and the setter always replaces it with a non-null Input.
         */
        public EditCouponMutation build() {
            Utils.checkNotNull(this.id, "id == null");
            Utils.checkNotNull(this.title, "title == null");
            Utils.checkNotNull(this.rules, "rules == null");
            Utils.checkNotNull(this.results, "results == null");
            return new EditCouponMutation(this.id, this.title, this.publicShareAllowed, this.rules, this.results, this.publishInSocial);
        }
    }
}
