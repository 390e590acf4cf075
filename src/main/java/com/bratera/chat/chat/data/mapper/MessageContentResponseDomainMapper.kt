/*
 * Turns the nullable content block of a message response into its domain form, handing each nested
 * part to its own mapper and filling missing values with defaults. A null input gives null.
 * Otherwise a missing text becomes an empty string and a missing entityId zero, and absent file
 * and link lists become empty lists before listMap. Product, user, order process and location stay
 * null unless their source is present.
 */
package com.bratera.chat.chat.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.base.listMap
import com.bratera.chat.chat.data.model.response.MessageContentResponseModel
import com.bratera.chat.chat.domain.model.MessageContentDomainModel
import com.bratera.chat.chat.domain.model.MessageLocationDomainModel
import com.bratera.chat.chat.domain.model.MessageOrderProcessDomainModel
import com.bratera.chat.chat.domain.model.MessageProductDomainModel
import com.bratera.chat.chat.domain.model.MessageUserDomainModel

class MessageContentResponseDomainMapper : Mapper<MessageContentResponseModel?, MessageContentDomainModel?> {
    override fun mapFrom(from: MessageContentResponseModel?): MessageContentDomainModel? {
        // The six child mappers are built anew on every call; none holds state, so each mapFrom is
        // independent.
        val messageFileResponseDomainMapper = MessageFileResponseDomainMapper()
        val messageLinkResponseDomainMapper = MessageLinkResponseDomainMapper()
        val messageProductResponseDomainMapper = MessageProductResponseDomainMapper()
        val messageUserResponseDomainMapper = MessageUserResponseDomainMapper()
        val messageOrderProcessResponseDomainMapper = MessageOrderProcessResponseDomainMapper()
        val messageLocationResponseDomainMapper = MessageLocationResponseDomainMapper()

        // Product and user are read through notification.data, so each is mapped only when the
        // whole chain is present; for example, a notification whose data.product is null gives
        // product = null.
        return from?.let {
            MessageContentDomainModel(
                entityId = it.entityId ?: 0,
                text = it.text ?: "",
                files = messageFileResponseDomainMapper.listMap(from.files ?: emptyList()),
                links = messageLinkResponseDomainMapper.listMap(from.links ?: emptyList()),
                product = if (from.notification?.data?.product == null) null else messageProductResponseDomainMapper.mapFrom(
                    from.notification.data!!.product!!
                ),
                user = if (from.notification?.data?.user == null) null else messageUserResponseDomainMapper.mapFrom(
                    from.notification.data!!.user!!
                ),
                orderProcess = if (from.orderProcess == null) null else messageOrderProcessResponseDomainMapper.mapFrom(
                    from.orderProcess
                ),
                location = from.location?.let { messageLocationResponseDomainMapper.mapFrom(it) }
            )
        }
    }

}
