/*
 * Dagger factory exposing KeyModule.provide's view model key string; it has no dependencies, so
 * create() always returns the single holder instance, and get() forwards to provide(), which
 * rejects a null return.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProductListSortBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductListSortBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductListSortBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the instance lazily and once, under the JVM's class-initialization
   * rules.
   */
  private static final class InstanceHolder {
    private static final ProductListSortBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductListSortBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
