/*
 * Holds an answer's id and text as an immutable input object and serializes them through Apollo's
 * InputFieldMarshaller. Callers get a Builder, set both fields and call build(), which rejects a
 * null id or text. Because of that check, equals, hashCode and marshal read both fields without
 * null checks.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CommentAnswerInput implements InputType {
  private final String id;

  private final String text;

  /**
   * Holds the cached hash, which is meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CommentAnswerInput(String id, String text) {
    this.id = id;
    this.text = text;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentAnswerInput) {
      CommentAnswerInput that = (CommentAnswerInput) o;
      return this.id.equals(that.id)
       && this.text.equals(that.text);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both fields are volatile and the hash is written before the flag, so a thread that sees the
    // flag set also sees the hash. Threads that race here just compute the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is mixed in by a multiply and then an xor, with int overflow wrapping. For an
      // id of "a" (hash 97), this first step gives 1000003 ^ 97 = 999970.
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= text.hashCode();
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
        // Both keys are written on every marshal: id as the ID custom scalar and text as a plain
        // string.
        writer.writeCustom("id", CustomType.ID, id);
        writer.writeString("text", text);
      }
    };
  }

  public static final class Builder {
    private String id;

    private String text;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public CommentAnswerInput build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(text, "text == null");
      return new CommentAnswerInput(id, text);
    }
  }
}
