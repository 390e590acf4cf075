/*
 * Holds one contact for the upload mutation: a required mobile and name plus an optional extra
 * string, written out as a GraphQL input object. Instances come only from Builder, since the
 * constructor is package-private, and build() rejects a missing mobile or name before
 * constructing.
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

public final class ClientContact implements InputType {
  private final @NotNull String mobile;

  private final @NotNull String name;

  /**
   * Can be absent, an explicit null, or a value. extra() returns null for the first two alike,
   * while marshaller() writes the field only when it is defined.
   */
  private final Input<String> extra;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ClientContact(@NotNull String mobile, @NotNull String name, Input<String> extra) {
    this.mobile = mobile;
    this.name = name;
    this.extra = extra;
  }

  public @NotNull String mobile() {
    return mobile;
  }

  public @NotNull String name() {
    return name;
  }

  public @Nullable String extra() {
    return this.extra.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both are written on every call as plain strings; build() has already ensured they are
        // non-null.
        writer.writeString("mobile", mobile);
        writer.writeString("name", name);
        if (extra.defined) {
          writer.writeString("extra", extra.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientContact) {
      ClientContact that = (ClientContact) o;
      return this.mobile.equals(that.mobile)
       && this.name.equals(that.name)
       && this.extra.equals(that.extra);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash; int overflow
    // simply wraps. The result is cached after the first call, since every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= mobile.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= extra.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String mobile;

    private @NotNull String name;

    private Input<String> extra = Input.absent();

    Builder() {
    }

    public Builder mobile(@NotNull String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder name(@NotNull String name) {
      this.name = name;
      return this;
    }

    public Builder extra(@Nullable String extra) {
      this.extra = Input.fromNullable(extra);
      return this;
    }

    public Builder extraInput(@NotNull Input<String> extra) {
      this.extra = Utils.checkNotNull(extra, "extra == null");
      return this;
    }

    public ClientContact build() {
      // Checked here rather than in the setters, so mobile and name may be set in any order but
      // must both be set before build().
      Utils.checkNotNull(mobile, "mobile == null");
      Utils.checkNotNull(name, "name == null");
      return new ClientContact(mobile, name, extra);
    }
  }
}
