/*
 * Supplies FreeShippingDataSource to Dagger by asking its endpoint provider for a
 * FreeShippingEndPoint and handing it to FreeShippingModule's provideDataSource, which builds the
 * data source from it.
 */
package ir.bratera.bratera.freeshipping.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.settings.data.FreeShippingDataSource;
import ir.bratera.bratera.freeshipping.settings.data.FreeShippingEndPoint;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingModule_ProvideDataSourceFactory implements Factory<FreeShippingDataSource> {
  /**
   * Queried once per get() call; whether it returns a shared or a fresh endpoint depends on how
   * the component binds it.
   */
  private final Provider<FreeShippingEndPoint> endPointProvider;

  public FreeShippingModule_ProvideDataSourceFactory(Provider<FreeShippingEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public FreeShippingDataSource get() {
    return provideDataSource(endPointProvider.get());
  }

  public static FreeShippingModule_ProvideDataSourceFactory create(
      Provider<FreeShippingEndPoint> endPointProvider) {
    return new FreeShippingModule_ProvideDataSourceFactory(endPointProvider);
  }

  public static FreeShippingDataSource provideDataSource(FreeShippingEndPoint endPoint) {
    // A null from the module method throws NullPointerException here rather than passing into the
    // graph.
    return Preconditions.checkNotNullFromProvides(FreeShippingModule.INSTANCE.provideDataSource(endPoint));
  }
}
