package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point injected in {@link SelectShelfDoneBottomSheet}.
 * <p>
 * This is used to retrieve Hilt generated Component for a {@link SelectShelfDoneBottomSheet}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectShelfDoneBottomSheet.class
)
@GeneratedEntryPoint
public interface SelectShelfDoneBottomSheet_GeneratedInjector {
  /**
   * Injects dependencies into the given instance.
   *
   * @param selectShelfDoneBottomSheet the {@link SelectShelfDoneBottomSheet} instance into which dependencies will be injected.
   */
  void injectSelectShelfDoneBottomSheet(SelectShelfDoneBottomSheet selectShelfDoneBottomSheet);
}
