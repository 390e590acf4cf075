/*
 * Converts three sources into entities: the current-user API response and a legacy UserSession
 * both become a CurrentUser, and the order-count response becomes a CurrentUserOrdersInfo. For the
 * API response, mapTo first builds a CurrentUser from the scalar fields, turning null strings into
 * empty text. It then passes that object to getCompleteCurrentUser, which sets the remaining
 * mutable properties through one helper per nested type. Each nested helper returns null when its
 * object or that object's id is missing, so a partial nested object never becomes a sub-entity.
 * The legacy path fills only what UserSession holds and leaves the rest empty, null or zero.
 */
package com.bratera.app.currentuser.mapper

import com.bratera.app.api.core.v1.model.response.GetCurrentUserResponseModel
import com.bratera.app.api.orderprocessing.model.response.GetCurrentUserOrderCountResponse
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.currentuser.entity.CurrentUserOrdersInfo
import com.bratera.app.currentuser.vendor_old_user.UserSession
import javax.inject.Inject

class CurrentUserMapper @Inject constructor() {

    /**
     * Builds the user in two steps. The constructor receives the non-null scalar fields and the
     * two ban flags, and getCompleteCurrentUser then fills the counts and nested objects on that
     * same instance.
     */
    fun mapTo(currentUserResponseModel: GetCurrentUserResponseModel): CurrentUser {
        return getCompleteCurrentUser(
            currentUserResponseModel,
            CurrentUser(
                currentUserId = currentUserResponseModel.id,
                name = currentUserResponseModel.name.orEmpty(),
                username = currentUserResponseModel.username.orEmpty(),
                mobile = currentUserResponseModel.mobile.orEmpty(),
                nationalCode = currentUserResponseModel.nationalCode.orEmpty(),
                bio = currentUserResponseModel.bio.orEmpty(),
                birthday = currentUserResponseModel.birthday.orEmpty(),
                createdAt = currentUserResponseModel.createdAt.orEmpty(),
                isSocialBanned = checkSocialBan(currentUserResponseModel.userBanState),
                isBusinessBanned = checkBusinessBan(currentUserResponseModel.userBanState)
            )
        )
    }

    /**
     * Requires userId to be a numeric string. A null or non-numeric id makes toLongOrNull yield
     * null, and the !! then throws a NullPointerException. Fields that UserSession lacks are
     * passed as empty strings, null or 0L.
     */
    fun mapOldUserSessionToCurrentUser(oldUserSession: UserSession): CurrentUser {
        return CurrentUser(
            currentUserId = oldUserSession.userId?.toLongOrNull()!!,
            name = oldUserSession.fullName ?: "",
            username = "",
            hashId = oldUserSession.hashId,
            avatar = CurrentUser.Avatar(
                extraSmall = oldUserSession.avatarUrl ?: "",
                small = oldUserSession.avatarUrl ?: "",
                medium = oldUserSession.avatarUrl ?: "",
                large = oldUserSession.avatarUrl ?: "",
                id = null,
            ),
            mobile = oldUserSession.mobileNumber ?: "",
            "",
            nationalCode = "",
            bio = "",
            birthday = "",
            createdAt = "",
            null,
            null,
            "",
            null,
            vendor = oldUserSession.vendorId?.let { vendorId ->
                CurrentUser.Vendor(
                    id = vendorId.toLongOrNull(),
                    title = oldUserSession.vendorName ?: "",
                    description = "",
                    identifier = oldUserSession.vendorIdentifier,
                    createdAt = oldUserSession.vendorCreatedAt ?: "",
                    worthBuy = "",
                    freeShippingToSameCity = "",
                    freeShippingToIran = "",
                    activatedAt = "",
                    isActive = true,
                    orderCount = oldUserSession.orderCount?.toLong() ?: 0
                )
            },
            0L,
            0L,
            financial = CurrentUser.Financial(
                creditCardNumber = oldUserSession.cardNumber,
                creditCardOwner = oldUserSession.cardOwner,
                creditAmount = oldUserSession.creditAmount?.toString()
            ),
            orderCount = oldUserSession.orderCount?.toLong() ?: 0L,
            isSocialBanned = oldUserSession.isSocialBanned ?: false,
            isBusinessBanned = oldUserSession.isBusinessBanned ?: false,
        )
    }

