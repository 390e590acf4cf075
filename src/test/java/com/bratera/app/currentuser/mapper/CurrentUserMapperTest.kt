/*
 * Checks CurrentUserMapper.mapTo on a response that Gson parses from JSON. The JSON has a social
 * ban but no business ban, no follower count, vendor shipping thresholds written as strings, and
 * an avatar object that gives no avatar.
 */
package com.bratera.app.currentuser.mapper

import com.bratera.app.api.core.v1.model.response.GetCurrentUserResponseModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CurrentUserMapperTest {

    @Test
    fun currentUserResponseIsMappedWithBansVendorAndMissingCounts() {
        val response = Gson().fromJson(
            """{"id":42,"name":"Sara","mobile":"0912","user_ban_state":{"social_ban":{"reason":"spam"}},
               "vendor":{"id":5,"title":"Shop","free_shipping_to_iran":"500000","free_shipping_to_same_city":"200000","is_active":true},
               "avatar":{"small":"s.png"},"sheba_number":"IR01"}""",
            GetCurrentUserResponseModel::class.java
        )

        val user = CurrentUserMapper().mapTo(response)

        assertEquals(42L, user.currentUserId)
        assertEquals("Sara", user.name)
        assertEquals("0912", user.mobile)
        assertTrue(user.isSocialBanned)
        assertFalse(user.isBusinessBanned)
        // The JSON has no follower count, and the mapper reports -1 for it, not 0.
        assertEquals(-1L, user.userFollowerCount)
        // The thresholds stay as strings, exactly as they appear in the JSON.
        assertEquals("500000", user.vendor?.freeShippingToIran)
        assertEquals("200000", user.vendor?.freeShippingToSameCity)
        // An avatar object with only a small size still maps to null.
        assertNull(user.avatar)
        assertEquals("IR01", user.financial.shebaNumber)
    }
}
