/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects dependencies into a BulkActionHistoryFragment's members.
 */
package ir.bratera.bratera.bulkactions.bulkactionhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BulkActionHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BulkActionHistoryFragment_GeneratedInjector {
  void injectBulkActionHistoryFragment(BulkActionHistoryFragment bulkActionHistoryFragment);
}
