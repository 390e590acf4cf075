/*
 * Builds ChatContainerViewModel instances, taking the UserRepository from a provider. No scope is
 * declared, so each get() constructs a new view model.
 */
package ir.bratera.bratera.conversation.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.user.UserRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatContainerViewModel_Factory implements Factory<ChatContainerViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ChatContainerViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatContainerViewModel get() {
    // The repository is resolved at each get(), so every view model receives whatever the provider
    // returns at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChatContainerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChatContainerViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the view model without a provider.
   */
  public static ChatContainerViewModel newInstance(UserRepository userRepository) {
    return new ChatContainerViewModel(userRepository);
  }
}
