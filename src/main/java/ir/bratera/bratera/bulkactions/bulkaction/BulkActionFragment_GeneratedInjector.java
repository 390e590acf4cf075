/*
 * Declares the Hilt entry point in FragmentComponent that the fragment component uses to inject
 * dependencies into the members of a BulkActionFragment.
 */
package ir.bratera.bratera.bulkactions.bulkaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BulkActionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BulkActionFragment_GeneratedInjector {
  void injectBulkActionFragment(BulkActionFragment bulkActionFragment);
}
