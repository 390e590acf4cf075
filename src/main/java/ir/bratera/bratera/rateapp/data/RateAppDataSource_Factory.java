/*
 * Builds a RateAppDataSource for Dagger's Factory interface. Each get takes a fresh
 * RateAppEndPoint from the stored provider and passes it to newInstance, which calls the
 * constructor directly. Code already holding an endpoint can call newInstance itself.
 */
package ir.bratera.bratera.rateapp.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RateAppDataSource_Factory implements Factory<RateAppDataSource> {
  private final Provider<RateAppEndPoint> endPointProvider;

  public RateAppDataSource_Factory(Provider<RateAppEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public RateAppDataSource get() {
    // The endpoint is resolved at call time, not when the factory is built.
    return newInstance(endPointProvider.get());
  }

  public static RateAppDataSource_Factory create(Provider<RateAppEndPoint> endPointProvider) {
    return new RateAppDataSource_Factory(endPointProvider);
  }

  public static RateAppDataSource newInstance(RateAppEndPoint endPoint) {
    return new RateAppDataSource(endPoint);
  }
}
