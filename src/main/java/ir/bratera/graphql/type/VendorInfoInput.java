/*
 * Holds a vendor's profile as a GraphQL input object and writes it out field by field. Callers
 * fill a Builder. Its build checks the four required values (name, identifier, category, city) and
 * passes every field to the package-private constructor, so the finished object never changes.
 * Optional fields are wrapped in Input, and marshal writes an optional field only when its Input
 * is defined: a field never set is left out of the request, while a field set to null is sent as
 * null. equals and hashCode cover the same twenty fields, and the hash is computed once and
 * cached.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class VendorInfoInput implements InputType {
  /**
   * This field, identifier, category and city are plain values that build checks for null. The
   * other sixteen fields are Input wrappers that may be absent.
   */
  private final String name;

  private final String identifier;

  private final Input<String> nationalCode;

  private final String category;

  private final String city;

  private final Input<Boolean> isServiceVendor;

  private final Input<String> introduce;

  private final Input<String> postalAddress;

  private final Input<String> secondaryTel;

  private final Input<String> postalCode;

  private final Input<String> aboutYourLife;

  private final Input<String> aboutYourPlace;

  private final Input<String> aboutYourProducts;

  private final Input<String> whyItWorthToBuy;

  private final Input<String> referrerUser;

  private final Input<VendorReferralJourneyType> referralJourneyEnum;

  private final Input<Integer> freeShippingToSameCity;

  private final Input<Integer> freeShippingToIran;

  private final Input<String> lat;

  /**
   * Named long_ because long is a Java keyword; marshal writes it under the key long.
   */
  private final Input<String> long_;

  /**
   * Cache flag for hashCode. Transient keeps the cache out of the serialized form, and volatile
   * lets other threads see the flag once it is set.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Package-private and reached through Builder.build, which has already null-checked the four
   * plain fields. The Input arguments are stored as given and must not be null references, since
   * marshal reads .defined on each one.
   */
  VendorInfoInput(String name, String identifier, Input<String> nationalCode, String category,
      String city, Input<Boolean> isServiceVendor, Input<String> introduce,
      Input<String> postalAddress, Input<String> secondaryTel, Input<String> postalCode,
      Input<String> aboutYourLife, Input<String> aboutYourPlace, Input<String> aboutYourProducts,
      Input<String> whyItWorthToBuy, Input<String> referrerUser,
      Input<VendorReferralJourneyType> referralJourneyEnum,
      Input<Integer> freeShippingToSameCity, Input<Integer> freeShippingToIran, Input<String> lat,
      Input<String> long_) {
    this.name = name;
    this.identifier = identifier;
    this.nationalCode = nationalCode;
    this.category = category;
    this.city = city;
    this.isServiceVendor = isServiceVendor;
    this.introduce = introduce;
    this.postalAddress = postalAddress;
    this.secondaryTel = secondaryTel;
    this.postalCode = postalCode;
    this.aboutYourLife = aboutYourLife;
    this.aboutYourPlace = aboutYourPlace;
    this.aboutYourProducts = aboutYourProducts;
    this.whyItWorthToBuy = whyItWorthToBuy;
    this.referrerUser = referrerUser;
    this.referralJourneyEnum = referralJourneyEnum;
    this.freeShippingToSameCity = freeShippingToSameCity;
    this.freeShippingToIran = freeShippingToIran;
    this.lat = lat;
    this.long_ = long_;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Each call returns a new marshaller that reads this object's fields when marshal runs,
    // writing them in declaration order.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // name and identifier are written on every call, with no defined check, because build
        // guarantees they are set.
        writer.writeString("name", name);
        writer.writeString("identifier", identifier);
        // All optional fields follow this pattern. A field is defined once its Builder setter has
        // been called, and its value is then written even when it is null. A field the setter
        // never touched stays absent, and no key is emitted for it.
        if (nationalCode.defined) {
          writer.writeString("nationalCode", nationalCode.value);
        }
        // category and city are written through the ID custom scalar rather than as plain strings,
        // which fits the builder docs that call them ids.
        writer.writeCustom("category", CustomType.ID, category);
        writer.writeCustom("city", CustomType.ID, city);
        if (isServiceVendor.defined) {
          writer.writeBoolean("isServiceVendor", isServiceVendor.value);
        }
        if (introduce.defined) {
          writer.writeString("introduce", introduce.value);
        }
        if (postalAddress.defined) {
          writer.writeString("postalAddress", postalAddress.value);
        }
        if (secondaryTel.defined) {
          writer.writeString("secondaryTel", secondaryTel.value);
        }
        if (postalCode.defined) {
          writer.writeString("postalCode", postalCode.value);
        }
        if (aboutYourLife.defined) {
          writer.writeString("aboutYourLife", aboutYourLife.value);
        }
        if (aboutYourPlace.defined) {
          writer.writeString("aboutYourPlace", aboutYourPlace.value);
        }
        if (aboutYourProducts.defined) {
          writer.writeString("aboutYourProducts", aboutYourProducts.value);
        }
        if (whyItWorthToBuy.defined) {
          writer.writeString("whyItWorthToBuy", whyItWorthToBuy.value);
        }
        if (referrerUser.defined) {
          writer.writeString("referrerUser", referrerUser.value);
        }
        if (referralJourneyEnum.defined) {
          // The enum goes over the wire as its raw string. An explicit null stays null rather than
          // having rawValue called on it.
          writer.writeString("referralJourneyEnum", referralJourneyEnum.value != null ? referralJourneyEnum.value.rawValue() : null);
        }
        if (freeShippingToSameCity.defined) {
          // writeInt takes the boxed Integer, so a value set explicitly to null is passed on as
          // null.
          writer.writeInt("freeShippingToSameCity", freeShippingToSameCity.value);
        }
        if (freeShippingToIran.defined) {
          writer.writeInt("freeShippingToIran", freeShippingToIran.value);
        }
        if (lat.defined) {
          writer.writeString("lat", lat.value);
        }
        if (long_.defined) {
          writer.writeString("long", long_.value);
        }
      }
    };
  }

  /**
   * Compares all twenty fields in order and stops at the first difference. The plain String fields
   * are never null after build, so calling equals on them cannot fail. Any object of another type,
   * or null, gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof VendorInfoInput) {
      VendorInfoInput that = (VendorInfoInput) o;
      return this.name.equals(that.name)
       && this.identifier.equals(that.identifier)
       && this.nationalCode.equals(that.nationalCode)
       && this.category.equals(that.category)
       && this.city.equals(that.city)
       && this.isServiceVendor.equals(that.isServiceVendor)
       && this.introduce.equals(that.introduce)
       && this.postalAddress.equals(that.postalAddress)
       && this.secondaryTel.equals(that.secondaryTel)
       && this.postalCode.equals(that.postalCode)
       && this.aboutYourLife.equals(that.aboutYourLife)
       && this.aboutYourPlace.equals(that.aboutYourPlace)
       && this.aboutYourProducts.equals(that.aboutYourProducts)
       && this.whyItWorthToBuy.equals(that.whyItWorthToBuy)
       && this.referrerUser.equals(that.referrerUser)
       && this.referralJourneyEnum.equals(that.referralJourneyEnum)
       && this.freeShippingToSameCity.equals(that.freeShippingToSameCity)
       && this.freeShippingToIran.equals(that.freeShippingToIran)
       && this.lat.equals(that.lat)
       && this.long_.equals(that.long_);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call and cached after that; every field is final, so the cached value
    // stays valid. Each step multiplies by 1000003 and XORs in the next field's hash, wrapping
    // silently on overflow, so field order matters. Starting from 1, the first step gives 1000003
    // ^ name.hashCode().
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= identifier.hashCode();
      h *= 1000003;
      h ^= nationalCode.hashCode();
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= isServiceVendor.hashCode();
      h *= 1000003;
      h ^= introduce.hashCode();
      h *= 1000003;
      h ^= postalAddress.hashCode();
      h *= 1000003;
      h ^= secondaryTel.hashCode();
      h *= 1000003;
      h ^= postalCode.hashCode();
      h *= 1000003;
      h ^= aboutYourLife.hashCode();
      h *= 1000003;
      h ^= aboutYourPlace.hashCode();
      h *= 1000003;
      h ^= aboutYourProducts.hashCode();
      h *= 1000003;
      h ^= whyItWorthToBuy.hashCode();
      h *= 1000003;
      h ^= referrerUser.hashCode();
      h *= 1000003;
      h ^= referralJourneyEnum.hashCode();
      h *= 1000003;
      h ^= freeShippingToSameCity.hashCode();
      h *= 1000003;
      h ^= freeShippingToIran.hashCode();
      h *= 1000003;
      h ^= lat.hashCode();
      h *= 1000003;
      h ^= long_.hashCode();
      // The value is stored before the volatile flag is set, so a thread that sees the flag as
      // true also sees the finished hash. A race between threads only repeats the same
      // computation.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every optional field starts as Input.absent(), so a field the caller never sets is left out by
   * marshal. Setters return this for chaining, and a later call to the same setter replaces the
   * earlier value.
   */
  public static final class Builder {
    private String name;

    private String identifier;

    private Input<String> nationalCode = Input.absent();

    private String category;

    private String city;

    private Input<Boolean> isServiceVendor = Input.absent();

    private Input<String> introduce = Input.absent();

    private Input<String> postalAddress = Input.absent();

    private Input<String> secondaryTel = Input.absent();

    private Input<String> postalCode = Input.absent();

    private Input<String> aboutYourLife = Input.absent();

    private Input<String> aboutYourPlace = Input.absent();

    private Input<String> aboutYourProducts = Input.absent();

    private Input<String> whyItWorthToBuy = Input.absent();

    private Input<String> referrerUser = Input.absent();

    private Input<VendorReferralJourneyType> referralJourneyEnum = Input.absent();

    private Input<Integer> freeShippingToSameCity = Input.absent();

    private Input<Integer> freeShippingToIran = Input.absent();

    private Input<String> lat = Input.absent();

    private Input<String> long_ = Input.absent();

    Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder identifier(String identifier) {
      this.identifier = identifier;
      return this;
    }

    /**
     * Optional setters wrap the argument with Input.fromNullable, which marks the field defined
     * even for null. Passing null therefore sends an explicit null instead of leaving the field
     * out.
     */
    public Builder nationalCode(String nationalCode) {
      this.nationalCode = Input.fromNullable(nationalCode);
      return this;
    }

    /**
     * vendor category id
     */
    public Builder category(String category) {
      this.category = category;
      return this;
    }

    /**
     * city id
     */
    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder isServiceVendor(Boolean isServiceVendor) {
      this.isServiceVendor = Input.fromNullable(isServiceVendor);
      return this;
    }

    public Builder introduce(String introduce) {
      this.introduce = Input.fromNullable(introduce);
      return this;
    }

    public Builder postalAddress(String postalAddress) {
      this.postalAddress = Input.fromNullable(postalAddress);
      return this;
    }

    public Builder secondaryTel(String secondaryTel) {
      this.secondaryTel = Input.fromNullable(secondaryTel);
      return this;
    }

    public Builder postalCode(String postalCode) {
      this.postalCode = Input.fromNullable(postalCode);
      return this;
    }

    public Builder aboutYourLife(String aboutYourLife) {
      this.aboutYourLife = Input.fromNullable(aboutYourLife);
      return this;
    }

    public Builder aboutYourPlace(String aboutYourPlace) {
      this.aboutYourPlace = Input.fromNullable(aboutYourPlace);
      return this;
    }

    public Builder aboutYourProducts(String aboutYourProducts) {
      this.aboutYourProducts = Input.fromNullable(aboutYourProducts);
      return this;
    }

    public Builder whyItWorthToBuy(String whyItWorthToBuy) {
      this.whyItWorthToBuy = Input.fromNullable(whyItWorthToBuy);
      return this;
    }

    public Builder referrerUser(String referrerUser) {
      this.referrerUser = Input.fromNullable(referrerUser);
      return this;
    }

    public Builder referralJourneyEnum(VendorReferralJourneyType referralJourneyEnum) {
      this.referralJourneyEnum = Input.fromNullable(referralJourneyEnum);
      return this;
    }

    public Builder freeShippingToSameCity(Integer freeShippingToSameCity) {
      this.freeShippingToSameCity = Input.fromNullable(freeShippingToSameCity);
      return this;
    }

    public Builder freeShippingToIran(Integer freeShippingToIran) {
      this.freeShippingToIran = Input.fromNullable(freeShippingToIran);
      return this;
    }

    public Builder lat(String lat) {
      this.lat = Input.fromNullable(lat);
      return this;
    }

    public Builder long_(String long_) {
      this.long_ = Input.fromNullable(long_);
      return this;
    }

    /**
     * Fails at the first of name, identifier, category and city that is still null, checked in
     * that order, through Utils.checkNotNull with the given message. Optional fields need no check
     * because they always hold an Input, absent or set.
     */
    public VendorInfoInput build() {
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(identifier, "identifier == null");
      Utils.checkNotNull(category, "category == null");
      Utils.checkNotNull(city, "city == null");
      return new VendorInfoInput(name, identifier, nationalCode, category, city, isServiceVendor, introduce, postalAddress, secondaryTel, postalCode, aboutYourLife, aboutYourPlace, aboutYourProducts, whyItWorthToBuy, referrerUser, referralJourneyEnum, freeShippingToSameCity, freeShippingToIran, lat, long_);
    }
  }
}
