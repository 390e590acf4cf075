/*
 * Holds the required list of city IDs for a shipping area and writes it as a GraphQL list of ID
 * custom scalars. The list is stored bare rather than wrapped in Input: build() rejects null, and
 * the marshaller always writes the field. The list is kept by reference, so equals and the cached
 * hashCode depend on it not being changed after build.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ShippingAreaInput implements InputType {
  private final List<String> shippingCityIds;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ShippingAreaInput(List<String> shippingCityIds) {
    this.shippingCityIds = shippingCityIds;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // There is no defined or null check here: an empty list writes an empty list, and entries
        // are written in list order, each as an ID.
        writer.writeList("shippingCityIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : shippingCityIds) {
              listItemWriter.writeCustom(CustomType.ID, $item);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ShippingAreaInput) {
      ShippingAreaInput that = (ShippingAreaInput) o;
      return this.shippingCityIds.equals(that.shippingCityIds);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= shippingCityIds.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> shippingCityIds;

    Builder() {
    }

    public Builder shippingCityIds(List<String> shippingCityIds) {
      this.shippingCityIds = shippingCityIds;
      return this;
    }

    public ShippingAreaInput build() {
      // Only the list itself is checked; its elements are passed to the writer as they are.
      Utils.checkNotNull(shippingCityIds, "shippingCityIds == null");
      return new ShippingAreaInput(shippingCityIds);
    }
  }
}
