/*
 * Builds the GraphQL request for one vendor's product bulk actions and parses the reply into a
 * tree of immutable value classes: Data, Result, ProductBulkActions, a list of BulkAction, and
 * each row's Action list and Status. The vendor id goes in once through the constructor or Builder
 * and is held by Variables, which supply it both as a map and through a marshaller that writes it
 * as an ID scalar. Parsing runs through SimpleOperationResponseParser, which receives this
 * operation and works from the mapper that responseFieldMapper returns; each Mapper builds its
 * children before its own constructor runs. Each nested class keeps a $responseFields table that
 * its Mapper and its marshaller both read by index, so entry order, the query text and those
 * indexes must stay in step.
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

import ir.bratera.graphql.type.ProductBulkActionField;
import ir.bratera.graphql.type.CustomType;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * The bulk actions of one vendor (newest history first, as the server sends them), with their counts of products changed and not changed.
 */
public final class GetBulkActionsQuery implements Query<GetBulkActionsQuery.Data, GetBulkActionsQuery.Data, GetBulkActionsQuery.Variables> {
  /**
   * The alias makes the JSON key "result" while the schema field is "vendor", which is why
   * Data.$responseFields pairs responseName "result" with fieldName "vendor". $vendorId is a
   * nullable ID, so a null vendor id is still a valid request. Minifying only collapses
   * whitespace, so the selection set must still list every field the Mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getBulkActions($vendorId: ID) {\n"
      + "  result: vendor(id: $vendorId) {\n"
      + "    __typename\n"
      + "    productBulkActions {\n"
      + "      __typename\n"
      + "      bulkActions {\n"
      + "        __typename\n"
      + "        id\n"
      + "        action {\n"
      + "          __typename\n"
      + "          field\n"
      + "        }\n"
      + "        successfulCount\n"
      + "        unsuccessfulCount\n"
      + "        endedAt\n"
      + "        status {\n"
      + "          __typename\n"
      + "          id\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The returned name has to equal the operation name written in QUERY_DOCUMENT, because the
   * request body carries both.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getBulkActions";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request built from this instance
   * sends the same vendor id.
   */
  private final GetBulkActionsQuery.Variables variables;

  /**
   * A null vendorId is accepted and passed through; Variables then stores a null value under
   * "vendorId".
   */
  public GetBulkActionsQuery(String vendorId) {
    variables = new GetBulkActionsQuery.Variables(vendorId);
  }

