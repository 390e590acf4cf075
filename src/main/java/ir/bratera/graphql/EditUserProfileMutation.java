/*
 * Builds and parses the editUserProfile GraphQL mutation, which sends one optional UserInput and
 * reads back the edited user's type name and id. The constructor or Builder wraps the input in
 * Variables, whose marshaller writes it only when it is defined. The request composer combines
 * that output with the query document and operation name. On the way back, parse delegates to
 * SimpleOperationResponseParser, which drives Data.Mapper and then Result.Mapper. Unlike the
 * coupon result, id is required here, so a response with a null id fails in the Result
 * constructor.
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

import ir.bratera.graphql.type.CustomType;
import ir.bratera.graphql.type.UserInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

public final class EditUserProfileMutation implements Mutation<EditUserProfileMutation.Data, EditUserProfileMutation.Data, EditUserProfileMutation.Variables> {
    /**
     * The variable is nullable in the document, which is why the constructor takes an Input and
     * the Builder starts it absent. The "result" alias must match the key in Data.$responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation editUserProfile($userInput: UserInput) {\n"
            + "  result: editUserProfile(userInput: $userInput) {\n"
            + "    __typename\n"
            + "    id\n"
            + "  }\n"
            + "}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "editUserProfile";
        }
    };
    private final EditUserProfileMutation.Variables variables;

    /**
     * The Input itself must be non-null; use Input.absent() to omit userInput from both the value
     * map and the request body.
     */
    public EditUserProfileMutation(Input<UserInput> userInput) {
        Utils.checkNotNull(userInput, "userInput == null");
        this.variables = new EditUserProfileMutation.Variables(userInput);
    }

    public static EditUserProfileMutation.Builder builder() {
        return new EditUserProfileMutation.Builder();
    }

    /**
     * Passes this operation to the composer together with the caller's persistence and document
     * flags.
     */
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public String operationId() {
        return "45977ee86a2300c86b6a215a591dc904cb281858ec20df624722028e026c8d39";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returned as is, because Data needs no conversion.
     */
    public EditUserProfileMutation.Data wrapData(EditUserProfileMutation.Data data) {
        return data;
    }

    public EditUserProfileMutation.Variables variables() {
        return this.variables;
    }

    public ResponseFieldMapper<EditUserProfileMutation.Data> responseFieldMapper() {
        return new EditUserProfileMutation.Data.Mapper();
    }

    /**
     * Defaults are no automatic persistence, query document included, and the default scalar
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
     * Uses the default adapters; call the two-argument overload to supply custom scalar mappings.
     */
    @Override
    public com.apollographql.apollo.api.Response<EditUserProfileMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<EditUserProfileMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<EditUserProfileMutation.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into a new Buffer so that parsing has a single BufferedSource path.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<EditUserProfileMutation.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // The parser uses responseFieldMapper() to build Data; IO failures surface as IOException.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class Data implements Operation.Data {
        /**
         * Response key "result" for schema field "editUserProfile", with its single argument bound
         * to the userInput variable. The true flag marks the object optional, so a null result is
         * allowed.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("result", "editUserProfile", new UnmodifiableMapBuilder(1).put("userInput", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userInput").build()).build(), true, Collections.emptyList())};
        final EditUserProfileMutation.Result result;
        /**
         * Memoized toString and hashCode state, valid because result is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(EditUserProfileMutation.Result result) {
            this.result = result;
        }

        public EditUserProfileMutation.Result getResult() {
            return this.result;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null result is written as a null object without calling a marshaller.
                    writer.writeObject(EditUserProfileMutation.Data.$responseFields[0], Data.this.result != null ? Data.this.result.marshaller() : null);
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
            } else if (!(o instanceof EditUserProfileMutation.Data)) {
                return false;
            } else {
                EditUserProfileMutation.Data that = (EditUserProfileMutation.Data)o;
                return this.result == null ? that.result == null : this.result.equals(that.result);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // For a null result, h stays 1 * 1000003 = 1000003; otherwise the result's hash is
                // XORed in.
                h ^= this.result == null ? 0 : this.result.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EditUserProfileMutation.Data> {
            final EditUserProfileMutation.Result.Mapper resultFieldMapper = new EditUserProfileMutation.Result.Mapper();

            public Mapper() {
            }

            public EditUserProfileMutation.Data map(ResponseReader reader) {
                // The callback runs only for a present object, so a null "result" yields a Data
                // with a null result.
                EditUserProfileMutation.Result result = reader.readObject(EditUserProfileMutation.Data.$responseFields[0], new ResponseReader.ObjectReader<EditUserProfileMutation.Result>() {
                    public EditUserProfileMutation.Result read(ResponseReader reader) {
                        return Mapper.this.resultFieldMapper.map(reader);
                    }
                });
                return new EditUserProfileMutation.Data(result);
            }
        }
    }

    public static class Result {
        /**
         * Indexes 0 and 1 are used by marshaller and Mapper. Both fields are declared required
         * (false), and id is read as the ID custom type.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};
        final String __typename;
        final String id;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Result(String __typename, String id) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // Both values are required, so mapping a response with a null id throws here.
            this.id = (String) Utils.checkNotNull(id, "id == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(EditUserProfileMutation.Result.$responseFields[0], Result.this.__typename);
                    // The cast holds because forCustomType builds a CustomTypeField.
                    writer.writeCustom((ResponseField.CustomTypeField) EditUserProfileMutation.Result.$responseFields[1], Result.this.id);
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
            } else if (!(o instanceof EditUserProfileMutation.Result)) {
                return false;
            } else {
                EditUserProfileMutation.Result that = (EditUserProfileMutation.Result) o;
                // No null checks are needed, because the constructor rejects null for both fields.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id);
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                // Example: h = ((1000003 ^ typenameHash) * 1000003) ^ idHash, with int overflow
                // wrapping.
                h *= 1000003;
                h ^= this.id.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<EditUserProfileMutation.Result> {
            public Mapper() {
            }

            public EditUserProfileMutation.Result map(ResponseReader reader) {
                String __typename = reader.readString(EditUserProfileMutation.Result.$responseFields[0]);
                // The ID adapter from the reader's scalar adapters decides what readCustomType
                // returns; the cast expects a String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) EditUserProfileMutation.Result.$responseFields[1]);
                return new EditUserProfileMutation.Result(__typename, id);
            }
        }
    }

    /**
     * Holds the single argument. valueMap and marshaller both skip it when it is absent, so the
     * two views always agree.
     */
    public static final class Variables extends Operation.Variables {
        private final Input<UserInput> userInput;
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(Input<UserInput> userInput) {
            this.userInput = userInput;
            // A defined Input with a null value still adds the key, with null.
            if (userInput.defined) {
                this.valueMap.put("userInput", userInput.value);
            }

        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (Variables.this.userInput.defined) {
                        // A defined null is written as a null object; otherwise UserInput's own
                        // marshaller writes its fields.
                        writer.writeObject("userInput", Variables.this.userInput.value != null ? ((UserInput) Variables.this.userInput.value).marshaller() : null);
                    }

                }
            };
        }

        public Map<String, Object> valueMap() {
            // Read-only view of the live map.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Builder {
        /**
         * Absent by default, so build() without userInput leaves both the value map and the
         * marshalled variables empty.
         */
        private Input<UserInput> userInput = Input.absent();

        Builder() {
        }

        public EditUserProfileMutation.Builder userInput(UserInput userInput) {
            // fromNullable marks the input as defined even for null, so userInput(null) sends an
            // explicit null rather than omitting it.
            this.userInput = Input.fromNullable(userInput);
            return this;
        }

        public EditUserProfileMutation build() {
            // No checks are needed: the field is never null and the argument is optional.
            return new EditUserProfileMutation(this.userInput);
        }
    }
}
