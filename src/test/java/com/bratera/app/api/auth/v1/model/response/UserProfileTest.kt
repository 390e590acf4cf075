/*
 * Checks that a UserProfile with every nested object filled in can be written with
 * ObjectOutputStream and read back equal to the original. writeObject throws
 * NotSerializableException if any object in that graph is not Serializable.
 */
package com.bratera.app.api.auth.v1.model.response

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class UserProfileTest {
    @Test
    fun aFullProfileSurvivesJavaSerialization() {
        val profile = UserProfile(
            id = 7,
            name = "Sara",
            gender = Gender(2, "female"),
            markedType = MarkedType(1, "gold"),
            city = City(5, "Shiraz", 3, Province(3, "Fars")),
            avatar = Avatar(9, small = "https://cdn/s.jpg"),
            vendor = Vendor(11, "Sara's shop", isActive = true),
        )

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(profile) } }
        val read = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }

        assertEquals(profile, read)
    }
}
