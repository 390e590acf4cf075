/*
 * Hilt entry point installed in FragmentComponent; the fragment-level component implements
 * injectFilteredOrderListFragment to fill this fragment's injected fields from fragment-scoped
 * bindings.
 */
package ir.bratera.bratera.order.orderlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilteredOrderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilteredOrderListFragment_GeneratedInjector {
  void injectFilteredOrderListFragment(FilteredOrderListFragment filteredOrderListFragment);
}
