/*
 * Declares the Hilt entry point that the fragment component uses to fill
 * ShelfNameDescriptionFragment's injected fields.
 */
package ir.bratera.bratera.shelf.name_description.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShelfNameDescriptionFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ShelfNameDescriptionFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members from the FragmentComponent that this interface is
   * installed in.
   */
  void injectShelfNameDescriptionFragment(ShelfNameDescriptionFragment fragment);
}
