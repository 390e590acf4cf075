/*
 * Declares the Hilt entry point in the fragment component through which UpdateShelvesOrderFragment
 * gets its injected fields.
 */
package ir.bratera.bratera.shelf.update_shelf_order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateShelvesOrderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateShelvesOrderFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from bindings visible in the fragment component.
   */
  void injectUpdateShelvesOrderFragment(UpdateShelvesOrderFragment updateShelvesOrderFragment);
}
