/*
 * Builds BulkActionRepository instances for Dagger from two providers, one for WebApi and one for
 * UserSessionRepository. create only stores the providers, so nothing is resolved until get runs;
 * each get call then pulls a value from both providers and hands them to newInstance, which calls
 * the constructor.
 */
package ir.bratera.bratera.bulkactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class BulkActionRepository_Factory implements Factory<BulkActionRepository> {
  private final Provider<WebApi> webApiProvider;

  private final Provider<UserSessionRepository> sessionRepositoryProvider;

  public BulkActionRepository_Factory(Provider<WebApi> webApiProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider) {
    this.webApiProvider = webApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BulkActionRepository get() {
    // Argument order must match the constructor: the web API first, then the session repository.
    return newInstance(webApiProvider.get(), sessionRepositoryProvider.get());
  }

  public static BulkActionRepository_Factory create(Provider<WebApi> webApiProvider,
      Provider<UserSessionRepository> sessionRepositoryProvider) {
    return new BulkActionRepository_Factory(webApiProvider, sessionRepositoryProvider);
  }

  public static BulkActionRepository newInstance(WebApi webApi,
      UserSessionRepository sessionRepository) {
    return new BulkActionRepository(webApi, sessionRepository);
  }
}
