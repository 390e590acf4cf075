package ir.bratera.bratera.featureflags.data

import ir.bratera.bratera.featureflags.data.model.ProvincesResponseModel
import retrofit2.Call
import retrofit2.http.GET

interface FeatureFlagEndPoint {

    /** Iran's provinces, each with its cities as children. */
    @GET("https://feature-flag.shop.example/api_v1.0/enumerations/provinces")
    fun getProvinces(): Call<ProvincesResponseModel>
}
