package com.dalnonia.ianygo.fakegps.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of the API clients that have a Retrofit interface of their own.
 */
open class BaseNetworkClient {
    /**
     * Retrofit rejects a baseUrl whose path does not end in "/". Connects and reads each time out
     * after 20 seconds.
     */
    fun createRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS).build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
