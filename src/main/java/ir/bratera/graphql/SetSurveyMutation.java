/*
 * Builds the GraphQL mutation that submits a user's answer to a survey, and decodes the server's
 * boolean reply. The survey and question ids are literals inside the document. The selected option
 * ids, text, photo ids, tag strings and keep-in-touch flag are variables. Each variable is held in
 * an Apollo Input, which tells an absent value apart from an explicit null. Variables puts only
 * the defined inputs into its value map and writes only those in its marshaller, so absent ones
 * never appear in the request. The reply's aliased "result" boolean is read back through the
 * Mapper into Data.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * User reply to the survey
 */
public final class SetSurveyMutation implements Mutation<SetSurveyMutation.Data, SetSurveyMutation.Data, SetSurveyMutation.Variables> {
  /**
   * The survey id and question id are written into the text. Changing them means editing both this
   * document and the argument map in Data.$responseFields. All five variables have nullable types,
   * so any of them can be omitted.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation setSurvey($optionID: [ID], $userMessage: String, $photoID: [ID], $mobileInfo: [String], $keepMeInTouch: Boolean) {\n"
        + "  result: setSurveyResult(surveyId: 35, questions: [{id: 35, selectedOptions: $optionID, text: $userMessage, photos: $photoID}], tags: $mobileInfo, keepMeInTouch: $keepMeInTouch)\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "setSurvey";
    }
  };

  private final SetSurveyMutation.Variables variables;

  /**
   * Only the Input wrappers must be non-null. To omit a variable, pass Input.absent(). A wrapper
   * that is defined but holds null sends an explicit null.
   */
  public SetSurveyMutation(Input<List<String>> optionID,
      Input<String> userMessage, Input<List<String>> photoID,
      Input<List<String>> mobileInfo, Input<Boolean> keepMeInTouch) {
    Utils.checkNotNull(optionID, "optionID == null");
    Utils.checkNotNull(userMessage, "userMessage == null");
    Utils.checkNotNull(photoID, "photoID == null");
    Utils.checkNotNull(mobileInfo, "mobileInfo == null");
    Utils.checkNotNull(keepMeInTouch, "keepMeInTouch == null");
    variables = new SetSurveyMutation.Variables(optionID, userMessage, photoID, mobileInfo, keepMeInTouch);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this document text, which the request composer uses when persisted
    // queries are requested.
    return "845c6c53577c534a826c328a1415cee0db6d0de4feeaa6d27a3bc058f301f72f";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetSurveyMutation.Data wrapData(SetSurveyMutation.Data data) {
    return data;
  }

  @Override
  public SetSurveyMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetSurveyMutation.Data> responseFieldMapper() {
    return new SetSurveyMutation.Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The caller supplies both flags. The overloads below fix them to no persisted-query mode with
    // the document included.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // The full document is sent and scalars use the default adapters.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SetSurveyMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
    // Delegates to the two-argument overload with the default scalar adapters.
    return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SetSurveyMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<SetSurveyMutation.Data> parse(okio.ByteString byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into an okio Buffer so every parse path ends in the BufferedSource
    // overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<SetSurveyMutation.Data> parse(okio.BufferedSource bufferedSource,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The parser uses responseFieldMapper() to build Data from the reply's data part.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts absent, so build() with no setters yields a mutation whose variable map
     * is empty.
     */
    private Input<List<String>> optionID = Input.absent();

    private Input<String> userMessage = Input.absent();

    private Input<List<String>> photoID = Input.absent();

    private Input<List<String>> mobileInfo = Input.absent();

    private Input<Boolean> keepMeInTouch = Input.absent();

    Builder() {
    }

    public Builder optionID(List<String> optionID) {
      // fromNullable marks the input as defined even when the list is null. Calling a setter with
      // null therefore sends an explicit null, while never calling it leaves the variable absent.
      this.optionID = Input.fromNullable(optionID);
      return this;
    }

    public Builder userMessage(String userMessage) {
      this.userMessage = Input.fromNullable(userMessage);
      return this;
    }

    public Builder photoID(List<String> photoID) {
      this.photoID = Input.fromNullable(photoID);
      return this;
    }

    public Builder mobileInfo(List<String> mobileInfo) {
      this.mobileInfo = Input.fromNullable(mobileInfo);
      return this;
    }

    public Builder keepMeInTouch(Boolean keepMeInTouch) {
      this.keepMeInTouch = Input.fromNullable(keepMeInTouch);
      return this;
    }

    /**
     * No checks are needed here, because these fields always hold Input wrappers and the
     * constructor rejects only null wrappers.
     */
    public SetSurveyMutation build() {
      return new SetSurveyMutation(optionID, userMessage, photoID, mobileInfo, keepMeInTouch);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the document. surveyId and the questions list are stored as literal
     * text, while tags and keepMeInTouch point to variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("result", "setSurveyResult", new UnmodifiableMapBuilder<String, Object>(4)
        .put("surveyId", "35")
        .put("questions", "[{id=35, selectedOptions={kind=Variable, variableName=optionID}, text={kind=Variable, variableName=userMessage}, photos={kind=Variable, variableName=photoID}}]")
        .put("tags", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "mobileInfo")
        .build())
        .put("keepMeInTouch", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "keepMeInTouch")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field.
     */
    final Boolean result;

    /**
     * The string and the hash are cached lazily. volatile makes a cached value visible across
     * threads, and transient keeps these caches out of Java serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean result) {
      this.result = result;
    }

    public Boolean getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same descriptor the Mapper reads, so a round trip gives an equal
          // Data.
          writer.writeBoolean($responseFields[0], result);
        }
      };
    }

    @Override
    public String toString() {
      // A race only builds the same string twice, so no lock is needed.
      if ($toString == null) {
        $toString = "Data{"
          + "result=" + result
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetSurveyMutation.Data) {
        SetSurveyMutation.Data that = (SetSurveyMutation.Data) o;
        // The comparison is null-safe: two null results are equal.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag, not a zero value, shows whether the hash is cached. For example, a null
      // result gives h = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetSurveyMutation.Data> {
      @Override
      public SetSurveyMutation.Data map(ResponseReader reader) {
        // Reads the value by the alias; a JSON null gives a null result.
        Boolean result = reader.readBoolean($responseFields[0]);
        return new SetSurveyMutation.Data(result);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Keys keep insertion order: optionID, userMessage, photoID, mobileInfo, then keepMeInTouch,
     * limited to those that are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<List<String>> optionID;

    private final Input<String> userMessage;

    private final Input<List<String>> photoID;

    private final Input<List<String>> mobileInfo;

    private final Input<Boolean> keepMeInTouch;

    Variables(Input<List<String>> optionID, Input<String> userMessage,
        Input<List<String>> photoID, Input<List<String>> mobileInfo,
        Input<Boolean> keepMeInTouch) {
      this.optionID = optionID;
      this.userMessage = userMessage;
      this.photoID = photoID;
      this.mobileInfo = mobileInfo;
      this.keepMeInTouch = keepMeInTouch;
      // An absent input adds no key, while a defined null stores the key with a null value. For
      // example, calling only userMessage("hi") gives the map {userMessage=hi}.
      if (optionID.defined) {
        this.valueMap.put("optionID", optionID.value);
      }
      if (userMessage.defined) {
        this.valueMap.put("userMessage", userMessage.value);
      }
      if (photoID.defined) {
        this.valueMap.put("photoID", photoID.value);
      }
      if (mobileInfo.defined) {
        this.valueMap.put("mobileInfo", mobileInfo.value);
      }
      if (keepMeInTouch.defined) {
        this.valueMap.put("keepMeInTouch", keepMeInTouch.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map cannot be changed from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The marshaller applies the same defined checks as the constructor, so the JSON written
          // matches valueMap().
          if (Variables.this.optionID.defined) {
            // A defined null list is written as null. Otherwise each element is written through
            // the ID custom scalar.
            writer.writeList("optionID", optionID.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : optionID.value) {
                  listItemWriter.writeCustom(CustomType.ID, $item);
                }
              }
            } : null);
          }
          if (Variables.this.userMessage.defined) {
            // The text is written as a plain string with no custom scalar.
            writer.writeString("userMessage", (String) userMessage.value);
          }
          if (Variables.this.photoID.defined) {
            // Photo ids are handled like option ids: a null list stays null, and each element is
            // written as an ID.
            writer.writeList("photoID", photoID.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : photoID.value) {
                  listItemWriter.writeCustom(CustomType.ID, $item);
                }
              }
            } : null);
          }
          if (Variables.this.mobileInfo.defined) {
            // mobileInfo elements are written as plain strings, not IDs, which matches
            // $mobileInfo's [String] type in the tags argument.
            writer.writeList("mobileInfo", mobileInfo.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : mobileInfo.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
          if (Variables.this.keepMeInTouch.defined) {
            // A flag that is defined as null is passed through as a null Boolean.
            writer.writeBoolean("keepMeInTouch", keepMeInTouch.value);
          }
        }
      };
    }
  }
}
