/*
 * Sets the notificationRepository field of a FirebaseMessagingHandler. injectMembers takes one
 * NotificationRepository from the provider and passes it to the static setter, which assigns the
 * field directly.
 */
package ir.bratera.bratera.push_notification.firebase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ir.bratera.bratera.push_notification.NotificationRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FirebaseMessagingHandler_MembersInjector implements MembersInjector<FirebaseMessagingHandler> {
    /**
     * Read once per injectMembers call; the instance it returns depends on the binding behind it.
     */
    private final Provider<NotificationRepository> notificationRepositoryProvider;

    public FirebaseMessagingHandler_MembersInjector(Provider<NotificationRepository> notificationRepositoryProvider) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
    }

    public static MembersInjector<FirebaseMessagingHandler> create(Provider<NotificationRepository> notificationRepositoryProvider) {
        return new FirebaseMessagingHandler_MembersInjector(notificationRepositoryProvider);
    }

    /**
     * Public and static so the field can also be set with an existing repository, bypassing the
     * provider.
     */
    @InjectedFieldSignature("ir.bratera.bratera.push_notification.firebase.FirebaseMessagingHandler.notificationRepository")
    public static void injectNotificationRepository(FirebaseMessagingHandler instance, NotificationRepository notificationRepository) {
        instance.notificationRepository = notificationRepository;
    }

    public void injectMembers(FirebaseMessagingHandler instance) {
        injectNotificationRepository(instance, this.notificationRepositoryProvider.get());
    }
}
