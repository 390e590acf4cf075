/*
 * Gathers the records a chat list needs (users, vendors, products, stories, reviews and orders)
 * from id lists and emits them as one DataState through a Flow. check first copies the incoming
 * ids into per-instance lists. Users are kept only if the user repository returns something for
 * them, and orders are deduplicated with zero ids dropped. It then asks the data layer service
 * only for the kinds whose list is non-empty and passes the responses through ChatMapper into one
 * ChatListDataDetail. The id lists are fields reset at the start of each check, so check calls
 * running at once on one instance share them.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.BaseRepository
import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.endpoint.DataLayerService
import com.bratera.chat.chat.data.model.request.GetStoryRequest
import com.bratera.chat.chat.data.model.response.OrderData
import com.bratera.chat.chat.domain.DataAccessLayerRepository
import com.bratera.chat.chat.domain.model.ReviewChatModel
import com.bratera.chat.chat_list.data.model.ChatDataDetail
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import com.bratera.chat.chat_list.data.model.GetChatListDataBody
import com.bratera.chat.chat_list.data.model.PrivateChatResponseModel
import com.bratera.chat.chat_list.data.model.Product
import com.bratera.chat.chat_list.data.model.Vendor
import com.bratera.chat.chat.data.model.response.StoryApiModel
import com.bratera.chat.chat.domain.model.Order
import com.bratera.chat.chat_list.domain.ChatMapper
import com.bratera.chat.network.WebService
import com.bratera.chat.user.User
import com.bratera.chat.chat_list.data.model.User as ChatListUser
import com.bratera.chat.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DataAccessLayerRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    private val userRepository: UserRepository
) : BaseRepository(userSessionProvider), DataAccessLayerRepository {

    /**
     * Built once per repository; every remote call in this class goes through it, several of them
     * with the session's access token.
     */
    private val datalayerService: DataLayerService =
        webService.buildService(DataLayerService::class.java)

    /**
     * Ids of users to request in the current check; filled only from what isUserInDb emits, and,
     * unlike the other id lists, not private.
     */
    val userIDList = arrayListOf<Long>()
    private val vendorIDList = arrayListOf<Long>()
    private val productIDList = arrayListOf<Long>()
    private val storyIDList = arrayListOf<Long>()
    private val orderIDList = arrayListOf<Long>()


    /**
     * Makes no request; replaces productIDList with the given ids as they are, duplicates
     * included.
     */
    private fun getProductFromApi(productsID: ArrayList<Long>) {
        productIDList.clear()
        if (productsID.isNotEmpty()) {
            productIDList.addAll(productsID)
        }
    }

    /**
     * Replaces orderIDList with the distinct non-zero entityIds in first-seen order; for example,
     * entities 5, 0, 5, 7 give [5, 7].
     */
    private fun getOrderFromApi(orderID: ArrayList<OrderData>) {
        orderIDList.clear()
        if (orderID.isNotEmpty()) {
            orderID.forEach { orderData ->
                if (!orderIDList.contains(orderData.entityId) && orderData.entityId != 0L) orderIDList.add(
                    orderData.entityId
                )
            }
        }

    }

    /**
     * Pairs each returned product with the first review whose invoiceItemId equals the product's
     * itemId, or with null when none matches; returns null when the response has no products.
     */
    private suspend fun getReviewsOfMessage(reviewID: ArrayList<Long>): List<ReviewChatModel>? {
        val token = getUserSession().accessToken
        val reviewsDataToApi = datalayerService.getReviews(token, reviewID)
        val reviewsData: List<ReviewChatModel>? = reviewsDataToApi.products?.map {
            val review = reviewsDataToApi.reviews?.firstOrNull { review ->
                review?.invoiceItemId == it?.itemId
            }
            ReviewChatModel(review, it)
        }
        return reviewsData
    }

    /**
     * Replaces storyIDList with the ids deduplicated in first-seen order; for example, 3, 3, 4
     * give [3, 4].
     */
    private fun getStoryFromApi(storyID: ArrayList<Long>) {
        storyIDList.clear()
        if (storyID.isNotEmpty()) storyID.forEach {
            if (!storyIDList.contains(it)) {
                storyIDList.add(it)
            }
        }
    }

    /**
     * Makes no request; replaces vendorIDList with the given ids unchanged.
     */
    private fun getVendorFromApi(vendorsID: ArrayList<Long>) {
        vendorIDList.clear()
        if (vendorsID.isNotEmpty()) {
            vendorIDList.addAll(vendorsID)
        }
    }

    /**
     * Emits every given id when the user repository returns a non-empty result for them and an
     * empty list otherwise, so either all ids are kept or none; it also clears userIDList just
     * before emitting them.
     */
    private fun isUserInDb(users: ArrayList<Long>): Flow<List<Long>> {
        return flow {
            val user = userRepository.userInDb(users)
            if (user.isNullOrEmpty()) {
                emit(emptyList())
            } else {
                userIDList.clear()
                emit(users)
            }
        }
    }

    override suspend fun check(
        usersID: ArrayList<Long>,
        vendorsID: ArrayList<Long>,
        productsID: ArrayList<Long>,
        storyID: ArrayList<Long>,
        reviewID: ArrayList<Long>,
        orderID: ArrayList<OrderData>,
        user: User,
    ): Flow<DataState<ChatListDataDetail>> = flow {
        // Reset before collecting, because userIDList is a field and may still hold ids from an
        // earlier call.
        userIDList.clear()
        isUserInDb(usersID).collect {
            userIDList.addAll(it)
        }
        getVendorFromApi(vendorsID)
        getProductFromApi(productsID)
        getStoryFromApi(storyID)
        getOrderFromApi(orderID)
        // Reviews are checked on the raw argument since they have no list of their own; with
        // nothing to look up, an all-null detail is emitted without reading the session or calling
        // the network.
        if (userIDList.isNullOrEmpty() && vendorIDList.isNullOrEmpty() && productIDList.isNullOrEmpty() && storyIDList.isNullOrEmpty() && reviewID.isNullOrEmpty()
            && orderIDList.isNullOrEmpty()
        ) {
            emit(DataState.Success(ChatListDataDetail(null, null, null, null, null, null)))
        } else
            try {
                val token = getUserSession().accessToken
                val userData = arrayListOf<ChatListUser>()
                val productData = arrayListOf<Product>()
                val vendorData = arrayListOf<Vendor>()
                val storyData = arrayListOf<StoryApiModel.Story>()
                val orderData = arrayListOf<Order>()

                // Each lookup runs only for a non-empty list; a skipped user lookup yields an
                // empty list, while skipped vendors, products and stories stay null and reach the
                // mappers as null.
                val users =
                    if (userIDList.isEmpty()) emptyList() else datalayerService.getChatListUserDetail(userIDList).body()
                val vendors =
                    if (vendorIDList.isEmpty()) null else datalayerService.getVendorFromCore(
                        token,
                        vendorIDList
                    )
                val products =
                    if (productIDList.isEmpty()) null else datalayerService.getProductFromCore(
                        productIDList
                    )
                val stories =
                    if (storyIDList.isEmpty()) null else datalayerService.getStoryByIDs(
                        token, GetStoryRequest(ids = storyIDList)
                    )

                // Only a non-empty user response goes to the mapper, together with userRepository;
                // the mapped users fill userData.
                if (!users.isNullOrEmpty()) {
                    userData.addAll(ChatMapper.mapUsersOfCoreAndSaveToDb(userRepository, users))
                }

                val reviewsData =
                    if (reviewID.isEmpty()) emptyList<ReviewChatModel>() else getReviewsOfMessage(
                        reviewID
                    )

                ChatMapper.mapVendorOfCore(vendors, vendorData)
                ChatMapper.mapProductOfCore(products, productData)
                ChatMapper.mapStoryOfCore(stories, storyData)

                if (!orderIDList.isNullOrEmpty()) {
                    val userSession = getUserSession()
                    // The first OrderData's senderId alone picks the path for all orders: another
                    // sender means a lookup through this user's vendor, where a user without a
                    // vendor makes the !! throw; this session's own id means a lookup as customer.
                    if (userSession.userId != orderID[0].senderId) {
                        // order sent by the other side: look it up through this user's vendor
                        val vendorID = user.vendor?.id!!
                        // Passes the id count and 0 along with the ids, as the customer branch
                        // below does.
                        val orders = datalayerService.getOrderByIDs(
                            token,
                            vendorID,
                            orderIDList.size,
                            0,
                            orderIDList
                        )
                        ChatMapper.mapOrderOfCoreParcel(
                            orders,
                            user.vendor?.id!!,
                            orderData
                        )
                    } else {
                        // order sent by this user: look it up as its customer
                        val orders = datalayerService.getOrderByCustomerID(
                            token,
                            user.id,
                            null,
                            orderIDList.size,
                            0,
                            orderIDList
                        )
                        ChatMapper.mapOrderOfCore(orders, orderData)
                    }
                }

                // reviewsData is null here when the review response carried no products.
                val data = ChatListDataDetail(
                    userData,
                    productData,
                    vendorData,
                    storyData,
                    reviewsData,
                    orderData
                )
                emit(DataState.Success(data))

            } catch (e: Exception) {
                // Any exception from the session, a service call or a mapper, including the
                // missing-vendor case above, ends the flow with a single Error instead of Success.
                emit(DataState.Error(e))
            }
    }


    /**
     * Reads the current session's token on every call.
     */
    override suspend fun getChatByPrivateId(userId: Long): PrivateChatResponseModel =
        datalayerService.getChatByPrivateId(getUserSession().accessToken, userId)

    /**
     * One detail per user found; unknown ids are left out.
     */
    override suspend fun getUsersByIds(userIds: List<Long>): List<ChatDataDetail> =
        datalayerService.getUserDataDetail(GetChatListDataBody().apply {
            // Requests all ids as one entity group of type user; a null body or null data yields
            // an empty list.
            add(GetChatListDataBody.GetChatDataBody().apply {
                entityType = "user"
                entityIds.addAll(userIds)
            })
        }).body()?.data.orEmpty()
}
