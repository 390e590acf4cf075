/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * and calling its single method injects the dependencies of an AuthLoginWithPasswordFragment.
 */
package ir.bratera.bratera.auth.presentation.steps.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthLoginWithPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthLoginWithPasswordFragment_GeneratedInjector {
  void injectAuthLoginWithPasswordFragment(
      AuthLoginWithPasswordFragment authLoginWithPasswordFragment);
}
