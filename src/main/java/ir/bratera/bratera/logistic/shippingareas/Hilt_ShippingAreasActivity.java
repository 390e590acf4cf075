/*
 * Base class for ShippingAreasActivity that wires Hilt injection into the activity lifecycle. The
 * constructor registers a listener, so injection runs once a context becomes available. The
 * component manager is created lazily on first request, and generatedComponent() goes through it
 * to reach the injector interface. The default ViewModel factory is wrapped so that ViewModels can
 * be created through the activity's component.
 */
package ir.bratera.bratera.logistic.shippingareas;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.bratera.common.base.RefactorBaseActivity;

public abstract class Hilt_ShippingAreasActivity<VB extends ViewBinding> extends RefactorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile is required by the double-checked locking in componentManager(), so that other
   * threads see a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ShippingAreasActivity() {
    _initHiltInternal();
  }

  protected void inject() {
    // This flag limits injection to at most once per instance, even if the context callback fires
    // again.
    if (!injected) {
      injected = true;
      ((ShippingAreasActivity_GeneratedInjector) generatedComponent()).injectShippingAreasActivity(UnsafeCasts.<ShippingAreasActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids taking the lock once the manager exists, and the second, inside
    // the lock, stops two threads from both creating one.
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
    addOnContextAvailableListener( new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * This is an overridable hook; componentManager() calls it at most once per activity.
   */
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
}
