/*
 * Builds AuthenticationSettingsDBDataSource objects for Dagger from three providers: the BankDao
 * and the two mappers between bank database and domain forms. The constructor and create only
 * store the providers. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the data source constructor.
 */
package ir.bratera.bratera.authentication.authentication_settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.authentication.authentication_settings.data.mapper.BankDomainToDBMapper;
import ir.bratera.bratera.authentication.authentication_settings.domain.BankDBToDomainMapper;
import ir.bratera.bratera.data.source.local.database.dao.BankDao;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSettingsDBDataSource_Factory implements Factory<AuthenticationSettingsDBDataSource> {
  /**
   * Kept as a Provider rather than a BankDao, so the dao is resolved only when get runs, not when
   * the factory is built.
   */
  private final Provider<BankDao> daoProvider;

  private final Provider<BankDBToDomainMapper> toDomainMapperProvider;

  private final Provider<BankDomainToDBMapper> toDBMapperProvider;

  public AuthenticationSettingsDBDataSource_Factory(Provider<BankDao> daoProvider,
      Provider<BankDBToDomainMapper> toDomainMapperProvider,
      Provider<BankDomainToDBMapper> toDBMapperProvider) {
    this.daoProvider = daoProvider;
    this.toDomainMapperProvider = toDomainMapperProvider;
    this.toDBMapperProvider = toDBMapperProvider;
  }

  @Override
  public AuthenticationSettingsDBDataSource get() {
    // Every call asks all three providers again and returns a new data source, and this factory
    // caches nothing. Whether the dao or the mappers are shared between data sources depends only
    // on the providers passed in.
    return newInstance(daoProvider.get(), toDomainMapperProvider.get(), toDBMapperProvider.get());
  }

  public static AuthenticationSettingsDBDataSource_Factory create(Provider<BankDao> daoProvider,
      Provider<BankDBToDomainMapper> toDomainMapperProvider,
      Provider<BankDomainToDBMapper> toDBMapperProvider) {
    return new AuthenticationSettingsDBDataSource_Factory(daoProvider, toDomainMapperProvider, toDBMapperProvider);
  }

  /**
   * Builds the data source directly from dependencies that are already resolved, without using any
   * provider. The argument order matches the data source constructor.
   */
  public static AuthenticationSettingsDBDataSource newInstance(BankDao dao,
      BankDBToDomainMapper toDomainMapper, BankDomainToDBMapper toDBMapper) {
    return new AuthenticationSettingsDBDataSource(dao, toDomainMapper, toDBMapper);
  }
}
