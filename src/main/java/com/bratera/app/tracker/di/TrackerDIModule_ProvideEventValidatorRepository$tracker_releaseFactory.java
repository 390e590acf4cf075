/*
 * Maps a ValidatorRepositoryImpl to the ValidatorRepository interface by resolving the
 * implementation from its provider and passing it through the TrackerDIModule. Construction only
 * stores the module and the provider, and the implementation is fetched when get runs. The static
 * method applies the non-null check to the module's result, so a null never reaches an injection
 * site.
 */
package com.bratera.app.tracker.di;

import com.bratera.app.eventvalidator.data.ValidatorRepositoryImpl;
import com.bratera.app.eventvalidator.domain.ValidatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory implements Factory<ValidatorRepository> {
  private final TrackerDIModule module;

  private final Provider<ValidatorRepositoryImpl> repositoryImplProvider;

  public TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory(
      TrackerDIModule module, Provider<ValidatorRepositoryImpl> repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  /**
   * Each call resolves repositoryImplProvider again and reruns the module method. The Singleton
   * scope in the metadata is not enforced inside this class.
   */
  @Override
  public ValidatorRepository get() {
    return provideEventValidatorRepository$tracker_release(module, repositoryImplProvider.get());
  }

  public static TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory create(
      TrackerDIModule module, Provider<ValidatorRepositoryImpl> repositoryImplProvider) {
    return new TrackerDIModule_ProvideEventValidatorRepository$tracker_releaseFactory(module, repositoryImplProvider);
  }

  public static ValidatorRepository provideEventValidatorRepository$tracker_release(
      TrackerDIModule instance, ValidatorRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventValidatorRepository$tracker_release(repositoryImpl));
  }
}
