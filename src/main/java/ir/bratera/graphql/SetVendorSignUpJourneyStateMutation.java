/*
 * Builds and decodes a GraphQL mutation that sends a required journey state enum and an optional
 * journeyIsDone flag, and receives a nullable boolean. Callers create it through the constructor
 * or Builder, and the values land in Variables. The Variables marshaller writes the request
 * variables, while OperationRequestBodyComposer adds the query text and name. Replies are parsed
 * by SimpleOperationResponseParser through Data.Mapper, using the shared $responseFields
 * descriptor. The optional flag is carried as an Input, so "left out", "explicit null" and "a
 * value" stay distinct all the way into the request.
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

import ir.bratera.graphql.type.VendorJourneyStatesEnum;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetVendorSignUpJourneyStateMutation implements Mutation<SetVendorSignUpJourneyStateMutation.Data, SetVendorSignUpJourneyStateMutation.Data, SetVendorSignUpJourneyStateMutation.Variables> {
  public static final String OPERATION_ID = "8255c3b40fe45b05bfa97cf31b8a99d7dce9f51bd5c3c9fe8878bb6575526920";

  /**
   * journeyIsDone has no !, so it may be omitted or null, while state must always be sent. This is
   * why only journeyIsDone is wrapped in Input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation setVendorSignUpJourneyState($state: VendorJourneyStatesEnum!, $journeyIsDone: Boolean) {\n"
        + "  setVendorSignUpJourneyState(state: $state, journeyIsDone: $journeyIsDone)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "setVendorSignUpJourneyState";
    }
  };

  private final SetVendorSignUpJourneyStateMutation.Variables variables;

  /**
   * journeyIsDone must be a non-null Input wrapper. To leave the flag out, pass Input.absent(),
   * not null.
   */
  public SetVendorSignUpJourneyStateMutation(@NotNull VendorJourneyStatesEnum state,
      @NotNull Input<Boolean> journeyIsDone) {
    Utils.checkNotNull(state, "state == null");
    Utils.checkNotNull(journeyIsDone, "journeyIsDone == null");
    variables = new SetVendorSignUpJourneyStateMutation.Variables(state, journeyIsDone);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Includes the query text but not the operation ID. The three-argument overload controls both.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source,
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
  public Response<Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so all parse overloads end in the BufferedSource version.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public SetVendorSignUpJourneyStateMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean withOperationId, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withOperationId, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static SetVendorSignUpJourneyStateMutation.Builder builder() {
    return new Builder();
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
  public SetVendorSignUpJourneyStateMutation.Data wrapData(SetVendorSignUpJourneyStateMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<SetVendorSignUpJourneyStateMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single reply field. It has no alias, so the response key equals the field
     * name. Each argument refers to the variable of the same name, and the true flag lets the
     * value be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("setVendorSignUpJourneyState", "setVendorSignUpJourneyState", new UnmodifiableMapBuilder<String, Object>(2)
      .put("state", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "state")
      .build())
      .put("journeyIsDone", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "journeyIsDone")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Boolean setVendorSignUpJourneyState;

    /**
     * Computed once by toString(); the volatile field lets other threads see the cached text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean setVendorSignUpJourneyState) {
      this.setVendorSignUpJourneyState = setVendorSignUpJourneyState;
    }

    @Nullable
    public Boolean getSetVendorSignUpJourneyState() {
      return this.setVendorSignUpJourneyState;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], setVendorSignUpJourneyState);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "setVendorSignUpJourneyState=" + setVendorSignUpJourneyState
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
        // Null-safe comparison, so two Data objects holding null are equal.
        return ((this.setVendorSignUpJourneyState == null) ? (that.setVendorSignUpJourneyState == null) : this.setVendorSignUpJourneyState.equals(that.setVendorSignUpJourneyState));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: TRUE gives 1000003 ^ 1231 = 1001100, FALSE gives 1000003 ^ 1237, and null gives
      // 1000003. The value is stored before the flag is set, so any thread that reads the flag as
      // true also reads the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (setVendorSignUpJourneyState == null) ? 0 : setVendorSignUpJourneyState.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader responseReader) {
        // Null when the server sends null, as the nullable descriptor permits.
        final Boolean setVendorSignUpJourneyState = responseReader.readBoolean($responseFields[0]);
        return new Data(setVendorSignUpJourneyState);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    @NotNull
    private final VendorJourneyStatesEnum state;

    private final Input<Boolean> journeyIsDone;

    /**
     * Always holds state, but holds journeyIsDone only when it is defined. An absent flag is
     * therefore missing from valueMap() rather than mapped to null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull VendorJourneyStatesEnum state, Input<Boolean> journeyIsDone) {
      this.state = state;
      this.journeyIsDone = journeyIsDone;
      // Stores the enum object here, while the marshaller sends its rawValue() string instead.
      this.valueMap.put("state", state);
      // Reads the Input fields directly, so a null wrapper would fail here. The outer constructor
      // and Builder both check for that first.
      if (journeyIsDone.defined) {
        this.valueMap.put("journeyIsDone", journeyIsDone.value);
      }
    }

    @NotNull
    public VendorJourneyStatesEnum state() {
      return state;
    }

    public Input<Boolean> journeyIsDone() {
      return journeyIsDone;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // state was checked non-null in the outer constructor, so rawValue() is called without a
          // guard.
          writer.writeString("state", state.rawValue());
          // Skipped when the flag is absent, so the variable is omitted from the request. When the
          // flag is defined with a null value, an explicit null is written.
          if (journeyIsDone.defined) {
            writer.writeBoolean("journeyIsDone", journeyIsDone.value);
          }
        }
      };
    }
  }

  public static final class Builder {
    @NotNull
    private VendorJourneyStatesEnum state;

    /**
     * Defaults to absent, so build() without a flag call omits journeyIsDone from the request.
     */
    private Input<Boolean> journeyIsDone = Input.absent();

    Builder() {
    }

    public Builder state(@NotNull VendorJourneyStatesEnum state) {
      this.state = state;
      return this;
    }

    public Builder journeyIsDone(@Nullable Boolean journeyIsDone) {
      // fromNullable marks the Input as defined even for null. So journeyIsDone(null) sends an
      // explicit null, unlike keeping the absent default.
      this.journeyIsDone = Input.fromNullable(journeyIsDone);
      return this;
    }

    public Builder journeyIsDoneInput(@NotNull Input<Boolean> journeyIsDone) {
      // Takes a prepared Input, which lets a caller set absent again. A null wrapper is refused at
      // once.
      this.journeyIsDone = Utils.checkNotNull(journeyIsDone, "journeyIsDone == null");
      return this;
    }

    public SetVendorSignUpJourneyStateMutation build() {
      // Only state is checked, because journeyIsDone always holds an Input, absent by default.
      Utils.checkNotNull(state, "state == null");
      return new SetVendorSignUpJourneyStateMutation(state, journeyIsDone);
    }
  }
}
