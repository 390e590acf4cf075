/*
 * Describes one fixed GraphQL read, with no variables, that asks for a single survey by a literal
 * id and returns its questions and each question's options. The outer class is what the Apollo
 * client runs: it gives the minified query text, the operation name and id, builds request bodies
 * and turns a JSON response into a Data tree. Parsing goes from Data.Mapper down through
 * Survey.Mapper and Question.Mapper to Option.Mapper. Each model class keeps its field order in a
 * static $responseFields array, which its marshaller and mapper both index. The model objects are
 * immutable, and their toString and hashCode results are cached on first use.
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
 * Query for the feedback survey (id 35, the one setSurvey answers): its questions and their options.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetSurveyQuery implements Query<GetSurveyQuery.Data, GetSurveyQuery.Data, Operation.Variables> {
    // Built once at class load; the minifier compacts whitespace, so the request carries the query
    // on one line. The survey id is written into the text, which is why variables() has nothing to
    // send.
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query getSurvey {\n" +
            "  survey(id: 35) {\n" +
            "    __typename\n" +
            "    questions {\n" +
            "      __typename\n" +
            "      options {\n" +
            "        __typename\n" +
            "        id\n" +
            "        text\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
    );
    // Shared single instance returned by name(); the string must match the operation name in
    // QUERY_DOCUMENT.
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getSurvey";
        }
    };

    public GetSurveyQuery() {
    }

    // The builder holds no fields, so this gives the same result as the public constructor.
    public static GetSurveyQuery.Builder builder() {
        return new GetSurveyQuery.Builder();
    }

    // autoPersist and withQueryDocument are passed straight to Apollo's composer, which decides
    // whether the body carries the operation id, the full query text, or both.
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
      // Defaults to sending the full query text with no persisted-query hash and with the default
      // scalar adapters.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
      // Same defaults as the no-argument form, but the caller picks the scalar adapters used to
      // write custom scalars.
      return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetSurveyQuery.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
      // Each parse overload ends in the four-argument form; the ones without adapters fill in
      // ScalarTypeAdapters.DEFAULT.
      return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetSurveyQuery.Data> parse(okio.ByteString byteString) throws java.io.IOException {
      return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetSurveyQuery.Data> parse(okio.ByteString byteString,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Copies the bytes into a new okio Buffer so the ByteString path can reuse the
      // BufferedSource parser.
      return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response<GetSurveyQuery.Data> parse(okio.BufferedSource bufferedSource,
        com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
      // Apollo's parser reads the JSON envelope and calls responseFieldMapper() for the data part,
      // so any change to the Mapper classes changes what comes back here.
      return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public ResponseFieldMapper<GetSurveyQuery.Data> responseFieldMapper() {
        // A new mapper tree is built on each call; each Mapper creates its child mapper in a field
        // initializer.
        return new GetSurveyQuery.Data.Mapper();
    }

    public Operation.Variables variables() {
        // The query declares no variables, so the shared empty instance is returned and nothing is
        // written for them in the request body.
        return Operation.EMPTY_VARIABLES;
    }

    public String operationId() {
        // Fixed id string that identifies this operation; Apollo sends it when persisted queries
        // are used, so it has to stay matched to QUERY_DOCUMENT.
        return "8a9dc0cb7b31701c77450c526aee5853c29da47d9ebf54f601530792d95b38b3";
    }

    public GetSurveyQuery.Data wrapData(GetSurveyQuery.Data data) {
        // Data is both the raw and the wrapped result type here, so it is handed back unchanged.
        return data;
    }

    // One answer option of a question, holding its GraphQL type name, its ID and its display text.
    public static class Option {
        /**
         * Indexes 0, 1 and 2 are used by marshaller() and Mapper.map(), so the order must not
         * change. The fourth argument marks text as the only optional field, and id is read
         * through the CustomType.ID scalar.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", (Map) null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("text", "text", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final String id;
        final String text;
        /**
         * Transient volatile caches; they are left out of serialization and are built again after
         * deserialization.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        /**
         * A separate flag is needed because 0 is a valid hash, so $hashCode alone could not show
         * that nothing has been computed yet.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Option(String __typename, String id, String text) {
            // __typename and id are required by $responseFields, so a null here throws at once
            // instead of during equals or hashCode.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = (String) Utils.checkNotNull(id, "id == null");
            // text is optional in the schema mapping and may stay null; equals and hashCode guard
            // for this.
            this.text = text;
        }

        public String __typename() {
            return this.__typename;
        }

        public String getId() {
            return this.id;
        }

        public String getText() {
            return this.text;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSurveyQuery.Option.$responseFields[0], GetSurveyQuery.Option.this.__typename);
                    // id is written through the custom-scalar path so that the adapter registered
                    // for CustomType.ID formats it.
                    writer.writeCustom((ResponseField.CustomTypeField) GetSurveyQuery.Option.$responseFields[1], GetSurveyQuery.Option.this.id);
                    writer.writeString(GetSurveyQuery.Option.$responseFields[2], GetSurveyQuery.Option.this.text);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Built once and reused; this works only because every field is final.
                this.$toString = "Option{" + "__typename=" + this.__typename + ", " + "id=" + this.id + ", " + "text=" + this.text + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSurveyQuery.Option) {
                GetSurveyQuery.Option that = (GetSurveyQuery.Option) o;
                // The two required fields are compared directly, while text is compared
                // null-safely, so two options that both lack text are equal.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.text == null ? that.text == null : this.text.equals(that.text));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Multiply-then-XOR over each field in order. For example, __typename is mixed in
                // as 1 × 1000003 XOR its hash, then the result is multiplied again before id is
                // mixed in, and a null text contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.text == null ? 0 : this.text.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSurveyQuery.Option> {

            public Mapper() {
            }

            public GetSurveyQuery.Option map(ResponseReader reader) {
                String __typename = reader.readString(GetSurveyQuery.Option.$responseFields[0]);
                // readCustomType returns the value produced by the ID adapter, and the cast here
                // expects that value to be a String.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) GetSurveyQuery.Option.$responseFields[1]);
                String text = reader.readString(GetSurveyQuery.Option.$responseFields[2]);
                return new GetSurveyQuery.Option(__typename, id, text);
            }
        }
    }

    // One survey question, made of its type name and a list of options that may be null.
    public static class Question {
        /**
         * Index 0 is the type name and index 1 is the options list, which is marked optional, so
         * the list itself may be missing from a response.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("options", "options", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<Option> options;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Question(String __typename, List<Option> options) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // options is not copied or null-checked; the list that was passed in is kept as it is.
            this.options = options;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Option> getOptions() {
            return this.options;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSurveyQuery.Question.$responseFields[0], GetSurveyQuery.Question.this.__typename);
                    // writeList walks the items given to ListWriter, and a null item is written as
                    // a JSON null instead of being skipped, so the positions in the list are kept.
                    writer.writeList(GetSurveyQuery.Question.$responseFields[1], GetSurveyQuery.Question.this.options, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSurveyQuery.Option item : (List<GetSurveyQuery.Option>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Question{" + "__typename=" + this.__typename + ", " + "options=" + this.options + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSurveyQuery.Question) {
                GetSurveyQuery.Question that = (GetSurveyQuery.Question) o;
                // List equality compares the options in order and uses Option.equals for each
                // element.
                return this.__typename.equals(that.__typename) && (this.options == null ? that.options == null : this.options.equals(that.options));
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
                // A null list contributes 0 to the hash, while an empty list contributes the List
                // hash of an empty list, which is 1, so the two hash differently.
                h ^= this.options == null ? 0 : this.options.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSurveyQuery.Question> {
            /**
             * A single Option mapper is reused for every element of every list this mapper reads.
             */
            final GetSurveyQuery.Option.Mapper optionsFieldMapper = new GetSurveyQuery.Option.Mapper();

            public Mapper() {
            }

            public GetSurveyQuery.Question map(ResponseReader reader) {
                String __typename = reader.readString(GetSurveyQuery.Question.$responseFields[0]);
                // For each element, readList calls the ListReader, which opens the element as an
                // object and hands it to the Option mapper. A null element comes back as null.
                List<GetSurveyQuery.Option> options = reader.readList(GetSurveyQuery.Question.$responseFields[1], new ResponseReader.ListReader<GetSurveyQuery.Option>() {
                    public GetSurveyQuery.Option read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSurveyQuery.Option) listItemReader.readObject(new ResponseReader.ObjectReader<GetSurveyQuery.Option>() {
                            public GetSurveyQuery.Option read(ResponseReader reader) {
                                return Mapper.this.optionsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSurveyQuery.Question(__typename, options);
            }
        }
    }

    // Top-level survey object, holding its type name and its list of questions.
    public static class Survey {
        /**
         * Same layout as Question: index 0 is __typename and index 1 is the optional questions
         * list.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forList("questions", "questions", (Map) null, true, Collections.emptyList())};
        final String __typename;
        final List<Question> questions;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Survey(String __typename, List<Question> questions) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // questions may be null when the response leaves it null; callers of getQuestions need
            // to handle that.
            this.questions = questions;
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Question> getQuestions() {
            return this.questions;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(GetSurveyQuery.Survey.$responseFields[0], GetSurveyQuery.Survey.this.__typename);
                    // Each question writes its own nested fields through its own marshaller; a
                    // null question becomes a JSON null.
                    writer.writeList(GetSurveyQuery.Survey.$responseFields[1], GetSurveyQuery.Survey.this.questions, new ResponseWriter.ListWriter() {
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (GetSurveyQuery.Question item : (List<GetSurveyQuery.Question>) items) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Survey{" + "__typename=" + this.__typename + ", " + "questions=" + this.questions + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSurveyQuery.Survey) {
                GetSurveyQuery.Survey that = (GetSurveyQuery.Survey) o;
                return this.__typename.equals(that.__typename) && (this.questions == null ? that.questions == null : this.questions.equals(that.questions));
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
                // The questions hash folds in each Question's hash, which in turn folds in each
                // Option's hash, so the first hashCode call walks the whole tree.
                h ^= this.questions == null ? 0 : this.questions.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSurveyQuery.Survey> {
            /**
             * The Question mapper is created once per Survey mapper and shared across all
             * questions.
             */
            final GetSurveyQuery.Question.Mapper questionsFieldMapper = new GetSurveyQuery.Question.Mapper();

            public Mapper() {
            }

            public GetSurveyQuery.Survey map(ResponseReader reader) {
                String __typename = reader.readString(GetSurveyQuery.Survey.$responseFields[0]);
                // Nested reading mirrors the marshaller: each list element is read as an object
                // and mapped by the shared Question mapper.
                List<GetSurveyQuery.Question> questions = reader.readList(GetSurveyQuery.Survey.$responseFields[1], new ResponseReader.ListReader<GetSurveyQuery.Question>() {
                    public GetSurveyQuery.Question read(ResponseReader.ListItemReader listItemReader) {
                        return (GetSurveyQuery.Question) listItemReader.readObject(new ResponseReader.ObjectReader<GetSurveyQuery.Question>() {
                            public GetSurveyQuery.Question read(ResponseReader reader) {
                                return Mapper.this.questionsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetSurveyQuery.Survey(__typename, questions);
            }
        }
    }

    // Root of the response data; it holds the survey field, which may be null.
    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * The argument map {id: 35} must match the literal in QUERY_DOCUMENT, because Apollo uses
         * field arguments when it builds cache keys for this field.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forObject("survey", "survey", new UnmodifiableMapBuilder<String, Object>(1).put("id", 35).build(), true, Collections.emptyList())};
        final Survey survey;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        public Data(Survey survey) {
            // No null check: a missing survey, for example one not found for that id, comes
            // through as a Data whose survey is null.
            this.survey = survey;
        }

        public Survey getSurvey() {
            return this.survey;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // A null survey is written as a JSON null, not left out.
                    writer.writeObject(GetSurveyQuery.Data.$responseFields[0], GetSurveyQuery.Data.this.survey != null ? GetSurveyQuery.Data.this.survey.marshaller() : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{" + "survey=" + this.survey + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof GetSurveyQuery.Data) {
                GetSurveyQuery.Data that = (GetSurveyQuery.Data) o;
                // Only the survey is compared, and two Data objects that both have a null survey
                // are equal.
                return (this.survey == null ? that.survey == null : this.survey.equals(that.survey));
            } else {
                return false;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked value: with a null survey, h = 1 × 1000003 = 1000003, and XOR 0 leaves
                // 1000003, which is then cached.
                int h = 1;
                h *= 1000003;
                h ^= this.survey == null ? 0 : this.survey.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetSurveyQuery.Data> {
            /**
             * The child mapper is built with this one, so a single Data.Mapper carries the full
             * mapper chain.
             */
            final GetSurveyQuery.Survey.Mapper surveyFieldMapper = new GetSurveyQuery.Survey.Mapper();

            public Mapper() {
            }

            public GetSurveyQuery.Data map(ResponseReader reader) {
                // readObject calls the inner reader only when the survey field is present;
                // otherwise survey is null and is passed on to Data as null.
                GetSurveyQuery.Survey survey = (GetSurveyQuery.Survey) reader.readObject(GetSurveyQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetSurveyQuery.Survey>() {
                    public GetSurveyQuery.Survey read(ResponseReader reader) {
                        return Mapper.this.surveyFieldMapper.map(reader);
                    }
                });
                return new GetSurveyQuery.Data(survey);
            }
        }
    }

    // The query takes no arguments, so the builder has nothing to set.
    public static final class Builder {

        Builder() {
        }

        /**
         * Each call returns a new query instance; all instances carry the same document, name and
         * id.
         */
        public GetSurveyQuery build() {
            return new GetSurveyQuery();
        }
    }
}
