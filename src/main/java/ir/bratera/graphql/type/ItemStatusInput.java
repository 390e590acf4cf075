/*
 * Carries one item status update as a GraphQL input object: a required item id and status number,
 * plus optional delay days, reason, description, attachment ids and a params string. Builder
 * collects the values, build() checks only itemId, and the package-private constructor stores them
 * unchanged. marshaller() writes the two required fields on every call and each optional one only
 * when its Input is defined. equals() and hashCode() cover all seven fields.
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

public final class ItemStatusInput implements InputType {
  private final @NotNull String itemId;

  /**
   * A primitive, so it always has a value; a builder that never calls statusId(...) produces 0,
   * and 0 is sent.
   */
  private final int statusId;

  /**
   * The optional fields use Input: absent ones are left out of the output, while ones set from a
   * null are written as explicit nulls.
   */
  private final Input<Integer> numberOfDelayedDays;

  private final Input<Integer> reasonId;

  private final Input<String> description;

  private final Input<List<String>> attachments;

  private final Input<String> params;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ItemStatusInput(@NotNull String itemId, int statusId, Input<Integer> numberOfDelayedDays,
      Input<Integer> reasonId, Input<String> description, Input<List<String>> attachments,
      Input<String> params) {
    this.itemId = itemId;
    this.statusId = statusId;
    this.numberOfDelayedDays = numberOfDelayedDays;
    this.reasonId = reasonId;
    this.description = description;
    this.attachments = attachments;
    this.params = params;
  }

  public @NotNull String itemId() {
    return itemId;
  }

  public int statusId() {
    return this.statusId;
  }

  /**
   * Returns null both for an absent value and for an explicit null.
   */
  public @Nullable Integer numberOfDelayedDays() {
    return this.numberOfDelayedDays.value;
  }

  public @Nullable Integer reasonId() {
    return this.reasonId.value;
  }

  public @Nullable String description() {
    return this.description.value;
  }

  public @Nullable List<String> attachments() {
    return this.attachments.value;
  }

  public @Nullable String params() {
    return this.params.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // itemId goes out as the ID scalar rather than a plain string, so the adapter for ID
        // decides its JSON form.
        writer.writeCustom("itemId", CustomType.ID, itemId);
        // Written on every call, including the default 0.
        writer.writeInt("statusId", statusId);
        if (numberOfDelayedDays.defined) {
          // The boxed value is passed straight through, so a defined null is written as null.
          writer.writeInt("numberOfDelayedDays", numberOfDelayedDays.value);
        }
        if (reasonId.defined) {
          writer.writeInt("reasonId", reasonId.value);
        }
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        if (attachments.defined) {
          // A defined null list writes attachments: null. A non-null list writes each id in order
          // through the ID scalar, so [x, y] gives two entries and an empty list gives an empty
          // array.
          writer.writeList("attachments", attachments.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : attachments.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (params.defined) {
          writer.writeString("params", params.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemStatusInput) {
      ItemStatusInput that = (ItemStatusInput) o;
      // The optional fields are compared as whole Input wrappers, not just by their values, and
      // statusId is compared with == because it is a primitive.
      return this.itemId.equals(that.itemId)
       && this.statusId == that.statusId
       && this.numberOfDelayedDays.equals(that.numberOfDelayedDays)
       && this.reasonId.equals(that.reasonId)
       && this.description.equals(that.description)
       && this.attachments.equals(that.attachments)
       && this.params.equals(that.params);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Worked start: with itemId "a" (hash 97), h = 1000003 ^ 97 = 999970 before the next
      // multiplication by 1000003 wraps around int. statusId is XOR-ed in directly as its own
      // hash.
      int h = 1;
      h *= 1000003;
      h ^= itemId.hashCode();
      h *= 1000003;
      h ^= statusId;
      h *= 1000003;
      h ^= numberOfDelayedDays.hashCode();
      h *= 1000003;
      h ^= reasonId.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= attachments.hashCode();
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

  public static final class Builder {
    private @NotNull String itemId;

    /**
     * Stays 0 unless set, because build() does not check it.
     */
    private int statusId;

    private Input<Integer> numberOfDelayedDays = Input.absent();

    private Input<Integer> reasonId = Input.absent();

    private Input<String> description = Input.absent();

    private Input<List<String>> attachments = Input.absent();

    private Input<String> params = Input.absent();

    Builder() {
    }

    public Builder itemId(@NotNull String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder statusId(int statusId) {
      this.statusId = statusId;
      return this;
    }

    public Builder numberOfDelayedDays(@Nullable Integer numberOfDelayedDays) {
      // fromNullable(null) gives a defined Input, so passing null here sends an explicit null
      // instead of omitting the field; numberOfDelayedDaysInput(Input.absent()) restores omission.
      this.numberOfDelayedDays = Input.fromNullable(numberOfDelayedDays);
      return this;
    }

    public Builder numberOfDelayedDaysInput(@NotNull Input<Integer> numberOfDelayedDays) {
      this.numberOfDelayedDays = Utils.checkNotNull(numberOfDelayedDays, "numberOfDelayedDays == null");
      return this;
    }

    public Builder reasonId(@Nullable Integer reasonId) {
      this.reasonId = Input.fromNullable(reasonId);
      return this;
    }

    public Builder reasonIdInput(@NotNull Input<Integer> reasonId) {
      this.reasonId = Utils.checkNotNull(reasonId, "reasonId == null");
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder descriptionInput(@NotNull Input<String> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    public Builder attachments(@Nullable List<String> attachments) {
      this.attachments = Input.fromNullable(attachments);
      return this;
    }

    public Builder attachmentsInput(@NotNull Input<List<String>> attachments) {
      this.attachments = Utils.checkNotNull(attachments, "attachments == null");
      return this;
    }

    public Builder params(@Nullable String params) {
      this.params = Input.fromNullable(params);
      return this;
    }

    public Builder paramsInput(@NotNull Input<String> params) {
      this.params = Utils.checkNotNull(params, "params == null");
      return this;
    }

    public ItemStatusInput build() {
      // Only itemId can be checked; statusId has no unset state to detect, and the Input fields
      // are never null because they start absent.
      Utils.checkNotNull(itemId, "itemId == null");
      return new ItemStatusInput(itemId, statusId, numberOfDelayedDays, reasonId, description, attachments, params);
    }
  }
}
