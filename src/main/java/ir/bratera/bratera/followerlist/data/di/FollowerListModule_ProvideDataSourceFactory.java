/*
 * Exposes FollowerListDataSourceImp as the FollowerListDataSource interface. get takes an
 * implementation from its provider and routes it through provideDataSource on the
 * FollowerListModule instance. That non-null result is what Dagger injects wherever the interface
 * is requested.
 */
package ir.bratera.bratera.followerlist.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.followerlist.data.source.FollowerListDataSource;
import ir.bratera.bratera.followerlist.data.source.FollowerListDataSourceImp;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowerListModule_ProvideDataSourceFactory implements Factory<FollowerListDataSource> {
  /**
   * Named apiHelper after the module method's parameter; it supplies the concrete implementation,
   * not the interface.
   */
  private final Provider<FollowerListDataSourceImp> apiHelperProvider;

  public FollowerListModule_ProvideDataSourceFactory(
      Provider<FollowerListDataSourceImp> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public FollowerListDataSource get() {
    return provideDataSource(apiHelperProvider.get());
  }

  public static FollowerListModule_ProvideDataSourceFactory create(
      Provider<FollowerListDataSourceImp> apiHelperProvider) {
    return new FollowerListModule_ProvideDataSourceFactory(apiHelperProvider);
  }

  public static FollowerListDataSource provideDataSource(
      FollowerListDataSourceImp apiHelper) {
    // Throws NullPointerException if the module returns null for the given implementation.
    return Preconditions.checkNotNullFromProvides(FollowerListModule.INSTANCE.provideDataSource(apiHelper));
  }
}
