/*
 * Describes one shipping method choice for a GraphQL input: a required method enum, a
 * customization flag, and optional additional and base costs held as strings. build() rejects a
 * null methodId, and isCustomized is a primitive that defaults to false. The marshaller always
 * writes methodId and isCustomized, and writes each cost only when its setter was called. equals
 * and a cached hashCode cover all four fields.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ShippingMethodInput implements InputType {
  private final ShippingMethodEnum methodId;

  private final boolean isCustomized;

  private final Input<String> additionalCost;

  private final Input<String> baseCost;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  ShippingMethodInput(ShippingMethodEnum methodId, boolean isCustomized,
      Input<String> additionalCost, Input<String> baseCost) {
    this.methodId = methodId;
    this.isCustomized = isCustomized;
    this.additionalCost = additionalCost;
    this.baseCost = baseCost;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The enum is sent as its raw string, so EXPRESS becomes "EXPRESS"; methodId is non-null
        // here because build() checked it.
        writer.writeString("methodId", methodId.rawValue());
        writer.writeBoolean("isCustomized", isCustomized);
        // Costs are plain strings, not numbers; additionalCost(null) writes an explicit null,
        // while a cost that was never set is omitted.
        if (additionalCost.defined) {
          writer.writeString("additionalCost", additionalCost.value);
        }
        if (baseCost.defined) {
          writer.writeString("baseCost", baseCost.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ShippingMethodInput) {
      ShippingMethodInput that = (ShippingMethodInput) o;
      return this.methodId.equals(that.methodId)
       && this.isCustomized == that.isCustomized
       && this.additionalCost.equals(that.additionalCost)
       && this.baseCost.equals(that.baseCost);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= methodId.hashCode();
      h *= 1000003;
      // The primitive flag is boxed in order to use Boolean.hashCode, which yields 1231 for true
      // and 1237 for false.
      h ^= Boolean.valueOf(isCustomized).hashCode();
      h *= 1000003;
      h ^= additionalCost.hashCode();
      h *= 1000003;
      h ^= baseCost.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ShippingMethodEnum methodId;

    /**
     * Defaults to false when isCustomized is never called, and that false is still written.
     */
    private boolean isCustomized;

    private Input<String> additionalCost = Input.absent();

    private Input<String> baseCost = Input.absent();

    Builder() {
    }

    public Builder methodId(ShippingMethodEnum methodId) {
      this.methodId = methodId;
      return this;
    }

    public Builder isCustomized(boolean isCustomized) {
      this.isCustomized = isCustomized;
      return this;
    }

    public Builder additionalCost(String additionalCost) {
      this.additionalCost = Input.fromNullable(additionalCost);
      return this;
    }

    public Builder baseCost(String baseCost) {
      this.baseCost = Input.fromNullable(baseCost);
      return this;
    }

    public ShippingMethodInput build() {
      // Only methodId is validated; the costs may be absent or null.
      Utils.checkNotNull(methodId, "methodId == null");
      return new ShippingMethodInput(methodId, isCustomized, additionalCost, baseCost);
    }
  }
}
