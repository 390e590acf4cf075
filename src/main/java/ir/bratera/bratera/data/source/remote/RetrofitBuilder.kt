package ir.bratera.bratera.data.source.remote

import android.content.Context
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.interceptor.BackendOverrideInterceptor
import com.google.gson.GsonBuilder
import ir.bratera.bratera.App
import ir.bratera.bratera.BuildConfig
import ir.bratera.bratera.announcements.data.remote.api.AnnouncementsApiService
import ir.bratera.bratera.auth.data.AuthEndPoint
import ir.bratera.bratera.authentication.authentication_dialog.data.AuthenticationDialogEndPoint
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsEndpoint
import ir.bratera.bratera.authentication.authentication_signup.data.AuthenticationSignupEndpoint
import ir.bratera.bratera.changeNumber.data.ChangeNumberEndpoint
import ir.bratera.bratera.changeUserMobile.data.ChangeUserMobileEndpoint
import ir.bratera.bratera.conversation.message_count.MessageCountEndPoint
import ir.bratera.bratera.coupons.data.remote.api.CouponEndpoint
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.discountcreator.data.remote.api.DiscountEndpoint
import ir.bratera.bratera.featureflags.data.FeatureFlagEndPoint
import ir.bratera.bratera.highlight.data.remote.api.HighlightEndpoint
import ir.bratera.bratera.order.api.LogisticApiClient
import ir.bratera.bratera.order.api.OrderApiClient
import ir.bratera.bratera.product.data.CategoryEndPoint
import ir.bratera.bratera.product.data.ProductEndPoint
import ir.bratera.bratera.productreviewlist.data.ReviewEndpoint
import ir.bratera.bratera.push_notification.PushNotificationEndPoint
import ir.bratera.bratera.resetpassword.data.remote.api.ResetPasswordEndpoint
import ir.bratera.bratera.story.data.remote.api.StoryCustomEndpoint
import ir.bratera.bratera.story.data.remote.api.StoryEndpoint
import ir.bratera.bratera.usersession.UserSessionEndPoint
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app's shared Retrofit client and the REST endpoints made from it. Most endpoints name
 * absolute URLs, so the base URL only serves relative ones. The client is built on first use and
 * kept until [resetRetrofit] (after logout or an account switch).
 */
object RetrofitBuilder {

    private const val NETWORK_TIMEOUT_SECONDS = 60L

    private var retrofit: Retrofit? = null

    private const val AUTHORIZATION_HEADER = "Authorization"
    private const val TOKEN_PREFIX = "Bearer "

    /** Where the signed-in user's session is read from; until [init], the app's own (App.context). */
    private var userSessionSharedPrefs: UserSessionSharedPrefs? = null

    /** Lets the clients send the signed-in user's token; called with the application context. */
    @JvmStatic
    fun init(context: Context) {
        userSessionSharedPrefs = UserSessionSharedPrefs(context.applicationContext)
    }

    /**
     * The shared client, or with [newClient] a freshly built one that is not kept.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun getRetrofitClient(newClient: Boolean = false): Retrofit {
        if (newClient) return buildRetrofit()
        return retrofit ?: buildRetrofit().also { retrofit = it }
    }

    /** Drops the shared client, so the next call builds it again from the current settings. */
    @JvmStatic
    @Synchronized
    fun resetRetrofit() {
        retrofit = null
    }

    private fun buildRetrofit(): Retrofit {
        val gson = GsonBuilder().setLenient().create()
        val logging = HttpLoggingInterceptor().apply {
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        val client = OkHttpClient.Builder()
            .readTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(BackendOverrideInterceptor)
            .addInterceptor(logging)
            .addInterceptor { chain ->
                // The token is read on each call, so a sign-in or a refreshed token counts at once;
                // a call that names its own Authorization header keeps it.
                val request = chain.request()
                val sessions = userSessionSharedPrefs ?: runCatching { UserSessionSharedPrefs(App.context) }.getOrNull()
                val accessToken = sessions?.getUserSession()?.accessToken
                if (accessToken == null || request.header(AUTHORIZATION_HEADER) != null) chain.proceed(request)
                else chain.proceed(request.newBuilder().header(AUTHORIZATION_HEADER, TOKEN_PREFIX + accessToken).build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl("${BaseHosts.defaultBaseHost}/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    private inline fun <reified T> create(): T = getRetrofitClient().create(T::class.java)

    @JvmStatic
    fun getRESTApi(): RESTApi = create()

    @JvmStatic
    fun getVendorEndpoint(): VendorEndPoint = create()

    // Callers read these either as properties or through their getters; the getters are the
    // functions below, so the properties take other JVM names.
    @get:JvmName("notificationEndpoint")
    val notificationEndpoint: PushNotificationEndPoint get() = create()

    @JvmStatic
    fun getNotificationEndpoint(): PushNotificationEndPoint = notificationEndpoint

    val resetPasswordEndpoint: ResetPasswordEndpoint get() = create()

    val changeNumberEndpoint: ChangeNumberEndpoint get() = create()

    val changeUserMobileEndpoint: ChangeUserMobileEndpoint get() = create()

    val authenticationDialogEndpoint: AuthenticationDialogEndPoint get() = create()

    @JvmStatic
    fun getOrderEndpoint(): OrderApiClient = create()

    val logisticEndpoint: LogisticApiClient get() = create()

    @JvmStatic
    fun getReviewEndpoint(): ReviewEndpoint = create()

    @JvmStatic
    fun getDiscountEndpoint(): DiscountEndpoint = create()

    @JvmStatic
    fun getCouponEndpoint(): CouponEndpoint = create()

    @JvmStatic
    fun getAnnouncementsApiService(): AnnouncementsApiService = create()

    @JvmStatic
    fun getAuthenticationSettingsEndpoint(): AuthenticationSettingsEndpoint = create()

    val authenticationSignupEndpoint: AuthenticationSignupEndpoint get() = create()

    @JvmStatic
    fun getFeatureFlagEndpoint(): FeatureFlagEndPoint = create()

    @JvmStatic
    fun getUserEndPoint(): AuthEndPoint = create()

    @JvmStatic
    fun getUserSessionEndPoint(): UserSessionEndPoint = create()

    @JvmStatic
    fun getStoryEndpoint(): StoryEndpoint = create()

    @JvmStatic
    fun getStoryCustomEndpoint(): StoryCustomEndpoint = create()

    @JvmStatic
    fun getHightlightEndpoint(): HighlightEndpoint = create()

    @JvmStatic
    fun getCategoryEndpoint(): CategoryEndPoint = create()

    val productEndpoint: ProductEndPoint get() = create()

    val messageCountEndpoint: MessageCountEndPoint get() = create()
}
