/*
 * Describes one GraphQL mutation for the Apollo client. It sends up to fifteen product inputs to
 * the server's createProductValidation field and reads back a single nullable Boolean under the
 * alias result. Callers fill a Builder, whose build passes every Input wrapper through the
 * constructor into a Variables object; Apollo then asks the operation for its query document and
 * variables, and Variables.marshaller writes only the inputs that were set. On the way back, the
 * parser uses Data.Mapper, which reads the Boolean through the one ResponseField in
 * Data.$responseFields. Absent inputs are left out of both the value map and the request body,
 * while inputs set to null are sent as explicit nulls.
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
import ir.bratera.graphql.type.ProductAttributesInput;
import ir.bratera.graphql.type.ShippingAreaInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each instance carries only its final Variables; the query text, operation name and id are shared
 * constants, so nothing changes after construction.
 */
@SuppressWarnings("unused")
public final class ValidateProductDataMutation implements Mutation<ValidateProductDataMutation.Data, ValidateProductDataMutation.Data, ValidateProductDataMutation.Variables> {
  /**
   * Minified once, when the class loads. The operation's variables keep client-side names while
   * the server arguments differ: $picture feeds photo, $galleryPictures feeds photos, $properties
   * feeds attributes and $quantity feeds stock. The field is aliased to result, so Data reads it
   * under that key.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation validateProductData($isEditMode: Boolean, $picture: ID, $galleryPictures: [ID], $name: ProductNameScalar, $description: String, $price: Int, $primaryPrice: Int, $category: ID, $properties: [ProductAttributesInput], $status: ID, $preparationDays: Int, $weight: Int, $packagedWeight: Int, $quantity: Int, $shippingArea: ShippingAreaInput) {\n"
        + "  result: createProductValidation(isEditMode: $isEditMode, photo: $picture, photos: $galleryPictures, name: $name, description: $description, price: $price, primaryPrice: $primaryPrice, category: $category, attributes: $properties, status: $status, preparationDays: $preparationDays, weight: $weight, packagedWeight: $packagedWeight, stock: $quantity, shippingArea: $shippingArea)\n"
        + "}");

  /**
   * Single shared instance returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "validateProductData";
    }
  };

  /**
   * Built once in the constructor and never replaced; variables() hands out this same object on
   * every call.
   */
  private final ValidateProductDataMutation.Variables variables;

  /**
   * Each argument is an Input wrapper, not a raw value. Pass Input.absent() to leave a variable
   * out of the request entirely, or Input.fromNullable to send a value or an explicit null. The
   * wrapper itself must not be null, though its value may be.
   */
  public ValidateProductDataMutation(@NotNull Input<Boolean> isEditMode, @NotNull Input<String> picture,
      @NotNull Input<List<String>> galleryPictures, @NotNull Input<String> name,
      @NotNull Input<String> description, @NotNull Input<Integer> price,
      @NotNull Input<Integer> primaryPrice, @NotNull Input<String> category,
      @NotNull Input<List<ProductAttributesInput>> properties, @NotNull Input<String> status,
      @NotNull Input<Integer> preparationDays, @NotNull Input<Integer> weight,
      @NotNull Input<Integer> packagedWeight, @NotNull Input<Integer> quantity,
      @NotNull Input<ShippingAreaInput> shippingArea) {
    // Only the wrappers are checked here. Utils.checkNotNull rejects a null wrapper with the given
    // message before any Variables object is built, so an operation is never created with a
    // missing wrapper.
    Utils.checkNotNull(isEditMode, "isEditMode == null");
    Utils.checkNotNull(picture, "picture == null");
    Utils.checkNotNull(galleryPictures, "galleryPictures == null");
    Utils.checkNotNull(name, "name == null");
    Utils.checkNotNull(description, "description == null");
    Utils.checkNotNull(price, "price == null");
    Utils.checkNotNull(primaryPrice, "primaryPrice == null");
    Utils.checkNotNull(category, "category == null");
    Utils.checkNotNull(properties, "properties == null");
    Utils.checkNotNull(status, "status == null");
    Utils.checkNotNull(preparationDays, "preparationDays == null");
    Utils.checkNotNull(weight, "weight == null");
    Utils.checkNotNull(packagedWeight, "packagedWeight == null");
    Utils.checkNotNull(quantity, "quantity == null");
    Utils.checkNotNull(shippingArea, "shippingArea == null");
    // Argument order must match the Variables constructor exactly. Six inputs are Integer and five
    // are String, so a swap between two of the same type would still compile but would send values
    // under the wrong names.
    variables = new ValidateProductDataMutation.Variables(isEditMode, picture, galleryPictures, name, description, price, primaryPrice, category, properties, status, preparationDays, weight, packagedWeight, quantity, shippingArea);
  }

