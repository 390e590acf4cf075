/*
 * Exposes the BankDao binding from AuthenticationSettingsModule to Dagger. Each get call resolves
 * an Android Context and passes it to provideDao, which delegates to the module's INSTANCE and
 * rejects a null result.
 */
package ir.bratera.bratera.authentication.authentication_settings.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.local.database.dao.BankDao;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSettingsModule_ProvideDaoFactory implements Factory<BankDao> {
  private final Provider<Context> contextProvider;

  public AuthenticationSettingsModule_ProvideDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BankDao get() {
    // The Context is resolved on every call, so the provider decides which Context the module
    // receives.
    return provideDao(contextProvider.get());
  }

  public static AuthenticationSettingsModule_ProvideDaoFactory create(
      Provider<Context> contextProvider) {
    return new AuthenticationSettingsModule_ProvideDaoFactory(contextProvider);
  }

  public static BankDao provideDao(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing dao fails here rather than later inside the data source.
    return Preconditions.checkNotNullFromProvides(AuthenticationSettingsModule.INSTANCE.provideDao(context));
  }
}
