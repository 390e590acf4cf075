/*
 * Dagger factory that supplies an ExploreRemoteDataSource. It gets an ExploreRemoteDataSourceImp
 * from its provider and passes it to ExploreModule's provideDataSource. Every get() call asks the
 * provider again, so whether instances are shared depends on the component that owns this factory.
 */
package ir.bratera.bratera.explore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.explore.data.source.ExploreRemoteDataSource;
import ir.bratera.bratera.explore.data.source.ExploreRemoteDataSourceImp;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreModule_ProvideDataSourceFactory implements Factory<ExploreRemoteDataSource> {
  private final Provider<ExploreRemoteDataSourceImp> apiHelperProvider;

  public ExploreModule_ProvideDataSourceFactory(
      Provider<ExploreRemoteDataSourceImp> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public ExploreRemoteDataSource get() {
    return provideDataSource(apiHelperProvider.get());
  }

  public static ExploreModule_ProvideDataSourceFactory create(
      Provider<ExploreRemoteDataSourceImp> apiHelperProvider) {
    return new ExploreModule_ProvideDataSourceFactory(apiHelperProvider);
  }

  public static ExploreRemoteDataSource provideDataSource(ExploreRemoteDataSourceImp apiHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null data source fails here instead of later.
    return Preconditions.checkNotNullFromProvides(ExploreModule.INSTANCE.provideDataSource(apiHelper));
  }
}