    /**
     * Reports a ban when the ban state exists and its socialBan entry is non-null; the entry's
     * contents are not inspected. For example, a ban state with socialBan null and businessBan set
     * gives false here and true in checkBusinessBan.
     */
    private fun checkSocialBan(userBanState: GetCurrentUserResponseModel.BanUserModel?) =
        userBanState != null && userBanState.socialBan != null

    private fun checkBusinessBan(userBanState: GetCurrentUserResponseModel.BanUserModel?) =
        userBanState != null && userBanState.businessBan != null


    /**
     * Mutates the instance it is given and returns that same object instead of a copy.
     */
    private fun getCompleteCurrentUser(
        currentUserResponseModel: GetCurrentUserResponseModel,
        currentUser: CurrentUser
    ): CurrentUser {
        // Missing follower and following counts become -1, not 0, which keeps an absent count
        // apart from a real zero.
        currentUser.userFollowerCount = currentUserResponseModel.userFollowerCount ?: -1
        currentUser.userFollowingCount = currentUserResponseModel.userFollowingCount ?: -1
        currentUser.hashId = currentUserResponseModel.hashId
        currentUser.lastActivity = currentUserResponseModel.lastActivity.orEmpty()
        currentUser.email = currentUserResponseModel.email.orEmpty()
        currentUser.markedType = getMarkType(currentUserResponseModel.markedType)
        currentUser.gender = getGender(currentUserResponseModel.gender)
        currentUser.city = getCity(currentUserResponseModel.city)
        currentUser.avatar = getAvatar(currentUserResponseModel.avatar)
        currentUser.vendor = getVendor(currentUserResponseModel.vendor)
        currentUser.financial = getFinancial(currentUserResponseModel)
        return currentUser
    }

    /**
     * Copies the card and sheba fields as they come, nulls included. Unlike the legacy path, no
     * credit amount is passed here.
     */
    private fun getFinancial(currentUserResponseModel: GetCurrentUserResponseModel) =
        CurrentUser.Financial(
            creditCardNumber = currentUserResponseModel.creditCardNumber,
            creditCardOwner = currentUserResponseModel.creditCardOwner,
            shebaNumber = currentUserResponseModel.shebaNumber,
            shebaOwner = currentUserResponseModel.shebaOwner
        )


    /**
     * Because also and let are inline, the inner return statements exit getVendor itself. A vendor
     * whose id is null maps to null even when its other fields are filled; for example, id null
     * with a title set still gives null.
     */
    private fun getVendor(vendor: GetCurrentUserResponseModel.Vendor?): CurrentUser.Vendor? {
        vendor?.also { safeVendor ->
            safeVendor.id?.let { safeId ->
                return CurrentUser.Vendor(
                    id = safeId,
                    title = safeVendor.title.orEmpty(),
                    description = safeVendor.description.orEmpty(),
                    createdAt = safeVendor.createdAt.orEmpty(),
                    worthBuy = safeVendor.worthBuy.orEmpty(),
                    freeShippingToIran = safeVendor.freeShippingToIran.orEmpty(),
                    freeShippingToSameCity = safeVendor.freeShippingToSameCity.orEmpty(),
                    activatedAt = safeVendor.activatedAt.orEmpty(),
                    orderCount = safeVendor.orderCount ?: 0L,
                    isActive = safeVendor.isActive,
                    identifier = safeVendor.identifier
                )
            } ?: return null
        } ?: return null
    }


    /**
     * Follows the same null rule as getVendor: no avatar or no avatar id gives null, and missing
     * size URLs become empty strings.
     */
    private fun getAvatar(avatar: GetCurrentUserResponseModel.Avatar?): CurrentUser.Avatar? {
        avatar?.also { safeAvatar ->
            safeAvatar.id?.let { safeId ->
                return CurrentUser.Avatar(
                    id = safeId,
                    extraSmall = safeAvatar.extraSmall.orEmpty(),
                    small = safeAvatar.small.orEmpty(),
                    medium = safeAvatar.medium.orEmpty(),
                    large = safeAvatar.large.orEmpty()
                )
            } ?: return null
        } ?: return null
    }

