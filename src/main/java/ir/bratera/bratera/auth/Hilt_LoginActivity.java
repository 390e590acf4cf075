/*
 * Injects dependencies into LoginActivity. Each constructor registers a context-available
 * listener, and once the activity has its context, inject() casts the activity component to
 * LoginActivity_GeneratedInjector and fills the activity's fields through it. generatedComponent()
 * and inject() share one component manager, which is created lazily.
 * getDefaultViewModelProviderFactory wraps the framework's default factory so that Hilt can build
 * the view models it knows about.
 */
package ir.bratera.bratera.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked read in componentManager() sees either null or a fully
     * constructed manager from any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() run at most once, even if the context callback fires more than once.
     */
    private boolean injected = false;

    Hilt_LoginActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs from this callback, not in the constructor, so injected fields are only
        // usable once the context is available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * @return The ActivityComponentManager that manages the components for this activity
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * @return The managed generated component
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own factory is passed in, which gives Hilt a fallback for view models it
        // does not bind.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant call to inject() during
            // injection does nothing.
            injected = true;
            ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
        }
    }


    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    /**
     * Works like the no-argument constructor but passes the layout id on to AppCompatActivity.
     */
    Hilt_LoginActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

}
