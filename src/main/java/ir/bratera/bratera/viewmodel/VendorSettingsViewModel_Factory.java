/*
 * Builds VendorSettingsViewModel for Dagger. Each get() call takes a UserSessionRepository from
 * the held provider and passes it to newInstance, which runs the constructor. create wraps a
 * provider in a new factory, and newInstance takes a repository that has already been built.
 */
package ir.bratera.bratera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VendorSettingsViewModel_Factory implements Factory<VendorSettingsViewModel> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public VendorSettingsViewModel_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public VendorSettingsViewModel get() {
    // The provider is read on each call, so every view model gets whatever repository the provider
    // returns at that moment.
    return newInstance(userSessionRepositoryProvider.get());
  }

  public static VendorSettingsViewModel_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new VendorSettingsViewModel_Factory(userSessionRepositoryProvider);
  }

  public static VendorSettingsViewModel newInstance(UserSessionRepository userSessionRepository) {
    return new VendorSettingsViewModel(userSessionRepository);
  }
}
