/*
 * Declares the entry point through which the fragment-level component injects members into a
 * FollowerListFragment instance.
 */
package ir.bratera.bratera.followerlist.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowerListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FollowerListFragment_GeneratedInjector {
  void injectFollowerListFragment(FollowerListFragment followerListFragment);
}
