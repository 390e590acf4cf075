/*
 * Pairs a coupon id with a list of string values and serializes both for an Apollo request.
 * build() requires a non-null id and list, and equals, hashCode and marshal rely on that. The hash
 * is computed on the first call and reused afterwards.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Simple coupon input
 */
public final class CouponResultInput implements InputType {
  private final String id;

  private final List<String> value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CouponResultInput(String id, List<String> value) {
    this.id = id;
    // The list is stored as passed, not copied.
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
    if (o instanceof CouponResultInput) {
      CouponResultInput that = (CouponResultInput) o;
      return this.id.equals(that.id)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // Relies on List.hashCode, which depends on order just as equals does.
      h ^= value.hashCode();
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
        writer.writeCustom("id", CustomType.ID, id);
        // Each element is emitted as a string in list order, and an empty list is written as an
        // empty list.
        writer.writeList("value", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : value) {
              listItemWriter.writeString($item);
            }
          }
        });
      }
    };
  }

  public static final class Builder {
    private String id;

    private List<String> value;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder value(List<String> value) {
      this.value = value;
      return this;
    }

    public CouponResultInput build() {
      Utils.checkNotNull(id, "id == null");
      // Both checks run before construction, so a missing field fails here instead of later inside
      // equals or marshal.
      Utils.checkNotNull(value, "value == null");
      return new CouponResultInput(id, value);
    }
  }
}
