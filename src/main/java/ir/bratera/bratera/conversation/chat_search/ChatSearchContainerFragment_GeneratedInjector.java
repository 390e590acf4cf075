/*
 * Declares the entry point through which Hilt's fragment component injects
 * ChatSearchContainerFragment, installed in FragmentComponent so its members are filled from
 * bindings visible at fragment scope.
 */
package ir.bratera.bratera.conversation.chat_search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatSearchContainerFragment.class
)
@GeneratedEntryPoint
public interface ChatSearchContainerFragment_GeneratedInjector {
  void injectChatSearchContainerFragment(ChatSearchContainerFragment chatSearchContainerFragment);
}
