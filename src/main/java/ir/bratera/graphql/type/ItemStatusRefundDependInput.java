/*
 * Holds the four values of one item-status refund input (itemId, statusId, description, params) as
 * an immutable Apollo GraphQL input object, created only through the nested Builder, whose build
 * rejects any value left null. The marshaller always writes all four fields: itemId as the ID
 * custom scalar, statusId as its raw enum string, and the other two as plain strings. equals
 * compares all four fields, and hashCode mixes the same fields once and caches the result, which
 * stays correct because every field is final.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ItemStatusRefundDependInput implements InputType {


  private final @NotNull String itemId;

  private final @NotNull RefundDependStatus statusId;

  private final @NotNull String description;

  private final @NotNull String params;

  /**
   * The flag is written only after $hashCode, and both are volatile, so a thread that sees true
   * also sees the stored hash; two threads racing can at most compute the same value twice.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ItemStatusRefundDependInput(@NotNull String itemId, @NotNull RefundDependStatus statusId,
      @NotNull String description, @NotNull String params) {
    this.itemId = itemId;
    this.statusId = statusId;
    this.description = description;
    this.params = params;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemStatusRefundDependInput) {
      ItemStatusRefundDependInput that = (ItemStatusRefundDependInput) o;
      return this.itemId.equals(that.itemId)
       && this.statusId.equals(that.statusId)
       && this.description.equals(that.description)
       && this.params.equals(that.params);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by the prime 1000003 and then XORs in the next field's hash, so field
      // order changes the result; for example the first step turns h = 1 into 1000003 before
      // itemId's hash is mixed in. Int overflow wraps silently.
      h *= 1000003;
      h ^= itemId.hashCode();
      h *= 1000003;
      h ^= statusId.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= params.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public @NotNull String description() {
    return this.description;
  }

  public @NotNull String itemId() {
    return this.itemId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("itemId", CustomType.ID, itemId);
        // The enum goes out as its raw string, so a $UNKNOWN value is sent as the literal text
        // "$UNKNOWN".
        writer.writeString("statusId", statusId.rawValue());
        writer.writeString("description", description);
        writer.writeString("params", params);
      }
    };
  }

  public @NotNull String params() {
    return this.params;
  }

  public @NotNull RefundDependStatus statusId() {
    return this.statusId;
  }

  public static final class Builder {
    private @NotNull String itemId;

    private @NotNull RefundDependStatus statusId;

    private @NotNull String description;

    private @NotNull String params;

    Builder() {
    }

    public Builder description(@NotNull String description) {
      this.description = description;
      return this;
    }

    public Builder itemId(@NotNull String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder params(@NotNull String params) {
      this.params = params;
      return this;
    }

    public Builder statusId(@NotNull RefundDependStatus statusId) {
      this.statusId = statusId;
      return this;
    }

    public ItemStatusRefundDependInput build() {
      // The setters accept null without checking, so a missing or null field is only caught here
      // and no instance is created.
      Utils.checkNotNull(itemId, "itemId == null");
      Utils.checkNotNull(statusId, "statusId == null");
      Utils.checkNotNull(description, "description == null");
      Utils.checkNotNull(params, "params == null");
      // The constructor is package-private, so code outside this package can only get an instance
      // through this path.
      return new ItemStatusRefundDependInput(itemId, statusId, description, params);
    }
  }
}
