/*
 * Builds ChatApiDataSourceImpl around a ChatApiV2Service obtained from a provider. get asks the
 * provider for the service and passes it to newInstance, which only calls the constructor. With no
 * recorded scope and no cache, every get returns a separate instance, and create merely wraps the
 * provider for graph wiring.
 */
package com.bratera.app.api.chat.source;

import com.bratera.app.api.chat.v2.service.ChatApiV2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatApiDataSourceImpl_Factory implements Factory<ChatApiDataSourceImpl> {
  private final Provider<ChatApiV2Service> v2ServiceProvider;

  public ChatApiDataSourceImpl_Factory(Provider<ChatApiV2Service> v2ServiceProvider) {
    this.v2ServiceProvider = v2ServiceProvider;
  }

  @Override
  public ChatApiDataSourceImpl get() {
    return newInstance(v2ServiceProvider.get());
  }

  public static ChatApiDataSourceImpl_Factory create(Provider<ChatApiV2Service> v2ServiceProvider) {
    return new ChatApiDataSourceImpl_Factory(v2ServiceProvider);
  }

  public static ChatApiDataSourceImpl newInstance(ChatApiV2Service v2Service) {
    return new ChatApiDataSourceImpl(v2Service);
  }
}
