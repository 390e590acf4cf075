package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point injected in {@link SelectShelfFragment}.
 * <p>
 * This is used to retrieve Hilt generated Component for a {@link SelectShelfFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectShelfFragment.class
)
@GeneratedEntryPoint
public interface SelectShelfFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given instance.
   *
   * @param selectShelfFragment the {@link SelectShelfFragment} instance into which dependencies will be injected.
   */
  void injectSelectShelfFragment(SelectShelfFragment selectShelfFragment);
}
