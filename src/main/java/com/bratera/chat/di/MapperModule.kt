/*
 * Registers the app's mappers with Koin so that repositories, view models and other definitions
 * can receive them through constructor injection. Every entry is a factory, so each injection
 * builds a new mapper instance and no mapper state is shared between consumers.
 */
package com.bratera.chat.di

import com.bratera.chat.chat.data.mapper.MessageMapper
import com.bratera.chat.chat.data.mapper.MessageResponseDomainMapper
import com.bratera.chat.chat.data.mapper.ProductResponseDomainMapper
import com.bratera.chat.chat.data.mapper.RepliedMessageMapper
import com.bratera.chat.chat.data.mapper.UserResponseDomainMapper
import com.bratera.chat.chat.data.mapper.VendorResponseDomainMapper
import com.bratera.chat.chat.domain.mapper.VendorMapper
import com.bratera.chat.chat_list.domain.ChatMapper
import com.bratera.chat.consent.domain.mapper.ConsentOrderListResponseDomainMapper
import com.bratera.chat.consent.presentation.mapper.ConsentOrderListDomainUIMapper
import com.bratera.chat.live_data_service.pusher.MessageUpdateDataByPusherResponseDomainMapper
import com.bratera.chat.live_data_service.webSocket.mapper.MessageUpdateDataByWebSocketResponseDomainMapper
import com.bratera.chat.picture.upload.PhotoUploadUIToDomainMapper
import com.bratera.chat.product_list.domain.mapper.VendorProductListResponseDomainMapper
import com.bratera.chat.product_list.presentation.VendorProductDomainUIMapper
import com.bratera.chat.review.presentation.mapper.ReviewProductDomainUIMapper
import com.bratera.chat.search.data.mapper.ChatSearchContactDataResponseDomainMapper
import com.bratera.chat.search.data.mapper.ChatSearchMessageDataResponseDomainMapper
import com.bratera.chat.search.presentation.mapper.ChatSearchContactDomainUIMapper
import com.bratera.chat.search.presentation.mapper.ChatSearchMessageDomainUIMapper
import com.bratera.chat.user.UserMapper
import com.bratera.chat.violence_report.data.mapper.SendViolenceReportResponseDomainMapper
import com.bratera.chat.violence_report.data.mapper.ViolenceReportReasonResponseDomainMapper
import com.bratera.chat.violence_report.presentation.mapper.SendViolenceReportDomainUIMapper
import com.bratera.chat.violence_report.presentation.mapper.ViolenceReportReasonDomainUIMapper
import org.koin.dsl.module

val mapperModule = module {
    // Koin resolves each get() by the constructor parameter's type when a ChatMapper is requested.
    // Any type without a definition in a loaded module fails at that moment, not when the module
    // is declared.
    factory { ChatMapper(get(), get()) }
    factory { UserMapper(get()) }
    factory { MessageMapper(get(), get(), get()) }
    factory { RepliedMessageMapper(get()) }
    // Has no dependencies, so building one on every request costs only an allocation.
    factory { VendorMapper() }
    // The older conversation's mappers (data.mapper)
    factory { com.bratera.chat.data.mapper.ChatMapper(get(), get(), get()) }
    factory { com.bratera.chat.data.mapper.MessageMapper(get(), get(), get()) }
    factory { com.bratera.chat.data.mapper.RepliedMessageMapper(get()) }
    factory { com.bratera.chat.data.mapper.UserMapper(get()) }
    factory { com.bratera.chat.data.mapper.VendorMapper() }
    // From here on every mapper has a no-argument constructor. Registration order doesn't matter
    // because Koin resolves definitions lazily.
    factory { ChatSearchMessageDataResponseDomainMapper() }
    factory { ChatSearchMessageDomainUIMapper() }
    factory { ChatSearchContactDataResponseDomainMapper() }
    factory { ChatSearchContactDomainUIMapper() }
    factory { MessageResponseDomainMapper() }
    factory { UserResponseDomainMapper() }
    factory { VendorResponseDomainMapper() }
    factory { ProductResponseDomainMapper() }
    factory { VendorProductListResponseDomainMapper() }
    factory { VendorProductDomainUIMapper() }
    factory { ReviewProductDomainUIMapper() }
    factory { ConsentOrderListDomainUIMapper() }
    factory { ConsentOrderListResponseDomainMapper() }
    factory { PhotoUploadUIToDomainMapper() }
    // The WebSocket and Pusher update mappers are separate types, so a consumer can inject either
    // one, or both.
    factory { MessageUpdateDataByWebSocketResponseDomainMapper() }
    factory { MessageUpdateDataByPusherResponseDomainMapper() }
    factory { ViolenceReportReasonResponseDomainMapper() }
    factory { ViolenceReportReasonDomainUIMapper() }
    factory { SendViolenceReportResponseDomainMapper() }
    factory { SendViolenceReportDomainUIMapper() }
}
