/*
 * Binds the ChangeUserMobileRepository interface to ChangeUserMobileRepositoryImpl by passing the
 * implementation through ChangeUserMobileModule.provideRepository. Each get resolves the
 * implementation from its provider and forwards it to the module. The result is typed as the
 * domain interface, so the code that receives it depends only on that interface and not on the
 * data-layer class.
 */
package ir.bratera.bratera.changeUserMobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileRepositoryImpl;
import ir.bratera.bratera.changeUserMobile.domain.ChangeUserMobileRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserMobileModule_ProvideRepositoryFactory implements Factory<ChangeUserMobileRepository> {
  private final Provider<ChangeUserMobileRepositoryImpl> repoImplProvider;

  public ChangeUserMobileModule_ProvideRepositoryFactory(
      Provider<ChangeUserMobileRepositoryImpl> repoImplProvider) {
    this.repoImplProvider = repoImplProvider;
  }

  @Override
  public ChangeUserMobileRepository get() {
    return provideRepository(repoImplProvider.get());
  }

  public static ChangeUserMobileModule_ProvideRepositoryFactory create(
      Provider<ChangeUserMobileRepositoryImpl> repoImplProvider) {
    return new ChangeUserMobileModule_ProvideRepositoryFactory(repoImplProvider);
  }

  public static ChangeUserMobileRepository provideRepository(ChangeUserMobileRepositoryImpl repoImpl) {
    // The null check turns a null from the module method into an immediate exception, so consumers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(ChangeUserMobileModule.INSTANCE.provideRepository(repoImpl));
  }
}
