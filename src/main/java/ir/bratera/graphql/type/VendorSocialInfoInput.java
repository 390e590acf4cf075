/*
 * Carries a vendor's optional contact handles as a GraphQL input object. Each of the six fields is
 * an Input that starts absent in the Builder, so build needs no checks and can produce an object
 * with no fields set; marshal then writes nothing. Calling a setter marks its field defined.
 * marshal writes exactly the defined fields and sends null for any field set to null. equals and
 * hashCode cover all six fields, and the hash is cached after the first call.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class VendorSocialInfoInput implements InputType {
  private final Input<String> telegramId;

  private final Input<String> telegramChannel;

  private final Input<String> instagramPage;

  private final Input<String> twitter;

  private final Input<String> mobile;

  private final Input<String> email;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Package-private; Builder.build is the way in, and it always passes non-null Input references.
   */
  VendorSocialInfoInput(Input<String> telegramId, Input<String> telegramChannel,
      Input<String> instagramPage, Input<String> twitter, Input<String> mobile,
      Input<String> email) {
    this.telegramId = telegramId;
    this.telegramChannel = telegramChannel;
    this.instagramPage = instagramPage;
    this.twitter = twitter;
    this.mobile = mobile;
    this.email = email;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Keys are written in declaration order, which differs from the Builder's setter order.
        // Only defined fields produce a key.
        if (telegramId.defined) {
          writer.writeString("telegramId", telegramId.value);
        }
        if (telegramChannel.defined) {
          writer.writeString("telegramChannel", telegramChannel.value);
        }
        if (instagramPage.defined) {
          writer.writeString("instagramPage", instagramPage.value);
        }
        if (twitter.defined) {
          writer.writeString("twitter", twitter.value);
        }
        if (mobile.defined) {
          writer.writeString("mobile", mobile.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof VendorSocialInfoInput) {
      VendorSocialInfoInput that = (VendorSocialInfoInput) o;
      return this.telegramId.equals(that.telegramId)
       && this.telegramChannel.equals(that.telegramChannel)
       && this.instagramPage.equals(that.instagramPage)
       && this.twitter.equals(that.twitter)
       && this.mobile.equals(that.mobile)
       && this.email.equals(that.email);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR chain over the six fields in declaration order.
    // With every field absent, the result depends only on the absent Input's hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= telegramId.hashCode();
      h *= 1000003;
      h ^= telegramChannel.hashCode();
      h *= 1000003;
      h ^= instagramPage.hashCode();
      h *= 1000003;
      h ^= twitter.hashCode();
      h *= 1000003;
      h ^= mobile.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> telegramId = Input.absent();

    private Input<String> telegramChannel = Input.absent();

    private Input<String> instagramPage = Input.absent();

    private Input<String> twitter = Input.absent();

    private Input<String> mobile = Input.absent();

    private Input<String> email = Input.absent();

    Builder() {
    }

    /**
     * Setting the same field twice keeps the last value, and passing null still marks the field
     * defined.
     */
    public Builder telegramId(String telegramId) {
      this.telegramId = Input.fromNullable(telegramId);
      return this;
    }

    public Builder instagramPage(String instagramPage) {
      this.instagramPage = Input.fromNullable(instagramPage);
      return this;
    }

    public Builder telegramChannel(String telegramChannel) {
      this.telegramChannel = Input.fromNullable(telegramChannel);
      return this;
    }

    public Builder twitter(String twitter) {
      this.twitter = Input.fromNullable(twitter);
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = Input.fromNullable(mobile);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * There are no required fields, so this performs no checks. The order in which setters were
     * called does not affect the result.
     */
    public VendorSocialInfoInput build() {
      return new VendorSocialInfoInput(telegramId, telegramChannel, instagramPage, twitter, mobile, email);
    }
  }
}
