/*
 * Describes one bulk product operation as a target field, an action kind and an integer amount,
 * all of them optional. The field and action are enums held in Input wrappers and are sent as
 * their raw string values, while the amount is sent as an int. Only members whose Input is defined
 * reach the writer. build() performs no checks, so an untouched Builder yields an input that
 * writes nothing.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class ProductBulkActionInput implements InputType {
  /**
   * Holds an enum constant, which is converted to its raw string only at marshal time.
   */
  private final Input<ProductBulkActionField> field;

  private final Input<ProductBulkActionType> action;

  private final Input<Integer> value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ProductBulkActionInput(Input<ProductBulkActionField> field,
      Input<ProductBulkActionType> action, Input<Integer> value) {
    this.field = field;
    this.action = action;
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
    if (o instanceof ProductBulkActionInput) {
      ProductBulkActionInput that = (ProductBulkActionInput) o;
      // Compares the Input wrappers of all three members in order.
      return this.field.equals(that.field)
       && this.action.equals(that.action)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Hashes the wrappers rather than their inner values, mirroring equals.
      h ^= field.hashCode();
      h *= 1000003;
      h ^= action.hashCode();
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
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (field.defined) {
          // The enum is sent via rawValue(). The null check lets a defined-null field be written
          // as null instead of failing on rawValue().
          writer.writeString("field", field.value != null ? field.value.rawValue() : null);
        }
        if (action.defined) {
          writer.writeString("action", action.value != null ? action.value.rawValue() : null);
        }
        if (value.defined) {
          // writeInt receives the boxed Integer, so a defined-null amount is passed through as
          // null.
          writer.writeInt("value", value.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<ProductBulkActionField> field = Input.<ProductBulkActionField>absent();

    private Input<ProductBulkActionType> action = Input.<ProductBulkActionType>absent();

    private Input<Integer> value = Input.<Integer>absent();

    Builder() {
    }

    /**
     * Accepts null, which produces a defined-null field rather than an absent one.
     */
    public Builder field(ProductBulkActionField field) {
      this.field = Input.fromNullable(field);
      return this;
    }

    public Builder action(ProductBulkActionType action) {
      this.action = Input.fromNullable(action);
      return this;
    }

    public Builder value(Integer value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    /**
     * No member is required, and whatever was set is passed through unchanged.
     */
    public ProductBulkActionInput build() {
      return new ProductBulkActionInput(field, action, value);
    }
  }
}
