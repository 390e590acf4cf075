package ir.bratera.bratera.shelf.shelf_cover.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point injected in {@link ShelfCoverFragment}.
 * <p>
 * This is used to retrieve Hilt generated Component for a {@link ShelfCoverFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShelfCoverFragment.class
)
@GeneratedEntryPoint
public interface ShelfCoverFragment_GeneratedInjector {
  /**
   * Injects dependencies into the given instance.
   *
   * @param shelfCoverFragment the {@link ShelfCoverFragment} instance into which dependencies will be injected.
   */
  void injectShelfCoverFragment(ShelfCoverFragment shelfCoverFragment);
}
