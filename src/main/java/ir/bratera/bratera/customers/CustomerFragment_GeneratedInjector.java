/*
 * Hilt installs this entry point in the fragment component, and the component implements
 * injectCustomerFragment to fill CustomerFragment's injected fields.
 */
package ir.bratera.bratera.customers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomerFragment_GeneratedInjector {
  void injectCustomerFragment(CustomerFragment customerFragment);
}
