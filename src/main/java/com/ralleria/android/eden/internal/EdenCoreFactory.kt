/*
 * Builds an EdenCore around a single events send queue and wires that queue's parts together. The
 * storage chosen by the cache strategy is one instance, handed to both the sender and the queue.
 * The queue also gets the serializer and the send task. The sender posts through a Retrofit
 * EventGateway whose HTTP client adds the access token and a user agent to each request. Creating
 * the EventsSendTask starts its trigger loop at once, so a first send attempt runs during create.
 */
package com.ralleria.android.eden.internal

import android.content.Context
import com.ralleria.android.eden.api.model.CacheStrategy
import com.ralleria.android.eden.api.model.EdenConfiguration
import com.ralleria.android.eden.internal.gateway.EventGateway
import com.ralleria.android.eden.internal.queue.EventsSendQueue
import com.ralleria.android.eden.internal.queue.EventsSendTask
import com.ralleria.android.eden.internal.queue.EventsSender
import com.ralleria.android.eden.internal.queue.SavedItemsMerger
import com.ralleria.android.eden.internal.queue.repository.DeleteOnGetItemsRepository
import com.ralleria.android.eden.internal.queue.repository.InMemoryItemsRepository
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.HttpLogLevel
import com.ralleria.android.retrofit.NetworkServicesFactory
import com.ralleria.android.retrofit.RetrofitNetworkServicesFactory
import com.ralleria.android.retrofit.UserAgentInterceptor
import okhttp3.Interceptor
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The context is used to open the database, to read the client version and to build the default
 * user agent. The interceptor is placed first in the HTTP client chain.
 */
internal class EdenCoreFactory(private val applicationContext: Context, private val accessTokenInterceptor: Interceptor) {
  /**
   * Each call builds a new queue, sender, headers provider and send task, so each EdenCore gets
   * its own request counter.
   */
  fun create(configuration: EdenConfiguration): EdenCore {
    val eventsSendQueue = createEventsSendQueue(configuration)
    return EdenCore(emptyList(), eventsSendQueue)
  }

  private fun createEventsSendQueue(configuration: EdenConfiguration): EventsSendQueue {
    // The same instance goes to EventsSender and to EventsSendQueue, so the queue and the sender
    // work on one store.
    val itemsRepository = createItemsRepository(configuration)
    val mergedItemsRepository = SavedItemsMerger()
    val networkServiceFactory = createNetworkServicesFactory(configuration)
    val sender = networkServiceFactory.create(EventGateway::class)
    val headersProvider = EdenHeadersProvider(ClientVersionProvider(applicationContext), configuration)
    val eventsMapper = EventsSender(itemsRepository, mergedItemsRepository, sender, headersProvider)
    // The one-argument constructor uses the default scheduler, and its init block subscribes right
    // away.
    val eventSendTask = EventsSendTask(eventsMapper)
    // The configured delete selectors are applied to every serialized bulk before the queue
    // receives it.
    val eventsSerializer = EventsSerializer(configuration.delete)
    return EventsSendQueue(eventsSerializer, itemsRepository, eventSendTask)
  }

  private fun createItemsRepository(configuration: EdenConfiguration): ItemsRepository {
    // This is an exhaustive when with no else branch, so a new CacheStrategy value will not
    // compile until it gets a branch here.
    return when (configuration.cacheStrategy) {
      CacheStrategy.DISABLED -> DeleteOnGetItemsRepository()
      CacheStrategy.IN_MEMORY -> InMemoryItemsRepository()
      // Only this strategy touches the database, and it opens it with the application context.
      CacheStrategy.PERSISTENT -> EdenDatabase.getDatabase(applicationContext).persistentItemsRepository()
    }
  }

  private fun createNetworkServicesFactory(configuration: EdenConfiguration): NetworkServicesFactory {
    // A configured userAgent wins; when it is null, the interceptor builds one from the context.
    // HttpLogLevel.NONE keeps request and response headers and bodies out of the log.
    val httpClientFactory = DefaultHttpClientFactory(
      listOf(
        accessTokenInterceptor,
        configuration.userAgent?.let { UserAgentInterceptor(it) } ?: UserAgentInterceptor(applicationContext)
      ),
      HttpLogLevel.NONE
    )
    // mainUrl is the base URL that EventGateway paths resolve against; the body is JSON text already.
    return RetrofitNetworkServicesFactory(applicationContext, configuration.mainUrl, httpClientFactory, listOf(ScalarsConverterFactory.create()))
  }
}
