/*
 * Supplies MessageCountEndPoint instances by handing a Retrofit from the injected provider to
 * ChatDIModule.provideEndpoint. get() resolves Retrofit on each call and passes it to the static
 * provideEndpoint, which can also be called without a factory instance. Nothing is cached here.
 */
package ir.bratera.bratera.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.conversation.message_count.MessageCountEndPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ChatDIModule_ProvideEndpointFactory implements Factory<MessageCountEndPoint> {
  private final ChatDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatDIModule_ProvideEndpointFactory(ChatDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageCountEndPoint get() {
    return provideEndpoint(module, retrofitProvider.get());
  }

  public static ChatDIModule_ProvideEndpointFactory create(ChatDIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChatDIModule_ProvideEndpointFactory(module, retrofitProvider);
  }

  public static MessageCountEndPoint provideEndpoint(ChatDIModule module, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null endpoint never reaches dependents.
    return Preconditions.checkNotNullFromProvides(module.provideEndpoint(retrofit));
  }
}
