/*
 * Exposes the VendorMenuRepository interface by taking a VendorMenuRepositoryImpl from its
 * provider on each get and passing it through
 * VendorMenuModule.INSTANCE.provideVendorMenuRepositoryImpl. Consumers that ask for the interface
 * receive whatever the module returns for that implementation, after a null check.
 */
package ir.bratera.bratera.vendormenu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.vendormenu.data.repository.VendorMenuRepositoryImpl;
import ir.bratera.bratera.vendormenu.domain.repository.VendorMenuRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorMenuModule_ProvideVendorMenuRepositoryImplFactory implements Factory<VendorMenuRepository> {
  private final Provider<VendorMenuRepositoryImpl> repositoryImplProvider;

  public VendorMenuModule_ProvideVendorMenuRepositoryImplFactory(
      Provider<VendorMenuRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public VendorMenuRepository get() {
    // Each get resolves the implementation provider again. Whether that yields a fresh or a shared
    // repository depends on the provider passed to the constructor.
    return provideVendorMenuRepositoryImpl(repositoryImplProvider.get());
  }

  public static VendorMenuModule_ProvideVendorMenuRepositoryImplFactory create(
      Provider<VendorMenuRepositoryImpl> repositoryImplProvider) {
    return new VendorMenuModule_ProvideVendorMenuRepositoryImplFactory(repositoryImplProvider);
  }

  public static VendorMenuRepository provideVendorMenuRepositoryImpl(
      VendorMenuRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNullFromProvides(VendorMenuModule.INSTANCE.provideVendorMenuRepositoryImpl(repositoryImpl));
  }
}
