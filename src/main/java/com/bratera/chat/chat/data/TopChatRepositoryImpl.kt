package com.bratera.chat.chat.data

import com.bratera.chat.chat.domain.TopChatRepository

/**
 * topChat starts at 0 and is held per instance, so callers sharing it need the same instance.
 */
class TopChatRepositoryImpl : TopChatRepository {
    override var topChat = 0L
}
