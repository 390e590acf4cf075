/*
 * Describes two calls to a postal tracking page. A GET returns the page's raw body, and a form
 * POST sends page form values back together with a search text to get tracking details. Both
 * annotations carry absolute URLs, so Retrofit ignores the client's base URL for them.
 */
package ir.bratera.bratera.data.source.remote;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Api to track post code
 */

public interface PostTracker {

    @GET("http://newtracking.post.ir")
    Call<ResponseBody> getInitialParams();

    /**
     * Fixed Origin and User-Agent headers go on every tracking POST, and the body is form-encoded
     * from the eight named fields.
     */
    @Headers({
            "Origin: chrome-extension://fhbjgbiflinjbdggehcddcbncdddomop",
            "User-Agent: Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.90 Safari/537.36"})
    @FormUrlEncoded
    @POST("http://newtracking.post.ir")
    Call<ResponseBody> getPostInfo(@Field("scripmanager1") String scriptManager,
                                   @Field("__LASTFOCUS") String lastFocus,
                                   @Field("txtbSearch") String txtbSearch,
                                   @Field("__EVENTTARGET") String eventTarget,
                                   @Field("__EVENTARGUMENT") String eventArgument,
                                   @Field("__VIEWSTATE") String viewState,
                                   @Field("__VIEWSTATEGENERATOR") String viewStateGenerator,
                                   @Field("__EVENTVALIDATION") String eventValidation);
}
