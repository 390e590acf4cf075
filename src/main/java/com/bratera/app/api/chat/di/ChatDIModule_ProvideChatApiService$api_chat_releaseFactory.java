/*
 * Produces ChatApiV2Service from a Retrofit instance by calling
 * ChatDIModule.provideChatApiService$api_chat_release. get draws Retrofit from its provider on
 * each call and goes through the same static helper that code without a factory instance can call
 * directly. The helper null-checks the module's answer. Reusable is recorded only as scope
 * metadata, since the factory stores no service.
 */
package com.bratera.app.api.chat.di;

import com.bratera.app.api.chat.v2.service.ChatApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata(
        "dagger.Reusable"
)
@QualifierMetadata
@DaggerGenerated
public final class ChatDIModule_ProvideChatApiService$api_chat_releaseFactory implements Factory<ChatApiV2Service> {
  private final ChatDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatDIModule_ProvideChatApiService$api_chat_releaseFactory(ChatDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApiV2Service get() {
    return provideChatApiService$api_chat_release(module, retrofitProvider.get());
  }

  public static ChatDIModule_ProvideChatApiService$api_chat_releaseFactory create(
      ChatDIModule module, Provider<Retrofit> retrofitProvider) {
    return new ChatDIModule_ProvideChatApiService$api_chat_releaseFactory(module, retrofitProvider);
  }

  public static ChatApiV2Service provideChatApiService$api_chat_release(ChatDIModule instance,
      Retrofit retrofit) {
    // A null from the module method surfaces here as a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApiService$api_chat_release(retrofit));
  }
}
