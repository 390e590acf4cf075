/*
 * Sets up dependency injection and the view-model factory for LiveChatActivity, on top of
 * BaseActivity. The constructor registers a listener that calls inject() once the context is
 * available. inject() gets the activity component through a lazily created
 * ActivityComponentManager, casts it to LiveChatActivity_GeneratedInjector and injects this
 * instance. The default view-model factory is wrapped by Hilt's activity factory, with the
 * superclass factory as its fallback.
 */
package ir.bratera.bratera.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveChatActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read in componentManager() sees a fully built manager from
   * any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_LiveChatActivity() {
    super();
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback does nothing. The
      // unchecked cast assumes the runtime instance is a LiveChatActivity.
      injected = true;
      ((LiveChatActivity_GeneratedInjector) generatedComponent()).injectLiveChatActivity(UnsafeCasts.<LiveChatActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
