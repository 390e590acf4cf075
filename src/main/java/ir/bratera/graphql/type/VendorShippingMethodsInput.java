/*
 * Wraps a list of shipping method ids as a GraphQL input object with a single list field, written
 * as ints in list order. It has a public constructor instead of a builder. equals and hashCode
 * rest on the list's own equality and hash, and the hash is cached after its first use.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;
import java.util.List;

public final class VendorShippingMethodsInput implements InputType {
  private List<Integer> shippingMethodIds;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  public VendorShippingMethodsInput(List<Integer> shippingMethodIds) {
    this.shippingMethodIds = shippingMethodIds;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("shippingMethodIds", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // The list must be non-null when marshal runs, since it is iterated directly; an empty
            // list writes a list with no items.
            for (Integer $item : shippingMethodIds) {
              listItemWriter.writeInt($item);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof VendorShippingMethodsInput) {
      VendorShippingMethodsInput that = (VendorShippingMethodsInput) o;
      return this.shippingMethodIds.equals(that.shippingMethodIds);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: for the list [5], List.hashCode gives 31 + 5 = 36, so h = 1000003 ^ 36 = 1000039,
    // which is cached from then on.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= shippingMethodIds.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
}
