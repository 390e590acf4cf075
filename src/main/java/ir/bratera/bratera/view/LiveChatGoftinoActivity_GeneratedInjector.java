/*
 * Declares the one method through which the activity component injects LiveChatGoftinoActivity's
 * fields. Hilt_LiveChatGoftinoActivity casts its component to this interface and calls the method
 * once during creation.
 */
package ir.bratera.bratera.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point to inject dependencies into {@link
 *  LiveChatGoftinoActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LiveChatGoftinoActivity.class
)
@GeneratedEntryPoint
@SuppressWarnings("GeneratedEntryPoint")
public interface LiveChatGoftinoActivity_GeneratedInjector {
  
  void injectLiveChatGoftinoActivity(LiveChatGoftinoActivity activity);
}
