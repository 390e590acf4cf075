/*
 * Declares the one method through which the activity component injects LiveChatActivity's fields.
 * Hilt_LiveChatActivity casts its component to this type and calls the method once.
 */
package ir.bratera.bratera.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point to inject dependencies into {@link
 *  LiveChatActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LiveChatActivity.class
)
@GeneratedEntryPoint
@SuppressWarnings("GeneratedEntryPoint")
public interface LiveChatActivity_GeneratedInjector {
  
  void injectLiveChatActivity(LiveChatActivity activity);
}
