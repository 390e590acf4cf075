/*
 * Sends a partial product update made of a required id plus seven optional attributes, including
 * name, prices, stock and status. The Builder starts every optional attribute as absent, and each
 * setter wraps its argument in a defined Input. As a result, the marshaller writes only the
 * attributes the caller touched. build() checks the id alone, while equals and hashCode compare
 * all eight members and the hash is cached after its first computation.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Input with minimal product attributes.
 */
public final class MinimalProductInput implements InputType {
  /**
   * Required, and always written as the ID custom scalar.
   */
  private final String id;

  private final Input<String> name;

  /**
   * Integer members are written with writeInt. If a setter is called with null, the key appears
   * with a null value.
   */
  private final Input<Integer> price;

  private final Input<Integer> primaryPrice;

  private final Input<Integer> order;

  private final Input<Integer> stock;

  /**
   * Holds text, yet it is marshalled as the ID custom scalar rather than as a plain string.
   */
  private final Input<String> status;

  private final Input<Integer> preparationDays;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  MinimalProductInput(String id, Input<String> name,
      Input<Integer> price, Input<Integer> primaryPrice,
      Input<Integer> order, Input<Integer> stock,
      Input<String> status, Input<Integer> preparationDays) {
    this.id = id;
    this.name = name;
    this.price = price;
    this.primaryPrice = primaryPrice;
    this.order = order;
    this.stock = stock;
    this.status = status;
    this.preparationDays = preparationDays;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MinimalProductInput) {
      MinimalProductInput that = (MinimalProductInput) o;
      // All eight members take part in declaration order, and && stops at the first difference.
      return this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.price.equals(that.price)
       && this.primaryPrice.equals(that.primaryPrice)
       && this.order.equals(that.order)
       && this.stock.equals(that.stock)
       && this.status.equals(that.status)
       && this.preparationDays.equals(that.preparationDays);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Runs eight multiply-xor rounds, one per member in declaration order. Each round wraps on
      // int overflow, so large intermediate products are expected.
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= price.hashCode();
      h *= 1000003;
      h ^= primaryPrice.hashCode();
      h *= 1000003;
      h ^= order.hashCode();
      h *= 1000003;
      h ^= stock.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= preparationDays.hashCode();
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
        // Written unconditionally, because build() guarantees a non-null id.
        writer.writeCustom("id", CustomType.ID, id);
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (price.defined) {
          writer.writeInt("price", price.value);
        }
        if (primaryPrice.defined) {
          writer.writeInt("primaryPrice", primaryPrice.value);
        }
        if (order.defined) {
          writer.writeInt("order", order.value);
        }
        if (stock.defined) {
          writer.writeInt("stock", stock.value);
        }
        if (status.defined) {
          // Uses the same presence check as the other optional members, so a defined null status
          // still reaches writeCustom as null.
          writer.writeCustom("status", CustomType.ID, status.value != null ? status.value : null);
        }
        if (preparationDays.defined) {
          writer.writeInt("preparationDays", preparationDays.value);
        }
      }
    };
  }

  public static final class Builder {
    private String id;

    /**
     * Absent by default, so a builder with only id set produces an input that writes just the id.
     */
    private Input<String> name = Input.<String>absent();

    private Input<Integer> price = Input.<Integer>absent();

    private Input<Integer> primaryPrice = Input.<Integer>absent();

    private Input<Integer> order = Input.<Integer>absent();

    private Input<Integer> stock = Input.<Integer>absent();

    private Input<String> status = Input.<String>absent();

    private Input<Integer> preparationDays = Input.<Integer>absent();

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Each setter replaces any earlier value for its member, so the last call wins.
     */
    public Builder price(Integer price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder primaryPrice(Integer primaryPrice) {
      this.primaryPrice = Input.fromNullable(primaryPrice);
      return this;
    }

    public Builder order(Integer order) {
      this.order = Input.fromNullable(order);
      return this;
    }

    public Builder stock(Integer stock) {
      this.stock = Input.fromNullable(stock);
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder status(String status) {
      this.status = Input.fromNullable(status);
      return this;
    }

    public Builder preparationDays(Integer preparationDays) {
      this.preparationDays = Input.fromNullable(preparationDays);
      return this;
    }

    public MinimalProductInput build() {
      // This is the only check, so any combination of optional attributes, including none, builds
      // successfully.
      Utils.checkNotNull(id, "id == null");
      return new MinimalProductInput(id, name, price, primaryPrice, order, stock, status, preparationDays);
    }
  }
}
