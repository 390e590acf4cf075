/*
 * Builds MessageCountFetcher by constructor injection, passing in the MessageCountEndPoint taken
 * from endPointProvider. get() resolves the endpoint on each call and routes through newInstance,
 * which only calls the constructor, so each call yields a new fetcher and no null check is made.
 */
package ir.bratera.bratera.conversation.message_count;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageCountFetcher_Factory implements Factory<MessageCountFetcher> {
  private final Provider<MessageCountEndPoint> endPointProvider;

  public MessageCountFetcher_Factory(Provider<MessageCountEndPoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public MessageCountFetcher get() {
    return newInstance(endPointProvider.get());
  }

  public static MessageCountFetcher_Factory create(
      Provider<MessageCountEndPoint> endPointProvider) {
    return new MessageCountFetcher_Factory(endPointProvider);
  }

  public static MessageCountFetcher newInstance(MessageCountEndPoint endPoint) {
    return new MessageCountFetcher(endPoint);
  }
}
