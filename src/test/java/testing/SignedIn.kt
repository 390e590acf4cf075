package testing

import android.content.Context
import com.bratera.app.currentuser.di.CurrentUserDIModule
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import com.google.gson.Gson
import stub.backend.StubBackend

/** Leaves the stand-in's seeded seller signed in on the device, as the sign-in screens leave a seller: tokens and user. */
fun signInSeller(context: Context, backend: StubBackend) {
    val seller = backend.state.userByMobile("09120000001")!!
    val session = backend.state.newSession(seller.id)
    NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(context)) }
        .saveToken(AuthToken(session.access, session.refresh))
    val user = CurrentUser(seller.id, name = seller.name, mobile = seller.mobile, hashId = seller.hashId, vendor = CurrentUser.Vendor(id = seller.vendorId),
        isSocialBanned = false, isBusinessBanned = false)
    CurrentUserDIModule().provideAuthSharedPreferences(context).edit().putString("saveCurrentUser", Gson().toJson(user)).commit()
}

/**
 * Robolectric has no EGL: the cropper's probe of the GL texture size (BitmapUtils.getMaxTextureSize) dies there with an
 * UnsatisfiedLinkError, so a test gives it the size that a device reports before the cropper loads a picture.
 */
fun setCropperTextureSize(size: Int = 4096) =
    Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, size)

/**
 * A new buyer signs up on the stand-in as the buyer's app does (the texted code, then their name) and orders from the
 * seeded shop (its debug path, as the buyer's app makes an order): the order's id.
 */
fun newBuyersOrder(backend: StubBackend, mobile: String, name: String): Long {
    fun post(path: String, body: String) = (java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(body.toByteArray()) }
        com.google.gson.JsonParser.parseString(inputStream.reader().readText()).asJsonObject
    }
    post("otp-request", """{"mobile":"$mobile"}""")
    val code = com.google.gson.JsonParser.parseString(java.net.URL("${backend.baseUrl}_stub/otp?mobile=$mobile").readText()).asJsonObject["code"].asString
    post("register", """{"mobile":"$mobile","name":"$name","verification_code":"$code"}""")
    return post("_stub/orders", """{"customer_mobile":"$mobile"}""")["id"].asLong
}
