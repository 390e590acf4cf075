/*
 * Hilt entry point installed in FragmentComponent; the fragment-level component implements
 * injectProblemReportedFragment to fill this fragment's injected fields from fragment-scoped
 * bindings.
 */
package ir.bratera.bratera.order.orderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProblemReportedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProblemReportedFragment_GeneratedInjector {
  void injectProblemReportedFragment(ProblemReportedFragment problemReportedFragment);
}
