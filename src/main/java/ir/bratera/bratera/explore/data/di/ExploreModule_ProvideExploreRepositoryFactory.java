/*
 * Dagger factory that lets code depending on the ExploreRepository interface receive an
 * ExploreRepositoryImpl. get() pulls the implementation from its provider and passes it through
 * ExploreModule's provideExploreRepository. Whether the same repository is reused across calls
 * depends on the provider and the component that owns this factory.
 */
package ir.bratera.bratera.explore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.explore.data.repository.ExploreRepository;
import ir.bratera.bratera.explore.data.repository.ExploreRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreModule_ProvideExploreRepositoryFactory implements Factory<ExploreRepository> {
  private final Provider<ExploreRepositoryImpl> exploreRepositoryProvider;

  public ExploreModule_ProvideExploreRepositoryFactory(
      Provider<ExploreRepositoryImpl> exploreRepositoryProvider) {
    this.exploreRepositoryProvider = exploreRepositoryProvider;
  }

  @Override
  public ExploreRepository get() {
    return provideExploreRepository(exploreRepositoryProvider.get());
  }

  public static ExploreModule_ProvideExploreRepositoryFactory create(
      Provider<ExploreRepositoryImpl> exploreRepositoryProvider) {
    return new ExploreModule_ProvideExploreRepositoryFactory(exploreRepositoryProvider);
  }

  public static ExploreRepository provideExploreRepository(
      ExploreRepositoryImpl exploreRepository) {
    // The static form lets a component call the module directly when it already holds an
    // ExploreRepositoryImpl; a null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ExploreModule.INSTANCE.provideExploreRepository(exploreRepository));
  }
}
