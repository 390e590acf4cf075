/*
 * Carries the optional price, primaryPrice and stock integers of a GraphQL input object and writes
 * them through Apollo's InputFieldWriter. Every field is wrapped in Input and starts absent in the
 * Builder, so build() never fails. An instance built with no setters called marshals no fields at
 * all. equals and a cached hashCode compare all three fields.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ProductPriceAndStockInput implements InputType {
  private final Input<Integer> price;

  private final Input<Integer> primaryPrice;

  private final Input<Integer> stock;

  // Hash cache: $hashCode is stored before this volatile flag is set, so a thread that sees the
  // flag as true reads the finished value.
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ProductPriceAndStockInput(Input<Integer> price, Input<Integer> primaryPrice,
      Input<Integer> stock) {
    this.price = price;
    this.primaryPrice = primaryPrice;
    this.stock = stock;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is written only if its setter was called; for example, price(null) writes
        // price as null, while a stock that was never set is skipped.
        if (price.defined) {
          writer.writeInt("price", price.value);
        }
        if (primaryPrice.defined) {
          writer.writeInt("primaryPrice", primaryPrice.value);
        }
        if (stock.defined) {
          writer.writeInt("stock", stock.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ProductPriceAndStockInput) {
      ProductPriceAndStockInput that = (ProductPriceAndStockInput) o;
      return this.price.equals(that.price)
       && this.primaryPrice.equals(that.primaryPrice)
       && this.stock.equals(that.stock);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // h goes from 1 to 1000003, then is xored with price's hash; the multiply and xor repeat for
      // primaryPrice and then stock, in the order equals uses.
      int h = 1;
      h *= 1000003;
      h ^= price.hashCode();
      h *= 1000003;
      h ^= primaryPrice.hashCode();
      h *= 1000003;
      h ^= stock.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<Integer> price = Input.absent();

    private Input<Integer> primaryPrice = Input.absent();

    private Input<Integer> stock = Input.absent();

    Builder() {
    }

    public Builder price(Integer price) {
      this.price = Input.fromNullable(price);
      return this;
    }

    public Builder primaryPrice(Integer primaryPrice) {
      this.primaryPrice = Input.fromNullable(primaryPrice);
      return this;
    }

    public Builder stock(Integer stock) {
      this.stock = Input.fromNullable(stock);
      return this;
    }

    public ProductPriceAndStockInput build() {
      return new ProductPriceAndStockInput(price, primaryPrice, stock);
    }
  }
}
