/*
 * Entry point installed in the service component; Hilt_FirebaseMessagingHandler casts its
 * component to this interface to inject the messaging handler's fields.
 */
package ir.bratera.bratera.push_notification.firebase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@OriginatingElement(topLevelClass = FirebaseMessagingHandler.class)
@GeneratedEntryPoint
public interface FirebaseMessagingHandler_GeneratedInjector {
    void injectFirebaseMessagingHandler(FirebaseMessagingHandler firebaseMessagingHandler);
}
