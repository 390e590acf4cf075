/*
 * Represents an optional date range with a start and an end, both carried as strings and written
 * as DateScalar values in a GraphQL input object. Both fields start absent in Builder, so a range
 * with neither set is written as an empty object. Nothing checks the order of start and end.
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

public final class DateRangeInput implements InputType {
  /**
   * Input tells an unset field, which is omitted, from an explicit null, which is written as null;
   * start() and end() return null in both cases.
   */
  private final Input<String> start;

  private final Input<String> end;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DateRangeInput(Input<String> start, Input<String> end) {
    this.start = start;
    this.end = end;
  }

  public @Nullable String start() {
    return this.start.value;
  }

  public @Nullable String end() {
    return this.end.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (start.defined) {
          // Written through writeCustom with DATESCALAR, so the adapter for that scalar turns the
          // string into JSON; the field is skipped entirely when absent.
          writer.writeCustom("start", CustomType.DATESCALAR, start.value != null ? start.value : null);
        }
        if (end.defined) {
          writer.writeCustom("end", CustomType.DATESCALAR, end.value != null ? end.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateRangeInput) {
      DateRangeInput that = (DateRangeInput) o;
      return this.start.equals(that.start)
       && this.end.equals(that.end);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts as 1000003 ^ start.hashCode() and is then multiplied by 1000003 and XOR-ed with
    // end.hashCode(). The result is cached after the first call, since both fields are final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= start.hashCode();
      h *= 1000003;
      h ^= end.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> start = Input.absent();

    private Input<String> end = Input.absent();

    Builder() {
    }

    public Builder start(@Nullable String start) {
      this.start = Input.fromNullable(start);
      return this;
    }

    public Builder startInput(@NotNull Input<String> start) {
      this.start = Utils.checkNotNull(start, "start == null");
      return this;
    }

    public Builder end(@Nullable String end) {
      this.end = Input.fromNullable(end);
      return this;
    }

    public Builder endInput(@NotNull Input<String> end) {
      this.end = Utils.checkNotNull(end, "end == null");
      return this;
    }

    /**
     * Accepts any combination, including neither field set.
     */
    public DateRangeInput build() {
      return new DateRangeInput(start, end);
    }
  }
}
