/*
 * Defines one GraphQL query that fetches the survey for a vendor ID, with its questions and each
 * question's options, and turns the JSON reply into a tree of nested value objects. SurveyQuery
 * holds the query text, the fixed operation name and the variables, and Apollo's request composer
 * and response parser call back into it to build a request body and to read a reply. Reading goes
 * top-down: Data.Mapper reads the vendor_survey object with Vendor_survey.Mapper, which reads each
 * question with Question.Mapper, which reads each option with Option.Mapper. Each level also has a
 * marshaller that writes the same fields back out in the same order, and each level caches its
 * toString and hashCode.
 */
package ir.bratera.graphql;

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
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The seller survey shown to a vendor: its questions, each single or multiple choice, with their options.
 */
public final class SurveyQuery implements Query<SurveyQuery.Data, SurveyQuery.Data, SurveyQuery.Variables> {
  /**
   * The query passes the nullable $vendorId variable to vendor_survey. It is minified once, when
   * the class loads, so every request that carries the document sends the compact form. Each field
   * name here must match the matching name in that class's $responseFields, because the mappers
   * read the reply by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query survey($vendorId: ID) {\n"
      + "  vendor_survey(vendorId: $vendorId) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    questions {\n"
      + "      __typename\n"
      + "      id\n"
      + "      text\n"
      + "      isMultiSelect\n"
      + "      options {\n"
      + "        __typename\n"
      + "        id\n"
      + "        text\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The name must match the word after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "survey";
    }
  };

  /**
   * Set once in the constructor. The constructor and the Builder are the only ways to build a
   * query.
   */
  private final SurveyQuery.Variables variables;

  /**
   * A null vendorId is accepted and passed on to Variables unchanged.
   */
  public SurveyQuery(String vendorId) {
    variables = new SurveyQuery.Variables(vendorId);
  }

