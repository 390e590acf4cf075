/*
 * Defines a GraphQL query that takes one required ID variable, bulkActionId, and fetches the
 * products that this bulk action did not change. Each product comes with id, name, price,
 * preparation days and a small photo URL. A query is built either from the ID directly or through
 * Builder, and both paths reject a null ID. The ID is kept in Variables, which exposes it as a
 * read-only map and writes it into the request through the CustomType.ID adapter. Replies are
 * mapped top-down: Data.Mapper reads the aliased result with Result.Mapper, which reads the
 * product list with UnsuccessfulProduct.Mapper, which reads each thumbnail with Thumbnail.Mapper.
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
 * The products that one bulk action could not change.
 */
public final class GetBulkActionUnsuccessfulProductsQuery implements Query<GetBulkActionUnsuccessfulProductsQuery.Data, GetBulkActionUnsuccessfulProductsQuery.Data, GetBulkActionUnsuccessfulProductsQuery.Variables> {
  /**
   * The alias result: renames productBulkAction, and thumbnail: renames photo(size: SMALL). The
   * mappers read these response names, while the field tables keep the server names and arguments.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getBulkActionUnsuccessfulProducts($bulkActionId: ID!) {\n"
      + "  result: productBulkAction(id: $bulkActionId) {\n"
      + "    __typename\n"
      + "    unsuccessfulProducts {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      price\n"
      + "      preparationDays\n"
      + "      thumbnail: photo(size: SMALL) {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Constant name returned by name() for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getBulkActionUnsuccessfulProducts";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  private final GetBulkActionUnsuccessfulProductsQuery.Variables variables;

  /**
   * Fails at construction on a null ID, before any Variables object is built.
   */
  public GetBulkActionUnsuccessfulProductsQuery(String bulkActionId) {
    Utils.checkNotNull(bulkActionId, "bulkActionId == null");
    variables = new GetBulkActionUnsuccessfulProductsQuery.Variables(bulkActionId);
  }

