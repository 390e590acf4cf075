/*
 * Sends a GraphQL mutation that sets a vendor's shipping methods and free-shipping options, and
 * turns the server's reply into Java objects. A caller supplies the two optional variables through
 * Builder or the constructor. Variables records which of them were supplied, and the
 * composeRequestBody methods serialize them with the operation ID, the query text or both. On the
 * reply, parse hands the bytes to the library parser, which calls Data.Mapper, then Result.Mapper,
 * then Custom.Mapper to build an immutable Data, Result and Custom tree. Each response class keys
 * its fields through a static $responseFields array, and its marshaller and its Mapper both index
 * into that array by position.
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

import ir.bratera.graphql.type.ShippingMethodInput;
import ir.bratera.graphql.type.VendorFreeShippingInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomizeShippingMethodsMutation implements Mutation<CustomizeShippingMethodsMutation.Data, CustomizeShippingMethodsMutation.Data, CustomizeShippingMethodsMutation.Variables> {
  /**
   * Passed to the request composer through operationId(), together with or in place of
   * QUERY_DOCUMENT. If the query text changes and this value does not, the two no longer match.
   */
  public static final String OPERATION_ID = "8d27a8ecaf27c29012b401f505d1bfd9a554729da95b22ea2d2c6ab23f7fdd24";

  /**
   * The alias "result" renames setVendorShippingMethods in the reply, so Data.Mapper reads the key
   * "result" even though the schema field has another name. Every selection also asks for
   * __typename, which Result and Custom require to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation customizeShippingMethods($shippingMethods: [ShippingMethodInput], $freeShipping: VendorFreeShippingInput) {\n"
        + "  result: setVendorShippingMethods(shippingMethods: $shippingMethods, freeShipping: $freeShipping) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    message\n"
        + "    custom {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      body\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "customizeShippingMethods";
    }
  };

  /**
   * Fixed at construction, so a mutation instance always sends the same variables however many
   * times its request body is composed.
   */
  private final CustomizeShippingMethodsMutation.Variables variables;

  /**
   * Both arguments must be non-null wrappers. To leave a variable out of the request, pass an
   * absent Input rather than null, because null fails the checks below.
   */
  public CustomizeShippingMethodsMutation(@NotNull Input<List<ShippingMethodInput>> shippingMethods,
      @NotNull Input<VendorFreeShippingInput> freeShipping) {
    Utils.checkNotNull(shippingMethods, "shippingMethods == null");
    Utils.checkNotNull(freeShipping, "freeShipping == null");
    variables = new CustomizeShippingMethodsMutation.Variables(shippingMethods, freeShipping);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * autoPersistQueries and withQueryDocument decide whether the body carries the operation ID, the
   * query text or both. The other overloads fix them to false and true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Defaults: no automatic persisted queries, query text included, default scalar adapters.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CustomizeShippingMethodsMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
    // Falls back to the default scalar adapters; all parse overloads end in the two-argument
    // BufferedSource version.
    return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CustomizeShippingMethodsMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<CustomizeShippingMethodsMutation.Data> parse(okio.ByteString byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a Buffer so that both input kinds share one parsing path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<CustomizeShippingMethodsMutation.Data> parse(okio.BufferedSource bufferedSource,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The library parser gets the root mapper from responseFieldMapper() and uses it to build
    // Data.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<CustomizeShippingMethodsMutation.Data> responseFieldMapper() {
    // A new mapper is created on each call; it holds the Result.Mapper it reuses for the nested
    // object.
    return new CustomizeShippingMethodsMutation.Data.Mapper();
  }

  @Override
  @NotNull
  public CustomizeShippingMethodsMutation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the raw and the wrapped data type here, so the value passes through unchanged.
   */
  @NotNull
  public CustomizeShippingMethodsMutation.Data wrapData(@NotNull CustomizeShippingMethodsMutation.Data data) {
    return data;
  }

  /**
   * Both variables start absent, so any setter that is never called leaves its key out of valueMap
   * and out of the written variables. A setter that is called, even with null, marks its variable
   * as supplied, and a null value is then written as an explicit null.
   */
  public static final class Builder {
    private @NotNull Input<List<ShippingMethodInput>> shippingMethods = Input.absent();

    private @NotNull Input<VendorFreeShippingInput> freeShipping = Input.absent();

    /**
     * Package-private constructor; callers outside the package go through builder().
     */
    Builder() {
    }

    public @NotNull Builder shippingMethods(@Nullable List<ShippingMethodInput> shippingMethods) {
      this.shippingMethods = Input.fromNullable(shippingMethods);
      return this;
    }

    /**
     * Input for free shipping
     */
    public @NotNull Builder freeShipping(@Nullable VendorFreeShippingInput freeShipping) {
      this.freeShipping = Input.fromNullable(freeShipping);
      return this;
    }

    /**
     * Valid with no setters called; the request is then sent without any variables.
     */
    public CustomizeShippingMethodsMutation build() {
      return new CustomizeShippingMethodsMutation(shippingMethods, freeShipping);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: the reply key "result" for the field setVendorShippingMethods, which may be null
     * (the true flag). Its arguments map binds each argument to the variable of the same name by
     * "kind" and "variableName". The marshaller and the Mapper both use index 0.
     */
    static final @NotNull ResponseField[] $responseFields = {
      ResponseField.forObject("result", "setVendorShippingMethods", new UnmodifiableMapBuilder<String, Object>(2)
        .put("shippingMethods", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "shippingMethods")
        .build())
        .put("freeShipping", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "freeShipping")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field or leaves it out.
     */
    final @Nullable Result result;

    /**
     * Caches toString; it is built at most once per thread race, and because every field is final
     * a racing rebuild yields the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Result result) {
      this.result = result;
    }

    public @Nullable Result getResult() {
      return this.result;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // A null result is written as a null object; otherwise writing is delegated to the
          // Result's own marshaller.
          writer.writeObject($responseFields[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
      if (o instanceof CustomizeShippingMethodsMutation.Data) {
        CustomizeShippingMethodsMutation.Data that = (CustomizeShippingMethodsMutation.Data) o;
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. The volatile flag is set after $hashCode, so a thread that
      // sees the flag also sees the stored hash. Example: with result null, h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomizeShippingMethodsMutation.Data> {
      /**
       * One Result.Mapper is created per Data.Mapper and reused for every map call.
       */
      final CustomizeShippingMethodsMutation.Result.Mapper resultFieldMapper = new CustomizeShippingMethodsMutation.Result.Mapper();

      @Override
      public CustomizeShippingMethodsMutation.Data map(@NotNull ResponseReader reader) {
        // The nested ObjectReader gets a reader scoped to the result object and passes it to
        // Result.Mapper.
        final @Nullable Result result = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(@NotNull ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new CustomizeShippingMethodsMutation.Data(result);
      }
    }
  }

  public static class Result {
    /**
     * Only __typename is marked non-nullable (false); success, message and custom may be null. The
     * index order 0 to 3 must match both the marshaller and the Mapper below.
     */
    static final @NotNull ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("custom", "custom", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean success;

    final @Nullable String message;

    final @Nullable CustomizeShippingMethodsMutation.Custom custom;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(@NotNull String __typename, @Nullable Boolean success, @Nullable String message,
        @Nullable CustomizeShippingMethodsMutation.Custom custom) {
      // Rejects a null __typename with the given message; the other fields accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.message = message;
      this.custom = custom;
    }

    public @Nullable Boolean getSuccess() {
      return this.success;
    }

    public @Nullable String getMessage() {
      return this.message;
    }

    public @Nullable CustomizeShippingMethodsMutation.Custom getCustom() {
      return this.custom;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], message);
          // As in Data, a missing custom object is written as null, not as an empty object.
          writer.writeObject($responseFields[3], custom != null ? custom.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "custom=" + custom
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomizeShippingMethodsMutation.Result) {
        CustomizeShippingMethodsMutation.Result that = (CustomizeShippingMethodsMutation.Result) o;
        // __typename is compared directly because the constructor guarantees it is non-null; each
        // nullable field counts as equal only when both sides are null or equals holds.
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.custom == null) ? (that.custom == null) : this.custom.equals(that.custom));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in the
      // field's hash, with 0 for null. Swapping two fields' values therefore changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (custom == null) ? 0 : custom.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomizeShippingMethodsMutation.Result> {
      final CustomizeShippingMethodsMutation.Custom.Mapper customFieldMapper = new CustomizeShippingMethodsMutation.Custom.Mapper();

      @Override
      public CustomizeShippingMethodsMutation.Result map(@NotNull ResponseReader reader) {
        // Reads follow the $responseFields order. A null __typename from the reply makes the
        // constructor below throw.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @Nullable Boolean success = reader.readBoolean($responseFields[1]);
        final @Nullable String message = reader.readString($responseFields[2]);
        final @Nullable CustomizeShippingMethodsMutation.Custom custom = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Custom>() {
          @Override
          public Custom read(@NotNull ResponseReader reader) {
            return customFieldMapper.map(reader);
          }
        });
        return new CustomizeShippingMethodsMutation.Result(__typename, success, message, custom);
      }
    }
  }

  public static class Custom {
    /**
     * Same layout as Result: __typename is required, and the Int id, title and body are nullable.
     * The marshaller and Mapper depend on this index order.
     */
    static final @NotNull ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer id;

    final @Nullable String title;

    final @Nullable String body;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Custom(@NotNull String __typename, @Nullable Integer id, @Nullable String title,
        @Nullable String body) {
      // Rejects a null __typename; id, title and body are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.body = body;
    }

    public @Nullable Integer getId() {
      return this.id;
    }

    public @Nullable String getTitle() {
      return this.title;
    }

    public @Nullable String getBody() {
      return this.body;
    }

    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null id is passed to writeInt as is, so it is written as null.
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], body);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Custom{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "body=" + body
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CustomizeShippingMethodsMutation.Custom) {
        CustomizeShippingMethodsMutation.Custom that = (CustomizeShippingMethodsMutation.Custom) o;
        // __typename is never null here, so it is compared without a null guard.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized fold as Result.hashCode, over __typename, id, title and body in that order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CustomizeShippingMethodsMutation.Custom> {
      @Override
      public CustomizeShippingMethodsMutation.Custom map(@NotNull ResponseReader reader) {
        // Reads the four fields in array order and builds Custom from them; this mapper has no
        // nested object.
        final @NotNull String __typename = reader.readString($responseFields[0]);
        final @Nullable Integer id = reader.readInt($responseFields[1]);
        final @Nullable String title = reader.readString($responseFields[2]);
        final @Nullable String body = reader.readString($responseFields[3]);
        return new CustomizeShippingMethodsMutation.Custom(__typename, id, title, body);
      }
    }
  }

  /**
   * Holds the two Input wrappers and a map of only the variables that were supplied. valueMap()
   * and marshaller() both take this rule from the same defined flags.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<List<ShippingMethodInput>> shippingMethods;

    private final @NotNull Input<VendorFreeShippingInput> freeShipping;

    /**
     * A LinkedHashMap keeps insertion order, so shippingMethods always comes before freeShipping
     * when both are present. It is transient and so left out of Java serialization.
     */
    private final transient @NotNull Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<List<ShippingMethodInput>> shippingMethods,
        @NotNull Input<VendorFreeShippingInput> freeShipping) {
      this.shippingMethods = shippingMethods;
      this.freeShipping = freeShipping;
      // An absent Input adds no key. A supplied null adds the key with a null value, which is
      // distinct from the key being missing.
      if (shippingMethods.defined) {
        this.valueMap.put("shippingMethods", shippingMethods.value);
      }
      if (freeShipping.defined) {
        this.valueMap.put("freeShipping", freeShipping.value);
      }
    }

    @Override
    public @NotNull Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public @NotNull InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Three cases. If the input is absent, nothing is written. If it was supplied as null, a
          // null list is written. Otherwise each item is written in order, and a null item becomes
          // a null object: a list of [a, null] writes two entries, a's object and null.
          if (shippingMethods.defined) {
            writer.writeList("shippingMethods", shippingMethods.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ShippingMethodInput $item : shippingMethods.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          if (freeShipping.defined) {
            // Same absent, null and present handling as the list above, for a single object.
            writer.writeObject("freeShipping", freeShipping.value != null ? freeShipping.value.marshaller() : null);
          }
        }
      };
    }
  }
}
