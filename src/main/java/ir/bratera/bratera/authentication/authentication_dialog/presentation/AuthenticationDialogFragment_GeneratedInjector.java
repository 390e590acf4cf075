/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into an AuthenticationDialogFragment. The OriginatingElement annotation
 * ties this interface to that fragment class.
 */
package ir.bratera.bratera.authentication.authentication_dialog.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AuthenticationDialogFragment_GeneratedInjector {
  void injectAuthenticationDialogFragment(AuthenticationDialogFragment authenticationDialogFragment);
}
