package ir.bratera.bratera.shelf.base

import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import retrofit2.Retrofit

/** Hands out the app's shared Retrofit client. */
class RetrofitClientProvider : ClientProvider<Retrofit> {
    override fun getClient(creationTagUri: String?): Retrofit = RetrofitBuilder.getRetrofitClient()
}
