/*
 * Carries a latitude/longitude pair and writes both as doubles under the keys "lat" and "long". It
 * is created directly through a constructor rather than a builder. The no-argument form leaves
 * both coordinates at 0.0.
 */
package ir.bratera.graphql.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class Geolocation implements InputType {
  private double lat;

  // "long" is a Java keyword; sent to the server as "long"
  private double long_;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public Geolocation() {
  }

  public Geolocation(double lat, double long_) {
    this.lat = lat;
    this.long_ = long_;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Geolocation) {
      Geolocation that = (Geolocation) o;
      // Comparing raw bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
      // the Double.hashCode used below.
      return Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
       && Double.doubleToLongBits(this.long_) == Double.doubleToLongBits(that.long_);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Only the constructors assign the coordinates, so the memoized hash stays valid after
    // construction.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= Double.valueOf(lat).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(long_).hashCode();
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
        writer.writeDouble("lat", lat);
        writer.writeDouble("long", long_);
      }
    };
  }
}
