/*
 * Factory for the key-set string contributed by KeyModule. It holds no state, so create returns
 * one shared instance, and get only delegates to the module method.
 */
package ir.bratera.bratera.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ShareBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access of the holder class, through class initialization.
     */
    static final ShareBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
