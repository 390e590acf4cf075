/*
 * Builds and decodes one GraphQL mutation, postGatewayInquiryPostCost, which is sent with two ids
 * and an integer weight and returns parcels holding delivery cost, tax and additional cost as
 * nullable integers. A caller creates it through the constructor or Builder, and the three inputs
 * are held in Variables, which the Apollo request composer writes next to QUERY_DOCUMENT. A
 * response is parsed by Data.Mapper, which hands off to Result.Mapper, then Parcel.Mapper and
 * PostGatewayData.Mapper. Each mapper reads the fields listed in its own class's $responseFields
 * array, in array order. The response classes are immutable value objects that lazily cache their
 * toString and hash code, and each can marshal itself back out through the same field arrays.
 */
package ir.bratera.graphql;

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

@SuppressWarnings({"unused", "WeakerAccess"})
public final class PostGatewayInquiryPostCostMutation implements Mutation<PostGatewayInquiryPostCostMutation.Data, PostGatewayInquiryPostCostMutation.Data, PostGatewayInquiryPostCostMutation.Variables> {
  // Identifier returned by operationId(); the request composer reads it from there when automatic
  // persisted queries are requested.
  public static final String OPERATION_ID = "57e35d5950adae935c5fdcfef5e3940969b41be49558df9c192a00bf5962e614";

