/*
 * Base Firebase messaging service that injects its subclass's fields on creation. onCreate first
 * calls inject(), which casts the lazily built service component to the handler's injector
 * interface and fills the fields once. Only then does it continue with the service's normal
 * creation.
 */
package ir.bratera.bratera.push_notification.firebase;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirebaseMessagingHandler extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
    /**
     * Built lazily under the lock in componentManager(); volatile lets the double-checked read see
     * a fully constructed manager.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_FirebaseMessagingHandler() {
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Injection comes before super.onCreate so fields are set before the base service starts its
     * own setup; subclasses that override this must call it.
     */
    @CallSuper
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        // The flag makes any repeated inject() call a no-op.
        if (!this.injected) {
            this.injected = true;
            ((FirebaseMessagingHandler_GeneratedInjector) generatedComponent()).injectFirebaseMessagingHandler((FirebaseMessagingHandler) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ServiceComponentManager componentManager() {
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
