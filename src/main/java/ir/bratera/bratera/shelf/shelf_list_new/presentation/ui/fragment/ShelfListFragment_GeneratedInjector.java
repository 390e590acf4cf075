/*
 * Declares an entry point, installed in the fragment component, that injects the fields of
 * ShelfListFragment when it is passed in.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShelfListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShelfListFragment_GeneratedInjector {
  void injectShelfListFragment(ShelfListFragment shelfListFragment);
}
