/*
 * Dagger factory that builds a ChatListContainerViewModel from four dependencies, each read from
 * its own Provider. create only stores the providers. get pulls one value from each and passes
 * them to newInstance, the single place that calls the constructor. Whether a dependency is fresh
 * or shared is up to its provider, not this class.
 */
package ir.bratera.bratera.conversation.chat_list;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.data.repository.TrackersRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatListContainerViewModel_Factory implements Factory<ChatListContainerViewModel> {
  private final Provider<TrackersRepository> trackersRepositoryProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewEventManager> viewEventManagerProvider;

  private final Provider<ViewErrorMapper> viewErrorMapperProvider;

  public ChatListContainerViewModel_Factory(
      Provider<TrackersRepository> trackersRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    this.trackersRepositoryProvider = trackersRepositoryProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.viewEventManagerProvider = viewEventManagerProvider;
    this.viewErrorMapperProvider = viewErrorMapperProvider;
  }

  @Override
  public ChatListContainerViewModel get() {
    // Providers are read on every get, not when the factory is built, so each view model receives
    // whatever the providers yield at that moment. The argument order must match the constructor's
    // parameter order: tracker repository, current user, event manager, error mapper.
    return newInstance(trackersRepositoryProvider.get(), currentUserManagerProvider.get(), viewEventManagerProvider.get(), viewErrorMapperProvider.get());
  }

  public static ChatListContainerViewModel_Factory create(
      Provider<TrackersRepository> trackersRepositoryProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewEventManager> viewEventManagerProvider,
      Provider<ViewErrorMapper> viewErrorMapperProvider) {
    return new ChatListContainerViewModel_Factory(trackersRepositoryProvider, currentUserManagerProvider, viewEventManagerProvider, viewErrorMapperProvider);
  }

  // Static, so code that already holds the four dependencies can build the view model without a
  // factory instance.
  public static ChatListContainerViewModel newInstance(TrackersRepository trackersRepository,
      CurrentUserManager currentUserManager, ViewEventManager viewEventManager,
      ViewErrorMapper viewErrorMapper) {
    return new ChatListContainerViewModel(trackersRepository, currentUserManager, viewEventManager, viewErrorMapper);
  }
}
