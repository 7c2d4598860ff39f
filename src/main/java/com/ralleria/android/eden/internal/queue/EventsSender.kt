/*
 * Sends everything in the repository as one merged body, synchronously. It then deletes those
 * items, after a success or a 400. Any other HttpException is rethrown, and exceptions of other
 * types also pass through, so in those cases the items stay stored for the next attempt.
 */
package com.ralleria.android.eden.internal.queue

import com.ralleria.android.eden.internal.EdenHeadersProvider
import com.ralleria.android.eden.internal.gateway.EventGateway
import com.ralleria.android.eden.internal.queue.repository.ItemsRepository
import retrofit2.HttpException
import timber.log.Timber

internal class EventsSender(private val itemsRepository: ItemsRepository,
  private val eventsMerger: SavedItemsMerger,
  private val eventGateway: EventGateway,
  private val headersProvider: EdenHeadersProvider) {

  fun sendEventsQueue() {
    // This exact list is the one deleted at the end. Items stored while the request runs are not
    // part of that delete call.
    val eventsList = itemsRepository.getAll()

    // An empty store sends no request and does not advance the header counter.
    if (eventsList.isEmpty()) return

    val json = eventsMerger.mergeData(eventsList)

    try {
      // blockingAwait blocks the scheduler thread and rethrows the Completable's error.
      eventGateway.sendEvents(json, headersProvider.getHeaders()).blockingAwait()
    } catch (throwable: HttpException) {
      // A 400 is treated as permanent: the batch is logged and then dropped.
      if (throwable.code() == 400) {
        Timber.e(throwable, "Events body is malformed. ${eventsList.size} events will be lost now")
      } else {
        // Rethrowing skips the delete, so the batch is kept for a later attempt.
        throw throwable
      }
    }

    //Remove events once sent or rejected as malformed
    itemsRepository.delete(eventsList)
  }
}