  @Override
  public String operationId() {
    // This is a constant string, not computed here from QUERY_DOCUMENT, so editing the document
    // leaves it unchanged.
    return "def24ba95f4408669df9dc737066dc5fec093d1cbe171808a47de2b0699759e7";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SurveyQuery.Data wrapData(SurveyQuery.Data data) {
    // The data type and the wrapped type are the same for this query, so the parsed data is
    // returned as is.
    return data;
  }

  @Override
  public SurveyQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SurveyQuery.Data> responseFieldMapper() {
    // Each call builds a new Data.Mapper, and with it a new mapper for every nested level.
    return new Data.Mapper();
  }

  public static Builder builder() {
    // If build() is called without setting vendorId, the query is created with a null vendorId.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // All three composeRequestBody overloads delegate to OperationRequestBodyComposer. The two
    // shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so they
    // always include the full query text, and the no-argument form also uses
    // ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SurveyQuery.Data> parse(okio.BufferedSource bufferedSource) throws IOException {
    // All parse overloads funnel into the last one. A ByteString is first written into a new okio
    // Buffer, and a call without adapters falls back to ScalarTypeAdapters.DEFAULT.
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SurveyQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SurveyQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SurveyQuery.Data> parse(okio.BufferedSource bufferedSource,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser is given this query, so the reply is read with the mapper chain that starts at
    // responseFieldMapper().
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  /**
   * Mutable holder for the query's one argument. Each build() creates a new SurveyQuery from
   * whatever value is set at that moment.
   */
  public static final class Builder {
    private String vendorId;

    /**
     * Package-private, so code outside the package reaches it through SurveyQuery.builder().
     */
    Builder() {
    }

    public Builder vendorId(String vendorId) {
      this.vendorId = vendorId;
      return this;
    }

    public SurveyQuery build() {
      return new SurveyQuery(vendorId);
    }
  }

  /**
   * Keeps the vendor ID twice: as a field that marshal() writes, and in valueMap under the key the
   * query document uses.
   */
  public static final class Variables extends Operation.Variables {
    private final String vendorId;

    /**
     * Insertion-ordered map from variable name to value. Its key must stay equal to the $vendorId
     * name in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String vendorId) {
      this.vendorId = vendorId;
      // A null vendorId is still stored, so the map holds the "vendorId" key even when its value
      // is null.
      this.valueMap.put("vendorId", vendorId);
    }

    public String vendorId() {
      return vendorId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map rather than a copy, so callers cannot add or
      // change entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the CustomType.ID scalar, so the adapter registered for that type in
          // the ScalarTypeAdapters decides how the value appears in the request.
          writer.writeCustom("vendorId", CustomType.ID, vendorId);
        }
      };
    }
  }

  /**
   * Root of the reply. vendor_survey is null when the server returns null for this optional field.
   */
  public static class Data implements Operation.Data {
    /**
     * One descriptor. The response name and the field name are both vendor_survey. Its vendorId
     * argument is marked with kind Variable, so it refers to the query variable of that name
     * rather than holding a literal value. The true flag marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("vendor_survey", "vendor_survey", new UnmodifiableMapBuilder<String, Object>(1).put("vendorId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Vendor_survey vendor_survey;

    /**
     * $toString, $hashCode and $hashCodeMemoized cache results on first use. They are volatile so
     * that a value computed on one thread is visible to others. If two threads race, each computes
     * the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Vendor_survey vendor_survey) {
      this.vendor_survey = vendor_survey;
    }

    public Vendor_survey getVendor_survey() {
      return this.vendor_survey;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // For a null vendor_survey it passes a null marshaller instead of calling marshaller()
          // on null.
          writer.writeObject($responseFields[0], vendor_survey != null ? vendor_survey.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "vendor_survey=" + vendor_survey
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.vendor_survey == null) ? (that.vendor_survey == null) : this.vendor_survey.equals(that.vendor_survey));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, multiplies by 1000003 and XORs in each field's hash, using 0 for
      // null. With a null vendor_survey the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (vendor_survey == null) ? 0 : vendor_survey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Vendor_survey.Mapper and reuses it each time map() runs.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Vendor_survey.Mapper vendor_surveyFieldMapper = new Vendor_survey.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader is handed a reader for the nested vendor_survey object and delegates
        // to the shared Vendor_survey mapper.
        final Vendor_survey vendor_survey = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Vendor_survey>() {
          @Override
          public Vendor_survey read(ResponseReader reader) {
            return vendor_surveyFieldMapper.map(reader);
          }
        });
        return new Data(vendor_survey);
      }
    }
  }

  /**
   * One survey. __typename is required, while id and questions may be null.
   */
  public static class Vendor_survey {
    /**
     * marshal() and Mapper.map() address these descriptors by index 0 to 2, so their order
     * matters. Index 1 is cast to CustomTypeField, which only works because it is built with
     * forCustomType.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("questions", "questions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final List<Question> questions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Vendor_survey(String __typename, String id, List<Question> questions) {
      // checkNotNull throws a NullPointerException with the message "__typename == null" when the
      // typename is missing, matching the non-optional descriptor above.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.questions = questions;
    }

    public String __typename() {
      return this.__typename;
    }

    public String getId() {
      return this.id;
    }

    public List<Question> getQuestions() {
      return this.questions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // The list writer receives this same questions list and writes each Question through
          // that question's own marshaller, in list order.
          writer.writeList($responseFields[2], questions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast to List<Question>. It is the questions list passed to
              // writeList just above.
              for (Question $item : (List<Question>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The nested questions contribute their own
      // cached text.
      if ($toString == null) {
        $toString = "Vendor_survey{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "questions=" + questions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Vendor_survey) {
        Vendor_survey that = (Vendor_survey) o;
        // __typename is compared directly because the constructor rejects null. id and questions
        // are compared null-safely, and the lists compare element by element through
        // Question.equals.
        return this.__typename.equals(that.__typename)
        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
        && ((this.questions == null) ? (that.questions == null) : this.questions.equals(that.questions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-and-XOR chain as Data, over __typename, id and questions
      // in that order. Equal surveys therefore give equal hashes, while reordering the steps would
      // change every hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (questions == null) ? 0 : questions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Question.Mapper is created with this mapper and reused for every question in every reply
     * it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Vendor_survey> {
      final Question.Mapper questionsFieldMapper = new Question.Mapper();

      @Override
      public Vendor_survey map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readList calls the ListReader once per element. Each element is read as an object and
        // handed to the shared questionsFieldMapper.
        final List<Question> questions = reader.readList($responseFields[2], new ResponseReader.ListReader<Question>() {
          @Override
          public Question read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Question>() {
              @Override
              public Question read(ResponseReader reader) {
                return questionsFieldMapper.map(reader);
              }
            });
          }
        });
        // Fields are read in descriptor order, and the constructor then enforces the non-null
        // __typename.
        return new Vendor_survey(__typename, id, questions);
      }
    }
  }

  /**
   * A survey question. isMultiSelect is a boxed Boolean, so it can be null as well as true or
   * false, and callers must check for null before unboxing it.
   */
  public static class Question {
    /**
     * marshal() and Mapper.map() rely on the order of indexes 0 to 4. Index 1 must stay a
     * custom-type descriptor because it is cast to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isMultiSelect", "isMultiSelect", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("options", "options", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String text;

    final Boolean isMultiSelect;

    final List<Option> options;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Question(String __typename, String id, String text, Boolean isMultiSelect, List<Option> options) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.text = text;
      this.isMultiSelect = isMultiSelect;
      this.options = options;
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

    public Boolean getIsMultiSelect() {
      return this.isMultiSelect;
    }

    public List<Option> getOptions() {
      return this.options;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], text);
          // writeBoolean receives the boxed value, including null.
          writer.writeBoolean($responseFields[3], isMultiSelect);
          writer.writeList($responseFields[4], options, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Option $item : (List<Option>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Question{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "text=" + text + ", "
          + "isMultiSelect=" + isMultiSelect + ", "
          + "options=" + options
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Question) {
        Question that = (Question) o;
        // Every field except __typename is compared null-safely, so a question with a null text
        // equals another only if that one's text is also null.
        return this.__typename.equals(that.__typename)
        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
        && ((this.isMultiSelect == null) ? (that.isMultiSelect == null) : this.isMultiSelect.equals(that.isMultiSelect))
        && ((this.options == null) ? (that.options == null) : this.options.equals(that.options));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With only __typename set, the result is (1000003 ^ typenameHash) multiplied by 1000003
      // four more times, wrapping around in int arithmetic. Each null field XORs in 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (isMultiSelect == null) ? 0 : isMultiSelect.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Option.Mapper per Question.Mapper, shared across every option of every question it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Question> {
      final Option.Mapper optionsFieldMapper = new Option.Mapper();

      @Override
      public Question map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String text = reader.readString($responseFields[2]);
        final Boolean isMultiSelect = reader.readBoolean($responseFields[3]);
        // Options go through the same per-element object read that Vendor_survey.Mapper uses for
        // questions.
        final List<Option> options = reader.readList($responseFields[4], new ResponseReader.ListReader<Option>() {
          @Override
          public Option read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Option>() {
              @Override
              public Option read(ResponseReader reader) {
                return optionsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Question(__typename, id, text, isMultiSelect, options);
      }
    }
  }

  /**
   * A selectable answer to a question. It is the leaf of the tree, so it has no nested mapper or
   * list writer.
   */
  public static class Option {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Option(String __typename, String id, String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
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
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Option{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "text=" + text
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Option) {
        Option that = (Option) o;
        return this.__typename.equals(that.__typename)
        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so one instance can map any number of options.
     */
    public static final class Mapper implements ResponseFieldMapper<Option> {
      @Override
      public Option map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String text = reader.readString($responseFields[2]);
        // If the reply has no __typename for an option, this constructor throws.
        return new Option(__typename, id, text);
      }
    }
  }

}