    /**
     * Follows the same null rule. The parent province is mapped separately, so it can be null on
     * its own while the city is kept.
     */
    private fun getCity(city: GetCurrentUserResponseModel.City?): CurrentUser.City? {
        city?.also { safeCity ->
            safeCity.id?.let { safeId ->
                return CurrentUser.City(
                    id = safeId,
                    title = safeCity.title.orEmpty(),
                    parentId = safeCity.parentId,
                    parent = getProvince(safeCity.parent)
                )
            } ?: return null
        } ?: return null
    }

    /**
     * Maps one province and, through getChildrenProvince, its whole tree of children. An empty
     * child list becomes a new empty ArrayList.
     */
    private fun getProvince(parent: GetCurrentUserResponseModel.Province?): CurrentUser.Province? {
        parent?.also { safeProvince ->
            safeProvince.id?.let { safeId ->
                return CurrentUser.Province(
                    id = safeId,
                    title = safeProvince.title.orEmpty(),
                    parentId = safeProvince.parentId,
                    order = safeProvince.order.orEmpty(),
                    description = safeProvince.description.orEmpty(),
                    children = if (safeProvince.children.isNotEmpty()) getChildrenProvince(safeProvince.children) else arrayListOf(),
                    count = safeProvince.count,
                )
            } ?: return null
        } ?: return null
    }

    /**
     * Recurses once per nesting level in the response and, unlike getProvince, does not drop
     * children whose id is null. The list is presized to the child count; for example, 3 children
     * allocate room for 3.
     */
    private fun getChildrenProvince(children: List<GetCurrentUserResponseModel.Province>): ArrayList<CurrentUser.Province> {
        val childrenProvince = ArrayList<CurrentUser.Province>(children.size)
        children.forEach { child ->
            childrenProvince.add(
                CurrentUser.Province(
                    id = child.id,
                    title = child.title.orEmpty(),
                    parentId = child.parentId,
                    order = child.order.orEmpty(),
                    description = child.description.orEmpty(),
                    children = if (child.children.isNotEmpty()) getChildrenProvince(child.children) else arrayListOf(),
                    count = child.count,
                )
            )
        }
        return childrenProvince
    }

    /**
     * Follows the same null rule: no gender or no gender id gives null.
     */
    private fun getGender(gender: GetCurrentUserResponseModel.Gender?): CurrentUser.Gender? {
        gender?.also { safeGender ->
            safeGender.id?.let { safeId ->
                return CurrentUser.Gender(
                    id = safeId,
                    title = safeGender.title.orEmpty(),
                    parentId = safeGender.parentId,
                    description = safeGender.description.orEmpty()
                )
            } ?: return null
        } ?: return null
    }

    /**
     * Follows the same null rule for the marked type. Missing order, info and description become
     * empty strings, while createdBy is copied as is.
     */
    private fun getMarkType(markedType: GetCurrentUserResponseModel.MarkedType?): CurrentUser.MarkedType? {
        markedType?.also { safeMarkedType ->
            safeMarkedType.id?.let { safeId ->
                return CurrentUser.MarkedType(
                    id = safeId,
                    title = safeMarkedType.title.orEmpty(),
                    parentId = safeMarkedType.parentId,
                    order = safeMarkedType.order.orEmpty(),
                    createdBy = safeMarkedType.createdBy,
                    info = safeMarkedType.info.orEmpty(),
                    description = safeMarkedType.description.orEmpty()
                )
            } ?: return null
        } ?: return null
    }

    /**
     * A missing count in the response becomes 0 orders.
     */
    fun mapToCurrentUserOrdersInfo(response: GetCurrentUserOrderCountResponse): CurrentUserOrdersInfo {
        return CurrentUserOrdersInfo(orderCount = response.count ?: 0)
    }
}
