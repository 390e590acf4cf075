/*
 * Builds one shared Retrofit client on first use and hands out service proxies from it for the
 * admin login, post tracking and REST interfaces. The client parses JSON leniently with Gson and
 * uses 60-second read, write and connect timeouts. Every call passes through an interceptor that
 * times the exchange and buffers the response body.
 */
package ir.bratera.bratera.data.source.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.bratera.bratera.data.source.remote.adminlogin.AdminLoginApi;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit {

    /**
     * Created lazily by getClient and then reused, so every proxy shares one OkHttp client and
     * converter.
     */
    private static retrofit2.Retrofit retrofit;

    static AdminLoginApi getAdminLoginApi() {
        return getClient().create(AdminLoginApi.class);
    }

    private static retrofit2.Retrofit getClient() {

        // Only the first call builds the client; later calls return the cached instance, so the
        // settings below apply once.
        if (retrofit == null) {

            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS);

            // add logging as last interceptor
            httpClient.interceptors().add(new LoggingInterceptor());

            retrofit = new retrofit2.Retrofit.Builder()
                    .baseUrl("https://shop.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient.build())
                    .build();
        }

        return retrofit;
    }


    static PostTracker getPostTracker() {
        return getClient().create(PostTracker.class);
    }

    public static RESTApi getRESTApi() {
        return getClient().create(RESTApi.class);
    }

    /**
     * Reads the request body and the response body around each call, and returns a response whose
     * body can still be read further down the chain.
     */
    static class LoggingInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();

            long t1 = System.nanoTime();
            String requestLog = String.format("Sending request %s on %s%n%s",
                    request.url(),
                    chain.connection(),
                    request.headers());

            requestLog = "Request Body: " + bodyToString(request);

            Response response = chain.proceed(request);

            // Elapsed nanoseconds divided by 1e6 give milliseconds; for example, 2,500,000 ns is
            // formatted as 2.5ms.
            long t2 = System.nanoTime();
            String responseLong =
                    String.format("Received response for %s in %.1fms%n%s",
                            response.request().url(),
                            (t2 - t1) / 1e6d,
                            response.headers());

            // the body can only be read once, so it is buffered and handed back in a copy
            byte[] bodyBytes = response.body().bytes();
            String bodyString = new String(bodyBytes);

            String responseLog = "Response: " + bodyString;


            // return copy of response
            return response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), bodyBytes))
                    .build();
        }

        /**
         * Writes the request body into an Okio buffer and decodes it as UTF-8. A request without a
         * body, such as a GET, makes body() null, and the resulting exception yields the fallback
         * text.
         */
        private String bodyToString(final Request request) {
            try {
                final Request copy = request.newBuilder().build();
                final Buffer buffer = new Buffer();
                copy.body().writeTo(buffer);
                return buffer.readUtf8();
            } catch (final Exception e) {
                return "did not work";
            }
        }


    }
}
