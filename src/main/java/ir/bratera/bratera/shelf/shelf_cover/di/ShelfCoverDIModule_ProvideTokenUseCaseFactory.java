/*
 * Supplies GetTokenUseCase by passing the user session preferences from its provider into
 * ShelfCoverDIModule's provideTokenUseCase and checking the result for null. Unlike the data
 * source factory, it holds state in the form of one provider, so create returns a new factory each
 * time rather than a shared one.
 */
package ir.bratera.bratera.shelf.shelf_cover.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.domain.GetTokenUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfCoverDIModule_ProvideTokenUseCaseFactory implements Factory<GetTokenUseCase> {
  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  public ShelfCoverDIModule_ProvideTokenUseCaseFactory(
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
  }

  /**
   * The preferences are resolved on each get, just before the module method runs.
   */
  @Override
  public GetTokenUseCase get() {
    return provideTokenUseCase(userSessionSharedPrefsProvider.get());
  }

  public static ShelfCoverDIModule_ProvideTokenUseCaseFactory create(
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    return new ShelfCoverDIModule_ProvideTokenUseCaseFactory(userSessionSharedPrefsProvider);
  }

  public static GetTokenUseCase provideTokenUseCase(UserSessionSharedPrefs userSessionSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(ShelfCoverDIModule.INSTANCE.provideTokenUseCase(userSessionSharedPrefs));
  }
}
