/*
 * Base activity that wires ReportTechnicalIssueActivity into Hilt before the subclass's own code
 * runs. The constructor registers a context-available listener, and when the context arrives that
 * listener calls inject. inject lazily builds the ActivityComponentManager, asks it for the
 * component and lets the component fill the activity's fields. The same manager also backs
 * generatedComponent.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.bratera.app.common.features.old.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportTechnicalIssueActivity extends BaseActivity implements 
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting so that repeated context callbacks inject only once.
   */
  private boolean injected = false;

  Hilt_ReportTechnicalIssueActivity() {
    _initHiltInternal();
  }

  @SuppressWarnings("deprecation")
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that ViewModels requested through this activity can be built
    // by Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReportTechnicalIssueActivity_GeneratedInjector) generatedComponent()).injectReportTechnicalIssueActivity(UnsafeCasts.<ReportTechnicalIssueActivity>unsafeCast(this));
    }
  }
}
