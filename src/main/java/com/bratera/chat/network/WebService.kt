/*
 * Creates Retrofit-backed implementations of service interfaces from the injected Retrofit
 * instance.
 */
package com.bratera.chat.network

import retrofit2.Retrofit

class WebService(private val retrofit: Retrofit) {

    fun <T> buildService(service: Class<T>): T {
        return retrofit.create(service)
    }

    companion object

}
