/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the members of a ChatListContainerFragment instance.
 */
package ir.bratera.bratera.conversation.chat_list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatListContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatListContainerFragment_GeneratedInjector {
  void injectChatListContainerFragment(ChatListContainerFragment chatListContainerFragment);
}
