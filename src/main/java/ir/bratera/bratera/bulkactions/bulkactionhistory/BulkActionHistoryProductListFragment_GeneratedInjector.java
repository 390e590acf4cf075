/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects dependencies into the members of a BulkActionHistoryProductListFragment when
 * its inject method is called.
 */
package ir.bratera.bratera.bulkactions.bulkactionhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BulkActionHistoryProductListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BulkActionHistoryProductListFragment_GeneratedInjector {
  void injectBulkActionHistoryProductListFragment(
      BulkActionHistoryProductListFragment bulkActionHistoryProductListFragment);
}
