/*
 * Dagger factory that builds ShareBottomSheetViewModel from a UserRepository and a Context, asking
 * both providers again on every get call, so this factory caches no instance.
 */
package ir.bratera.bratera.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.user.UserRepository;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency carries the ApplicationContext
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ShareBottomSheetViewModel_Factory implements Factory<ShareBottomSheetViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ShareBottomSheetViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareBottomSheetViewModel get() {
    // Whether the same repository comes back on each call depends on the provider's scoping, not
    // on this factory.
    return newInstance(userRepositoryProvider.get(), contextProvider.get());
  }

  public static ShareBottomSheetViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<Context> contextProvider) {
    return new ShareBottomSheetViewModel_Factory(userRepositoryProvider, contextProvider);
  }

  /**
   * Builds straight from already resolved dependencies and skips the providers.
   */
  public static ShareBottomSheetViewModel newInstance(UserRepository userRepository,
      Context context) {
    return new ShareBottomSheetViewModel(userRepository, context);
  }
}
