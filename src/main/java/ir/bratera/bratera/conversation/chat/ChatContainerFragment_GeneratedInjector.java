/*
 * Entry point in the fragment component whose one method fills the injected fields of a
 * ChatContainerFragment.
 */
package ir.bratera.bratera.conversation.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatContainerFragment_GeneratedInjector {
  void injectChatContainerFragment(ChatContainerFragment chatContainerFragment);
}
