/*
 * Carries the data for posting an order's shipping receipt as an immutable Apollo GraphQL input
 * object. Only orderId and shippingDate are required plain strings. Every other field is wrapped
 * in Input, which records whether the caller set it at all (defined) apart from its value, so the
 * marshaller can leave unset fields out of the request while still sending explicit nulls. The
 * nested Builder starts every optional field as absent and checks the two required ones in build.
 * equals and a cached hashCode cover all twelve fields.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostReceiptInput implements InputType {


  private final @NotNull String orderId;

  /**
   * An Input wrapper, never null itself: absent means the field is omitted from the request, and
   * defined with a null value means an explicit null is sent.
   */
  private final Input<Integer> shippingCost;

  private final @NotNull String shippingDate;

  private final Input<Integer> shippingMethod;

  private final Input<List<String>> invoiceItems;

  private final Input<Integer> fileId;

  private final Input<String> trackingCode;

  private final Input<String> description;

  private final Input<Integer> finalCost;

  private final Input<Integer> parcelWeight;

  private final Input<String> receiverName;

  private final Input<String> receiverPostalCode;

  /**
   * The flag is written after $hashCode, and both are volatile, so a thread that reads true also
   * reads the finished hash; racing threads at worst repeat the same computation.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  PostReceiptInput(@NotNull String orderId, Input<Integer> shippingCost,
      @NotNull String shippingDate, Input<Integer> shippingMethod,
      Input<List<String>> invoiceItems, Input<Integer> fileId,
      Input<String> trackingCode, Input<String> description,
      Input<Integer> finalCost, Input<Integer> parcelWeight,
      Input<String> receiverName, Input<String> receiverPostalCode) {
    this.orderId = orderId;
    this.shippingCost = shippingCost;
    this.shippingDate = shippingDate;
    this.shippingMethod = shippingMethod;
    this.invoiceItems = invoiceItems;
    this.fileId = fileId;
    this.trackingCode = trackingCode;
    this.description = description;
    this.finalCost = finalCost;
    this.parcelWeight = parcelWeight;
    this.receiverName = receiverName;
    this.receiverPostalCode = receiverPostalCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostReceiptInput) {
      PostReceiptInput that = (PostReceiptInput) o;
      // Optional fields are compared as Input objects, so an absent field and a field explicitly
      // set to null can make two otherwise equal inputs differ, depending on how Input defines
      // equality.
      return this.orderId.equals(that.orderId)
       && this.shippingCost.equals(that.shippingCost)
       && this.shippingDate.equals(that.shippingDate)
       && this.shippingMethod.equals(that.shippingMethod)
       && this.invoiceItems.equals(that.invoiceItems)
       && this.fileId.equals(that.fileId)
       && this.trackingCode.equals(that.trackingCode)
       && this.description.equals(that.description)
       && this.finalCost.equals(that.finalCost)
       && this.parcelWeight.equals(that.parcelWeight)
       && this.receiverName.equals(that.receiverName)
       && this.receiverPostalCode.equals(that.receiverPostalCode);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Prime-multiply then XOR for each field in declaration order; overflow wraps, and
      // reordering the steps changes every hash.
      h *= 1000003;
      h ^= orderId.hashCode();
      h *= 1000003;
      h ^= shippingCost.hashCode();
      h *= 1000003;
      h ^= shippingDate.hashCode();
      h *= 1000003;
      h ^= shippingMethod.hashCode();
      h *= 1000003;
      h ^= invoiceItems.hashCode();
      h *= 1000003;
      h ^= fileId.hashCode();
      h *= 1000003;
      h ^= trackingCode.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= finalCost.hashCode();
      h *= 1000003;
      h ^= parcelWeight.hashCode();
      h *= 1000003;
      h ^= receiverName.hashCode();
      h *= 1000003;
      h ^= receiverPostalCode.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This and the other optional getters return only the wrapped value, so null here cannot tell an
   * unset field from one explicitly set to null; use the Input fields to tell them apart.
   */
  public @Nullable String description() {
    return this.description.value;
  }

  public @Nullable Integer fileId() {
    return this.fileId.value;
  }

  public @Nullable Integer finalCost() {
    return this.finalCost.value;
  }

  public @Nullable List<String> invoiceItems() {
    return this.invoiceItems.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // orderId is written on every call, typed as the ID custom scalar, because it is required.
        writer.writeCustom("orderId", CustomType.ID, orderId);
        // Only fields the caller set are written; a field set to null still reaches the writer,
        // with a null value.
        if (shippingCost.defined) {
          writer.writeInt("shippingCost", shippingCost.value);
        }
        // shippingDate is always written and goes through the DATETIMESCALAR custom type rather
        // than as a plain string.
        writer.writeCustom("shippingDate", CustomType.DATETIMESCALAR, shippingDate);
        if (shippingMethod.defined) {
          writer.writeInt("shippingMethod", shippingMethod.value);
        }
        if (invoiceItems.defined) {
          // A defined but null list is written as a null list; otherwise an item writer is passed
          // that emits each string as an ID custom scalar.
          writer.writeList("invoiceItems", invoiceItems.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The list is read when marshalling runs, not when the object is built, and items
              // are written in list order.
              for (String $item : invoiceItems.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (fileId.defined) {
          writer.writeInt("fileId", fileId.value);
        }
        if (trackingCode.defined) {
          writer.writeString("trackingCode", trackingCode.value);
        }
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (finalCost.defined) {
          writer.writeInt("finalCost", finalCost.value);
        }
        if (parcelWeight.defined) {
          writer.writeInt("parcelWeight", parcelWeight.value);
        }
        if (receiverName.defined) {
          writer.writeString("receiverName", receiverName.value);
        }
        if (receiverPostalCode.defined) {
          writer.writeString("receiverPostalCode", receiverPostalCode.value);
        }
      }
    };
  }

  public @NotNull String orderId() {
    return this.orderId;
  }

  public @Nullable Integer parcelWeight() {
    return this.parcelWeight.value;
  }

  public @Nullable String receiverName() {
    return this.receiverName.value;
  }

  public @Nullable String receiverPostalCode() {
    return this.receiverPostalCode.value;
  }

  public @Nullable Integer shippingCost() {
    return this.shippingCost.value;
  }

  public @NotNull String shippingDate() {
    return this.shippingDate;
  }

  public @Nullable Integer shippingMethod() {
    return this.shippingMethod.value;
  }

  public @Nullable String trackingCode() {
    return this.trackingCode.value;
  }

  public static final class Builder {
    /**
     * orderId and shippingDate have no default, so build fails unless both setters were called
     * with non-null values.
     */
    private @NotNull String orderId;

    /**
     * Optional fields start absent, so anything the caller never sets is left out of the
     * marshalled input.
     */
    private Input<Integer> shippingCost = Input.absent();

    private @NotNull String shippingDate;

    private Input<Integer> shippingMethod = Input.absent();

    private Input<List<String>> invoiceItems = Input.absent();

    private Input<Integer> fileId = Input.absent();

    private Input<String> trackingCode = Input.absent();

    private Input<String> description = Input.absent();

    private Input<Integer> finalCost = Input.absent();

    private Input<Integer> parcelWeight = Input.absent();

    private Input<String> receiverName = Input.absent();

    private Input<String> receiverPostalCode = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the field as defined even for null, so passing null here sends an
     * explicit null instead of omitting the field.
     */
    public Builder description(@Nullable String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    /**
     * Takes a ready Input, which lets a caller pass Input.absent() to return the field to omitted;
     * a null wrapper is rejected at once rather than at build.
     */
    public Builder descriptionInput(@NotNull Input<String> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    public Builder fileId(@Nullable Integer fileId) {
      this.fileId = Input.fromNullable(fileId);
      return this;
    }

    public Builder fileIdInput(@NotNull Input<Integer> fileId) {
      this.fileId = Utils.checkNotNull(fileId, "fileId == null");
      return this;
    }

    public Builder finalCost(@Nullable Integer finalCost) {
      this.finalCost = Input.fromNullable(finalCost);
      return this;
    }

    public Builder finalCostInput(@NotNull Input<Integer> finalCost) {
      this.finalCost = Utils.checkNotNull(finalCost, "finalCost == null");
      return this;
    }

    public Builder invoiceItems(@Nullable List<String> invoiceItems) {
      this.invoiceItems = Input.fromNullable(invoiceItems);
      return this;
    }

    public Builder invoiceItemsInput(@NotNull Input<List<String>> invoiceItems) {
      this.invoiceItems = Utils.checkNotNull(invoiceItems, "invoiceItems == null");
      return this;
    }

    /**
     * No null check here; a null orderId is only caught when build runs.
     */
    public Builder orderId(@NotNull String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder parcelWeight(@Nullable Integer parcelWeight) {
      this.parcelWeight = Input.fromNullable(parcelWeight);
      return this;
    }

    public Builder parcelWeightInput(@NotNull Input<Integer> parcelWeight) {
      this.parcelWeight = Utils.checkNotNull(parcelWeight, "parcelWeight == null");
      return this;
    }

    public Builder receiverName(@Nullable String receiverName) {
      this.receiverName = Input.fromNullable(receiverName);
      return this;
    }

    public Builder receiverNameInput(@NotNull Input<String> receiverName) {
      this.receiverName = Utils.checkNotNull(receiverName, "receiverName == null");
      return this;
    }

    public Builder receiverPostalCode(@Nullable String receiverPostalCode) {
      this.receiverPostalCode = Input.fromNullable(receiverPostalCode);
      return this;
    }

    public Builder receiverPostalCodeInput(@NotNull Input<String> receiverPostalCode) {
      this.receiverPostalCode = Utils.checkNotNull(receiverPostalCode, "receiverPostalCode == null");
      return this;
    }

    public Builder shippingCost(@Nullable Integer shippingCost) {
      this.shippingCost = Input.fromNullable(shippingCost);
      return this;
    }

    public Builder shippingCostInput(@NotNull Input<Integer> shippingCost) {
      this.shippingCost = Utils.checkNotNull(shippingCost, "shippingCost == null");
      return this;
    }

    public Builder shippingDate(@NotNull String shippingDate) {
      this.shippingDate = shippingDate;
      return this;
    }

    public Builder shippingMethod(@Nullable Integer shippingMethod) {
      this.shippingMethod = Input.fromNullable(shippingMethod);
      return this;
    }

    public Builder shippingMethodInput(@NotNull Input<Integer> shippingMethod) {
      this.shippingMethod = Utils.checkNotNull(shippingMethod, "shippingMethod == null");
      return this;
    }

    public Builder trackingCode(@Nullable String trackingCode) {
      this.trackingCode = Input.fromNullable(trackingCode);
      return this;
    }

    public Builder trackingCodeInput(@NotNull Input<String> trackingCode) {
      this.trackingCode = Utils.checkNotNull(trackingCode, "trackingCode == null");
      return this;
    }

    /**
     * Only the two required fields are checked; optional fields cannot be null wrappers because
     * their setters never store one.
     */
    public PostReceiptInput build() {
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(shippingDate, "shippingDate == null");
      return new PostReceiptInput(orderId, shippingCost, shippingDate, shippingMethod, invoiceItems, fileId, trackingCode, description, finalCost, parcelWeight, receiverName, receiverPostalCode);
    }
  }
}
