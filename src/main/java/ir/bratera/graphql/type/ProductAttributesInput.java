/*
 * Pairs a required attribute id with an optional string value for one product attribute and
 * serializes them for an Apollo request. build() checks the id and leaves value absent unless
 * value(...) is called. Once value(...) is called, the value is written even when it is null.
 * Equality and the cached hash take both members into account.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Product's attribute input type
 */
public final class ProductAttributesInput implements InputType {
  /**
   * Written as the ID custom scalar on every marshal.
   */
  private final String attributeId;

  private final Input<String> value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProductAttributesInput(String attributeId, Input<String> value) {
    this.attributeId = attributeId;
    this.value = value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductAttributesInput) {
      ProductAttributesInput that = (ProductAttributesInput) o;
      // attributeId is non-null after build(), so calling equals on it directly cannot throw.
      return this.attributeId.equals(that.attributeId)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= attributeId.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("attributeId", CustomType.ID, attributeId);
        // An absent value leaves the key out entirely, which is not the same as sending a null
        // value.
        if (value.defined) {
          writer.writeString("value", value.value);
        }
      }
    };
  }

  public static final class Builder {
    private String attributeId;

    /**
     * Starts absent, so an attribute can be sent with only its id.
     */
    private Input<String> value = Input.<String>absent();

    Builder() {
    }

    public Builder attributeId(String attributeId) {
      this.attributeId = attributeId;
      return this;
    }

    public Builder value(String value) {
      // A null argument still marks the value as defined, so the key is written with null.
      this.value = Input.fromNullable(value);
      return this;
    }

    public ProductAttributesInput build() {
      // A null attributeId throws here, before any instance exists.
      Utils.checkNotNull(attributeId, "attributeId == null");
      return new ProductAttributesInput(attributeId, value);
    }
  }
}
