/*
 * Exposes ChatApiDataSource by handing a ChatApiDataSourceImpl from its provider to
 * ChatDIModule.provideChatApiDataSource$api_chat_release. get resolves the implementation, and the
 * static helper then invokes the module method and checks the result for null. The dagger.Reusable
 * scope is only recorded as metadata here. This class keeps no copy, so reuse of a returned
 * instance is up to the code holding the factory.
 */
package com.bratera.app.api.chat.di;

import com.bratera.app.api.chat.source.ChatApiDataSource;
import com.bratera.app.api.chat.source.ChatApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
        "dagger.Reusable"
)
@QualifierMetadata
@DaggerGenerated
public final class ChatDIModule_ProvideChatApiDataSource$api_chat_releaseFactory implements Factory<ChatApiDataSource> {
  private final ChatDIModule module;

  private final Provider<ChatApiDataSourceImpl> dataSourceProvider;

  public ChatDIModule_ProvideChatApiDataSource$api_chat_releaseFactory(ChatDIModule module,
      Provider<ChatApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ChatApiDataSource get() {
    return provideChatApiDataSource$api_chat_release(module, dataSourceProvider.get());
  }

  public static ChatDIModule_ProvideChatApiDataSource$api_chat_releaseFactory create(
      ChatDIModule module, Provider<ChatApiDataSourceImpl> dataSourceProvider) {
    return new ChatDIModule_ProvideChatApiDataSource$api_chat_releaseFactory(module, dataSourceProvider);
  }

  public static ChatApiDataSource provideChatApiDataSource$api_chat_release(ChatDIModule instance,
      ChatApiDataSourceImpl dataSource) {
    // Throws NullPointerException if the module method returns null, which keeps a null data
    // source out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideChatApiDataSource$api_chat_release(dataSource));
  }
}
