/*
 * Carries optional extra details for a shipping receipt as an immutable Apollo GraphQL input
 * object. All six fields are wrapped in Input, so each one is either absent (left out of the
 * request) or defined with a value that may be null. The nested Builder starts every field absent
 * and its build checks nothing, so an empty builder yields an input whose marshaller writes no
 * fields at all. equals and a cached hashCode cover all six fields.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostReceiptMoreInfoInput implements InputType {


  /**
   * Never null itself; the builder only stores Input objects, from fromNullable or from a
   * null-checked Input setter.
   */
  private final Input<String> postType;

  private final Input<String> receiverLocation;

  private final Input<String> senderName;

  private final Input<String> senderLocation;

  private final Input<String> senderPostalCode;

  private final Input<Integer> insuranceCost;

  /**
   * $hashCode is written before the flag is set, both volatile, so a reader that sees the flag as
   * true also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  PostReceiptMoreInfoInput(Input<String> postType,
      Input<String> receiverLocation, Input<String> senderName,
      Input<String> senderLocation, Input<String> senderPostalCode,
      Input<Integer> insuranceCost) {
    this.postType = postType;
    this.receiverLocation = receiverLocation;
    this.senderName = senderName;
    this.senderLocation = senderLocation;
    this.senderPostalCode = senderPostalCode;
    this.insuranceCost = insuranceCost;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PostReceiptMoreInfoInput) {
      PostReceiptMoreInfoInput that = (PostReceiptMoreInfoInput) o;
      // Fields are compared as Input objects, so the defined state takes part in equality
      // alongside the value.
      return this.postType.equals(that.postType)
       && this.receiverLocation.equals(that.receiverLocation)
       && this.senderName.equals(that.senderName)
       && this.senderLocation.equals(that.senderLocation)
       && this.senderPostalCode.equals(that.senderPostalCode)
       && this.insuranceCost.equals(that.insuranceCost);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is mixed in by multiplying by 1000003 and XORing its hash; with no fields set,
      // every one still contributes the hash of an absent Input.
      h *= 1000003;
      h ^= postType.hashCode();
      h *= 1000003;
      h ^= receiverLocation.hashCode();
      h *= 1000003;
      h ^= senderName.hashCode();
      h *= 1000003;
      h ^= senderLocation.hashCode();
      h *= 1000003;
      h ^= senderPostalCode.hashCode();
      h *= 1000003;
      h ^= insuranceCost.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns null both when the field was never set and when it was set to null.
   */
  public @Nullable Integer insuranceCost() {
    return this.insuranceCost.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is written only if defined, and an explicit null is passed to the writer as a
        // null value.
        if (postType.defined) {
          writer.writeString("postType", postType.value);
        }
        if (receiverLocation.defined) {
          writer.writeString("receiverLocation", receiverLocation.value);
        }
        if (senderName.defined) {
          writer.writeString("senderName", senderName.value);
        }
        if (senderLocation.defined) {
          writer.writeString("senderLocation", senderLocation.value);
        }
        if (senderPostalCode.defined) {
          writer.writeString("senderPostalCode", senderPostalCode.value);
        }
        if (insuranceCost.defined) {
          // insuranceCost is the only integer field and goes through writeInt; the other five are
          // written as strings.
          writer.writeInt("insuranceCost", insuranceCost.value);
        }
      }
    };
  }

  public @Nullable String postType() {
    return this.postType.value;
  }

  public @Nullable String receiverLocation() {
    return this.receiverLocation.value;
  }

  public @Nullable String senderLocation() {
    return this.senderLocation.value;
  }

  public @Nullable String senderName() {
    return this.senderName.value;
  }

  public @Nullable String senderPostalCode() {
    return this.senderPostalCode.value;
  }

  public static final class Builder {
    /**
     * Every field defaults to absent, so each setter a caller skips leaves that field out of the
     * request.
     */
    private Input<String> postType = Input.absent();

    private Input<String> receiverLocation = Input.absent();

    private Input<String> senderName = Input.absent();

    private Input<String> senderLocation = Input.absent();

    private Input<String> senderPostalCode = Input.absent();

    private Input<Integer> insuranceCost = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the field defined even for null, so null here sends an explicit null
     * rather than omitting it.
     */
    public Builder insuranceCost(@Nullable Integer insuranceCost) {
      this.insuranceCost = Input.fromNullable(insuranceCost);
      return this;
    }

    /**
     * Accepts a prepared Input such as Input.absent() to undo an earlier setter call; a null
     * wrapper fails immediately.
     */
    public Builder insuranceCostInput(@NotNull Input<Integer> insuranceCost) {
      this.insuranceCost = Utils.checkNotNull(insuranceCost, "insuranceCost == null");
      return this;
    }

    public Builder postType(@Nullable String postType) {
      this.postType = Input.fromNullable(postType);
      return this;
    }

    public Builder postTypeInput(@NotNull Input<String> postType) {
      this.postType = Utils.checkNotNull(postType, "postType == null");
      return this;
    }

    public Builder receiverLocation(@Nullable String receiverLocation) {
      this.receiverLocation = Input.fromNullable(receiverLocation);
      return this;
    }

    public Builder receiverLocationInput(@NotNull Input<String> receiverLocation) {
      this.receiverLocation = Utils.checkNotNull(receiverLocation, "receiverLocation == null");
      return this;
    }

    public Builder senderLocation(@Nullable String senderLocation) {
      this.senderLocation = Input.fromNullable(senderLocation);
      return this;
    }

    public Builder senderLocationInput(@NotNull Input<String> senderLocation) {
      this.senderLocation = Utils.checkNotNull(senderLocation, "senderLocation == null");
      return this;
    }

    public Builder senderName(@Nullable String senderName) {
      this.senderName = Input.fromNullable(senderName);
      return this;
    }

    public Builder senderNameInput(@NotNull Input<String> senderName) {
      this.senderName = Utils.checkNotNull(senderName, "senderName == null");
      return this;
    }

    public Builder senderPostalCode(@Nullable String senderPostalCode) {
      this.senderPostalCode = Input.fromNullable(senderPostalCode);
      return this;
    }

    public Builder senderPostalCodeInput(@NotNull Input<String> senderPostalCode) {
      this.senderPostalCode = Utils.checkNotNull(senderPostalCode, "senderPostalCode == null");
      return this;
    }

    public PostReceiptMoreInfoInput build() {
      // No checks are needed because every field is optional and the setters never store a null
      // wrapper.
      return new PostReceiptMoreInfoInput(postType, receiverLocation, senderName, senderLocation, senderPostalCode, insuranceCost);
    }
  }
}
