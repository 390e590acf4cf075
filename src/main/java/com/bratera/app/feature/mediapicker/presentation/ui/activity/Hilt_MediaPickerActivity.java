/*
 * Base activity that injects MediaPickerActivity's members through Hilt once the activity's
 * context becomes available, which happens during onCreate. The component manager is created
 * lazily under double-checked locking, and an injected flag limits injection to one pass per
 * activity instance. Default ViewModel creation is routed through Hilt's activity factory, which
 * wraps the superclass factory.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MediaPickerActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * This field is volatile so that a manager published under the lock by one thread is seen fully
   * by other threads at the unlocked first check.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MediaPickerActivity() {
    _initHiltInternal();
  }

  Hilt_MediaPickerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // This guard makes repeated context-available callbacks do nothing. The flag is set before the
    // injector call.
    if (!injected) {
      injected = true;
      ((MediaPickerActivity_GeneratedInjector) generatedComponent()).injectMediaPickerActivity(UnsafeCasts.<MediaPickerActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check keeps two threads that both saw null from creating separate managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
