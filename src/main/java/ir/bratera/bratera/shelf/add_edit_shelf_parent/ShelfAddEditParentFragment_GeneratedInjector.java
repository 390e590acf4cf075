/*
 * Declares the method through which the fragment-level Hilt component fills the injected members
 * of ShelfAddEditParentFragment, installed in FragmentComponent.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShelfAddEditParentFragment.class
)
public interface ShelfAddEditParentFragment_GeneratedInjector {
  void injectShelfAddEditParentFragment(ShelfAddEditParentFragment shelfAddEditParentFragment);
}
