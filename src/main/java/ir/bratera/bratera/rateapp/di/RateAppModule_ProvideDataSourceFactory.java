/*
 * Supplies a RateAppDataSource through the RateAppModule singleton's provideDataSource rather than
 * a constructor. Each get asks the endpoint provider for a RateAppEndPoint and hands it to the
 * static provideDataSource. Callers can also use that static method directly, without a factory
 * instance.
 */
package ir.bratera.bratera.rateapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.rateapp.data.RateAppDataSource;
import ir.bratera.bratera.rateapp.data.RateAppEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class RateAppModule_ProvideDataSourceFactory implements Factory<RateAppDataSource> {
  private final Provider<RateAppEndPoint> endPointProvider;

  public RateAppModule_ProvideDataSourceFactory(Provider<RateAppEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public RateAppDataSource get() {
    return provideDataSource(endPointProvider.get());
  }

  public static RateAppModule_ProvideDataSourceFactory create(
      Provider<RateAppEndPoint> endPointProvider) {
    return new RateAppModule_ProvideDataSourceFactory(endPointProvider);
  }

  public static RateAppDataSource provideDataSource(RateAppEndPoint endPoint) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // an injection site; any other value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(RateAppModule.INSTANCE.provideDataSource(endPoint));
  }
}
