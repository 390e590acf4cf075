/*
 * Describes one filter condition as an operator, a field name and a value, each optional. Every
 * member is an Apollo Input, which separates never set (absent) from set, possibly to null. The
 * marshaller writes a key only when its Input is defined. build() does no checks, so an untouched
 * Builder yields a filter that carries just the default operator.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class Filters implements InputType {
  private final Input<String> op;

  private final Input<String> field;

  private final Input<String> value;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  Filters(Input<String> op, Input<String> field, Input<String> value) {
    this.op = op;
    this.field = field;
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
    if (o instanceof Filters) {
      Filters that = (Filters) o;
      return this.op.equals(that.op)
       && this.field.equals(that.field)
       && this.value.equals(that.value);
    }
    return false;
  }

  /**
   * Returns null both when the field was never set and when it was set to null.
   */
  public String field() {
    return field.value;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= op.hashCode();
      h *= 1000003;
      h ^= field.hashCode();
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
        // A defined Input whose value is null still reaches the writer, so an explicit null
        // differs from leaving the key out.
        if (op.defined) {
          writer.writeString("op", op.value);
        }
        if (field.defined) {
          writer.writeString("field", field.value);
        }
        if (value.defined) {
          writer.writeString("value", value.value);
        }
      }
    };
  }

  /**
   * Like field(), this cannot tell an absent value from one set to null.
   */
  public String value() {
    return value.value;
  }

  public static final class Builder {
    /**
     * Defaults to the string "=" with its surrounding double quotes included. This default is sent
     * unless op(...) replaces it.
     */
    private Input<String> op = Input.fromNullable("\"=\"");

    private Input<String> field = Input.<String>absent();

    private Input<String> value = Input.<String>absent();

    Builder() {
    }

    public Builder op(String op) {
      this.op = Input.fromNullable(op);
      return this;
    }

    public Builder field(String field) {
      this.field = Input.fromNullable(field);
      return this;
    }

    /**
     * Passing null marks value as defined with a null value, not absent.
     */
    public Builder value(String value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Filters build() {
      return new Filters(op, field, value);
    }
  }
}
