/*
 * Builds and sends one GraphQL mutation that submits survey answers and reads back a single
 * nullable Boolean. The caller supplies the values through the constructor or Builder; they are
 * held in Variables. The Apollo runtime then calls composeRequestBody, which serializes the query
 * document together with the output of Variables.marshaller(). The reply goes through parse, where
 * Data.Mapper reads the one field described by Data.$responseFields into an immutable Data. The
 * index 0 of that array is shared by the reader and the writer, so both always agree on the field.
 */
package ir.bratera.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import ir.bratera.graphql.type.CustomType;
import ir.bratera.graphql.type.SurveyQuestionInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendResultQuestionMutation implements Mutation<SendResultQuestionMutation.Data, SendResultQuestionMutation.Data, SendResultQuestionMutation.Variables> {
  public static final String OPERATION_ID = "a545c748a8e38e988c0a231f7018cdaa768183ac578201922a60c5bc00bc8661";

  /**
   * The document declares keepMeInTouch and questions as non-null ("!") and surveyId as nullable.
   * This matches the constructor, which rejects a null list and takes keepMeInTouch as a
   * primitive. The field returns a scalar, so there is no selection set. The text is minified
   * once, when the class loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation sendResultQuestion($keepMeInTouch:Boolean!, $surveyId:ID, $questions:[SurveyQuestionInput]!) {\n"
        + "  setSurveyResult(keepMeInTouch:$keepMeInTouch, surveyId:$surveyId, questions:$questions)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "sendResultQuestion";
    }
  };

  private final SendResultQuestionMutation.Variables variables;

  /**
   * surveyId must be a non-null Input wrapper. An omitted id is expressed as Input.absent(), not
   * as null.
   */
  public SendResultQuestionMutation(boolean keepMeInTouch, @NotNull Input<String> surveyId,
      @NotNull List<SurveyQuestionInput> questions) {
    Utils.checkNotNull(surveyId, "surveyId == null");
    Utils.checkNotNull(questions, "questions == null");
    variables = new SendResultQuestionMutation.Variables(keepMeInTouch, surveyId, questions);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted-query mode and includes the full document text. This gives the same
    // body as the three-argument overload called with (false, true).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<SendResultQuestionMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<SendResultQuestionMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so every ByteString overload ends in the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }


  @Override
  public SendResultQuestionMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<SendResultQuestionMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<SendResultQuestionMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static SendResultQuestionMutation.Builder builder() {
    return new SendResultQuestionMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResponseFieldMapper<SendResultQuestionMutation.Data> responseFieldMapper() {
    return new SendResultQuestionMutation.Data.Mapper();
  }

  @Override
  public SendResultQuestionMutation.Data wrapData(SendResultQuestionMutation.Data data) {
    // Data is both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single response field; true marks it nullable. Each argument entry is a map
     * with kind "Variable" that names the operation variable it comes from, mirroring the
     * arguments written in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("setSurveyResult", "setSurveyResult", new UnmodifiableMapBuilder<String, Object>(3)
        .put("keepMeInTouch", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "keepMeInTouch")
        .build())
        .put("surveyId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "surveyId")
        .build())
        .put("questions", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "questions")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Boolean setSurveyResult;

    /**
     * These caches are volatile, so a value computed by one thread is visible to the others. A
     * race only recomputes the same string or hash.
     */
    private volatile transient String $toString;

    private volatile transient int $hashCode;

    /**
     * This flag is written after $hashCode. A thread that sees true through the volatile read
     * therefore also sees the stored hash.
     */
    private volatile transient boolean $hashCodeMemoized;

    public Data(@Nullable Boolean setSurveyResult) {
      this.setSurveyResult = setSurveyResult;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof SendResultQuestionMutation.Data) {
        SendResultQuestionMutation.Data that = (SendResultQuestionMutation.Data) obj;
        return ((this.setSurveyResult == null) ? (that.setSurveyResult == null) : this.setSurveyResult.equals(that.setSurveyResult));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, a TRUE result hashes to 1000003 ^ 1231 = 1001100, and a null result hashes
        // to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (setSurveyResult == null) ? 0 : setSurveyResult.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "setSurveyResult=" + setSurveyResult
          + "}";
      }
      return $toString;
    }

    @Nullable
    public Boolean getSetSurveyResult() {
      return this.setSurveyResult;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], setSurveyResult);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<SendResultQuestionMutation.Data> {
      @Override
      public SendResultQuestionMutation.Data map(ResponseReader reader) {
        // A missing or null JSON value yields a Data with a null setSurveyResult rather than an
        // error, because the field is declared nullable.
        final Boolean setSurveyResult = reader.readBoolean($responseFields[0]);
        return new SendResultQuestionMutation.Data(setSurveyResult);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final boolean keepMeInTouch;

    private final Input<String> surveyId;

    @NotNull
    private final List<SurveyQuestionInput> questions;

    /**
     * LinkedHashMap keeps the insertion order keepMeInTouch, surveyId, questions. The list is
     * stored by reference, so later changes to the caller's list show up here.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(boolean keepMeInTouch, Input<String> surveyId, @NotNull List<SurveyQuestionInput> questions) {
      this.keepMeInTouch = keepMeInTouch;
      this.surveyId = surveyId;
      this.questions = questions;
      this.valueMap.put("keepMeInTouch", keepMeInTouch);
      // An absent surveyId leaves no key at all. A defined Input whose value is null stores an
      // explicit null.
      if (surveyId.defined) {
        this.valueMap.put("surveyId", surveyId.value);
      }
      this.valueMap.put("questions", questions);
    }

    public boolean keepMeInTouch() {
      return keepMeInTouch;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeBoolean("keepMeInTouch", keepMeInTouch);
          // This follows the same rule as valueMap: only a defined surveyId is written, and a
          // defined null is written as a null ID.
          if (surveyId.defined) {
            writer.writeCustom("surveyId", CustomType.ID, surveyId.value != null ? surveyId.value : null);
          }
          writer.writeList("questions", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (SurveyQuestionInput $item : questions) {
                // A null element is written as a null list entry. Otherwise each element writes
                // itself through its own marshaller.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @NotNull
    public List<SurveyQuestionInput> questions() {
      return questions;
    }

    public Input<String> surveyId() {
      return surveyId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; the map itself is not copied.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static final class Builder {
    private boolean keepMeInTouch;

    /**
     * The default is absent, so a Builder that never sets surveyId leaves it out of the request.
     */
    private Input<String> surveyId = Input.absent();

    @NotNull
    private List<SurveyQuestionInput> questions;

    Builder() {
    }

    public Builder keepMeInTouch(boolean keepMeInTouch) {
      this.keepMeInTouch = keepMeInTouch;
      return this;
    }

    public Builder surveyId(@Nullable String surveyId) {
      // Input.fromNullable marks the value as defined even when it is null. So surveyId(null)
      // sends an explicit null, unlike the absent default.
      this.surveyId = Input.fromNullable(surveyId);
      return this;
    }

    public Builder surveyIdInput(@NotNull Input<String> surveyId) {
      this.surveyId = Utils.checkNotNull(surveyId, "surveyId == null");
      return this;
    }

    public Builder questions(@NotNull List<SurveyQuestionInput> questions) {
      // This setter does not check for null. A missing list is caught only in build().
      this.questions = questions;
      return this;
    }

    public SendResultQuestionMutation build() {
      Utils.checkNotNull(questions, "questions == null");
      return new SendResultQuestionMutation(keepMeInTouch, surveyId, questions);
    }
  }
}
