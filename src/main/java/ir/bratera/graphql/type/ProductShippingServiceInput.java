/*
 * Wraps a single required service ID for a GraphQL input object; build() rejects a null serviceId,
 * and the marshaller always writes it as an ID custom scalar.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ProductShippingServiceInput implements InputType {
  private final String serviceId;

  private transient volatile boolean $hashCodeMemoized;

  // Filled on the first hashCode call and reused afterwards, since serviceId is final.
  private transient volatile int $hashCode;

  ProductShippingServiceInput(String serviceId) {
    this.serviceId = serviceId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("serviceId", CustomType.ID, serviceId);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ProductShippingServiceInput) {
      ProductShippingServiceInput that = (ProductShippingServiceInput) o;
      // serviceId is dereferenced without a null check, relying on build() having rejected null.
      return this.serviceId.equals(that.serviceId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Worked value: for serviceId "A", whose hash is 65, h = 1 × 1000003 = 1000003, and 1000003
      // ^ 65 = 999938, which is then cached.
      int h = 1;
      h *= 1000003;
      h ^= serviceId.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String serviceId;

    Builder() {
    }

    public Builder serviceId(String serviceId) {
      this.serviceId = serviceId;
      return this;
    }

    public ProductShippingServiceInput build() {
      // The only validation: a missing serviceId fails here, before any instance is created.
      Utils.checkNotNull(serviceId, "serviceId == null");
      return new ProductShippingServiceInput(serviceId);
    }
  }
}
