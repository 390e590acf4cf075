/*
 * Base activity that injects a LicencePicturesManagerActivity through Hilt. The constructor
 * registers a context listener, so injection runs once the activity's context is available.
 * inject() then gets the activity component from the lazily built ActivityComponentManager, casts
 * it to the entry-point interface and injects this instance. The default view model factory is
 * wrapped so that Hilt view models resolve from this activity.
 */
package ir.bratera.bratera.settings.license_settings.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.bratera.common.base.RefactorBaseActivity;

public abstract class Hilt_LicencePicturesManagerActivity<VB extends ViewBinding> extends RefactorBaseActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that repeated calls, from the listener or from a subclass, inject only
   * once.
   */
  private boolean injected = false;

  Hilt_LicencePicturesManagerActivity() {
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LicencePicturesManagerActivity_GeneratedInjector) generatedComponent()).injectLicencePicturesManagerActivity(UnsafeCasts.<LicencePicturesManagerActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock keeps two threads from each creating one.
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
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(Hilt_LicencePicturesManagerActivity.this, super.getDefaultViewModelProviderFactory());
  }
}
