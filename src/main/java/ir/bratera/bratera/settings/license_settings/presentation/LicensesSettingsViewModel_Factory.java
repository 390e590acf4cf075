/*
 * Builds LicensesSettingsViewModel instances. The VendorRepository Provider is stored by create()
 * or by the constructor, and each get() pulls a value from it and hands it to newInstance, which
 * calls the view model's constructor.
 */
package ir.bratera.bratera.settings.license_settings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.repository.VendorRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class LicensesSettingsViewModel_Factory implements Factory<LicensesSettingsViewModel> {
  private final Provider<VendorRepository> vendorRepositoryProvider;

  public LicensesSettingsViewModel_Factory(Provider<VendorRepository> vendorRepositoryProvider) {
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public LicensesSettingsViewModel get() {
    // The provider is queried per call, so every get() yields a new view model.
    return newInstance(vendorRepositoryProvider.get());
  }

  public static LicensesSettingsViewModel_Factory create(
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new LicensesSettingsViewModel_Factory(vendorRepositoryProvider);
  }

  public static LicensesSettingsViewModel newInstance(VendorRepository vendorRepository) {
    return new LicensesSettingsViewModel(vendorRepository);
  }
}
