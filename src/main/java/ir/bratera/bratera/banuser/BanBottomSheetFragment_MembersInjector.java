/*
 * Sets BanBottomSheetFragment's featureFlagsRepository field after the fragment already exists,
 * because this dependency is not passed through a constructor. injectMembers asks the held
 * provider for a repository and writes it through the static injectFeatureFlagsRepository helper.
 */
package ir.bratera.bratera.banuser;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class BanBottomSheetFragment_MembersInjector implements MembersInjector<BanBottomSheetFragment> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public BanBottomSheetFragment_MembersInjector(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  public static MembersInjector<BanBottomSheetFragment> create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new BanBottomSheetFragment_MembersInjector(featureFlagsRepositoryProvider);
  }

  @Override
  public void injectMembers(BanBottomSheetFragment instance) {
    injectFeatureFlagsRepository(instance, featureFlagsRepositoryProvider.get());
  }

  /**
   * The annotation names the field this method writes. The direct assignment needs that field to
   * stay non-private so this same-package class can reach it.
   */
  @InjectedFieldSignature("ir.bratera.bratera.banuser.BanBottomSheetFragment.featureFlagsRepository")
  public static void injectFeatureFlagsRepository(BanBottomSheetFragment instance,
      FeatureFlagsRepository featureFlagsRepository) {
    instance.featureFlagsRepository = featureFlagsRepository;
  }
}