  // The text is minified once, at class load, so every request body carries the same compact
  // string. vendorId is used only on the nested parcels field, together with the fixed enum
  // argument VENDOR. orderId and weight go to the top-level field, which is aliased as result;
  // that alias is the key Data reads.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation postGatewayInquiryPostCost($vendorId: ID!, $orderId: ID!, $weight: Int!) {\n"
        + "  result: postGatewayInquiryPostCost(orderId: $orderId, weight: $weight) {\n"
        + "    __typename\n"
        + "    parcels(vendorId: $vendorId, locationDeployment: VENDOR) {\n"
        + "      __typename\n"
        + "      postGatewayData {\n"
        + "        __typename\n"
        + "        deliveryCost\n"
        + "        tax\n"
        + "        additionalPostCost\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  // Matches the operation name declared in QUERY_DOCUMENT, so the name sent and the document
  // agree.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "postGatewayInquiryPostCost";
    }
  };

  private final PostGatewayInquiryPostCostMutation.Variables variables;

  // Both ids are checked here, so a null fails at construction with the given message rather than
  // later while the body is written; weight is a primitive and cannot be null.
  public PostGatewayInquiryPostCostMutation(@NotNull String vendorId, @NotNull String orderId,
      int weight) {
    Utils.checkNotNull(vendorId, "vendorId == null");
    Utils.checkNotNull(orderId, "orderId == null");
    variables = new PostGatewayInquiryPostCostMutation.Variables(vendorId, orderId, weight);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Identity mapping: the parsed Data type is exposed to callers unchanged.
  @Override
  public PostGatewayInquiryPostCostMutation.Data wrapData(PostGatewayInquiryPostCostMutation.Data data) {
    return data;
  }

  @Override
  public PostGatewayInquiryPostCostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PostGatewayInquiryPostCostMutation.Data> responseFieldMapper() {
    return new PostGatewayInquiryPostCostMutation.Data.Mapper();
  }

  // Defaults to automatic persisted queries off, the query document included and the default
  // scalar adapters.
  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  // All composeRequestBody overloads end here; the composer pulls the id, document, name and
  // Variables.marshaller() from this object.
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<PostGatewayInquiryPostCostMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  // Every parse overload funnels into this one. The parser builds Data through
  // responseFieldMapper(), so a change to the mapper chain affects them all, and an IOException
  // from the source propagates to the caller.
  @Override
  @NotNull
  public Response<PostGatewayInquiryPostCostMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<PostGatewayInquiryPostCostMutation.Data> parse(@NotNull ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<PostGatewayInquiryPostCostMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes go into a fresh okio Buffer so that the BufferedSource path can be reused.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  public static PostGatewayInquiryPostCostMutation.Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Mutable staging object for the three inputs. Setters return this for chaining and accept any
  // value. weight stays 0 if its setter is never called, while the ids have no default, so build()
  // rejects them when unset.
  public static final class Builder {
    @NotNull
    private String vendorId;

    @NotNull
    private String orderId;

    private int weight;

    Builder() {
    }

    @NotNull
    public Builder vendorId(@NotNull String vendorId) {
      this.vendorId = vendorId;
      return this;
    }

    @NotNull
    public Builder orderId(@NotNull String orderId) {
      this.orderId = orderId;
      return this;
    }

    @NotNull
    public Builder weight(int weight) {
      this.weight = weight;
      return this;
    }

    @NotNull
    public PostGatewayInquiryPostCostMutation build() {
      Utils.checkNotNull(vendorId, "vendorId == null");
      Utils.checkNotNull(orderId, "orderId == null");
      return new PostGatewayInquiryPostCostMutation(vendorId, orderId, weight);
    }
  }

  // Immutable holder of the inputs in two forms: valueMap() for lookups by variable name and
  // marshaller() for writing the JSON variables object.
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String vendorId;

    @NotNull
    private final String orderId;

    private final int weight;

    /**
     * Filled once in the constructor. Insertion order makes iteration yield vendorId, orderId,
     * weight. As a transient field it is left out of Java serialization. The variableName entries
     * in the argument maps of Data and Result name these same keys.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String vendorId, @NotNull String orderId, int weight) {
      this.vendorId = vendorId;
      this.orderId = orderId;
      this.weight = weight;
      this.valueMap.put("vendorId", vendorId);
      this.valueMap.put("orderId", orderId);
      // weight is autoboxed to an Integer when stored here.
      this.valueMap.put("weight", weight);
    }

    @NotNull
    public String vendorId() {
      return vendorId;
    }

    @NotNull
    public String orderId() {
      return orderId;
    }

    public int weight() {
      return weight;
    }

    /**
     * Returns a read-only view backed by the internal map, so put or remove on it throws
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    @NotNull
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The ids are written through the ID custom scalar, so the adapter for it in the
          // supplied ScalarTypeAdapters decides their JSON form, while weight is written as a
          // plain Int. These names must match the $-variables in QUERY_DOCUMENT.
          writer.writeCustom("vendorId", CustomType.ID, vendorId);
          writer.writeCustom("orderId", CustomType.ID, orderId);
          writer.writeInt("weight", weight);
        }
      };
    }
  }

  // Root of the parsed response. It holds only the aliased result field, which is null when the
  // server sends null for it.
  public static class Data implements Operation.Data {
    /**
     * Describes the result alias of postGatewayInquiryPostCost. Its arguments are references to
     * the orderId and weight variables rather than literal values, and the true flag marks the
     * field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("result", "postGatewayInquiryPostCost", new UnmodifiableMapBuilder<String, Object>(2)
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
        .put("weight", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "weight")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final Result result;

    /**
     * Lazily filled caches, declared volatile so a value written by one thread is visible to
     * others; a race only makes two threads compute the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * hashCode() stores $hashCode before setting this flag, so a thread that reads true here also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Result result) {
      this.result = result;
    }

    @Nullable
    public Result getResult() {
      return this.result;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The null check keeps marshaller() from being called on an absent result; the writer
          // receives null instead.
          writer.writeObject($responseFields[0], result != null ? result.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and embeds result's own toString. Because every field is final,
      // the cached text never goes stale.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both results are null or when Result.equals holds.
        return (this.result == null) ? (that.result == null) : this.result.equals(that.result);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with result null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, which is cached for the object's lifetime. Caching is sound only because every
      // field is final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Result.Mapper is created per Data.Mapper and reused for each read; it keeps no per-read
     * state.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader positions on the result object before delegating. A JSON null yields a
        // Data whose result is null.
        final Result result = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Result>() {
          @Override
          public Result read(ResponseReader reader) {
            return resultFieldMapper.map(reader);
          }
        });
        return new Data(result);
      }
    }
  }

  // Payload of the mutation field: the server's type name plus the nullable list of parcels
  // selected for the vendor in Variables.
  public static class Result {
    /**
     * Mapper and marshaller address these entries by index, 0 for __typename and 1 for parcels, so
     * reordering them breaks both. The parcels arguments mix a vendorId variable reference with
     * the literal VENDOR, as in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("parcels", "parcels", new UnmodifiableMapBuilder<String, Object>(2)
        .put("vendorId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "vendorId")
        .build())
        .put("locationDeployment", "VENDOR")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final List<Parcel> parcels;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(@NotNull String __typename, @Nullable List<Parcel> parcels) {
      // __typename is required, so a null read from the response makes construction fail here
      // instead of producing a half-filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.parcels = parcels;
    }

    @NotNull
    public String get__typename() {
      return this.__typename;
    }

    @Nullable
    public List<Parcel> getParcels() {
      return this.parcels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The raw list is cast back to Parcel, and each element is written through its own
          // marshaller, repeating the same pattern one level down.
          writer.writeList($responseFields[1], parcels, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Parcel $item : (List<Parcel>) items) {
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
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "parcels=" + parcels
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // List.equals compares element by element with Parcel.equals, so the same parcels in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && (this.parcels == null ? that.parcels == null : this.parcels.equals(that.parcels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ fieldHash, with int overflow wrapping
      // silently. A null list contributes 0, while an empty list contributes List.hashCode() of 1,
      // so the two usually hash apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (parcels == null) ? 0 : parcels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Parcel.Mapper parcelFieldMapper = new Parcel.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and passed to the one shared Parcel.Mapper; the
        // list keeps the response's element order.
        final List<Parcel> parcels = reader.readList($responseFields[1], new ResponseReader.ListReader<Parcel>() {
          @Override
          public Parcel read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Parcel>() {
              @Override
              public Parcel read(ResponseReader reader) {
                return parcelFieldMapper.map(reader);
              }
            });
          }
        });
        return new Result(__typename, parcels);
      }
    }
  }

  // One parcel entry, carrying its type name and an optional postGatewayData block.
  public static class Parcel {
    /**
     * Index 0 is the required __typename and index 1 the optional nested object; the mapper and
     * marshaller depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("postGatewayData", "postGatewayData", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final PostGatewayData postGatewayData;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Parcel(@NotNull String __typename, @Nullable PostGatewayData postGatewayData) {
      // As in Result, a missing __typename stops construction here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.postGatewayData = postGatewayData;
    }

    @NotNull
    public String get__typename() {
      return this.__typename;
    }

    @Nullable
    public PostGatewayData getPostGatewayData() {
      return this.postGatewayData;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], postGatewayData != null ? postGatewayData.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Parcel{"
          + "__typename=" + __typename + ", "
          + "postGatewayData=" + postGatewayData
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Parcel) {
        Parcel that = (Parcel) o;
        // Null-aware on postGatewayData, so two parcels with the same type name and no gateway
        // data are equal.
        return this.__typename.equals(that.__typename)
         && (this.postGatewayData == null ? that.postGatewayData == null : this.postGatewayData.equals(that.postGatewayData));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null postGatewayData contributes 0 to the final round of multiply-then-XOR.
        h ^= (postGatewayData == null) ? 0 : postGatewayData.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Parcel> {
      final PostGatewayData.Mapper postGatewayDataFieldMapper = new PostGatewayData.Mapper();

      @Override
      public Parcel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A JSON null for postGatewayData yields null here; otherwise the shared mapper builds the
        // nested object.
        final PostGatewayData postGatewayData = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PostGatewayData>() {
          @Override
          public PostGatewayData read(ResponseReader reader) {
            return postGatewayDataFieldMapper.map(reader);
          }
        });
        return new Parcel(__typename, postGatewayData);
      }
    }
  }

  // Leaf of the response tree. A cost that is null in the JSON stays null and is never turned into
  // 0.
  public static class PostGatewayData {
    /**
     * Every integer descriptor is marked optional, so each value may be null. Indexes 1 to 3 are
     * read and written by position in Mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("deliveryCost", "deliveryCost", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("tax", "tax", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("additionalPostCost", "additionalPostCost", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer deliveryCost;

    @Nullable
    final Integer tax;

    @Nullable
    final Integer additionalPostCost;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PostGatewayData(@NotNull String __typename, @Nullable Integer deliveryCost,
        @Nullable Integer tax, @Nullable Integer additionalPostCost) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.deliveryCost = deliveryCost;
      this.tax = tax;
      this.additionalPostCost = additionalPostCost;
    }

    @NotNull
    public String get__typename() {
      return this.__typename;
    }

    @Nullable
    public Integer getDeliveryCost() {
      return this.deliveryCost;
    }

    @Nullable
    public Integer getTax() {
      return this.tax;
    }

    @Nullable
    public Integer getAdditionalPostCost() {
      return this.additionalPostCost;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boxed Integer values are passed as they are, nulls included, so nothing is unboxed
          // on this path.
          writer.writeInt($responseFields[1], deliveryCost);
          writer.writeInt($responseFields[2], tax);
          writer.writeInt($responseFields[3], additionalPostCost);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PostGatewayData{"
          + "__typename=" + __typename + ", "
          + "deliveryCost=" + deliveryCost + ", "
          + "tax=" + tax + ", "
          + "additionalPostCost=" + additionalPostCost
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PostGatewayData) {
        PostGatewayData that = (PostGatewayData) o;
        // Each cost is compared null-aware, so objects that share a type name and have all three
        // costs null are equal.
        return this.__typename.equals(that.__typename)
         && (this.deliveryCost == null ? that.deliveryCost == null : this.deliveryCost.equals(that.deliveryCost))
         && (this.tax == null ? that.tax == null : this.tax.equals(that.tax))
         && (this.additionalPostCost == null ? that.additionalPostCost == null : this.additionalPostCost.equals(that.additionalPostCost));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply-then-XOR, one per field. A null cost contributes 0, the same as an
      // Integer 0, whose hashCode is 0. Those two cases collide, and only equals tells them apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (deliveryCost == null) ? 0 : deliveryCost.hashCode();
        h *= 1000003;
        h ^= (tax == null) ? 0 : tax.hashCode();
        h *= 1000003;
        h ^= (additionalPostCost == null) ? 0 : additionalPostCost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PostGatewayData> {
      @Override
      public PostGatewayData map(ResponseReader reader) {
        // Fields are read in descriptor order, and readInt gives null for a JSON null. The
        // constructor then rejects only a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Integer deliveryCost = reader.readInt($responseFields[1]);
        final Integer tax = reader.readInt($responseFields[2]);
        final Integer additionalPostCost = reader.readInt($responseFields[3]);
        return new PostGatewayData(__typename, deliveryCost, tax, additionalPostCost);
      }
    }
  }
}
