/*
 * Base for the product editor activity that injects its dependencies when the activity's context
 * becomes available. It builds the activity component manager lazily under double-checked locking
 * and casts that manager's component to the product editor injector. It also wraps the default
 * ViewModel factory so the component can supply view models.
 */
package ir.bratera.bratera.producteditor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.bratera.common.base.RefactorBaseActivity;

public abstract class Hilt_ProductEditorActivity<VB extends ViewBinding> extends RefactorBaseActivity<VB>
    implements GeneratedComponentManagerHolder {
  /**
   * volatile is needed so the double-checked locking in componentManager() never exposes a partly
   * built manager to another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its work only once, even if it is called again.
   */
  private boolean injected = false;

  Hilt_ProductEditorActivity() {
    super();
    // Registers injection to run when the activity's context becomes available.
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductEditorActivity_GeneratedInjector) generatedComponent()).injectProductEditorActivity(UnsafeCasts.<ProductEditorActivity>unsafeCast(this));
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory instead of replacing it.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
