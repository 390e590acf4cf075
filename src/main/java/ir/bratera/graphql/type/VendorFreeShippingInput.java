/*
 * Holds two optional integer limits for free shipping as a GraphQL input object, one for the same
 * city and one for the whole of Iran. The Builder sets each limit through Input.fromNullable, and
 * marshaller() writes a limit only if it was set. equals and the cached hashCode cover both
 * fields.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

/**
 * Condition to get free shipping
 */
public final class VendorFreeShippingInput implements InputType {
  /**
   * Boxed Integers, so a defined value may be null.
   */
  private final Input<Integer> freeShippingToSameCity;

  private final Input<Integer> freeShippingToIran;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  VendorFreeShippingInput(Input<Integer> freeShippingToSameCity,
      Input<Integer> freeShippingToIran) {
    this.freeShippingToSameCity = freeShippingToSameCity;
    this.freeShippingToIran = freeShippingToIran;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VendorFreeShippingInput) {
      VendorFreeShippingInput that = (VendorFreeShippingInput) o;
      return this.freeShippingToSameCity.equals(that.freeShippingToSameCity)
       && this.freeShippingToIran.equals(that.freeShippingToIran);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked through: 1 * 1000003 = 1000003, which is XORed with the same-city hash; the result is
    // multiplied by 1000003 again and XORed with the Iran hash. The flag is set last, so the
    // cached value is visible before the flag reads true.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= freeShippingToSameCity.hashCode();
      h *= 1000003;
      h ^= freeShippingToIran.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // writeInt gets the boxed value, which may be null when the field was defined as null.
        if (freeShippingToSameCity.defined) {
          writer.writeInt("freeShippingToSameCity", freeShippingToSameCity.value);
        }
        if (freeShippingToIran.defined) {
          writer.writeInt("freeShippingToIran", freeShippingToIran.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Both limits start out absent and are omitted unless their setters are called.
     */
    private Input<Integer> freeShippingToSameCity = Input.absent();

    private Input<Integer> freeShippingToIran = Input.absent();

    Builder() {
    }

    /**
     * No checks are made, so an empty builder gives an input that writes no fields.
     */
    public VendorFreeShippingInput build() {
      return new VendorFreeShippingInput(freeShippingToSameCity, freeShippingToIran);
    }

    /**
     * A null argument still defines the field, so it is sent as an explicit null.
     */
    public Builder freeShippingToIran(Integer freeShippingToIran) {
      this.freeShippingToIran = Input.<Integer>fromNullable(freeShippingToIran);
      return this;
    }

    public Builder freeShippingToSameCity(Integer freeShippingToSameCity) {
      this.freeShippingToSameCity = Input.<Integer>fromNullable(freeShippingToSameCity);
      return this;
    }
  }
}