  @Override
  public String operationId() {
    // Fixed identifier of this document, which the request composer uses when a body is composed
    // with autoPersist set.
    return "60b57c47d550000c5ad501447f7a74324fec10a6da93dd13f90f048204ee8933";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data and wrapper types are the same, so the parsed data is returned as is.
   */
  @Override
  public GetBulkActionUnsuccessfulProductsQuery.Data wrapData(GetBulkActionUnsuccessfulProductsQuery.Data data) {
    return data;
  }

  @Override
  public GetBulkActionUnsuccessfulProductsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; its field initialiser chains down to a fresh
   * Thumbnail.Mapper.
   */
  @Override
  public ResponseFieldMapper<GetBulkActionUnsuccessfulProductsQuery.Data> responseFieldMapper() {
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
   * Lets the caller choose whether to send the persisted-query id and whether to include the
   * document text. The overloads below fix these to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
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

  /**
   * Both single-argument parse overloads use ScalarTypeAdapters.DEFAULT, which decides how the ID
   * fields are decoded.
   */
  @Override
  public com.apollographql.apollo.api.Response<GetBulkActionUnsuccessfulProductsQuery.Data> parse(okio.BufferedSource bufferedSource) throws IOException {
    return parse(bufferedSource, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetBulkActionUnsuccessfulProductsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetBulkActionUnsuccessfulProductsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so the ByteString path ends in the same parser as the
    // stream path.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<GetBulkActionUnsuccessfulProductsQuery.Data> parse(okio.BufferedSource bufferedSource,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser maps the reply's data through responseFieldMapper() and builds the
    // Response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  /**
   * Collects the ID through a fluent setter. build() checks for null before calling the
   * constructor, so an unset builder fails with the same message as a direct call with null.
   */
  public static final class Builder {
    private String bulkActionId;

    Builder() {
    }

    public Builder bulkActionId(String bulkActionId) {
      this.bulkActionId = bulkActionId;
      return this;
    }

    public GetBulkActionUnsuccessfulProductsQuery build() {
      Utils.checkNotNull(bulkActionId, "bulkActionId == null");
      return new GetBulkActionUnsuccessfulProductsQuery(bulkActionId);
    }
  }

  /**
   * Holds the single variable of the query. The ID is kept both as a field and as an entry in
   * valueMap, which is filled once in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final String bulkActionId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private: Variables are made only by the query constructor, which has already
     * rejected a null ID.
     */
    Variables(String bulkActionId) {
      this.bulkActionId = bulkActionId;
      this.valueMap.put("bulkActionId", bulkActionId);
    }

    public String bulkActionId() {
      return bulkActionId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped as read-only, so callers cannot change the variables after the query has been
      // built.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the ID through the CustomType.ID adapter under the name bulkActionId, the same
          // name the document declares as $bulkActionId.
          writer.writeCustom("bulkActionId", CustomType.ID, bulkActionId);
        }
      };
    }
  }

  /**
   * Root of the reply. It holds the aliased bulk action result, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map records that id: takes the variable bulkActionId, as in the document. The
     * field is marked optional, so result may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("result", "productBulkAction", new UnmodifiableMapBuilder<String, Object>(1).put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "bulkActionId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Result result;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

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
          // A null result is written as null rather than calling marshaller() on it.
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
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked case: if result is null, h = 1 * 1000003 = 1000003, XOR 0 leaves 1000003, and
        // that value is cached.
        h ^= (result == null) ? 0 : result.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Result.Mapper per Data.Mapper, reused on each map call.
       */
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes the nested JSON object to the shared result mapper.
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
   * The bulk action object: its required __typename and the list of products it left unchanged.
   */
  public static class Result {
    /**
     * Slot 0 is required and slot 1 is an optional list. The mapper and the marshaller both index
     * these by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("unsuccessfulProducts", "unsuccessfulProducts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<UnsuccessfulProduct> unsuccessfulProducts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(String __typename, List<UnsuccessfulProduct> unsuccessfulProducts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.unsuccessfulProducts = unsuccessfulProducts;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<UnsuccessfulProduct> getUnsuccessfulProducts() {
      return this.unsuccessfulProducts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the products in list order, each through its own marshaller.
          writer.writeList($responseFields[1], unsuccessfulProducts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (UnsuccessfulProduct $item : (List<UnsuccessfulProduct>) items) {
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
          + "unsuccessfulProducts=" + unsuccessfulProducts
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
        // __typename is compared directly because the constructor keeps it non-null; the lists
        // count as equal when both are null.
        return this.__typename.equals(that.__typename)
        && ((this.unsuccessfulProducts == null) ? (that.unsuccessfulProducts == null) : this.unsuccessfulProducts.equals(that.unsuccessfulProducts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-XOR fold over __typename and the list; a null list adds 0, and each product
      // inside a list adds its own cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (unsuccessfulProducts == null) ? 0 : unsuccessfulProducts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * Shared by every element of the list, so each map call makes no new product mappers.
       */
      final UnsuccessfulProduct.Mapper unsuccessfulProductsFieldMapper = new UnsuccessfulProduct.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the outer reader once per element. Each element is read as an object and
        // built by the shared product mapper, so the list keeps the reply's order.
        final List<UnsuccessfulProduct> unsuccessfulProducts = reader.readList($responseFields[1], new ResponseReader.ListReader<UnsuccessfulProduct>() {
          @Override
          public UnsuccessfulProduct read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UnsuccessfulProduct>() {
              @Override
              public UnsuccessfulProduct read(ResponseReader reader) {
                return unsuccessfulProductsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Result(__typename, unsuccessfulProducts);
      }
    }
  }

  /**
   * One product the bulk action did not change. Only __typename is required; the other five fields
   * may be null.
   */
  public static class UnsuccessfulProduct {
    /**
     * Slot 5 carries the fixed argument size SMALL for the server field photo under the response
     * name thumbnail. Slots 3 and 4 are read as Integers. The mapper and the marshaller both use
     * these six slots in order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("preparationDays", "preparationDays", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("thumbnail", "photo", new UnmodifiableMapBuilder<String, Object>(1).put("size", "SMALL").build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final Integer price;

    final Integer preparationDays;

    final Thumbnail thumbnail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; id, name, price, preparationDays and thumbnail are stored as
     * they come.
     */
    public UnsuccessfulProduct(String __typename, String id, String name, Integer price, Integer preparationDays, Thumbnail thumbnail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.price = price;
      this.preparationDays = preparationDays;
      this.thumbnail = thumbnail;
    }

    public String __typename() {
      return this.__typename;
    }

    public String getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }

    public Integer getPrice() {
      return this.price;
    }

    public Integer getPreparationDays() {
      return this.preparationDays;
    }

    public Thumbnail getThumbnail() {
      return this.thumbnail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because slot 1 was built with forCustomType, and writeCustom needs that
          // subtype to find the ID adapter.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeInt($responseFields[3], price);
          writer.writeInt($responseFields[4], preparationDays);
          // A null thumbnail is written as null rather than calling marshaller() on it.
          writer.writeObject($responseFields[5], thumbnail != null ? thumbnail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnsuccessfulProduct{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "price=" + price + ", "
          + "preparationDays=" + preparationDays + ", "
          + "thumbnail=" + thumbnail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsuccessfulProduct) {
        UnsuccessfulProduct that = (UnsuccessfulProduct) o;
        // Compares all six fields, using Thumbnail.equals for the nested photo; two nulls count as
        // equal.
        return this.__typename.equals(that.__typename)
        && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
        && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
        && ((this.preparationDays == null) ? (that.preparationDays == null) : this.preparationDays.equals(that.preparationDays))
        && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six-field multiply-and-XOR fold, with 0 for each null. The thumbnail contributes its own
      // cached hash, so products that are equal under equals hash equally.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (preparationDays == null) ? 0 : preparationDays.hashCode();
        h *= 1000003;
        h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnsuccessfulProduct> {
      /**
       * One Thumbnail.Mapper per product mapper, reused for every product that this mapper reads.
       */
      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

      @Override
      public UnsuccessfulProduct map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read through the CustomType.ID adapter; the assignment relies on that adapter producing
        // a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final Integer price = reader.readInt($responseFields[3]);
        final Integer preparationDays = reader.readInt($responseFields[4]);
        // The anonymous reader passes the nested photo object to the shared thumbnail mapper.
        final Thumbnail thumbnail = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        return new UnsuccessfulProduct(__typename, id, name, price, preparationDays, thumbnail);
      }
    }
  }

  /**
   * Small photo of a product. Only its URL is selected, and the URL may be null.
   */
  public static class Thumbnail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Thumbnail(String __typename, String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String getUrl() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Thumbnail{"
          + "__typename=" + __typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        return this.__typename.equals(that.__typename)
        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds __typename and then url: h = 1000003 XOR the typename hash, multiplied by 1000003,
      // then XOR the url hash, or 0 when url is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
      @Override
      public Thumbnail map(ResponseReader reader) {
        // Reads both strings in table order; a null __typename is then rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        return new Thumbnail(__typename, url);
      }
    }
  }

}