  @Override
  public String operationId() {
    // Fixed id paired with this exact QUERY_DOCUMENT; the request composer reads it through this
    // method, so it must be updated together with the query text.
    return "6649bc60a401529c2814e863e9842e0e46ea9ff70182c5c0bd849ceee89011ec";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw data and the wrapped data are the same type here, so the parsed Data is handed back
   * unchanged.
   */
  @Override
  public GetBulkActionsQuery.Data wrapData(GetBulkActionsQuery.Data data) {
    return data;
  }

  @Override
  public GetBulkActionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetBulkActionsQuery.Data> responseFieldMapper() {
    // A new Data.Mapper on each call; it builds its nested Result, ProductBulkActions, BulkAction,
    // Action and Status mappers once, as fields, and reuses them for every row.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both flags and the scalar adapters are passed straight to the composer, which decides whether
   * the full query text is included.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Defaults: no persisted-query mode, full document included, default scalar adapters. For
    // example, composeRequestBody() gives the same body as composeRequestBody(false, true,
    // ScalarTypeAdapters.DEFAULT).
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetBulkActionsQuery.Data> parse(okio.BufferedSource bufferedSource) throws IOException {
    // All four parse overloads end in the BufferedSource and adapters version, so the parsing
    // behaviour lives in one place.
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetBulkActionsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetBulkActionsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetBulkActionsQuery.Data> parse(okio.BufferedSource bufferedSource,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passing this operation gives the parser the mapper and the scalar adapters, and the parsed
    // Data comes back inside an Apollo Response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  /**
   * A vendorId that is never set stays null, and build() then makes a query with a null vendor id.
   */
  public static final class Builder {
    private String vendorId;

    Builder() {
    }

    public Builder vendorId(String vendorId) {
      this.vendorId = vendorId;
      return this;
    }

    public GetBulkActionsQuery build() {
      return new GetBulkActionsQuery(vendorId);
    }
  }

  /**
   * The same vendor id is kept in two forms: valueMap for map-based consumers and marshaller() for
   * the writer that builds the JSON request body.
   */
  public static final class Variables extends Operation.Variables {
    private final String vendorId;

    /**
     * A LinkedHashMap keeps the variables in insertion order; transient leaves it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String vendorId) {
      this.vendorId = vendorId;
      // The key "vendorId" must match the $vendorId variable in QUERY_DOCUMENT and the
      // variableName in Data.$responseFields.
      this.valueMap.put("vendorId", vendorId);
    }

    public String vendorId() {
      return vendorId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as CustomType.ID, so the scalar adapter registered for ID controls how the
          // string is encoded, and a null value is handed to the writer as is.
          writer.writeCustom("vendorId", CustomType.ID, vendorId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader that the id argument comes from the variable vendorId
     * instead of a literal, and true marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("result", "vendor", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "vendorId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no vendor for the given id; getResult() then returns null too.
     */
    final Result result;

    /**
     * Cached toString text. A race between threads can only build the same string twice, because
     * every field it reads is final.
     */
    private transient volatile String $toString;

    /**
     * Holds the hash only once $hashCodeMemoized is true; until then its default 0 means nothing.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, and both are volatile, so a thread that sees true also sees the
     * finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Result result) {
      this.result = result;
    }

    public Result getResult() {
      return this.result;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object, so marshalling and mapping give back the
          // same null.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both results are null or when the results are equal.
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null result, h = 1 * 1000003 ^ 0 = 1000003. The same
      // multiply-then-xor pattern is used for every field in the nested classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject yields null for a missing or null "result" and calls the inner reader only
        // for a present object.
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

  /**
   * The vendor object; __typename is required, and productBulkActions may be null.
   */
  public static class Result {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("productBulkActions", "productBulkActions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProductBulkActions productBulkActions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(String __typename, ProductBulkActions productBulkActions) {
      // checkNotNull throws a NullPointerException with the given message, so a reply without
      // __typename fails here and does not build a partial Result.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.productBulkActions = productBulkActions;
    }

    public String __typename() {
      return this.__typename;
    }

    public ProductBulkActions getProductBulkActions() {
      return this.productBulkActions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Index 1 in both the marshaller and the Mapper refers to productBulkActions; reordering
          // $responseFields without updating these indexes would read or write the wrong field.
          writer.writeObject($responseFields[1], productBulkActions != null ? productBulkActions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "productBulkActions=" + productBulkActions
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
        // __typename is compared directly with no null check, which relies on the constructor
        // having rejected null.
        return this.__typename.equals(that.__typename)
        && ((this.productBulkActions == null) ? (that.productBulkActions == null) : this.productBulkActions.equals(that.productBulkActions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with __typename hash t and a null productBulkActions, h = ((1 * 1000003)
        // ^ t) * 1000003 ^ 0.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (productBulkActions == null) ? 0 : productBulkActions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * Created once per Result.Mapper and reused for each nested object it reads.
       */
      final ProductBulkActions.Mapper productBulkActionsFieldMapper = new ProductBulkActions.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        // Fields are read by their $responseFields entries, so the Mapper and the marshaller stay
        // consistent as long as the indexes match.
        final String __typename = reader.readString($responseFields[0]);
        final ProductBulkActions productBulkActions = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProductBulkActions>() {
          @Override
          public ProductBulkActions read(ResponseReader reader) {
            return productBulkActionsFieldMapper.map(reader);
          }
        });
        return new Result(__typename, productBulkActions);
      }
    }
  }

  /**
   * Wraps the bulk action list; the list field is nullable and is kept exactly as the reader
   * produced it.
   */
  public static class ProductBulkActions {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("bulkActions", "bulkActions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the server sends no list, and empty when it sends an empty one; equals and
     * hashCode keep these two cases apart.
     */
    final List<BulkAction> bulkActions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProductBulkActions(String __typename, List<BulkAction> bulkActions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bulkActions = bulkActions;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<BulkAction> getBulkActions() {
      return this.bulkActions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is written through its own marshaller, so every element of a non-null
          // list must itself be non-null or $item.marshaller() throws.
          writer.writeList($responseFields[1], bulkActions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (BulkAction $item : (List<BulkAction>) items) {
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
        $toString = "ProductBulkActions{"
          + "__typename=" + __typename + ", "
          + "bulkActions=" + bulkActions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductBulkActions) {
        ProductBulkActions that = (ProductBulkActions) o;
        return this.__typename.equals(that.__typename)
        && ((this.bulkActions == null) ? (that.bulkActions == null) : this.bulkActions.equals(that.bulkActions));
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
        // Uses List.hashCode, which depends on the elements and their order, so the same rows in a
        // different order give a different hash.
        h ^= (bulkActions == null) ? 0 : bulkActions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProductBulkActions> {
      final BulkAction.Mapper bulkActionsFieldMapper = new BulkAction.Mapper();

      @Override
      public ProductBulkActions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per element, and each element is turned into an object by
        // the one shared BulkAction.Mapper, keeping the server's order.
        final List<BulkAction> bulkActions = reader.readList($responseFields[1], new ResponseReader.ListReader<BulkAction>() {
          @Override
          public BulkAction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BulkAction>() {
              @Override
              public BulkAction read(ResponseReader reader) {
                return bulkActionsFieldMapper.map(reader);
              }
            });
          }
        });
        return new ProductBulkActions(__typename, bulkActions);
      }
    }
  }

  /**
   * Serializable, so that a row can travel in fragment arguments (BulkActionHolder).
   */
  public static class BulkAction implements Serializable {
    /**
     * Indexes 0 to 6 are used by both marshaller() and Mapper.map(); id is read as the ID custom
     * scalar, and action is read as a list of objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("action", "action", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("successfulCount", "successfulCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("unsuccessfulCount", "unsuccessfulCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endedAt", "endedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final List<Action> action;

    /**
     * Boxed Integer, so a missing count stays null and is not turned into 0; code that does
     * arithmetic on it has to handle null.
     */
    final Integer successfulCount;

    final Integer unsuccessfulCount;

    /**
     * Kept as the raw string from the server; no date parsing is done here.
     */
    final String endedAt;

    final Status status;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * All three caches are transient, so after deserialization $toString is null and
     * $hashCodeMemoized is false, and both are worked out again on first use.
     */
    private transient volatile boolean $hashCodeMemoized;

    public BulkAction(String __typename, String id, List<Action> action, Integer successfulCount, Integer unsuccessfulCount, String endedAt, Status status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.action = action;
      this.successfulCount = successfulCount;
      this.unsuccessfulCount = unsuccessfulCount;
      this.endedAt = endedAt;
      this.status = status;
    }

    public String __typename() {
      return this.__typename;
    }

    public String getId() {
      return this.id;
    }

    public List<Action> getAction() {
      return this.action;
    }

    public Integer getSuccessfulCount() {
      return this.successfulCount;
    }

    public Integer getUnsuccessfulCount() {
      return this.unsuccessfulCount;
    }

    public String getEndedAt() {
      return this.endedAt;
    }

    public Status getStatus() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is valid because index 1 was built with forCustomType; changing that entry's
          // factory would break the cast here and in the Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeList($responseFields[2], action, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // As with bulkActions, each Action element must be non-null for its marshaller to be
              // called.
              for (Action $item : (List<Action>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // A null count is passed to the writer unchanged, matching the nullable int fields in
          // $responseFields.
          writer.writeInt($responseFields[3], successfulCount);
          writer.writeInt($responseFields[4], unsuccessfulCount);
          writer.writeString($responseFields[5], endedAt);
          writer.writeObject($responseFields[6], status != null ? status.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BulkAction{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "action=" + action + ", "
          + "successfulCount=" + successfulCount + ", "
          + "unsuccessfulCount=" + unsuccessfulCount + ", "
          + "endedAt=" + endedAt + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BulkAction) {
        BulkAction that = (BulkAction) o;
        // Every nullable field uses the same pattern: both null, or equal by equals(); action is
        // compared as a List, so order matters.
        return this.__typename.equals(that.__typename)
        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
        && ((this.action == null) ? (that.action == null) : this.action.equals(that.action))
        && ((this.successfulCount == null) ? (that.successfulCount == null) : this.successfulCount.equals(that.successfulCount))
        && ((this.unsuccessfulCount == null) ? (that.unsuccessfulCount == null) : this.unsuccessfulCount.equals(that.unsuccessfulCount))
        && ((this.endedAt == null) ? (that.endedAt == null) : this.endedAt.equals(that.endedAt))
        && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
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
        h ^= (action == null) ? 0 : action.hashCode();
        h *= 1000003;
        h ^= (successfulCount == null) ? 0 : successfulCount.hashCode();
        h *= 1000003;
        h ^= (unsuccessfulCount == null) ? 0 : unsuccessfulCount.hashCode();
        h *= 1000003;
        h ^= (endedAt == null) ? 0 : endedAt.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BulkAction> {
      final Action.Mapper actionFieldMapper = new Action.Mapper();

      /**
       * Both child mappers hold no state, so one instance each serves every row this mapper reads.
       */
      final Status.Mapper statusFieldMapper = new Status.Mapper();

      @Override
      public BulkAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final List<Action> action = reader.readList($responseFields[2], new ResponseReader.ListReader<Action>() {
          @Override
          public Action read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Action>() {
              @Override
              public Action read(ResponseReader reader) {
                return actionFieldMapper.map(reader);
              }
            });
          }
        });
        // readInt returns an Integer, so an absent or null count arrives as null.
        final Integer successfulCount = reader.readInt($responseFields[3]);
        final Integer unsuccessfulCount = reader.readInt($responseFields[4]);
        final String endedAt = reader.readString($responseFields[5]);
        final Status status = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Status>() {
          @Override
          public Status read(ResponseReader reader) {
            return statusFieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's order, which differs from nothing in $responseFields
        // but must not be swapped, since both counts share the Integer type.
        return new BulkAction(__typename, id, action, successfulCount, unsuccessfulCount, endedAt, status);
      }
    }
  }

  /**
   * One entry of a bulk action's action list; the field value is held as a ProductBulkActionField
   * and not as a string.
   */
  public static class Action implements Serializable {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ProductBulkActionField field;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Action(String __typename, ProductBulkActionField field) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.field = field;
    }

    public String __typename() {
      return this.__typename;
    }

    public ProductBulkActionField getField() {
      return this.field;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum goes out as its rawValue() string, so writing and then reading an Action
          // gives back the same server value.
          writer.writeString($responseFields[1], field != null ? field.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Action{"
          + "__typename=" + __typename + ", "
          + "field=" + field
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Action) {
        Action that = (Action) o;
        return this.__typename.equals(that.__typename)
        && ((this.field == null) ? (that.field == null) : this.field.equals(that.field));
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
        h ^= (field == null) ? 0 : field.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Action> {
      @Override
      public Action map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String fieldStr = reader.readString($responseFields[1]);
        final ProductBulkActionField field;
        // A null string skips safeValueOf and leaves field null; only non-null strings are
        // converted.
        if (fieldStr != null) {
          field = ProductBulkActionField.safeValueOf(fieldStr);
        } else {
          field = null;
        }
        return new Action(__typename, field);
      }
    }
  }

  /**
   * Status of one bulk action, identified only by its ID scalar; there is no label or text field.
   */
  public static class Status implements Serializable {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Status(String __typename, String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String getId() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Uses the same cast pattern as BulkAction.id, resting on index 1 having been built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Status{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Status) {
        Status that = (Status) o;
        return this.__typename.equals(that.__typename)
        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Status> {
      @Override
      public Status map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar goes through readCustomType, so the adapter registered for ID decides how
        // the value becomes a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Status(__typename, id);
      }
    }
  }

}
