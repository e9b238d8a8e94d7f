/*
 * Builds Retrofit instances that share one lazily created OkHttpClient and can return response
 * bodies as plain strings; each call returns a fresh builder, so callers may add more settings
 * before build().
 */
package com.lansadex.lib_net.old.common

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitUtils {
    private val client by lazy { OkHttpClient() }

    /**
     * A Retrofit builder on baseUrl whose bodies may be read as strings.
     */
    fun getRetrofitStringBuilder(baseUrl: String): Retrofit.Builder =
        Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(ScalarsConverterFactory.create())
}
