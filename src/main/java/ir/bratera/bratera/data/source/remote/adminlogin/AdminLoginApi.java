/*
 * Declares the admin login POST, which sends caller-supplied headers and a request body serialized
 * by the client's Gson converter, and expects a JSON object in reply.
 */
package ir.bratera.bratera.data.source.remote.adminlogin;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface AdminLoginApi {
    @POST("/shop_api/api/admin")
    Call<JsonObject> adminLogin(@HeaderMap Map<String, String> headers, @Body AdminLoginRequestBody adminLoginRequestBody);

}
