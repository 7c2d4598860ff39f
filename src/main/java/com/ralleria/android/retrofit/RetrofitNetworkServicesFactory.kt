package com.ralleria.android.retrofit

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import kotlin.reflect.KClass

/**
 * Retrofit services against [serverAddress], with Rx call types and the given converters, sent
 * through the client that [httpClientFactory] builds (built once, shared by every service).
 */
class RetrofitNetworkServicesFactory private constructor(
    private val serverAddress: String,
    private val converterFactories: List<Converter.Factory>,
    private val client: OkHttpClient
) : NetworkServicesFactory {

    constructor(
        context: Context,
        serverAddress: String,
        httpClientFactory: HttpClientFactory,
        converterFactories: List<Converter.Factory>
    ) : this(serverAddress, converterFactories, httpClientFactory.createOkHttpClient(context))

    constructor(
        context: Context,
        serverAddress: String,
        httpClientFactory: HttpClientFactory,
        converterFactory: Converter.Factory
    ) : this(context, serverAddress, httpClientFactory, listOf(converterFactory))

    private val retrofit: Retrofit = Retrofit.Builder()
        // Retrofit resolves relative paths against the base URL only when it ends with a slash.
        .baseUrl(if (serverAddress.endsWith("/")) serverAddress else "$serverAddress/")
        .client(client)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .apply { converterFactories.forEach(::addConverterFactory) }
        .build()

    override fun <T : Any> create(service: KClass<T>): T = retrofit.create(service.java)

    /** The same factory over a client changed by [overrides] (sharing the original's pools). */
    fun cloneWithOverrides(overrides: (OkHttpClient.Builder) -> Unit): RetrofitNetworkServicesFactory =
        RetrofitNetworkServicesFactory(
            serverAddress,
            converterFactories,
            client.newBuilder().also(overrides).build()
        )
}
