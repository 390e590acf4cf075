/*
 * Assembles a VendorMenuRepositoryImpl from three providers: the menu data source, the user
 * session repository and the menu item mapper. The constructor and create only store the
 * providers, and nothing is resolved until get. get resolves each provider in that order and
 * passes the results to newInstance, which calls the constructor, so each call yields a new
 * repository.
 */
package ir.bratera.bratera.vendormenu.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.usersession.UserSessionRepository;
import ir.bratera.bratera.vendormenu.data.datasource.VendorMenuDataSource;
import ir.bratera.bratera.vendormenu.data.mapper.MenuItemMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorMenuRepositoryImpl_Factory implements Factory<VendorMenuRepositoryImpl> {
  private final Provider<VendorMenuDataSource> dataSourceProvider;

  private final Provider<UserSessionRepository> sessionRepositoryProvider;

  private final Provider<MenuItemMapper> menuItemMapperProvider;

  public VendorMenuRepositoryImpl_Factory(Provider<VendorMenuDataSource> dataSourceProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider,
      Provider<MenuItemMapper> menuItemMapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.menuItemMapperProvider = menuItemMapperProvider;
  }

  @Override
  public VendorMenuRepositoryImpl get() {
    // The argument order must match the VendorMenuRepositoryImpl constructor: data source, session
    // repository, then mapper. Since the three types differ, a wrong order fails to compile rather
    // than mixing up dependencies.
    return newInstance(dataSourceProvider.get(), sessionRepositoryProvider.get(), menuItemMapperProvider.get());
  }

  public static VendorMenuRepositoryImpl_Factory create(
      Provider<VendorMenuDataSource> dataSourceProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider,
      Provider<MenuItemMapper> menuItemMapperProvider) {
    return new VendorMenuRepositoryImpl_Factory(dataSourceProvider, sessionRepositoryProvider, menuItemMapperProvider);
  }

  public static VendorMenuRepositoryImpl newInstance(VendorMenuDataSource dataSource,
      UserSessionRepository sessionRepository, MenuItemMapper menuItemMapper) {
    return new VendorMenuRepositoryImpl(dataSource, sessionRepository, menuItemMapper);
  }
}
