package testing

import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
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
