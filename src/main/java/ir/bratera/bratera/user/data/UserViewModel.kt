/*
 * Exposes the user's session data from UserSessionRepository to screens, reading the repository
 * again on every property access rather than caching anything. readData turns a string key into
 * one stored value, and saveData writes a subset of those keys back through updateSession. The
 * companion getUserType sorts users into groups by their order count, and typeOfUser applies it to
 * the current count.
 */
package ir.bratera.bratera.user.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.usersession.UserSessionRepository
import javax.inject.Inject

@HiltViewModel
class UserViewModel @Inject constructor(
    private val repository: UserSessionRepository
) : ViewModel() {

    /**
     * The "0" fallback means userId, userHashId and vendorId never actually return null, despite
     * their nullable types.
     */
    val userId: String? get() = repository.userId ?: "0"

    val userHashId: String? get() = repository.hashId ?: "0"

    val vendorId: String? get() = repository.vendorId ?: "0"

    val userSession: UserSession? get() = repository.session

    val orderCount: Int get() = repository.getOrderCount()

    /**
     * A null or unknown key gives null, and the count and credit values are turned into text with
     * toString.
     */
    fun readData(key: String?): String? {
        return when (key) {
            "userID" -> repository.userId
            "userHashId" -> repository.hashId
            "userName" -> repository.userFullName
            "userMobileNumber" -> repository.mobileNumber
            "userOrderCount" -> repository.getOrderCount().toString()
            "userCreditCardNumber" -> repository.cardNumber
            "userCreditCardOwner" -> repository.cardOwner
            "userCredit" -> repository.getCreditAmount().toString()
            "userVector" -> repository.ownerAvatar
            else -> null
        }
    }

    /** Stores a value under one of readData's keys; other keys store nothing. */
    fun saveData(key: String?, value: String?) = repository.updateSession { session ->
        when (key) {
            "userCreditCardNumber" -> session.cardNumber = value
            "userCreditCardOwner" -> session.cardOwner = value
            "userCredit" -> session.creditAmount = value?.toIntOrNull()
            "userVector" -> session.avatarUrl = value
        }
    }

    /**
     * This is recomputed from the current order count each time it is read.
     */
    val typeOfUser: String? get() = getUserType(repository.getOrderCount())

    companion object {
        // For example, 0 gives New_user, 1 gives New_customer and 5 gives Return_customer, while a
        // negative count matches no branch and returns null.
        fun getUserType(orderCount: Int): String? {
            return when {
                orderCount == 0 -> "New_user"
                orderCount == 1 -> "New_customer"
                orderCount > 1 -> "Return_customer"
                else -> null
            }
        }
    }

    val userMobile: String? get() = repository.mobileNumber

    val userAvatar: String? get() = repository.ownerAvatar
}
