/*
 * Holds the fields of a product-info GraphQL input object and serializes them through Apollo's
 * InputFieldWriter. A caller fills a Builder, and build() rejects a missing name, category or
 * status before creating the immutable instance. The instance returns a marshaller that writes the
 * fields in a fixed order. Required values are stored bare and always written. Optional ones are
 * wrapped in Input: a field never set is left out, and one set to null is passed to the writer as
 * null. equals and a cached hashCode cover all fourteen fields.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ProductInfoInput implements InputType {
  // The four bare fields (name, category, status and preparationDays) are written on every
  // marshal; each Input-wrapped field below is written only when its defined flag is set.
  private final String name;

  private final Input<String> photo;

  private final Input<List<String>> photos;

  private final Input<String> brief;

  private final Input<String> description;

  private final String category;

  private final String status;

  private final int preparationDays;

  private final Input<List<String>> keywords;

  private final Input<Integer> weight;

  private final Input<Integer> packagedWeight;

  private final Input<Integer> order;

  private final Input<Boolean> published;

  private final Input<String> video;

  // Hash cache filled on the first hashCode call; $hashCode is stored before this volatile flag is
  // set, so a thread that reads the flag as true also sees the stored value.
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  // Package-private, so callers outside the package must go through Builder.build(), which has
  // already rejected a null name, category or status.
  ProductInfoInput(String name, Input<String> photo,
      Input<List<String>> photos, Input<String> brief,
      Input<String> description, String category, String status,
      int preparationDays, Input<List<String>> keywords, Input<Integer> weight,
      Input<Integer> packagedWeight, Input<Integer> order,
      Input<Boolean> published, Input<String> video) {
    this.name = name;
    this.photo = photo;
    this.photos = photos;
    this.brief = brief;
    this.description = description;
    this.category = category;
    this.status = status;
    this.preparationDays = preparationDays;
    this.keywords = keywords;
    this.weight = weight;
    this.packagedWeight = packagedWeight;
    this.order = order;
    this.published = published;
    this.video = video;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // name is always written, encoded as the PRODUCTNAMESCALAR custom scalar rather than as a
        // plain string.
        writer.writeCustom("name", CustomType.PRODUCTNAMESCALAR, name);
        // Example: a Builder whose photo setter is never called leaves photo absent, and nothing
        // is written; photo(null) makes it defined with a null value, so "photo" is written as
        // null.
        if (photo.defined) {
          writer.writeCustom("photo", CustomType.ID, photo.value != null ? photo.value : null);
        }
        if (photos.defined) {
          // A defined null list is written as null; otherwise the ListWriter walks photos.value
          // when the writer invokes it, writing each entry as an ID custom scalar.
          writer.writeList("photos", photos.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : photos.value) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
        if (brief.defined) {
          writer.writeString("brief", brief.value);
        }
        if (description.defined) {
          writer.writeString("description", description.value);
        }
        // category and status are always written as ID custom scalars from the raw Strings held
        // here.
        writer.writeCustom("category", CustomType.ID, category);
        writer.writeCustom("status", CustomType.ID, status);
        // preparationDays is a primitive, so a Builder that never sets it sends 0.
        writer.writeInt("preparationDays", preparationDays);
        if (keywords.defined) {
          writer.writeList("keywords", keywords.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : keywords.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // The Integer is handed to writeInt as is, without unboxing, so a defined null is written
        // as null.
        if (weight.defined) {
          writer.writeInt("weight", weight.value);
        }
        if (packagedWeight.defined) {
          writer.writeInt("packagedWeight", packagedWeight.value);
        }
        if (order.defined) {
          writer.writeInt("order", order.value);
        }
        if (published.defined) {
          writer.writeBoolean("published", published.value);
        }
        if (video.defined) {
          writer.writeCustom("video", CustomType.ID, video.value != null ? video.value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof ProductInfoInput) {
      ProductInfoInput that = (ProductInfoInput) o;
      // Compares every field, each Input by its own equals; name, category and status are
      // dereferenced directly, relying on build() having made them non-null.
      return this.name.equals(that.name)
       && this.photo.equals(that.photo)
       && this.photos.equals(that.photos)
       && this.brief.equals(that.brief)
       && this.description.equals(that.description)
       && this.category.equals(that.category)
       && this.status.equals(that.status)
       && this.preparationDays == that.preparationDays
       && this.keywords.equals(that.keywords)
       && this.weight.equals(that.weight)
       && this.packagedWeight.equals(that.packagedWeight)
       && this.order.equals(that.order)
       && this.published.equals(that.published)
       && this.video.equals(that.video);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // h starts at 1 and becomes 1000003 after this multiply, then is xored with name's hash.
      // Each later field repeats the multiply before its xor, in the same order equals uses, and
      // int overflow simply wraps.
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= photo.hashCode();
      h *= 1000003;
      h ^= photos.hashCode();
      h *= 1000003;
      h ^= brief.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= category.hashCode();
      h *= 1000003;
      h ^= status.hashCode();
      h *= 1000003;
      h ^= preparationDays;
      h *= 1000003;
      h ^= keywords.hashCode();
      h *= 1000003;
      h ^= weight.hashCode();
      h *= 1000003;
      h ^= packagedWeight.hashCode();
      h *= 1000003;
      h ^= order.hashCode();
      h *= 1000003;
      h ^= published.hashCode();
      h *= 1000003;
      h ^= video.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Mutable staging object: setters may be called in any order and repeatedly, with the last call
  // winning, and each build() call makes a new instance from the current values.
  public static final class Builder {
    private String name;

    /**
     * Optional fields start absent, so any setter left uncalled keeps its field out of the
     * marshalled output.
     */
    private Input<String> photo = Input.absent();

    private Input<List<String>> photos = Input.absent();

    private Input<String> brief = Input.absent();

    private Input<String> description = Input.absent();

    private String category;

    private String status;

    private int preparationDays;

    private Input<List<String>> keywords = Input.absent();

    private Input<Integer> weight = Input.absent();

    private Input<Integer> packagedWeight = Input.absent();

    private Input<Integer> order = Input.absent();

    private Input<Boolean> published = Input.absent();

    private Input<String> video = Input.absent();

    Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder photo(String photo) {
      // fromNullable marks the field defined even for a null argument, which is what separates an
      // explicit null from a field that was never set.
      this.photo = Input.fromNullable(photo);
      return this;
    }

    public Builder photos(List<String> photos) {
      this.photos = Input.fromNullable(photos);
      return this;
    }

    public Builder brief(String brief) {
      this.brief = Input.fromNullable(brief);
      return this;
    }

    public Builder description(String description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder status(String status) {
      this.status = status;
      return this;
    }

    public Builder preparationDays(int preparationDays) {
      this.preparationDays = preparationDays;
      return this;
    }

    public Builder keywords(List<String> keywords) {
      this.keywords = Input.fromNullable(keywords);
      return this;
    }

    public Builder weight(Integer weight) {
      this.weight = Input.fromNullable(weight);
      return this;
    }

    public Builder packagedWeight(Integer packagedWeight) {
      this.packagedWeight = Input.fromNullable(packagedWeight);
      return this;
    }

    public Builder order(Integer order) {
      this.order = Input.fromNullable(order);
      return this;
    }

    public Builder published(Boolean published) {
      this.published = Input.fromNullable(published);
      return this;
    }

    public Builder video(String video) {
      this.video = Input.fromNullable(video);
      return this;
    }

    public ProductInfoInput build() {
      // Only the three required fields are checked; preparationDays cannot be null, and lists are
      // stored by reference.
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(category, "category == null");
      Utils.checkNotNull(status, "status == null");
      return new ProductInfoInput(name, photo, photos, brief, description, category, status, preparationDays, keywords, weight, packagedWeight, order, published, video);
    }
  }
}
