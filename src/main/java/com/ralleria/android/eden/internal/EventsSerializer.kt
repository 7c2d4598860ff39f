/*
 * Turns event bulks into JSON strings off the caller's thread. serializeEvents pushes a bulk into
 * a PublishProcessor. eventObserver, built on first access, turns each bulk into a JSON string
 * with Gson and then removes the configured JSONPath selectors. A PublishProcessor does not
 * replay, so bulks pushed before anyone subscribes to eventObserver are not delivered.
 */
package com.ralleria.android.eden.internal

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.ParseContext
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.ralleria.android.eden.api.model.EventPathSelector
import com.ralleria.android.eden.internal.model.EventBulkEntity
import com.ralleria.android.eden.internal.parsing.registerInstantConverter
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

internal class EventsSerializer(private val deletePaths: List<EventPathSelector>) {

  private val eventPublisher = PublishProcessor.create<EventBulkEntity>()

  /**
   * Gson and the parse context are created once, when this property is first read. All later
   * subscribers share them.
   */
  val eventObserver: Flowable<String> by lazy {
    val gson = createGson()
    val parseContext = createParseContext(gson)
    // onBackpressureBuffer queues bulks without limit while downstream is slow. Without it, the
    // PublishProcessor would fail with MissingBackpressureException.
    eventPublisher
      .onBackpressureBuffer()
      .observeOn(Schedulers.computation())
      .map { bulkEvents ->
        val rawJson = gson.toJson(bulkEvents)
        // The output is parsed again only when there is something to delete, so the default case
        // costs a single toJson.
        if (deletePaths.isNotEmpty()) {
          filterJson(parseContext, rawJson, deletePaths)
        } else {
          rawJson
        }
      }
      .subscribeOn(Schedulers.computation())
  }

  private fun createGson(): Gson {
    return GsonBuilder()
      .registerInstantConverter()
      .create()
  }

  /**
   * The JsonPath provider uses the same Gson, so the filtered output matches the unfiltered
   * format. DEFAULT_PATH_LEAF_TO_NULL makes a missing leaf read as null instead of raising an
   * exception.
   */
  private fun createParseContext(gson: Gson): ParseContext {
    val configuration = Configuration.builder()
      .jsonProvider(GsonJsonProvider(gson))
      .build()
      .addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL)

    return JsonPath.using(configuration)
  }

  /**
   * Parses the text once, deletes the selectors in list order on that one tree, and then writes it
   * back to a string.
   */
  private fun filterJson(parseContext: ParseContext, inputJson: String, deletePaths: List<EventPathSelector>): String {
    val parsed = parseContext.parse(inputJson)

    deletePaths.forEach { parsed.delete(it.selector) }

    return parsed.jsonString()
  }

  /**
   * Returns at once, because the work runs on the computation scheduler. An exception inside map,
   * such as one from a bad selector, ends that subscriber's stream.
   */
  fun serializeEvents(bulkEvents: EventBulkEntity) {
    eventPublisher.onNext(bulkEvents)
  }
}
