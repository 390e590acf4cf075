package testing

import com.bratera.app.network.BaseHosts
import ir.bratera.bratera.common.base.ApolloClientHolder
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A client that sends every call, whatever scheme and host its endpoint names, to this local server. */
fun MockWebServer.localClient(): OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
    val url = chain.request().url.newBuilder().scheme("http").host(hostName).port(port).build()
    chain.proceed(chain.request().newBuilder().url(url).build())
}.build()

/** Retrofit with Gson over [localClient], based at [path] of this server. */
fun MockWebServer.localRetrofit(path: String = "/"): Retrofit = Retrofit.Builder().baseUrl(url(path)).client(localClient())
    .addConverterFactory(GsonConverterFactory.create()).build()

/** Makes the app's shared RetrofitBuilder client this server's; RetrofitBuilder.resetRetrofit() undoes it. */
fun MockWebServer.serveSharedRetrofit() {
    RetrofitBuilder::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(null, localRetrofit())
}

/** While a test runs, a local server whose client is the app's shared RetrofitBuilder client ([serveSharedRetrofit]). */
class SharedRetrofitServer : ExternalResource() {
    val server = MockWebServer()

    override fun before() {
        server.start()
        server.serveSharedRetrofit()
    }

    override fun after() {
        RetrofitBuilder.resetRetrofit()
        server.shutdown()
    }
}

/** A local server for the GraphQL calls: the API hosts point at it, and the Apollo clients are built anew, while a test runs. */
class LocalGraphQl : ExternalResource() {
    val server = MockWebServer()
    private val host = BaseHosts.apiHost
    private val khabarchinHost = BaseHosts.khabarchinHost

    override fun before() {
        server.start()
        BaseHosts.apiHost = server.url("/").toString().trimEnd('/')
        BaseHosts.khabarchinHost = BaseHosts.apiHost
        ApolloClientHolder.apolloClient = null
        ApolloClientHolder.apolloClientWithToken = null
    }

    override fun after() {
        server.shutdown()
        BaseHosts.apiHost = host
        BaseHosts.khabarchinHost = khabarchinHost
        ApolloClientHolder.apolloClient = null
        ApolloClientHolder.apolloClientWithToken = null
    }
}
