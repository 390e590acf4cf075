/*
 * Holds an optional integer range with start and end bounds as a GraphQL input object, and writes
 * it into a request through marshaller(). Values enter through the nested Builder, whose setters
 * wrap each bound in an Input that records whether it was set. The marshaller writes a bound only
 * when its Input is defined, so an unset bound is left out while a bound set to null is written as
 * an explicit null. Fields are final, and the hash is computed once and then cached.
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

public final class RangeInput implements InputType {
    private final Input<Integer> start;

    private final Input<Integer> end;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true; both are transient, so they are not
     * serialized with the object.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    RangeInput(Input<Integer> start, Input<Integer> end) {
        this.start = start;
        this.end = end;
    }

    @Nullable
    public Integer start() {
        // Returns null both when start was never set and when it was set to null; only the
        // marshaller, which reads the defined flag, tells the two apart.
        return this.start.value;
    }

    @Nullable
    public Integer end() {
        return this.end.value;
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
                if (RangeInput.this.start.defined) {
                    writer.writeInt("start", (Integer) RangeInput.this.start.value);
                }
                if (RangeInput.this.end.defined) {
                    writer.writeInt("end", (Integer) RangeInput.this.end.value);
                }
            }
        };
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof RangeInput) {
            RangeInput that = (RangeInput)o;
            // Compares the Input wrappers rather than the raw integers, so equality follows
            // Input.equals.
            return (this.start.equals(that.start) && this.end.equals(that.end));
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Mixes the fields in a fixed order: h = 1 * 1000003, XOR start's hash, multiply by
            // 1000003, then XOR end's hash; int overflow wraps silently. Two threads may both
            // compute it, but both get the same value because the fields are final.
            int h = 1;
            h *= 1000003;
            h ^= this.start.hashCode();
            h *= 1000003;
            h ^= this.end.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Starts absent, so build() without a call to start(...) leaves start out of the request.
         */
        private Input<Integer> start = Input.absent();

        private Input<Integer> end = Input.absent();

        Builder() {}

        public Builder start(@Nullable Integer start) {
            // fromNullable marks the bound as defined even for null, so start(null) sends an
            // explicit null instead of omitting the field.
            this.start = Input.fromNullable(start);
            return this;
        }

        /**
         * Takes a ready-made Input, such as Input.absent() to undo an earlier start(...); a null
         * wrapper is rejected here.
         */
        public Builder startInput(@NotNull Input<Integer> start) {
            this.start = Utils.<Input<Integer>>checkNotNull(start, "start == null");
            return this;
        }

        public Builder end(@Nullable Integer end) {
            this.end = Input.fromNullable(end);
            return this;
        }

        public Builder endInput(@NotNull Input<Integer> end) {
            this.end = Utils.<Input<Integer>>checkNotNull(end, "end == null");
            return this;
        }

        public RangeInput build() {
            return new RangeInput(this.start, this.end);
        }
    }
}
