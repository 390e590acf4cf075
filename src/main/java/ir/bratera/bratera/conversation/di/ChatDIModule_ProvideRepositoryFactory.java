/*
 * Supplies MessageCountRepository by handing a MessageCountFetcher from fetcherProvider to
 * ChatDIModule.provideRepository. Nothing is cached here: every get() asks the provider for a
 * fetcher and calls the module method again. Whether callers share one repository is therefore not
 * decided by this class.
 */
package ir.bratera.bratera.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.conversation.message_count.MessageCountFetcher;
import ir.bratera.bratera.conversation.message_count.MessageCountRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ChatDIModule_ProvideRepositoryFactory implements Factory<MessageCountRepository> {
  private final ChatDIModule module;

  private final Provider<MessageCountFetcher> fetcherProvider;

  public ChatDIModule_ProvideRepositoryFactory(ChatDIModule module,
      Provider<MessageCountFetcher> fetcherProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public MessageCountRepository get() {
    return provideRepository(module, fetcherProvider.get());
  }

  public static ChatDIModule_ProvideRepositoryFactory create(ChatDIModule module,
      Provider<MessageCountFetcher> fetcherProvider) {
    return new ChatDIModule_ProvideRepositoryFactory(module, fetcherProvider);
  }

  public static MessageCountRepository provideRepository(ChatDIModule module,
      MessageCountFetcher fetcher) {
    // A null result from the module method is rejected with NullPointerException instead of being
    // returned to dependents.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(fetcher));
  }
}
