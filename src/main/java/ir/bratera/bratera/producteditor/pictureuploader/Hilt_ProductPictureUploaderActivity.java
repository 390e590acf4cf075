/*
 * Base activity that wires dependency injection into the picture uploader screen. The constructor
 * registers a context-available listener, so inject() runs as soon as the activity gets its
 * context. inject() takes the component from a lazily built ActivityComponentManager, casts it to
 * the uploader's injector interface and fills this instance's fields. The same manager backs
 * generatedComponent(). The view-model factory wraps the default one so view models registered
 * with Hilt come from the activity's component.
 */
package ir.bratera.bratera.producteditor.pictureuploader;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.bratera.bratera.common.base.BaseActivity;

public abstract class Hilt_ProductPictureUploaderActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by componentManager(); volatile so the double-checked lock publishes a
     * fully built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject() so a second context-available callback does not inject the fields again.
     */
    private boolean injected = false;

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_ProductPictureUploaderActivity.this.inject();
            }
        });
    }

    Hilt_ProductPictureUploaderActivity() {
        _initHiltInternal();
    }

    /**
     * Wraps the default factory so view models in the Hilt view-model map are built from the
     * activity's component, while other view models still go to the default factory.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ProductPictureUploaderActivity_GeneratedInjector) generatedComponent()).injectProductPictureUploaderActivity((ProductPictureUploaderActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