  @Override
  public String operationId() {
    return "97837f13232352ac4a1b8bf1cc0fd12ced169164c74ce501b5c4230bb6056345";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ValidateProductDataMutation.Data wrapData(ValidateProductDataMutation.Data data) {
    return data;
  }

  @Override
  public ValidateProductDataMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ValidateProductDataMutation.Data> responseFieldMapper() {
    // Returns a new Mapper on each call; it keeps no state and reads the field described in
    // Data.$responseFields.
    return new ValidateProductDataMutation.Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    // The Builder constructor is package-private, so code outside this package starts here, with
    // every input absent.
    return new Builder();
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Uses autoPersistQueries false and withQueryDocument true. The body therefore carries the
    // full QUERY_DOCUMENT plus the variables, and the default scalar adapters handle the custom
    // types such as ID.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Builds the same body as the no-argument form, but lets the caller supply adapters for the
    // custom scalars the marshaller writes, such as the ID and product name types.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ValidateProductDataMutation.Data> parse(okio.BufferedSource bufferedSource) throws java.io.IOException {
    return parse(bufferedSource, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ValidateProductDataMutation.Data> parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<ValidateProductDataMutation.Data> parse(okio.ByteString byteString,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Wraps the bytes in a fresh okio Buffer, so both ByteString overloads end in the
    // BufferedSource overload below.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response<ValidateProductDataMutation.Data> parse(okio.BufferedSource bufferedSource,
      com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Every parse overload lands here. The library parser reads the response JSON and builds Data
    // through this operation's responseFieldMapper, returning it inside a Response.
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; the two-argument and one-argument forms above fix them at
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Setters return this for chaining. build can be called more than once, and each call makes a
   * new operation from the wrappers the builder holds at that moment.
   */
  public static final class Builder {
    /**
     * All fifteen fields start as Input.absent(), so an input whose setter is never called is left
     * out of the request entirely.
     */
    private @NotNull Input<Boolean> isEditMode = Input.absent();

    private @NotNull Input<String> picture = Input.absent();

    private @NotNull Input<List<String>> galleryPictures = Input.absent();

    private @NotNull Input<String> name = Input.absent();

    private @NotNull Input<String> description = Input.absent();

    private @NotNull Input<Integer> price = Input.absent();

    private @NotNull Input<Integer> primaryPrice = Input.absent();

    private @NotNull Input<String> category = Input.absent();

    private @NotNull Input<List<ProductAttributesInput>> properties = Input.absent();

    private @NotNull Input<String> status = Input.absent();

    private @NotNull Input<Integer> preparationDays = Input.absent();

    private @NotNull Input<Integer> weight = Input.absent();

    private @NotNull Input<Integer> packagedWeight = Input.absent();

    private @NotNull Input<Integer> quantity = Input.absent();

    private @NotNull Input<ShippingAreaInput> shippingArea = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even when the argument is null. Calling
     * isEditMode(null) therefore sends an explicit null, which differs from never calling the
     * setter; every setter below behaves the same way.
     */
    public Builder isEditMode(@Nullable Boolean isEditMode) {
      this.isEditMode = Input.fromNullable(isEditMode);
      return this;
    }

    public Builder picture(@Nullable String picture) {
      this.picture = Input.fromNullable(picture);
      return this;
    }

    public Builder galleryPictures(@Nullable List<String> galleryPictures) {
      this.galleryPictures = Input.fromNullable(galleryPictures);
      return this;
    }

    public Builder name(@Nullable String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder price(@Nullable Integer price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder primaryPrice(@Nullable Integer primaryPrice) {
      this.primaryPrice = Input.fromNullable(primaryPrice);
      return this;
    }

    public Builder category(@Nullable String category) {
      this.category = Input.fromNullable(category);
      return this;
    }

    public Builder properties(@Nullable List<ProductAttributesInput> properties) {
      this.properties = Input.fromNullable(properties);
      return this;
    }

    public Builder status(@Nullable String status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder preparationDays(@Nullable Integer preparationDays) {
      this.preparationDays = Input.fromNullable(preparationDays);
      return this;
    }

    public Builder weight(@Nullable Integer weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public Builder packagedWeight(@Nullable Integer packagedWeight) {
      this.packagedWeight = Input.fromNullable(packagedWeight);
      return this;
    }

    public Builder quantity(@Nullable Integer quantity) {
      this.quantity = Input.fromNullable(quantity);
      return this;
    }

    public Builder shippingArea(@Nullable ShippingAreaInput shippingArea) {
      this.shippingArea = Input.fromNullable(shippingArea);
      return this;
    }

    /**
     * Passes the current wrappers straight to the public constructor. Its null checks pass here
     * because no setter stores a null wrapper.
     */
    public ValidateProductDataMutation build() {
      return new ValidateProductDataMutation(isEditMode, picture, galleryPictures, name, description, price, primaryPrice, category, properties, status, preparationDays, weight, packagedWeight, quantity, shippingArea);
    }
  }

  /**
   * Holds the fifteen inputs in two views: valueMap, for code that inspects the variables as plain
   * values, and marshaller, which writes them into the request JSON with their GraphQL types.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull Input<Boolean> isEditMode;

    private final @NotNull Input<String> picture;

    private final @NotNull Input<List<String>> galleryPictures;

    private final @NotNull Input<String> name;

    private final @NotNull Input<String> description;

    private final @NotNull Input<Integer> price;

    private final @NotNull Input<Integer> primaryPrice;

    private final @NotNull Input<String> category;

    private final @NotNull Input<List<ProductAttributesInput>> properties;

    private final @NotNull Input<String> status;

    private final @NotNull Input<Integer> preparationDays;

    private final @NotNull Input<Integer> weight;

    private final @NotNull Input<Integer> packagedWeight;

    private final @NotNull Input<Integer> quantity;

    private final @NotNull Input<ShippingAreaInput> shippingArea;

    /**
     * LinkedHashMap keeps keys in the order the constructor adds them. Marking the map transient
     * keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<Boolean> isEditMode, @NotNull Input<String> picture,
        @NotNull Input<List<String>> galleryPictures, @NotNull Input<String> name,
        @NotNull Input<String> description, @NotNull Input<Integer> price,
        @NotNull Input<Integer> primaryPrice, @NotNull Input<String> category,
        @NotNull Input<List<ProductAttributesInput>> properties, @NotNull Input<String> status,
        @NotNull Input<Integer> preparationDays, @NotNull Input<Integer> weight,
        @NotNull Input<Integer> packagedWeight, @NotNull Input<Integer> quantity,
        @NotNull Input<ShippingAreaInput> shippingArea) {
      this.isEditMode = isEditMode;
      this.picture = picture;
      this.galleryPictures = galleryPictures;
      this.name = name;
      this.description = description;
      this.price = price;
      this.primaryPrice = primaryPrice;
      this.category = category;
      this.properties = properties;
      this.status = status;
      this.preparationDays = preparationDays;
      this.weight = weight;
      this.packagedWeight = packagedWeight;
      this.quantity = quantity;
      this.shippingArea = shippingArea;
      // A key is added only when its Input is defined. For example, a builder that set only
      // name("Chair") and price(null) yields a map with two entries, name=Chair and price=null,
      // and the other thirteen keys are missing.
      if (isEditMode.defined) {
        this.valueMap.put("isEditMode", isEditMode.value);
      }
      if (picture.defined) {
        this.valueMap.put("picture", picture.value);
      }
      if (galleryPictures.defined) {
        this.valueMap.put("galleryPictures", galleryPictures.value);
      }
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      if (description.defined) {
        this.valueMap.put("description", description.value);
      }
      if (price.defined) {
        this.valueMap.put("price", price.value);
      }
      if (primaryPrice.defined) {
        this.valueMap.put("primaryPrice", primaryPrice.value);
      }
      if (category.defined) {
        this.valueMap.put("category", category.value);
      }
      if (properties.defined) {
        this.valueMap.put("properties", properties.value);
      }
      if (status.defined) {
        this.valueMap.put("status", status.value);
      }
      if (preparationDays.defined) {
        this.valueMap.put("preparationDays", preparationDays.value);
      }
      if (weight.defined) {
        this.valueMap.put("weight", weight.value);
      }
      if (packagedWeight.defined) {
        this.valueMap.put("packagedWeight", packagedWeight.value);
      }
      if (quantity.defined) {
        this.valueMap.put("quantity", quantity.value);
      }
      if (shippingArea.defined) {
        this.valueMap.put("shippingArea", shippingArea.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove variables
      // after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads the final fields when it writes. It follows
      // the same defined-only rule as valueMap, so both views cover the same set of variables.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (isEditMode.defined) {
            writer.writeBoolean("isEditMode", isEditMode.value);
          }
          if (picture.defined) {
            // ID-typed variables go through writeCustom with CustomType.ID, so the scalar adapter
            // for that type produces the JSON value. A defined null is written as null.
            writer.writeCustom("picture", CustomType.ID, picture.value != null ? picture.value : null);
          }
          if (galleryPictures.defined) {
            // A defined null list is written as a JSON null. Otherwise the ListWriter runs when
            // the writer asks for the items, and it writes each element as an ID.
            writer.writeList("galleryPictures", galleryPictures.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : galleryPictures.value) {
                  listItemWriter.writeCustom(CustomType.ID, $item);
                }
              }
            } : null);
          }
          if (name.defined) {
            // The name goes through the product name scalar adapter rather than writeString,
            // matching its ProductNameScalar type in QUERY_DOCUMENT.
            writer.writeCustom("name", CustomType.PRODUCTNAMESCALAR, name.value != null ? name.value : null);
          }
          if (description.defined) {
            writer.writeString("description", description.value);
          }
          if (price.defined) {
            // Integer inputs are written as JSON numbers; a defined null is written as null.
            writer.writeInt("price", price.value);
          }
          if (primaryPrice.defined) {
            writer.writeInt("primaryPrice", primaryPrice.value);
          }
          if (category.defined) {
            writer.writeCustom("category", CustomType.ID, category.value != null ? category.value : null);
          }
          if (properties.defined) {
            // Each attribute item writes itself through its own marshaller. A null element inside
            // a non-null list becomes a null entry rather than being skipped.
            writer.writeList("properties", properties.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ProductAttributesInput $item : properties.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          if (status.defined) {
            writer.writeCustom("status", CustomType.ID, status.value != null ? status.value : null);
          }
          if (preparationDays.defined) {
            writer.writeInt("preparationDays", preparationDays.value);
          }
          if (weight.defined) {
            writer.writeInt("weight", weight.value);
          }
          if (packagedWeight.defined) {
            writer.writeInt("packagedWeight", packagedWeight.value);
          }
          if (quantity.defined) {
            writer.writeInt("quantity", quantity.value);
          }
          if (shippingArea.defined) {
            // The nested shipping area object is written through its own marshaller; a defined
            // null writes a null object.
            writer.writeObject("shippingArea", shippingArea.value != null ? shippingArea.value.marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single response field: the alias result over createProductValidation, marked
     * optional and with no conditions. Its argument map links each server argument name to the
     * variable that supplies it, for example stock to quantity. Both Mapper and marshaller look
     * the field up at index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("result", "createProductValidation", new UnmodifiableMapBuilder<String, Object>(15)
        .put("isEditMode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "isEditMode")
        .build())
        .put("photo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "picture")
        .build())
        .put("photos", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "galleryPictures")
        .build())
        .put("name", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "name")
        .build())
        .put("description", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "description")
        .build())
        .put("price", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "price")
        .build())
        .put("primaryPrice", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "primaryPrice")
        .build())
        .put("category", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "category")
        .build())
        .put("attributes", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "properties")
        .build())
        .put("status", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "status")
        .build())
        .put("preparationDays", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "preparationDays")
        .build())
        .put("weight", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "weight")
        .build())
        .put("packagedWeight", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "packagedWeight")
        .build())
        .put("stock", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "quantity")
        .build())
        .put("shippingArea", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "shippingArea")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returned null for the field.
     */
    final @Nullable Boolean result;

    /**
     * Filled on the first toString call. Because result is final, concurrent first calls would
     * build the same text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Boolean result) {
      this.result = result;
    }

    public @Nullable Boolean getResult() {
      return this.result;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes result under the same ResponseField that Mapper reads, so the output key is the
          // alias result.
          writer.writeBoolean($responseFields[0], result);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; later calls return the cached string.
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
      // instanceof also admits subclasses of Data, because the class is not final. Equality
      // depends only on result, and two nulls count as equal.
      if (o instanceof ValidateProductDataMutation.Data) {
        ValidateProductDataMutation.Data that = (ValidateProductDataMutation.Data) o;
        return ((this.result == null) ? (that.result == null) : this.result.equals(that.result));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized on the first call. For example, a null result gives 1 * 1000003 ^ 0 = 1000003,
      // while a non-null result XORs its Boolean hash into 1000003. Since result is final, the
      // cached number never goes stale.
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
     * Stateless, so creating a new Mapper for each parse costs only the allocation.
     */
    public static final class Mapper implements ResponseFieldMapper<ValidateProductDataMutation.Data> {
      @Override
      public ValidateProductDataMutation.Data map(ResponseReader reader) {
        // A JSON null for the field yields a Data whose result is null; getResult callers must
        // handle that case.
        final @Nullable Boolean result = reader.readBoolean($responseFields[0]);
        return new ValidateProductDataMutation.Data(result);
      }
    }
  }
}
