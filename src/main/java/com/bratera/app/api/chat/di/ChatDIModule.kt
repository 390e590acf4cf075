package com.bratera.app.api.chat.di

import com.bratera.app.api.chat.source.ChatApiDataSource
import com.bratera.app.api.chat.source.ChatApiDataSourceImpl
import com.bratera.app.api.chat.v2.service.ChatApiV2Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class ChatDIModule {
    // API Service
    @Provides
    @Reusable
    internal fun provideChatApiService(retrofit: Retrofit): ChatApiV2Service = retrofit.create(ChatApiV2Service::class.java)

    // Data Source
    @Provides
    @Reusable
    internal fun provideChatApiDataSource(dataSource: ChatApiDataSourceImpl): ChatApiDataSource = dataSource
}
