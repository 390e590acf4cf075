/*
 * Builds KhabarchinEventValidatorRepository objects from a KhabarchinDataSource and an EventStore.
 * The factory holds one provider for each; get() resolves both and passes them to newInstance(),
 * which calls the repository constructor with the data source first and the store second.
 */
package com.bratera.app.tracker.data;

import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.bratera.app.tracker.domain.event.EventStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class KhabarchinEventValidatorRepository_Factory implements Factory<KhabarchinEventValidatorRepository> {
  /**
   * Set once in the constructor and read on every get(); the factory never replaces it.
   */
  private final Provider<KhabarchinDataSource> khabarchinDataSourceProvider;

  private final Provider<EventStore> eventStoreProvider;

  public KhabarchinEventValidatorRepository_Factory(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<EventStore> eventStoreProvider) {
    this.khabarchinDataSourceProvider = khabarchinDataSourceProvider;
    this.eventStoreProvider = eventStoreProvider;
  }

  @Override
  public KhabarchinEventValidatorRepository get() {
    // Both providers are resolved on each call, data source before event store, and a new
    // repository is returned; nothing is cached despite the Singleton scope metadata.
    return newInstance(khabarchinDataSourceProvider.get(), eventStoreProvider.get());
  }

  public static KhabarchinEventValidatorRepository_Factory create(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<EventStore> eventStoreProvider) {
    // Returns a new factory on every call rather than a shared one, since the factory holds
    // per-call providers.
    return new KhabarchinEventValidatorRepository_Factory(khabarchinDataSourceProvider, eventStoreProvider);
  }

  public static KhabarchinEventValidatorRepository newInstance(
      KhabarchinDataSource khabarchinDataSource, EventStore eventStore) {
    // Lets a caller that already has both dependencies build the repository directly; the values
    // go to the constructor unchanged, with no checks here.
    return new KhabarchinEventValidatorRepository(khabarchinDataSource, eventStore);
  }
}
