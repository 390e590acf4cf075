/*
 * Bundles a coupon rule id with its list of string values into an immutable input and writes them
 * for an Apollo request. The Builder collects both members, and build() refuses a null for either.
 * Equality and the cached hash cover the id and the whole list.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Simple coupon rule input
 */
public final class CouponRuleInput implements InputType {
  private final String id;

  private final List<String> value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CouponRuleInput(String id, List<String> value) {
    this.id = id;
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
    if (o instanceof CouponRuleInput) {
      CouponRuleInput that = (CouponRuleInput) o;
      // The id is compared first, and && skips the list comparison as soon as the ids differ.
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
      // The list's hash covers every element, so hashing a long list costs one pass on the first
      // call only.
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
        // Writes the list under "value" by emitting one string per element, preserving order.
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

    public CouponRuleInput build() {
      // A null id or list throws here, so a built instance always has both members.
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(value, "value == null");
      return new CouponRuleInput(id, value);
    }
  }
}
