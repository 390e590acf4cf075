/*
 * Holds the user fields of a GraphQL input object and writes them out through Apollo's
 * InputFieldWriter when a request is serialized. Instances are made by the Builder, whose build()
 * requires name and mobile; every other field is wrapped in Input, so it can be absent, defined
 * with a value, or defined as null. marshaller() turns each defined field into one writer call; an
 * absent field produces no output at all. equals and a cached hashCode compare every field, so
 * instances can serve as map keys.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UserInput implements InputType {
  private final Input<String> email;

  private final Input<String> bio;

  /**
   * name and mobile are plain Strings and must be non-null: build() checks both, and marshal
   * writes them without a defined check.
   */
  private final String name;

  private final String mobile;

  private final Input<String> mobileVerificationCode;

  private final Input<String> username;

  private final Input<Sex> gender;

  private final Input<String> city;

  private final Input<Object> nationalCode;

  private final Input<String> birthday;

  private final Input<List<Integer>> favoriteCategories;

  private final Input<String> instagramPage;

  private final Input<Geolocation> geolocation;

  /**
   * Holds the cached hash, which is valid only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given, with no checks; the null checks are in Builder.build(), which
   * is the public path to this constructor.
   */
  UserInput(Input<String> email, Input<String> bio, String name, String mobile,
      Input<String> mobileVerificationCode, Input<String> username, Input<Sex> gender,
      Input<String> city, Input<Object> nationalCode, Input<String> birthday,
      Input<List<Integer>> favoriteCategories, Input<String> instagramPage,
      Input<Geolocation> geolocation) {
    this.email = email;
    this.bio = bio;
    this.name = name;
    this.mobile = mobile;
    this.mobileVerificationCode = mobileVerificationCode;
    this.username = username;
    this.gender = gender;
    this.city = city;
    this.nationalCode = nationalCode;
    this.birthday = birthday;
    this.favoriteCategories = favoriteCategories;
    this.instagramPage = instagramPage;
    this.geolocation = geolocation;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserInput) {
      UserInput that = (UserInput) o;
      // Calls equals on each field directly, so no field may be null; the Builder supplies
      // Input.absent() defaults and rejects a null name or mobile.
      return this.email.equals(that.email)
       && this.bio.equals(that.bio)
       && this.name.equals(that.name)
       && this.mobile.equals(that.mobile)
       && this.mobileVerificationCode.equals(that.mobileVerificationCode)
       && this.username.equals(that.username)
       && this.gender.equals(that.gender)
       && this.city.equals(that.city)
       && this.nationalCode.equals(that.nationalCode)
       && this.birthday.equals(that.birthday)
       && this.favoriteCategories.equals(that.favoriteCategories)
       && this.instagramPage.equals(that.instagramPage)
       && this.geolocation.equals(that.geolocation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The value is stored before the volatile flag is set, so a thread that sees the flag as true
    // also sees the stored hash. Two threads racing here compute the same number, so computing it
    // twice is harmless.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
      // matters: the first step gives 1 * 1000003 = 1000003, and that is XORed with email's hash.
      // Int overflow wraps silently.
      int h = 1;
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= bio.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= mobile.hashCode();
      h *= 1000003;
      h ^= mobileVerificationCode.hashCode();
      h *= 1000003;
      h ^= username.hashCode();
      h *= 1000003;
      h ^= gender.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= nationalCode.hashCode();
      h *= 1000003;
      h ^= birthday.hashCode();
      h *= 1000003;
      h ^= favoriteCategories.hashCode();
      h *= 1000003;
      h ^= instagramPage.hashCode();
      h *= 1000003;
      h ^= geolocation.hashCode();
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
        // Optional fields are written only when defined. An absent field is left out of the output
        // entirely, while a field that is defined as null is written as an explicit null.
        if (email.defined) {
          writer.writeCustom("email", CustomType.EMAILSCALAR, email.value!=null ? email.value : null);
        }
        if (bio.defined) {
          writer.writeString("bio", bio.value);
        }
        // These two required fields are always written.
        writer.writeString("name", name);
        writer.writeString("mobile", mobile);
        if (mobileVerificationCode.defined) {
          writer.writeString("mobileVerificationCode", mobileVerificationCode.value);
        }
        if (username.defined) {
          writer.writeString("username", username.value);
        }
        if (gender.defined) {
          // The enum goes out as its rawValue() string, or as null.
          writer.writeString("gender", gender.value != null ? gender.value.rawValue() : null);
        }
        if (city.defined) {
          // writeCustom passes the value to the adapter registered for that CustomType, so the
          // adapter decides how the value is encoded.
          writer.writeCustom("city", CustomType.ID, city.value!=null ? city.value : null);
        }
        if (nationalCode.defined) {
          writer.writeCustom("nationalCode", CustomType.NATIONALCODESCALAR, nationalCode.value!=null ? nationalCode.value : null);
        }
        if (birthday.defined) {
          writer.writeCustom("birthday", CustomType.DATESCALAR, birthday.value!=null ? birthday.value : null);
        }
        if (favoriteCategories.defined) {
          // The list is written through a ListWriter callback that calls writeInt once for each
          // element. A defined null list is written as null.
          writer.writeList("favoriteCategories", favoriteCategories.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : favoriteCategories.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (instagramPage.defined) {
          writer.writeString("instagramPage", instagramPage.value);
        }
        if (geolocation.defined) {
          // The nested input object writes itself through its own marshaller.
          writer.writeObject("geolocation", geolocation.value != null ? geolocation.value.marshaller() : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Fields start out absent, so any field left unset is never written.
     */
    private Input<String> email = Input.absent();

    private Input<String> bio = Input.absent();

    private String name;

    private String mobile;

    private Input<String> mobileVerificationCode = Input.absent();

    private Input<String> username = Input.absent();

    private Input<Sex> gender = Input.absent();

    private Input<String> city = Input.absent();

    private Input<Object> nationalCode = Input.absent();

    private Input<String> birthday = Input.absent();

    private Input<List<Integer>> favoriteCategories = Input.absent();

    private Input<String> instagramPage = Input.absent();

    private Input<Geolocation> geolocation = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even when the argument is null, so bio(null)
     * sends an explicit null instead of leaving the field out.
     */
    public Builder bio(String bio) {
      this.bio = Input.<String>fromNullable(bio);
      return this;
    }

    public Builder birthday(String birthday) {
      this.birthday = Input.<String>fromNullable(birthday);
      return this;
    }

    public UserInput build() {
      // If name or mobile was never set, build() fails here with the given message.
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(mobile, "mobile == null");
      return new UserInput(email, bio, name, mobile, mobileVerificationCode, username, gender, city, nationalCode, birthday, favoriteCategories, instagramPage, geolocation);
    }

    public Builder gender(Sex gender) {
      this.gender = Input.<Sex>fromNullable(gender);
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }
  }
}
