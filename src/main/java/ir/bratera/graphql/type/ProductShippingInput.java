/*
 * Builds and serializes a shipping input made of an optional nested ShippingAreaInput and an
 * optional list of integer shipping-method IDs. Both fields start absent in the Builder, so
 * build() performs no checks. When marshalled, the nested area delegates to its own marshaller and
 * the IDs are written as one int per item. equals and a cached hashCode cover both fields.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ProductShippingInput implements InputType {
  private final Input<ShippingAreaInput> shippingArea;

  private final Input<List<Integer>> shippingMethodIds;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ProductShippingInput(Input<ShippingAreaInput> shippingArea,
      Input<List<Integer>> shippingMethodIds) {
    this.shippingArea = shippingArea;
    this.shippingMethodIds = shippingMethodIds;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (shippingArea.defined) {
          // The nested object is written through ShippingAreaInput's own marshaller, so that
          // class's rules for shippingCityIds apply there; a defined null area is written as null.
          writer.writeObject("shippingArea", shippingArea.value!= null ? shippingArea.value.marshaller() : null);
        }
        if (shippingMethodIds.defined) {
          // For a list such as [3, 7], the ListWriter writes 3 and then 7, in list order; a
          // defined null list is written as null instead.
          writer.writeList("shippingMethodIds", shippingMethodIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : shippingMethodIds.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ProductShippingInput) {
      ProductShippingInput that = (ProductShippingInput) o;
      return this.shippingArea.equals(that.shippingArea)
       && this.shippingMethodIds.equals(that.shippingMethodIds);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Hash trace: h becomes 1000003 xor shippingArea's hash, is then multiplied by 1000003 and
      // xored with shippingMethodIds' hash; overflow wraps.
      h *= 1000003;
      h ^= shippingArea.hashCode();
      h *= 1000003;
      h ^= shippingMethodIds.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<ShippingAreaInput> shippingArea = Input.absent();

    private Input<List<Integer>> shippingMethodIds = Input.absent();

    Builder() {
    }

    public Builder shippingArea(ShippingAreaInput shippingArea) {
      // fromNullable keeps a null argument as a defined field, unlike never calling this setter,
      // which leaves the field absent.
      this.shippingArea = Input.fromNullable(shippingArea);
      return this;
    }

    public Builder shippingMethodIds(List<Integer> shippingMethodIds) {
      this.shippingMethodIds = Input.fromNullable(shippingMethodIds);
      return this;
    }

    public ProductShippingInput build() {
      return new ProductShippingInput(shippingArea, shippingMethodIds);
    }
  }
}
