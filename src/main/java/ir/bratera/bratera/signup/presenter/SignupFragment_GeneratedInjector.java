/*
 * Declares the entry point that Hilt's fragment component uses to fill the injected members of a
 * SignupFragment through injectSignupFragment.
 */
package ir.bratera.bratera.signup.presenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
