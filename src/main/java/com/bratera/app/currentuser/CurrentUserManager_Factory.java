/*
 * Builds CurrentUserManager objects for Dagger from four providers: the current-user store, the
 * core and order-processing API data sources, and the mapper. The constructor only stores the
 * providers, so creating the factory creates none of the dependencies. Each get() asks every
 * provider for one value and hands them to newInstance, which calls the CurrentUserManager
 * constructor. The static create and newInstance methods let other code build the factory, or a
 * manager, without a provider graph.
 */
package com.bratera.app.currentuser;

import com.bratera.app.api.core.source.CoreApiDataSource;
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource;
import com.bratera.app.currentuser.mapper.CurrentUserMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get() itself keeps no instance and builds a new
 * CurrentUserManager on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CurrentUserManager_Factory implements Factory<CurrentUserManager> {
  private final Provider<CurrentUserStore> currentUserStoreProvider;

  private final Provider<CoreApiDataSource> coreApiDatasourceProvider;

  private final Provider<OrderProcessingApiDataSource> orderProcessingDataSourceProvider;

  private final Provider<CurrentUserMapper> currentUserMapperProvider;

  public CurrentUserManager_Factory(Provider<CurrentUserStore> currentUserStoreProvider,
      Provider<CoreApiDataSource> coreApiDatasourceProvider,
      Provider<OrderProcessingApiDataSource> orderProcessingDataSourceProvider,
      Provider<CurrentUserMapper> currentUserMapperProvider) {
    this.currentUserStoreProvider = currentUserStoreProvider;
    this.coreApiDatasourceProvider = coreApiDatasourceProvider;
    this.orderProcessingDataSourceProvider = orderProcessingDataSourceProvider;
    this.currentUserMapperProvider = currentUserMapperProvider;
  }

  @Override
  public CurrentUserManager get() {
    // Providers are read in the constructor's parameter order. Because each call to get() queries
    // every provider again, any caching of these dependencies happens inside the providers.
    return newInstance(currentUserStoreProvider.get(), coreApiDatasourceProvider.get(), orderProcessingDataSourceProvider.get(), currentUserMapperProvider.get());
  }

  public static CurrentUserManager_Factory create(
      Provider<CurrentUserStore> currentUserStoreProvider,
      Provider<CoreApiDataSource> coreApiDatasourceProvider,
      Provider<OrderProcessingApiDataSource> orderProcessingDataSourceProvider,
      Provider<CurrentUserMapper> currentUserMapperProvider) {
    return new CurrentUserManager_Factory(currentUserStoreProvider, coreApiDatasourceProvider, orderProcessingDataSourceProvider, currentUserMapperProvider);
  }

  /**
   * Direct construction path that skips the providers. The four arguments must follow the
   * CurrentUserManager constructor's order.
   */
  public static CurrentUserManager newInstance(CurrentUserStore currentUserStore,
      CoreApiDataSource coreApiDatasource, OrderProcessingApiDataSource orderProcessingDataSource,
      CurrentUserMapper currentUserMapper) {
    return new CurrentUserManager(currentUserStore, coreApiDatasource, orderProcessingDataSource, currentUserMapper);
  }
}
