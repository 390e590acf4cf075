/*
 * Describes one sort criterion as a GraphQL input object, made of a required field name and an
 * optional direction. The nested Builder collects both values, and build() rejects a missing
 * field. marshaller() always writes field, but writes dir only when its Input is defined. The
 * builder starts dir with a defined default string, so dir is sent on every request unless
 * dirInput(Input.absent()) replaces it.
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

public final class Sort implements InputType {
    /**
     * field name
     */
    @NotNull
    private final String field;

    private final Input<String> dir;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    Sort(@NotNull String field, Input<String> dir) {
        this.field = field;
        this.dir = dir;
    }

    /**
     * field name
     */
    @NotNull
    public String field() {
        return this.field;
    }

    @Nullable
    public String dir() {
        // Returns null when dir was set to null or made absent, so callers cannot tell those two
        // cases apart.
        return this.dir.value;
    }

    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
                // build() has already checked field for null, so it is written without a defined
                // test.
                writer.writeString("field", Sort.this.field);
                if (Sort.this.dir.defined) {
                    writer.writeString("dir", (String) Sort.this.dir.value);
                }
            }
        };
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof Sort) {
            Sort that = (Sort)o;
            return (this.field.equals(that.field) && this.dir.equals(that.dir));
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.field.hashCode();
            h *= 1000003;
            h ^= this.dir.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        @NotNull
        private String field;

        /**
         * This default is defined, not absent, so an untouched builder still sends this dir value.
         */
        private Input<String> dir = Input.<String>fromNullable("\"asc\"");

        Builder() {}

        /**
         * field name
         */
        public Builder field(@NotNull String field) {
            this.field = field;
            return this;
        }

        /**
         * dir(null) replaces the default but still sends an explicit null; use
         * dirInput(Input.absent()) to leave dir out entirely.
         */
        public Builder dir(@Nullable String dir) {
            this.dir = Input.fromNullable(dir);
            return this;
        }

        public Builder dirInput(@NotNull Input<String> dir) {
            this.dir = Utils.<Input<String>>checkNotNull(dir, "dir == null");
            return this;
        }

        public Sort build() {
            // The field setter accepts null, so the required name is checked only here, and
            // build() fails if field(...) was never called.
            Utils.checkNotNull(this.field, "field == null");
            return new Sort(this.field, this.dir);
        }
    }
}
